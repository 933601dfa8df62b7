/*
 * Lists tennis championships as expandable groups, with their games as child rows. Unlike the
 * football list, the championship list is taken as given, with no filtering and no change to
 * AoVivo state. Tapping a group header toggles it through TenisFragment.ExpandableList. Child rows
 * get names, crests, and status or score text chosen by STID, and have no tap handler. The list is
 * held in a static field, so the adapter built last decides what every instance shows.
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

import com.elleza.centraldasapostas.AoVivo_Fragments.TenisFragment;
import com.elleza.centraldasapostas.DTO.Tenis.TenisCampeonato;
import com.elleza.centraldasapostas.R;
import com.elleza.svgaovivoflags.GetFlag;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class _TenisCampeonatosAdapter extends BaseExpandableListAdapter {
    private Activity Act;

    /**
     * Static and replaced by each constructor call, so all instances index into the list passed
     * last.
     */
    public static List<TenisCampeonato> values;

    public _TenisCampeonatosAdapter(Activity activity, List<TenisCampeonato> listPaiss){
        Act = activity;
        // Stores the caller's list itself, so any later change to it shows up the next time the
        // views are bound.
        values = listPaiss;
    }

    @Override
    public int getGroupCount() {
        return values.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each championship needs a non-null Jogos, because its size is the child count.
        return values.get(i).Jogos.size();
    }

    @Override
    public Object getGroup(int i) {
        return values.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return values.get(i).Jogos.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.aovivo_campeonato_item, null);
        }
        // Replaced on every bind with the current position and expansion state. A tap collapses an
        // expanded group or expands a collapsed one.
        view.setOnClickListener(view1 -> {
            if(b){
                TenisFragment.ExpandableList.collapseGroup(i);
            }else{
                TenisFragment.ExpandableList.expandGroup(i);
            }
        });

        LinearLayout.LayoutParams p = null;

        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Only the last group, when collapsed, gets a bottom margin of 10. When that group is
        // expanded, its last child provides the gap instead. With 3 groups, i = 2 collapsed gives
        // (10,10,10,10), and every other case gives (10,10,10,0).
        if((i + 1) == values.size()){
            if(b){
                p.setMargins(10, 10, 10, 0);
            }else{
                p.setMargins(10, 10, 10, 10);
            }

        }else{
            p.setMargins(10, 10, 10, 0);
        }

        view.findViewById(R.id.LL).setLayoutParams(p);
        TextView nomecamp = view.findViewById(R.id.TxtCampeonato);
        // Shows the name, two spaces, then live games over total games in parentheses.
        nomecamp.setText(values.get(i).Nome + "  (" + String.valueOf(values.get(i).LiveCount)+"/"+String.valueOf(values.get(i).GamesCount) + ")");

        ImageView t = view.findViewById(R.id.ImageFlagPais);
        // The flag drawable is looked up from the championship's CID.
        t.setImageResource(GetFlag.get(Act, values.get(i).CID));

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        if(view == null){
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.aovivo_campeonato_jogo1, null);
        }
        LinearLayout.LayoutParams p = null;

        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // b is isLastChild, so the last game row gets the bottom margin of 10.
        if(b){
            p.setMargins(10, 0, 10, 10);
        }else{
            p.setMargins(10, 0, 10, 0);
        }
        LinearLayout l = view.findViewById(R.id.LL);
        l.setLayoutParams(p);
        this.PopularChilds(l,view,i,i1);
        return view;
    }

    /**
     * Expects each game to have at least two entries in Times and two in Placar.
     */
    private void PopularChilds(LinearLayout l, View view, int i, int i1){
        TextView Time1 = view.findViewById(R.id.TxtTime1);
        TextView Time2 = view.findViewById(R.id.TxtTime2);

        Time1.setText(values.get(i).Jogos.get(i1).Times.get(0).Nome);
        Time2.setText(values.get(i).Jogos.get(i1).Times.get(1).Nome);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageView t = view.findViewById(R.id.ImageTime1);
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(i).Jogos.get(i1).Times.get(0).ID), t);

        ImageView r = view.findViewById(R.id.ImageTime2);
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(i).Jogos.get(i1).Times.get(1).ID), r);

        TextView scoreCompletion = view.findViewById(R.id.JogoTxtAoVivo);
        boolean AoVivo = values.get(i).Jogos.get(i1).AoVivo;

        TextView Placar1 = view.findViewById(R.id.PlacarTime1);
        TextView Placar2 = view.findViewById(R.id.PlacarTime2);



        LinearLayout ll = view.findViewById(R.id.LL_Bar_AoVivo);
        // STID 23 shows the start time, 24 shows "Fim" with scores, and 27, 28 or 29 show "Ao
        // Vivo" with scores. Any other value changes no status or score text, so a recycled row
        // keeps what it showed before.
        if(values.get(i).Jogos.get(i1).STID == 23){// Agendado Tenis
            try{
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                // Parses "dd-MM-yyyy HH:mm" and shows only HH:mm, e.g. a start at 09:15 shows
                // "09:15". If parsing fails, the exception is swallowed and the texts are left as
                // they were.
                Date d = sdf.parse(values.get(i).Jogos.get(i1).Stime);
                SimpleDateFormat tm = new SimpleDateFormat("HH:mm");
                Placar1.setText("");
                Placar2.setText("");
                scoreCompletion.setText(tm.format(d));

            }catch (Exception ex){}
        }else if(values.get(i).Jogos.get(i1).STID == 24) {// Encerrado

            scoreCompletion.setText("Fim");

            // A score of -1 is shown as 0.
            if(values.get(i).Jogos.get(i1).Placar.get(0) != -1){
                Placar1.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(0)));
            }else{
                Placar1.setText(String.valueOf(0));
            }

            if(values.get(i).Jogos.get(i1).Placar.get(1) != -1){
                Placar2.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(1)));
            }else{
                Placar2.setText(String.valueOf(0));
            }

        } else if(values.get(i).Jogos.get(i1).STID == 27 || values.get(i).Jogos.get(i1).STID == 28 || values.get(i).Jogos.get(i1).STID == 29){//Ao Vivo Tenis
            scoreCompletion.setText("Ao Vivo");

            // Live games show the same raw scores, with -1 shown as 0.
            if(values.get(i).Jogos.get(i1).Placar.get(0) != -1){
                Placar1.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(0)));
            }else{
                Placar1.setText(String.valueOf(0));
            }

            if(values.get(i).Jogos.get(i1).Placar.get(1) != -1){
                Placar2.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(1)));
            }else{
                Placar2.setText(String.valueOf(0));
            }
        }



        if(!AoVivo) {
            int Scorecompletion = values.get(i).Jogos.get(i1).Completion;
            int RegularCompletion = values.get(i).Jogos.get(i1).RegularTimeCompletion;
        }

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
