/*
 * Builds the home screen in code and places it in the host's flContent frame: a ConstraintLayout
 * holding a SwipeRefreshLayout around a RecyclerView. Popular_Tela_Inicial, run on each resume,
 * swaps the toolbar menu and title. It also stores a fresh empty RecyclerAdapter in
 * Global.Global_Adapter_Bilhetes and the swipe layout in Global.Global_SwipeRefreshLayout; the
 * refresh callback and Update_UI both use these shared objects. Once the views are attached, it
 * calls UI_Sem_Bilhetes or UI_Com_Bilhetes, depending on whether DAL_Bilhete counts any saved
 * tickets. A missing frame or any exception starts MainActivity_Fragment again.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elleza.centraldasapostas.API.Http_Bilhetes;
import com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio.UI_Com_Bilhetes;
import com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio.UI_Sem_Bilhetes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;

import java.util.ArrayList;

public class Tela_Inicial_Fragment extends Fragment
{
    /**
     * Static and shared by every instance; the lambdas below read it when they run, not when they
     * are created.
     */
    public static Activity _Activity = null;
    public static Fragment newInstance(String param)
    {
        Tela_Inicial_Fragment fragment = new Tela_Inicial_Fragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        _Activity = activity;
        if(_Activity == null){_Activity = getActivity();}
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // A context that is not an Activity fails this cast, and the fragment falls back to
            // starting the main activity.
            _Activity = (Activity) context;
            if(_Activity == null){_Activity = getActivity();}
        }
        catch(Exception E){
            startActivity(new Intent(getActivity(), MainActivity_Fragment.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Overwritten without a null check, unlike in the other hooks, so it holds the activity
        // this fragment is attached to now.
        _Activity = getActivity();
        MainActivity_Fragment.HideApostasBar();
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(_Activity == null){_Activity = getActivity();}
        // When the content frame exists, Popular_Tela_Inicial posts its own summary message, so
        // each resume posts two.
        Popular_Tela_Inicial();

        Message msg1 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
        MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg1);
    }

    public void Popular_Tela_Inicial()
    {
        try
        {
            if(_Activity == null){_Activity = getActivity();}
            // This toolbar is only passed to the adapter; menu and title changes go through the
            // static MainActivity_Fragment.toolbar.
            Toolbar toolbar = _Activity.findViewById(R.id.toolbar);
            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.menu_top_dir_add);

            MainActivity_Fragment.toolbar.setTitle("Central das Apostas");

            NavigationView navigationView = _Activity.findViewById(R.id.nav_view);
            ArrayList<Bilhete> BilhetesDACD = new ArrayList<>();
            // Each rebuild replaces the shared adapter with a new one over an empty list, dropping
            // any adapter a previous screen left there.
            Global.Global_Adapter_Bilhetes = new RecyclerAdapter(BilhetesDACD, _Activity, toolbar, navigationView);

            FrameLayout mainContent     = _Activity.findViewById(R.id.flContent);
            if(mainContent != null)
            {
                if(mainContent.getChildCount() > 0)
                {
                    mainContent.removeAllViews();
                }
                ConstraintLayout Constraind_Inicio = new ConstraintLayout(_Activity);
                // Fixed ids let code elsewhere find these views, which are built in code, by
                // findViewById.
                Constraind_Inicio.setId(R.id.Constraind_Inicio);
                Constraind_Inicio.removeAllViews();

                Global.Global_SwipeRefreshLayout = new SwipeRefreshLayout(_Activity);
                Global.Global_SwipeRefreshLayout.setId(R.id.Swipe_Refresh);
                LinearLayout.LayoutParams ConstraintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Global.Global_SwipeRefreshLayout.setLayoutParams(ConstraintParams);

                // Pull-to-refresh asks Http_Bilhetes to reload tickets with all four flags false,
                // passing the activity as both the first and the last argument.
                Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {
                    Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, false, false, false, _Activity);
                });

                RecyclerView RecyclerView_tela_inicial = new RecyclerView(_Activity);
                RecyclerView_tela_inicial.setId(R.id.RecyclerView_tela_inicial);
                RecyclerView_tela_inicial.setLayoutManager(new LinearLayoutManager(_Activity));

                // The recycler is the swipe layout's only child, which is the view the refresh
                // gesture follows.
                Global.Global_SwipeRefreshLayout.addView(RecyclerView_tela_inicial);
                Constraind_Inicio.addView(Global.Global_SwipeRefreshLayout);

                mainContent.addView(Constraind_Inicio);

                Activity fActivity = _Activity;
                Message msg1 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
                MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg1);

                // A count of zero selects the empty state and any other value the ticket list;
                // both run after the views are attached to flContent.
                if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Activity) == 0)
                {
                    UI_Sem_Bilhetes.Popular();
                }
                else
                {
                    UI_Com_Bilhetes.Popular(_Activity);
                }
            }
            else
            {
                startActivity(new Intent(getActivity(), MainActivity_Fragment.class));
            }
        }
        catch(Exception E)
        {
            // Any exception while building the screen, such as a null _Activity, ends here and
            // starts the main activity.
            startActivity(new Intent(getActivity(), MainActivity_Fragment.class));
        }
    }
}
