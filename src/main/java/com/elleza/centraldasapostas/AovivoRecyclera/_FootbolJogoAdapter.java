/*
 * Shows a single football game as one group with no children, using the game's own layout. The
 * constructor sets AoVivo.isFutebolJogoFragment to true, the same flag the championship adapter
 * clears. The header is filled with team names and crests only when its view is first inflated.
 */
package com.elleza.centraldasapostas.AovivoRecyclera;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.AoVivo;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolJogo;
import com.elleza.centraldasapostas.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class _FootbolJogoAdapter extends BaseExpandableListAdapter {
    private Activity Act;

    public FutebolJogo values;

    public _FootbolJogoAdapter(Activity activity, FutebolJogo futebolJogo){
        values = futebolJogo;
        Act = activity;
        // Changes shared screen state as soon as the adapter is built, before any view is drawn.
        AoVivo.isFutebolJogoFragment = true;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, whatever the position asked.
        return 1;
    }

    @Override
    public int getChildrenCount(int i) {
        // With no children, the list never asks getChildView to build a row.
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return values;
    }

    /**
     * Both getGroup and getChild return the same game object.
     */
    @Override
    public Object getChild(int i, int i1) { return values;   }

    @Override
    public long getGroupId(int i) {return i;    }

    @Override
    public long getChildId(int i, int i1) { return i1;  }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.content_aovivo_footbol_jogo, null);
            // The header is filled only when first inflated. A recycled view is returned as it is,
            // so if a new game is assigned to values it will not appear on a view that already
            // exists.
            this.PopularChilds(view);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.aovivo_campeonato_jogo1, null);
        }
        LinearLayout.LayoutParams p = null;

        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        if(b){
            p.setMargins(10, 0, 10, 10);
        }else{
            p.setMargins(10, 0, 10, 0);
        }
        return view;
    }

    /**
     * Expects Times to have at least two entries, read in order as first and second team.
     */
    private void PopularChilds(View view){
        TextView Time1 = view.findViewById(R.id.TxtTime1);
        TextView Time2 = view.findViewById(R.id.TxtTime2);

        Time1.setText(values.Times.get(0).Nome);
        Time2.setText(values.Times.get(1).Nome);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageView t = view.findViewById(R.id.ImageTime1);
        // Each crest URL ends in that team's ID.
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.Times.get(0).ID), t);

        ImageView r = view.findViewById(R.id.ImageTime2);
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.Times.get(1).ID), r);

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
