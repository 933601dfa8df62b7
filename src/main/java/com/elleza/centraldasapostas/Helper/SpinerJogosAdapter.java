/*
 * Supplies a fixed list of four sports rows, each a text label with an icon, to an adapter view
 * such as a spinner. Rows come from one layout that is inflated through the LayoutInflater given
 * at construction. The content of each row depends only on its position, because no item objects
 * back the list.
 */
package com.elleza.centraldasapostas.Helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elleza.centraldasapostas.R;

public class SpinerJogosAdapter extends BaseAdapter {

    /**
     * Inflater used to create a row when no recycled view is passed in.
     */
    LayoutInflater inflator;

    public SpinerJogosAdapter(LayoutInflater Inflater) {
        inflator=Inflater;
    }

    @Override
    public int getCount() {
        // Fixed at four, matching positions 0 to 3 handled in getView.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // No item object backs a row. Callers get null here and 0 from getItemId, so the chosen
        // sport is known only by its position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // Reuses a recycled row when one is given. Each of the four positions sets both the text
        // and the icon, so a reused row never keeps content from an earlier position.
        if (rowView == null) {
            // Inflated without a parent, so the layout params of the root view are not applied
            // against the adapter view.
            rowView=inflator.inflate(R.layout.spinettextviewbackground, null);
        }
        TextView tv= rowView.findViewById(R.id.Esporte);
        ImageView img= rowView.findViewById(R.id.ImageEsporteicon);

        if(position==0){
            tv.setText("Futebol");
            img.setImageResource(R.drawable.ic_soccer_ball);
        }else if (position==1){
            tv.setText("Basquete");
            img.setImageResource(R.drawable.ic_basketball);
        }else if (position==2){
            // Uses a Unicode escape for the accented letter so the source stays plain ASCII.
            tv.setText("T\u00eanis");
            img.setImageResource(R.drawable.ic_ball_tenis);
        }else if (position==3){
            tv.setText("Voleibol");
            img.setImageResource(R.drawable.ic_volleyball);
        }
        return rowView;
    }

}
