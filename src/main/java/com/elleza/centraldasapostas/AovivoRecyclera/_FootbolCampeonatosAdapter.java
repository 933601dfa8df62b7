/*
 * Flattens the championships of every country into one list and shows it in an expandable list,
 * with each championship as a group and its games as the children. The constructor also sets
 * shared screen state on AoVivo: it shows the tab layout and clears isFutebolJogoFragment. Group
 * headers toggle expansion through FootbalFragment.ExpandableList. Child rows get team names,
 * crests, and score or status text chosen by STID. Tapping a child row opens the field view
 * through HttpAoVivo, but only for a live game that has a usable UrlCampo. The games list is
 * static, so the most recently built adapter decides what every instance shows.
 */
package com.elleza.centraldasapostas.AovivoRecyclera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.AoVivo;
import com.elleza.centraldasapostas.AoVivo_Fragments.FootbalFragment;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolCampeonato;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolPais;
import com.elleza.centraldasapostas.R;
import com.elleza.svgaovivoflags.GetFlag;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class _FootbolCampeonatosAdapter extends BaseExpandableListAdapter {
    private Activity Act;

    /**
     * Static and replaced by each constructor call, so every position i in the methods below
     * indexes the list built last, whichever instance is asked.
     */
    public static List<FutebolCampeonato> values;

    /**
     * Keeps country order, then championship order within each country. With SoAoVivo true, only
     * championships whose LiveCount is above zero are kept: LiveCount values 0, 2, 0 keep just the
     * second. An empty listPaiss gives zero groups.
     */
    public _FootbolCampeonatosAdapter(Activity activity, List<FutebolPais> listPaiss, boolean SoAoVivo) {
        AoVivo.tabLayout.setVisibility(View.VISIBLE);
        AoVivo.isFutebolJogoFragment = false;
        List<FutebolCampeonato> List = new ArrayList<>();
        for (int i = 0; i < listPaiss.size(); i++) {
            for (int j = 0; j < listPaiss.get(i).Campeonatos.size(); j++) {
                if (SoAoVivo) {
                    if (listPaiss.get(i).Campeonatos.get(j).LiveCount > 0) {
                        List.add(listPaiss.get(i).Campeonatos.get(j));
                    }
                } else {
                    List.add(listPaiss.get(i).Campeonatos.get(j));
                }
            }
        }
        Act = activity;
        // Assigned only after the loop, so the static list is never seen half built.
        values = List;
    }

    @Override
    public int getGroupCount() {
        return values.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each championship's Jogos must be non-null, because its size is the child count.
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

    /**
     * Ids are just positions, and hasStableIds returns false, so ids change whenever the data
     * changes.
     */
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
        // A recycled view is reused as it is, which is why the listener, margins, text and flag
        // are all reset below on every call.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.aovivo_campeonato_item, null);
        }
        // The listener is replaced on each bind, so it holds the current position and expansion
        // state. A tap on an expanded group collapses it, and a tap on a collapsed group expands
        // it.
        view.setOnClickListener(view12 -> {
            if(b){
                FootbalFragment.ExpandableList.collapseGroup(i);
            }else{
                FootbalFragment.ExpandableList.expandGroup(i);
            }
        });
        LinearLayout.LayoutParams p = null;

        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Only the last group, when collapsed, gets a bottom margin of 10. When that group is
        // expanded, its last child supplies the bottom gap instead. With 5 groups, i = 4 collapsed
        // gives margins (10,10,10,10); any other case gives (10,10,10,0).
        if ((i + 1) == values.size()) {
            if (b) {
                p.setMargins(10, 10, 10, 0);
            } else {
                p.setMargins(10, 10, 10, 10);
            }
        } else {
            p.setMargins(10, 10, 10, 0);
        }

        view.findViewById(R.id.LL).setLayoutParams(p);
        TextView nomecamp = view.findViewById(R.id.TxtCampeonato);
        // Shows the name, two spaces, then live count over total games, e.g. name with LiveCount 2
        // and GamesCount 10 becomes "name  (2/10)".
        nomecamp.setText(values.get(i).Nome + "  (" + String.valueOf(values.get(i).LiveCount) + "/" + String.valueOf(values.get(i).GamesCount) + ")");

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageView t = view.findViewById(R.id.ImageFlagPais);
        // Looks up the country flag as a drawable resource from the championship's CID.
        t.setImageResource(GetFlag.get(Act, values.get(i).CID));
        return view;

    }

    /**
     * Binds one game row: margins, then contents through PopularChilds, then the tap handler. b is
     * isLastChild here.
     */
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        _FootbolCampeonatosAdapter thisAdapter = this;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.aovivo_campeonato_jogo1, null);
        }
        LinearLayout.LayoutParams p = null;

        p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Only the last child of a group gets a bottom margin of 10, which closes the gap left
        // open by the expanded header.
        if(b){
            p.setMargins(10, 0, 10, 10);
        }else{
            p.setMargins(10, 0, 10, 0);
        }
        LinearLayout l = view.findViewById(R.id.LL);
        l.setLayoutParams(p);
        this.PopularChilds(l, view, i, i1);

        l.setOnClickListener(view12 -> {
            // Checks run in order: the game must be live, UrlCampo must be non-null, and it must
            // not be the literal text "null". Any failed check shows a toast instead of making a
            // request.
            if(values.get(i).Jogos.get(i1).AoVivo){
                if(values.get(i).Jogos.get(i1).UrlCampo!=null){
                    if(!values.get(i).Jogos.get(i1).UrlCampo.equals("null")){
                        // The dialog cannot be cancelled and is passed into the request. Here it
                        // is dismissed only when the call throws right away.
                        final ProgressDialog progress = new ProgressDialog(Act);
                        try{
                            progress.setMessage("Abrindo o campinho...");
                            progress.setCancelable(false);
                            progress.show();
                            // The championship id, game id and LTID are sent as strings, along
                            // with a false flag and the championship name.
                            HttpAoVivo.AoVivo_FootbalCampinho(Act, String.valueOf(values.get(i).Jogos.get(i1).CampeonatoId), String.valueOf(values.get(i).Jogos.get(i1).ID), progress, String.valueOf(values.get(i).Jogos.get(i1).LTID), false, values.get(i).Nome);
                        }catch (Exception ex){
                            progress.dismiss();
                            Toast.makeText(thisAdapter.Act, "Campinho indisponível.", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(thisAdapter.Act, "Campinho indisponível.", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(thisAdapter.Act, "Campinho indisponível.", Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(thisAdapter.Act, "Disponível para jogos ao vivo", Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }

    /**
     * Expects each game to have at least two entries in Times and two in Placar. Index 0 is the
     * first team and index 1 is the second.
     */
    private void PopularChilds(LinearLayout l, View view, int i, int i1){
        TextView Time1 = view.findViewById(R.id.TxtTime1);
        TextView Time2 = view.findViewById(R.id.TxtTime2);

        Time1.setText(values.get(i).Jogos.get(i1).Times.get(0).Nome);
        Time2.setText(values.get(i).Jogos.get(i1).Times.get(1).Nome);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageView t = view.findViewById(R.id.ImageTime1);
        // The crest URL ends in the team ID. The image loader fetches it and puts it into the
        // ImageView.
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(i).Jogos.get(i1).Times.get(0).ID), t);

        ImageView r = view.findViewById(R.id.ImageTime2);
        imageLoader.displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(i).Jogos.get(i1).Times.get(1).ID), r);

        TextView scoreCompletion = view.findViewById(R.id.JogoTxtAoVivo);
        boolean AoVivo = values.get(i).Jogos.get(i1).AoVivo;

        TextView Placar1 = view.findViewById(R.id.PlacarTime1);
        TextView Placar2 = view.findViewById(R.id.PlacarTime2);


        LinearLayout ll = view.findViewById(R.id.LL_Bar_AoVivo);
        // STID picks the status text. Values 3, 2, 5 and 128 have their own branches, and any
        // other value is shown as a live game with scores.
        if (values.get(i).Jogos.get(i1).STID == 3) {// Encerrado Foottball
            scoreCompletion.setText("Fim");

            // A score of -1 is shown as 0.
            if (values.get(i).Jogos.get(i1).Placar.get(0) != -1) {
                Placar1.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(0)));
            } else {
                Placar1.setText(String.valueOf(0));
            }

            if (values.get(i).Jogos.get(i1).Placar.get(1) != -1) {
                Placar2.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(1)));
            } else {
                Placar2.setText(String.valueOf(0));
            }

        } else if (values.get(i).Jogos.get(i1).STID == 2) {// Agendado 2
            // Stime is parsed as "dd-MM-yyyy HH:mm" and only the time part is shown, e.g. a start
            // time of 18:30 shows "18:30". If parsing fails, the exception is swallowed and the
            // recycled row keeps its earlier texts.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date d = sdf.parse(values.get(i).Jogos.get(i1).Stime);
                SimpleDateFormat tm = new SimpleDateFormat("HH:mm");
                Placar1.setText("");
                Placar2.setText("");
                scoreCompletion.setText(tm.format(d));
            } catch (Exception ex) {
            }
        } else if (values.get(i).Jogos.get(i1).STID == 5) { //Adiado 5
            Placar1.setText("");
            Placar2.setText("");
            scoreCompletion.setText("Adiado");

        }else if (values.get(i).Jogos.get(i1).STID == 128) { //Resultado Final 128
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date d = sdf.parse(values.get(i).Jogos.get(i1).Stime);
                SimpleDateFormat tm = new SimpleDateFormat("HH:mm");
                Placar1.setText("");
                Placar2.setText("");
                // Clears both scores and shows the start time followed directly by the "Resultado
                // Final" label.
                scoreCompletion.setText(tm.format(d) + "Resultado Final");
            } catch (Exception ex) {
            }

        } else {
            // Shows the GTD value followed by " Ao Vivo", e.g. GTD 67 becomes "67 Ao Vivo".
            scoreCompletion.setText(values.get(i).Jogos.get(i1).GTD + " Ao Vivo");

            if (values.get(i).Jogos.get(i1).Placar.get(0) != -1) {
                Placar1.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(0)));
            } else {
                Placar1.setText(String.valueOf(0));
            }

            if (values.get(i).Jogos.get(i1).Placar.get(1) != -1) {
                Placar2.setText(String.valueOf(values.get(i).Jogos.get(i1).Placar.get(1)));
            } else {
                Placar2.setText(String.valueOf(0));
            }
        }

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
