/*
 * Shows tennis championships and their games in an expandable list, reading them from the shared
 * Global.ArrAoVivo feed. onCreateView inflates the layout, stores its list in the static
 * ExpandableList and fills it, and UpdateUI later refills that same list from static code. Both
 * choose between two adapters. _TenisCampeonatosAdapter is used over every championship or, when
 * IsLive is true, over filtered copies holding only live games; GeralSemCampeonatosAdapter is used
 * when there is nothing to show. The static fields are shared by every instance, so the teardown
 * methods clear them only while they still point at this instance's list or activity.
 */
package com.elleza.centraldasapostas.AoVivo_Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.elleza.centraldasapostas.AoVivo;
import com.elleza.centraldasapostas.AovivoRecyclera.GeralSemCampeonatosAdapter;
import com.elleza.centraldasapostas.AovivoRecyclera._TenisCampeonatosAdapter;
import com.elleza.centraldasapostas.DTO.Tenis.TenisCampeonato;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.ArrayList;
import java.util.List;

public class TenisFragment extends Fragment {

    /**
     * The list of the current view. UpdateUI draws into it, and onDestroyView sets it back to
     * null.
     */
    public static ExpandableListView ExpandableList;
    /**
     * The context handed to both adapters. onAttach, onCreate and onCreateView fill it, preferring
     * the attach context, then getActivity(), then AoVivo._Activity.
     */
    public static Activity _Activity;


    /**
     * The tennis adapter now on the list, or null while the placeholder adapter is shown. The
     * non-live branch of UpdateUI reuses it by swapping its values instead of building a new one.
     */
    public static _TenisCampeonatosAdapter Adapter;

    /**
     * When true, only championships with LiveCount above zero are shown, each cut down to its
     * AoVivo games. When false, the feed's list is shown whole.
     */
    public static boolean IsLive = false;

