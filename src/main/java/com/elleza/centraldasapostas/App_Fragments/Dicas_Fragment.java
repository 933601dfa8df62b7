/*
 * Shows the daily tips list inside the main activity's shared flContent container. newInstance
 * stores the tip list in a static field, and the lifecycle callbacks keep a static host Activity
 * resolved in this order: the attached activity, then getActivity(), then
 * MainActivity_Fragment._Activity. onResume rebuilds the whole screen each time: it resets the
 * toolbar, posts to the activity's summary handler, empties flContent and adds a fresh
 * RecyclerView bound to RecyclerAdapterDica. newInstance must run before the fragment resumes,
 * because the list exists only in that static field.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elleza.centraldasapostas.DTO.ObjDicasFree;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapterDica;

import java.util.List;

public class Dicas_Fragment extends Fragment {

    /**
     * Static, so it is shared by every instance and outlives a single attach; each callback below
     * re-resolves it before use.
     */
    public static Activity _Activity;

    /**
     * Set only by newInstance and read in onResume; a later newInstance call replaces the list for
     * any instance still on screen.
     */
    private static List<ObjDicasFree> Dicas;

public Dicas_Fragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(String param1,List<ObjDicasFree> dicas) {

        Dicas_Fragment fragment = new Dicas_Fragment();

        Bundle args = new Bundle();
        args.putString("param", param1);

        fragment.setArguments(args);

        // Kept in a static field rather than in the Bundle, so it is back to null if the process
        // is recreated and the fragment restored.
        Dicas= dicas;

        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        _Activity = activity;

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The platform Fragment forwards this call to onAttach(Activity) when the host is an
        // Activity, so both overloads can run for one attach.
        super.onAttach(context);
        try {
            // A host that is not an Activity throws ClassCastException here; the catch then falls
            // back to the main activity's static reference and relaunches MainActivity_Fragment.
            _Activity = (Activity) context;

            if(_Activity == null)
                _Activity = getActivity();

            if(_Activity == null && MainActivity_Fragment._Activity != null){
                _Activity = MainActivity_Fragment._Activity;
            }
            return;
        } catch (Exception e) {

            if(_Activity == null && MainActivity_Fragment._Activity != null){
                _Activity = MainActivity_Fragment._Activity;
            }

            Intent intent = new Intent(_Activity,MainActivity_Fragment.class);

            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }

        // Without this, onCreateOptionsMenu below is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toolbar's own menu is cleared first so items left by a previous screen are not shown
        // next to top_menu_config.
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onResume() {
        super.onResume();

        try {

            if (_Activity == null)
                _Activity = getActivity();

            if (_Activity == null && MainActivity_Fragment._Activity != null) {
                _Activity = MainActivity_Fragment._Activity;
            }

            FrameLayout frameLayout;

            MainActivity_Fragment.HideApostasBar();

            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("Dica diária");

            // Posts a bare message (what 0, no payload) to the activity's handler each time this
            // screen resumes.
            Message message = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(message);

            Global.Global_Adapter_Bilhetes = null;

            // Fragments here draw straight into the activity's flContent view instead of returning
            // a view from onCreateView, so the previous screen's views must be removed before this
            // one is added.
            frameLayout = (FrameLayout) _Activity.findViewById(R.id.flContent);

            if (frameLayout != null) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
            }

            LayoutInflater inflater = LayoutInflater.from(_Activity);

            // Inflated with no parent, so the root's XML layout params are dropped and addView
            // gives it FrameLayout's default match_parent size in both directions.
            View ContentView = inflater.inflate(R.layout.content_dicas, null);

            RecyclerView RecyclerViewDica = (RecyclerView) ContentView.findViewById(R.id.RecyclerDica);

            // Reads the static Dicas list as it stands at resume time, which is null if
            // newInstance was never called in this process.
            RecyclerAdapterDica MRecyclerAdapterDicas = new RecyclerAdapterDica(Dicas, _Activity);

            RecyclerViewDica.setAdapter(MRecyclerAdapterDicas);

            frameLayout.addView(ContentView);

        } catch (Exception ignored) {}
    }
}
