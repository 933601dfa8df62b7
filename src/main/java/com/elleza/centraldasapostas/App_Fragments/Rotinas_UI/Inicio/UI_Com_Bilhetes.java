/*
 * Loads the tickets from DAL_Bilhete in the order it returns them into the shared ticket adapter.
 * It then attaches that adapter to the home RecyclerView and turns pull-to-refresh on.
 */
package com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.R;

import java.util.List;

/**
 * Fills the home screen's list with the saved tickets. Row 0 of RecyclerAdapter also carries the
 * summary.
 */
public class UI_Com_Bilhetes
{
    public static void Popular(Activity activity)
    {
        List<Bilhete> Bilhetes = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(activity);
        RecyclerView RecyclerView_tela_inicial = activity.findViewById(R.id.RecyclerView_tela_inicial);

        // Nothing changes when the DAL returns null or when the home list is not in this
        // activity's layout. An empty list still goes through.
        if(Bilhetes != null && RecyclerView_tela_inicial != null)
        {
            // The global adapter was published empty by Tela_Inicial_Fragment; it gets the list here.
            Global.Global_Adapter_Bilhetes.Set_Values(Bilhetes);
            RecyclerView_tela_inicial.setAdapter(Global.Global_Adapter_Bilhetes);
            Global.Global_Adapter_Bilhetes.notifyDataSetChanged();
            // Global_SwipeRefreshLayout must already be set when this runs.
            Global.Global_SwipeRefreshLayout.setEnabled(true);
        }
    }
}
