/*
 * Replaces the home RecyclerView's adapter with a RecyclerSemBilhetesAdapter. It takes no
 * arguments and finds the activity through static _Activity fields.
 */
package com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.RecyclerSemBilhetesAdapter;

/**
 * Shows the no-tickets state on the home screen: the list holds the single content_sem_bilhetes
 * row and pull-to-refresh is off.
 */
public class UI_Sem_Bilhetes
{
    public static void Popular()
    {
        // The home fragment's activity is preferred and MainActivity_Fragment's is the fallback.
        // With neither set, the call does nothing.
        Activity activity = Tela_Inicial_Fragment._Activity;
        if(activity == null){activity = MainActivity_Fragment._Activity;}

        if(activity != null)
        {
            RecyclerView RecyclerView_tela_inicial = activity.findViewById(R.id.RecyclerView_tela_inicial);
            // When the list is not in the current layout, the adapter and the refresh state stay
            // as they were.
            if(RecyclerView_tela_inicial != null)
            {
                RecyclerView_tela_inicial.setAdapter(new RecyclerSemBilhetesAdapter());
                // With no tickets there is nothing to refresh.
                Global.Global_SwipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
