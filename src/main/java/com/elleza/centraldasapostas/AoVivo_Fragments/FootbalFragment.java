/*
 * Lists the football championships from Global.ArrAoVivo.Data.FutebolPaises in an expandable list,
 * and falls back to an empty-state adapter when there are none. All state is static: the list
 * view, the championship adapter, the host activity and the IsLive flag, so the static UpdateUI
 * refreshes whichever view was created last. onCreateView clears Global.Global_Adapter_Bilhetes,
 * attaches an initial adapter and calls UpdateUI. UpdateUI flattens and optionally live-filters
 * the championships and pushes them into the adapter. The lifecycle methods release the shared
 * references only when those references still belong to the calling instance.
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
import com.elleza.centraldasapostas.AovivoRecyclera._FootbolCampeonatosAdapter;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolCampeonato;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.FutebolJogo;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.ArrayList;
import java.util.List;

public class FootbalFragment extends Fragment {

    /**
     * Set by onCreateView from R.id.lvExp and reset by onDestroyView; UpdateUI returns at once
     * while it is null.
     */
    public static ExpandableListView ExpandableList;
    /**
     * Holds the championship adapter only while it is attached to ExpandableList; every switch to
     * the empty-state adapter sets it to null.
     */
    public static _FootbolCampeonatosAdapter Adapter;
    /**
     * Context for both adapters and for the Intent in onAttach. onAttach always assigns it; the
     * other callbacks assign it only when it is null.
     */
    public static Activity _Activity;
    /**
     * Selects live-only filtering in UpdateUI and is handed to each new
     * _FootbolCampeonatosAdapter.
     */
    public static boolean IsLive = false;


    public FootbalFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public Context getContext() {

        return super.getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps whatever onAttach stored, and falls back to getActivity() and then
        // AoVivo._Activity only when the field is empty.
        if(_Activity == null){
            _Activity = this.getActivity();
        }

        if(_Activity == null && AoVivo._Activity != null){
            _Activity = AoVivo._Activity;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_aovivo,container,false);

        // Checked again because the field is shared and onDetach may have cleared it since
        // onCreate.
        if(_Activity == null){
            _Activity = this.getActivity();
        }

        if(_Activity == null && AoVivo._Activity != null){
            _Activity = AoVivo._Activity;
        }

        // The shared Global_Adapter_Bilhetes reference is dropped every time this view is created.
        Global.Global_Adapter_Bilhetes = null;

        // Must be set before an adapter is attached and before UpdateUI runs, because UpdateUI
        // returns early while it is null.
        ExpandableList = (ExpandableListView)view.findViewById(R.id.lvExp);


        if (Global.ArrAoVivo != null) {
            if (Global.ArrAoVivo.Data != null) {
                if (Global.ArrAoVivo.Data != null) {
                    if (Global.ArrAoVivo.Data.FutebolPaises != null) {
                        if (Global.ArrAoVivo.Data.FutebolPaises.size() > 0) {
                            // Built over the country list; the UpdateUI call below overwrites its
                            // values with the flattened championships.
                            Adapter = new _FootbolCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.FutebolPaises, IsLive);
                            ExpandableList.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                        else {
                            // Missing or empty data at any level selects the empty-state adapter.
                            // Adapter is nulled so that UpdateUI creates and attaches a new one
                            // once data is present.
                            Adapter = null;
                            GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                            ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                            geralSemCampeonatosAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        Adapter = null;
                        GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                        ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                        geralSemCampeonatosAdapter.notifyDataSetChanged();
                    }
                } else {
                    Adapter = null;
                    GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                    ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                    geralSemCampeonatosAdapter.notifyDataSetChanged();
                }
            } else {
                Adapter = null;
                GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                geralSemCampeonatosAdapter.notifyDataSetChanged();
            }
        } else {
            Adapter = null;
            GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
            ExpandableList.setAdapter(geralSemCampeonatosAdapter);
            geralSemCampeonatosAdapter.notifyDataSetChanged();
        }

        // Applies IsLive at once, and can replace the adapter set above with the empty-state one
        // when live filtering leaves nothing.
        UpdateUI();

        return view;

    }

    /**
     * Rebuilds the football championship list from the global data. Without ExpandableList from
     * onCreateView, or once its view has been destroyed, nothing is done. An empty result, for
     * example no live games while IsLive is true, switches to the empty-state adapter.
     */
    public static void UpdateUI(){
        if(ExpandableList==null){
            return;
        }


        // Built anew on every call and handed to the adapter as its complete values list.
        List<FutebolCampeonato> futebolCampeonatoList = new ArrayList<FutebolCampeonato>();


        if (Global.ArrAoVivo != null) {
            if (Global.ArrAoVivo.Data != null) {
                if (Global.ArrAoVivo.Data != null) {
                    if (Global.ArrAoVivo.Data.FutebolPaises != null) {
                        if (Global.ArrAoVivo.Data.FutebolPaises.size() > 0) {
                            // The outer loop runs over countries and the inner loop over each
                            // country's championships; the result keeps that order.
                            for (int i = 0; i < Global.ArrAoVivo.Data.FutebolPaises.size(); i++) {
                                for (int x = 0; x < Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.size(); x++) {

                                    // Example: a championship with LiveCount 1 whose three games
                                    // have AoVivo false, true, false becomes a copy with one game
                                    // and GamesCount 1. LiveCount alone decides inclusion, so a
                                    // championship with LiveCount 0 is dropped without its games
                                    // being checked.
                                    if (IsLive) {
                                        if (Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x).LiveCount > 0) {
                                            // The filtered Jogos list is set on a copy, so the
                                            // global championship's own list is not touched.
                                            FutebolCampeonato futebolCampeonato = (FutebolCampeonato) Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x).clone();
                                            futebolCampeonato.Jogos = new ArrayList<FutebolJogo>();

                                            for (int v = 0; v < Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x).Jogos.size(); v++) {
                                                if (Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x).Jogos.get(v).AoVivo) {
                                                    // Unlike the championship, each live game is added
                                                    // as the same object held in the global data, so a
                                                    // change to it shows in both places.
                                                    futebolCampeonato.Jogos.add((FutebolJogo) Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x).Jogos.get(v));
                                                }
                                            }
                                            // Set from the filtered list, so the count reflects
                                            // only the live games kept.
                                            futebolCampeonato.GamesCount = futebolCampeonato.Jogos.size();

                                            futebolCampeonatoList.add(futebolCampeonato);
                                        }
                                    } else {
                                        // Without the live filter, the global championships are
                                        // listed directly, with all their games.
                                        futebolCampeonatoList.add(Global.ArrAoVivo.Data.FutebolPaises.get(i).Campeonatos.get(x));
                                    }
                                }
                            }

                            // Zero here can come from live filtering as well as from countries
                            // that have no championships.
                            if (futebolCampeonatoList.size() > 0) {
                                // An existing adapter was already attached by onCreateView or by
                                // an earlier call, so only its values change.
                                if (Adapter != null) {

                                    Adapter.values = futebolCampeonatoList;
                                    Adapter.notifyDataSetChanged();


                                } else {
                                    // The new adapter is then handed the list built above, as when it exists.
                                    Adapter = new _FootbolCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.FutebolPaises, IsLive);
                                    Adapter.values = futebolCampeonatoList;
                                    // Attached here because a null Adapter means the list was last
                                    // given the empty-state adapter.
                                    ExpandableList.setAdapter(Adapter);
                                    Adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Dropping Adapter keeps it in step with the list, which now shows
                                // the empty-state adapter.
                                Adapter = null;
                                GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                                ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                                geralSemCampeonatosAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Adapter = null;
                            GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                            ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                            geralSemCampeonatosAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Adapter = null;
                        GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                        ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                        geralSemCampeonatosAdapter.notifyDataSetChanged();
                    }
                } else {
                    Adapter = null;
                    GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                    ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                    geralSemCampeonatosAdapter.notifyDataSetChanged();
                }
            } else {
                Adapter = null;
                GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
                ExpandableList.setAdapter(geralSemCampeonatosAdapter);
                geralSemCampeonatosAdapter.notifyDataSetChanged();
            }
        } else {
            Adapter = null;
            GeralSemCampeonatosAdapter geralSemCampeonatosAdapter = new GeralSemCampeonatosAdapter(_Activity);
            ExpandableList.setAdapter(geralSemCampeonatosAdapter);
            geralSemCampeonatosAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Releases the shared list and adapter only when ExpandableList is the list inside this
     * fragment's own view, so a list stored later by another instance is left in place.
     */
    @Override
    public void onDestroyView() {
        View root = getView();
        if(root != null && ExpandableList != null && root.findViewById(R.id.lvExp) == ExpandableList){
            ExpandableList = null;
            Adapter = null;
        }
        super.onDestroyView();
    }

    /**
     * The shared activity is cleared only when it is this fragment's host.
     */
    @Override
    public void onDetach() {
        if(_Activity != null && _Activity == getActivity()){
            _Activity = null;
        }
        super.onDetach();
    }

    /**
     * Any exception from the cast, such as a context that is not an Activity, falls through to the
     * same fallbacks and then opens MainActivity_Fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            _Activity = (Activity)context;

            // Reached only with a null context, since a cast of a non-null value either succeeds
            // with that value or throws.
            if (_Activity == null) {
                _Activity = this.getActivity();
            }

            if (_Activity == null && AoVivo._Activity != null) {
                _Activity = AoVivo._Activity;
            }

        }catch (Exception e){

            // The failed cast left _Activity unchanged, so a previously stored activity is kept.
            if (_Activity == null) {
                _Activity = this.getActivity();
            }

            if (_Activity == null && AoVivo._Activity != null) {
                _Activity = AoVivo._Activity;
            }

            // Started from this fragment, with _Activity as the Intent's context.
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }

}
