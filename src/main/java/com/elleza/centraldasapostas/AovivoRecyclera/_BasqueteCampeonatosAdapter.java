/*
 * Feeds an expandable list of basketball championships: each group is a championship and its
 * children are that championship's games. The constructor flattens countries into one list of
 * cloned championships. Headers show the name, live and total counts and a country flag, and child
 * rows show both teams, their images and a status or score chosen by the game's STID. Tapping a
 * header expands or collapses it through the static BasqueteFragment.ExpandableList, so that list
 * must be set while this adapter is shown. Tapping a live game that has a UrlCampo value opens
 * AoVivoBasqueteJogo.
 */
package com.elleza.centraldasapostas.AovivoRecyclera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.AoVivoBasqueteJogo;
import com.elleza.centraldasapostas.AoVivo_Fragments.BasqueteFragment;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteCampeonato;
import com.elleza.centraldasapostas.DTO.Basquete.BasquetePais;
import com.elleza.centraldasapostas.R;
import com.elleza.svgaovivoflags.GetFlag;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class _BasqueteCampeonatosAdapter extends BaseExpandableListAdapter {


    /**
     * Public and replaced by PuloparDataset. Every group and child lookup indexes into it, so
     * positions and ids follow its order.
     */
    public  List<BasqueteCampeonato> values;

    /**
     * Used to inflate views, look up flags, show toasts and start the match screen.
     */
    private Activity Act;


    /**
     * Example: two countries holding three and one championships give four values, in country
     * order and then championship order. A null Paises, or a null Campeonatos in any country,
     * throws.
     */
    public _BasqueteCampeonatosAdapter(Activity AAct, List<BasquetePais> Paises, boolean IsP) {
        List<BasqueteCampeonato> Campeonatos = new ArrayList<>();
        for(int i = 0; i < Paises.size(); i++){
            for(int c= 0; c < Paises.get(i).Campeonatos.size(); c++){
                Campeonatos.add((BasqueteCampeonato) Paises.get(i).Campeonatos.get(c).clone());
            }
        }
        Act = AAct;
        values = Campeonatos;
    }

    /**
     * Replaces the list by reference and redraws. Any exception from notifying is swallowed, with
     * values already replaced.
     */
    public void PuloparDataset(List<BasqueteCampeonato> Campeonatos){
        try {
            values = Campeonatos;
            notifyDataSetChanged();
        } catch (Exception ignored){

        }
    }

    @Override
    public int getGroupCount() {
        return values.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every championship needs a non-null Jogos, or this throws.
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
        // Ids are plain positions, matching hasStableIds returning false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header views are recycled, so every value set below must be set again on each pass.
        if(convertView == null){
            LayoutInflater infalInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.aovivo_campeonato_item, null);
        }

        try {
            // The listener captures isExpanded as it was for this draw. It acts on
            // BasqueteFragment.ExpandableList, not on the parent passed in.
            convertView.setOnClickListener(v -> {
                if(isExpanded == true){
                    BasqueteFragment.ExpandableList.collapseGroup(groupPosition);

                } else {
                    BasqueteFragment.ExpandableList.expandGroup(groupPosition);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the last group gets a bottom margin, and only when it is collapsed; when it is
            // expanded, its last child's bottom margin closes the block. Example: with three
            // groups, index 2 collapsed gets 10,10,10,10 and index 0 gets 10,10,10,0.
            if((groupPosition+1) == values.size()){
                if(isExpanded==true){
                    params.setMargins(10,10,10,0);
                } else {
                    params.setMargins(10,10,10,10);
                }

            } else {
                params.setMargins(10,10,10,0);
            }

            LinearLayout LL = convertView.findViewById(R.id.LL);
            LL.setLayoutParams(params);



            TextView TxtCampeonato = convertView.findViewById(R.id.TxtCampeonato);
            // The header reads as the name, two spaces, then (LiveCount/GamesCount). For example,
            // LiveCount 1 with GamesCount 4 ends in "(1/4)".
            TxtCampeonato.setText(values.get(groupPosition).Nome + "  ("+String.valueOf(values.get(groupPosition).LiveCount)+"/"+String.valueOf(values.get(groupPosition).GamesCount)+")"  );

            ImageView ImageFlagPais = (ImageView) convertView.findViewById(R.id.ImageFlagPais);
            // GetFlag maps the championship's CID to a drawable resource id.
            int ID = GetFlag.get(Act, values.get(groupPosition).CID);
            ImageFlagPais.setImageResource(ID);


            return convertView;
        } catch (Exception ignored){
            return convertView;
        }

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            if(convertView == null){
                LayoutInflater infalInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.aovivo_campeonato_jogo1, null);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every child has side margins of 10. Only the last child adds a bottom margin of 10,
            // which closes its group's block under the header.
            if(isLastChild){
                params.setMargins(10,0,10,10);
            } else {
                params.setMargins(10,0,10,0);
            }
            LinearLayout LL = convertView.findViewById(R.id.LL);
            LL.setLayoutParams(params);


            // PopularChilds needs at least two entries in both Times and Placar, or it throws and
            // this view is returned without its game data filled in.
            PopularChilds(LL, convertView, groupPosition, childPosition);

            // AO CLICAR NO JOGO -------------------------------------------------------------------------------------------------

            LL.setOnClickListener(v -> {
                // Opens the match screen only for a live game whose UrlCampo is neither null nor
                // the literal text "null". A missing UrlCampo shows "indisponível." and a game
                // that is not live shows the other message. The indices used are those captured
                // when the row was drawn.
                if(values.get(groupPosition).Jogos.get(childPosition).AoVivo ){
                    if(values.get(groupPosition).Jogos.get(childPosition).UrlCampo != null){
                        if(!values.get(groupPosition).Jogos.get(childPosition).UrlCampo.equals("null")){
                            try {
                                // The basketball match view finds the game in Global.ArrAoVivo by these ids.
                                Intent intent = new Intent(Act, AoVivoBasqueteJogo.class);
                                intent.putExtra("CampeonatoId", values.get(groupPosition).ID);
                                intent.putExtra("JogoId", values.get(groupPosition).Jogos.get(childPosition).ID);
                                Act.startActivity(intent);
                            } catch (Exception ignored){

                            }

                        } else {
                            Toast.makeText(Act, "indisponível.",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Act, "indisponível.",Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Act, "Disponível para jogos ao vivo",Toast.LENGTH_LONG).show();
                }
            });
            // FIM ---------------------------------------------------------------------------------------------------------------


            return convertView;
        } catch (Exception ignored){
            // If inflation itself failed, an empty View is returned so the list still gets a
            // non-null row.
            return convertView != null ? convertView : new View(Act);
        }

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



    /**
     * Fills one game row: team 0 goes on the left and team 1 on the right. Each team image is
     * requested by appending the team ID to a fixed image address. Status codes other than those
     * handled below leave the status and score views with whatever text they already held.
     */
    private void PopularChilds(LinearLayout LL_RAIZ, View convertView, int aGroup, int Child){

        TextView JogoTxtTime1 = convertView.findViewById(R.id.TxtTime1);
        TextView JogoTxtTime2 = convertView.findViewById(R.id.TxtTime2);
        JogoTxtTime1.setText(values.get(aGroup).Jogos.get(Child).Times.get(0).Nome);
        JogoTxtTime2.setText(values.get(aGroup).Jogos.get(Child).Times.get(1).Nome);

        ImageView ImageTime1 = convertView.findViewById(R.id.ImageTime1);
        ImageView ImageTime2 = convertView.findViewById(R.id.ImageTime2);
        ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/"+String.valueOf(values.get(aGroup).Jogos.get(Child).Times.get(0).ID), ImageTime1);
        ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/"+String.valueOf(values.get(aGroup).Jogos.get(Child).Times.get(1).ID), ImageTime2);

        TextView JogoTxtAoVivo = convertView.findViewById(R.id.JogoTxtAoVivo);
        boolean isAoVivo = values.get(aGroup).Jogos.get(Child).AoVivo;

        TextView PlacarTime1 = convertView.findViewById(R.id.PlacarTime1);
        TextView PlacarTime2 = convertView.findViewById(R.id.PlacarTime2);

        LinearLayout LL_Bar_AoVivo  = convertView.findViewById(R.id.LL_Bar_AoVivo);

        if(values.get(aGroup).Jogos.get(Child).STID == 12) {    // NOT STARTED
            try{
                // Stime must match the day-month-year hour:minute pattern, and only the hour and
                // minute are shown. A parse failure skips all three updates.
                Date date_start = new SimpleDateFormat("dd-MM-yyyy HH:mm").parse(values.get(aGroup).Jogos.get(Child).Stime);
                SimpleDateFormat out = new SimpleDateFormat("HH:mm");
                PlacarTime1.setText("");
                PlacarTime2.setText("");
                JogoTxtAoVivo.setText(out.format(date_start));
            } catch (Exception ignored){

            }
        } else if(values.get(aGroup).Jogos.get(Child).STID == 13 ) { // END
            JogoTxtAoVivo.setText("Fim");
            // A score of -1 is shown as 0, and any other value is shown as it is.
            if (values.get(aGroup).Jogos.get(Child).Placar.get(0) != -1) {
                PlacarTime1.setText(String.valueOf(values.get(aGroup).Jogos.get(Child).Placar.get(0)));
            } else {
                PlacarTime1.setText(String.valueOf(0));
            }
            if (values.get(aGroup).Jogos.get(Child).Placar.get(1) != -1) {
                PlacarTime2.setText(String.valueOf(values.get(aGroup).Jogos.get(Child).Placar.get(1)));
            } else {
                PlacarTime2.setText(String.valueOf(0));
            }
        } else if(values.get(aGroup).Jogos.get(Child).STID == 21 ) { // HALFTIME
            PlacarTime1.setText("");
            PlacarTime2.setText("");
            JogoTxtAoVivo.setText("Intervalo");

        } else if(values.get(aGroup).Jogos.get(Child).STID ==16 || values.get(aGroup).Jogos.get(Child).STID ==17 ||  values.get(aGroup).Jogos.get(Child).STID ==18 ||   values.get(aGroup).Jogos.get(Child).STID ==19 ) { // in progress
            JogoTxtAoVivo.setText("Ao Vivo");
            if (values.get(aGroup).Jogos.get(Child).Placar.get(0) != -1) {
                PlacarTime1.setText(String.valueOf(values.get(aGroup).Jogos.get(Child).Placar.get(0)));
            } else {
                PlacarTime1.setText(String.valueOf(0));
            }
            if (values.get(aGroup).Jogos.get(Child).Placar.get(1) != -1) {
                PlacarTime2.setText(String.valueOf(values.get(aGroup).Jogos.get(Child).Placar.get(1)));
            } else {
                PlacarTime2.setText(String.valueOf(0));
            }
        }
    }
}
