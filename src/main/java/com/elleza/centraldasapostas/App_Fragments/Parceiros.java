/*
 * Lists the supported partner sites inside the main activity's flContent container. newInstance
 * keeps the partner data, a list of string lists, in a static field, and the lifecycle callbacks
 * keep a static host Activity resolved with MainActivity_Fragment._Activity as the last fallback.
 * On every resume the screen is rebuilt: the toolbar is reset and titled, the activity's summary
 * handler gets a message, flContent is emptied and a fresh RecyclerView is bound to an
 * AdapterParceiros over that list. newInstance has to be called before the fragment resumes, since
 * the list is held nowhere else.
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
import com.elleza.centraldasapostas.RecyclerView.AdapterParceiros;

import java.util.List;

public class Parceiros extends Fragment {

    /**
     * Static, shared across instances; reassigned on every attach and re-checked in each later
     * callback.
     */
    public static Activity _Activity;

    private static List<ObjDicasFree> Dicas;
    /**
     * This static field has the same name as the class; inside this class the bare name refers to
     * the field, as in onResume.
     */
    private static List<List<String>> Parceiros;

    public Parceiros() {
        // Required empty public constructor
    }

    public static Fragment newInstance(String param1,List<List<String>> parceiros) {

        Parceiros fragment = new Parceiros();

        Bundle args = new Bundle();
        args.putString("param", param1);

        fragment.setArguments(args);

        // The list goes into a static field, not the arguments Bundle, so a new call replaces it
        // for every instance and process recreation leaves it null.
        Parceiros = parceiros;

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
        // When the host is an Activity the platform forwards this call to onAttach(Activity), so
        // both overloads can run for one attach.
        super.onAttach(context);
        try {
            // A non-Activity context makes this cast throw; the catch uses the main activity's
            // static reference and launches MainActivity_Fragment.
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

        // Required for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the toolbar's own menu so entries from the previous screen do not remain
        // alongside top_menu_config.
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
            MainActivity_Fragment.toolbar.setTitle("Sites suportados");

            Message message = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            // Posts an empty message (what 0, no payload) to the activity's handler on each
            // resume.
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(message);

            Global.Global_Adapter_Bilhetes = null;

            // This screen is drawn into the activity's flContent view instead of a view returned
            // from onCreateView, so the old contents are removed first.
            frameLayout = (FrameLayout) _Activity.findViewById(R.id.flContent);

            if (frameLayout != null) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
            }

            LayoutInflater inflater = LayoutInflater.from(_Activity);

            // Inflated with no parent, so addView gives the root FrameLayout's default
            // match_parent size.
            View ContentView = inflater.inflate(R.layout.content_parceiros, null);

            RecyclerView RecyclerViewParceiros = (RecyclerView) ContentView.findViewById(R.id.RecyclerParceiros);
            // Passes the static list as it stands now; it is null if newInstance never ran in this
            // process.
            AdapterParceiros mAdapterParceiros = new AdapterParceiros(_Activity,Parceiros);

            RecyclerViewParceiros.setAdapter(mAdapterParceiros);

            frameLayout.addView(ContentView);

        } catch (Exception ignored) {}
    }
}