    /**
     * Rebuilds the list from Global.ArrAoVivo. If any level is null or the championship list is
     * empty, GeralSemCampeonatosAdapter is shown instead. If ExpandableList has not been set by
     * onCreateView, or its view has been destroyed, nothing is done.
     */
    public static void UpdateUI() {
        if(ExpandableList==null){
            return;
        }
        if(Global.ArrAoVivo!=null){
            if(Global.ArrAoVivo.Data!=null){
                if(Global.ArrAoVivo.Data != null){
                    if(Global.ArrAoVivo.Data.TenisCampeonatos != null){
                        if(Global.ArrAoVivo.Data.TenisCampeonatos.size()>0) {
                            // Example: championship A has LiveCount 2 and five games, two flagged
                            // AoVivo, and championship B has LiveCount 0. The result is a single
                            // clone of A holding those two games, with GamesCount 2, and B is
                            // dropped. A championship with LiveCount above zero but no AoVivo
                            // games still appears, with zero games.
                            if(IsLive==true){
                                List<TenisCampeonato> Campeonatos = new ArrayList<>();
                                for(int i = 0; i < Global.ArrAoVivo.Data.TenisCampeonatos.size(); i++){
                                    if(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).LiveCount > 0) {
                                        // The clone gets a fresh Jogos list next. The games kept
                                        // are added to that new list, while the loop keeps reading
                                        // from the feed's own entry.
                                        TenisCampeonato campeonato = (TenisCampeonato) Global.ArrAoVivo.Data.TenisCampeonatos.get(i).clone();
                                        campeonato.Jogos = new ArrayList<>();
                                        for(int j = 0; j < Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.size(); j++){
                                            if(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.get(j).AoVivo){
                                                campeonato.Jogos.add(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.get(j));
                                            }
                                        }
                                        campeonato.GamesCount = campeonato.Jogos.size();
                                        Campeonatos.add(campeonato);
                                    }
                                }
                                // If every championship was filtered out, the placeholder is
                                // shown, the same as for an empty feed.
                                if(Campeonatos.size()>0) {
                                    Adapter = new _TenisCampeonatosAdapter(_Activity, Campeonatos);
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                } else {
                                    Adapter = null;
                                    // This local Adapter shadows the static field just set to
                                    // null, so the placeholder is never stored there. The next
                                    // non-live UpdateUI therefore builds a new tennis adapter.
                                    GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Swapping values and notifying reuses the adapter already
                                // attached to the list. Every branch that shows the placeholder
                                // sets Adapter to null first, so after one of them this path takes
                                // the else and attaches a new adapter.
                                if(Adapter!=null){
                                    Adapter.values = Global.ArrAoVivo.Data.TenisCampeonatos;
                                    Adapter.notifyDataSetChanged();
                                } else {
                                    Adapter = new _TenisCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.TenisCampeonatos);
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                }
                            }

                        }else {
                            Adapter = null;
                            GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                            ExpandableList.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                    }else {
                        Adapter = null;
                        GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                        ExpandableList.setAdapter(Adapter);
                        Adapter.notifyDataSetChanged();
                    }
                }else {
                    Adapter = null;
                    GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                    ExpandableList.setAdapter(Adapter);
                    Adapter.notifyDataSetChanged();
                }
            }else {
                Adapter = null;
                GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                ExpandableList.setAdapter(Adapter);
                Adapter.notifyDataSetChanged();
            }
        } else {
            Adapter = null;
            GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
            ExpandableList.setAdapter(Adapter);
            Adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Falls back to AoVivo._Activity only when getActivity() also returned null.
        super.onCreate(savedInstanceState);
        if(_Activity==null){
            _Activity = getActivity();
        }
        if(_Activity==null& AoVivo._Activity!=null){
           _Activity =AoVivo._Activity;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // container itself.
        View root = inflater.inflate(R.layout.content_tenis_campeonatos, container, false);
        if(_Activity==null){
            _Activity = getActivity();
        }
        if(_Activity==null& AoVivo._Activity!=null){
            _Activity =AoVivo._Activity;
        }
        // The tennis layout's list carries the id lvExp_basquete, and onDestroyView looks it up by
        // the same id.
        ExpandableList =root.findViewById(R.id.lvExp_basquete);
        // Fills the list the same way as UpdateUI, except that the non-live branch always builds a
        // new adapter. When Global.ArrAoVivo is null no adapter is set here, and the UpdateUI call
        // below installs the placeholder.
        if(Global.ArrAoVivo!=null){
            if(Global.ArrAoVivo.Data!=null){
                if(Global.ArrAoVivo.Data != null){
                    if(Global.ArrAoVivo.Data.TenisCampeonatos != null){
                        if(Global.ArrAoVivo.Data.TenisCampeonatos.size()>0) {
                            if(IsLive==true){
                                List<TenisCampeonato> Campeonatos = new ArrayList<>();
                                for(int i = 0; i < Global.ArrAoVivo.Data.TenisCampeonatos.size(); i++){
                                    if(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).LiveCount > 0) {
                                        TenisCampeonato campeonato = (TenisCampeonato) Global.ArrAoVivo.Data.TenisCampeonatos.get(i).clone();
                                        campeonato.Jogos = new ArrayList<>();
                                        for(int j = 0; j < Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.size(); j++){
                                            if(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.get(j).AoVivo){
                                                campeonato.Jogos.add(Global.ArrAoVivo.Data.TenisCampeonatos.get(i).Jogos.get(j));
                                            }
                                        }
                                        campeonato.GamesCount = campeonato.Jogos.size();
                                        Campeonatos.add(campeonato);
                                    }
                                }
                                if(Campeonatos.size()>0) {
                                    Adapter = new _TenisCampeonatosAdapter(_Activity, Campeonatos);
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                } else {
                                    Adapter = null;
                                    GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                }
                            } else {
                                Adapter = new _TenisCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.TenisCampeonatos);
                                ExpandableList.setAdapter(Adapter);
                                Adapter.notifyDataSetChanged();
                            }
                        } else {
                            Adapter = null;
                            GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                            ExpandableList.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                    }else {
                        Adapter = null;
                        GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                        ExpandableList.setAdapter(Adapter);
                        Adapter.notifyDataSetChanged();
                    }
                }else {
                    Adapter = null;
                    GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                    ExpandableList.setAdapter(Adapter);
                    Adapter.notifyDataSetChanged();
                }

            }else {
                Adapter = null;
                GeralSemCampeonatosAdapter Adapter = new GeralSemCampeonatosAdapter(_Activity);
                ExpandableList.setAdapter(Adapter);
                Adapter.notifyDataSetChanged();
            }

        }
        // Runs the same selection again now that ExpandableList is set. On the non-live path it
        // finds the adapter just created and only swaps in the same list, while the live path
        // builds a second filtered adapter.
        UpdateUI();
        return root;
   }

    @Override
    public void onDestroyView() {
        View root = getView();
        // Clears the statics only while they still point at this view's list. Tearing down an
        // older instance therefore does not wipe a list that a newer instance has already stored.
        if(root != null && ExpandableList != null && root.findViewById(R.id.lvExp_basquete) == ExpandableList){
            ExpandableList = null;
            Adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The same rule applies to the activity: it is cleared only if it is this fragment's own,
        // which keeps one set by another instance.
        if(_Activity != null && _Activity == getActivity()){
            _Activity = null;
        }
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not an Activity makes this cast throw and leads to the catch,
            // which runs the same fallbacks and then starts MainActivity_Fragment. A null context
            // casts to null and takes the fallbacks below.
            _Activity =  (Activity) context;

            if(_Activity==null){
                _Activity = getActivity();
            }
            if(_Activity==null& AoVivo._Activity!=null){
                _Activity =AoVivo._Activity;
            }
        } catch (Exception e){
            if(_Activity==null){
                _Activity = getActivity();
            }
            if(_Activity==null& AoVivo._Activity!=null){
                _Activity =AoVivo._Activity;
            }
            Intent MA = new Intent(_Activity, MainActivity_Fragment.class);
            startActivity(MA);
        }
    }
}
