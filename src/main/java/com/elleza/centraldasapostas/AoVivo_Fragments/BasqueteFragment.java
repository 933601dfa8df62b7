/*
 * Shows the basketball championships from Global.ArrAoVivo in an expandable list, and swaps in an
 * empty-state adapter whenever there is nothing to show. The list view, its adapter, the host
 * activity and the IsLive filter are all static, so UpdateUI can be called without a fragment
 * instance; it does nothing until onCreateView has stored the list. onCreateView attaches a first
 * adapter built from the country list and then calls UpdateUI. UpdateUI flattens countries into
 * championships, optionally keeps only live games, and then either feeds the existing adapter or
 * creates one. onDestroyView and onDetach clear the shared fields only when those fields still
 * belong to the calling instance.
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
import com.elleza.centraldasapostas.AovivoRecyclera._BasqueteCampeonatosAdapter;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteCampeonato;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteJogo;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.ArrayList;
import java.util.List;

public class BasqueteFragment extends Fragment {

    /**
     * Shared list view, set in onCreateView and cleared in onDestroyView; UpdateUI treats null as
     * the signal to return at once.
     */
    public static ExpandableListView ExpandableList;
    /**
     * Holds the championship adapter only while ExpandableList shows championships. It is null
     * while the empty-state adapter is shown or after the view is destroyed, which makes the next
     * UpdateUI build and attach a new one.
     */
    public static _BasqueteCampeonatosAdapter Adapter;
    /**
     * Context for both adapters and for the Intent in onAttach. onAttach overwrites it, while
     * onCreate and onCreateView fill it only when it is null, first from getActivity() and then
     * from AoVivo._Activity.
     */
    public static Activity _Activity;
    /**
     * When true, UpdateUI keeps only championships with LiveCount above zero and, within them,
     * only games with AoVivo set. It is also passed to every championship adapter built here.
     */
    public static boolean IsLive = false;

    public BasqueteFragment() {
        // Required empty public constructor
    }

    /**
     * Adds no behaviour of its own and returns the base Fragment context, which can be null while
     * detached.
     */
    @Nullable
    @Override
    public Context getContext() {

        return super.getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only fills the shared field when it is empty, so an activity stored by onAttach or by
        // another instance is kept.
        if(_Activity == null){
            _Activity = this.getActivity();
        }

        // getActivity() can still be null here, so the activity recorded by AoVivo is the last
        // fallback; _Activity stays null if both are absent.
        if(_Activity == null && AoVivo._Activity != null){
            _Activity = AoVivo._Activity;
        }

    }

    /**
     * Inflates the layout, stores its list as ExpandableList, and attaches either a championship
     * adapter over BasquetePaises or the empty-state adapter. It then calls UpdateUI, so the
     * adapter ends up holding the flattened, possibly live-filtered championship list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_basquete_campeonatos,container,false);

        // Same fallback as in onCreate, because onDetach may have cleared the shared field since
        // then and the adapters below need it as their context.
        if(_Activity == null){
            _Activity = this.getActivity();
        }

        if(_Activity == null && AoVivo._Activity != null){
            _Activity = AoVivo._Activity;
        }

        // Stored before any adapter is set, so the UpdateUI call at the end passes its null check.
        ExpandableList = (ExpandableListView)view.findViewById(R.id.lvExp_basquete);


        if (Global.ArrAoVivo != null) {
            if (Global.ArrAoVivo.Data != null) {
                if (Global.ArrAoVivo.Data != null) {
                    if (Global.ArrAoVivo.Data.BasquetePaises != null) {
                        if (Global.ArrAoVivo.Data.BasquetePaises.size() > 0) {
                            // The adapter first receives the country list; UpdateUI replaces its
                            // values with the flattened championships right afterwards.
                            Adapter = new _BasqueteCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.BasquetePaises,IsLive);
                            ExpandableList.setAdapter(Adapter);
                            Adapter.notifyDataSetChanged();
                        }
                        else {
                            // Every missing or empty level of the data leads to the same
                            // empty-state adapter. Adapter is nulled so that UpdateUI later builds
                            // a fresh one instead of updating one that is no longer attached.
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

        // Runs immediately so the first display already reflects IsLive. When the data is empty it
        // reaches the same empty branch and attaches another empty-state adapter.
        UpdateUI();

        return view;

    }

    /**
     * Rebuilds the championship list from Global.ArrAoVivo and pushes it to the list view. If
     * ExpandableList has not been set by onCreateView, or its view has been destroyed, nothing is
     * done.
     * If filtering leaves nothing, for example IsLive with no live games, the empty-state adapter
     * is shown instead.
     */
    public static void UpdateUI() {
        if(ExpandableList==null){
            return;
        }


        // A new list on every call; it becomes the adapter's whole values, so an earlier result is
        // replaced rather than extended.
        List<BasqueteCampeonato> basqueteCampeonatos = new ArrayList<BasqueteCampeonato>();


            if (Global.ArrAoVivo != null) {
                if (Global.ArrAoVivo.Data != null) {
                    if (Global.ArrAoVivo.Data != null) {
                        if (Global.ArrAoVivo.Data.BasquetePaises != null) {
                            if (Global.ArrAoVivo.Data.BasquetePaises.size() > 0) {
                                // Flattens countries into one championship list, in country order
                                // and then in championship order within each country.
                                for (int i = 0; i < Global.ArrAoVivo.Data.BasquetePaises.size(); i++) {
                                    for (int x = 0; x < Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.size(); x++) {

                                        // Example: with IsLive true, a championship with LiveCount
                                        // 2 and five games, two of which have AoVivo set, yields a
                                        // copy holding those two games with GamesCount 2. A
                                        // championship with LiveCount 0 is left out even if one of
                                        // its games has AoVivo set, since the games are only
                                        // checked after this test.
                                        if (IsLive) {
                                            if (Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x).LiveCount > 0) {
                                                // A copy is filtered so that the championship held
                                                // in Global.ArrAoVivo keeps its full Jogos list; the
                                                // copy gets a new list before any game is added to
                                                // it.
                                                BasqueteCampeonato campeonato = (BasqueteCampeonato) Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x).clone();
                                                campeonato.Jogos = new ArrayList<BasqueteJogo>();

                                                for (int v = 0; v < Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x).Jogos.size(); v++) {
                                                    if (Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x).Jogos.get(v).AoVivo) {
                                                        // Each kept game is added as its own clone, not as
                                                        // the object held in the global data.
                                                        campeonato.Jogos.add((BasqueteJogo)Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x).Jogos.get(v).clone());
                                                    }
                                                }
                                                // Reset to the number of kept games, so the count
                                                // matches the filtered list and not the source
                                                // championship.
                                                campeonato.GamesCount = campeonato.Jogos.size();
                                                basqueteCampeonatos.add(campeonato);
                                            }
                                        } else {
                                            // Without the live filter, the global championship
                                            // objects themselves are listed, with all their games
                                            // and without copying.
                                            basqueteCampeonatos.add(Global.ArrAoVivo.Data.BasquetePaises.get(i).Campeonatos.get(x));
                                        }
                                    }
                                }


                                // An empty result covers IsLive with no live championships as well
                                // as countries that have no championships.
                                if (basqueteCampeonatos.size() > 0) {
                                    // An existing adapter is reused: only its values change, and
                                    // the list view keeps the same adapter.
                                    if (Adapter != null) {


                                        try {
                                            Adapter.values = basqueteCampeonatos;
                                            Adapter.notifyDataSetChanged();
                                        }
                                        catch (Exception e){

                                        }

                                    } else {
                                        // The new adapter is then handed the list built above, as when it exists.
                                        Adapter = new _BasqueteCampeonatosAdapter(_Activity, Global.ArrAoVivo.Data.BasquetePaises,IsLive);
                                        Adapter.values = basqueteCampeonatos;
                                        // Attaching is needed here because a null Adapter means
                                        // the list was last given the empty-state adapter.
                                        ExpandableList.setAdapter(Adapter);
                                        Adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Same empty-state handling as in onCreateView; nulling
                                    // Adapter makes the next non-empty call build and attach a new
                                    // championship adapter.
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
     * Clears the shared list and adapter only if ExpandableList is the list inside this fragment's
     * own view, so destroying one instance's view does not cut off a list stored later by another
     * instance.
     */
    @Override
    public void onDestroyView() {
        View root = getView();
        if(root != null && ExpandableList != null && root.findViewById(R.id.lvExp_basquete) == ExpandableList){
            ExpandableList = null;
            Adapter = null;
        }
        super.onDestroyView();
    }

    /**
     * Forgets the shared activity only when it is this fragment's own host, so an activity stored
     * by another instance survives.
     */
    @Override
    public void onDetach() {
        if(_Activity != null && _Activity == getActivity()){
            _Activity = null;
        }
        super.onDetach();
    }

    /**
     * Records the attached context as the activity. If the cast throws, the fallbacks are tried
     * and MainActivity_Fragment is started from this fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        try {
            _Activity = (Activity)context;

            // True only for a null context, because a cast of a non-null value either yields that
            // value or throws.
            if (_Activity == null) {
                _Activity = this.getActivity();
            }

            if (_Activity == null && AoVivo._Activity != null) {
                _Activity = AoVivo._Activity;
            }

        }catch (Exception e){

            // A failed cast leaves _Activity holding its previous value, since the assignment
            // never completed; the fallbacks apply only when that value is null.
            if (_Activity == null) {
                _Activity = this.getActivity();
            }

            if (_Activity == null && AoVivo._Activity != null) {
                _Activity = AoVivo._Activity;
            }

            // Opens MainActivity_Fragment, using _Activity as the Intent's context.
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }

}
