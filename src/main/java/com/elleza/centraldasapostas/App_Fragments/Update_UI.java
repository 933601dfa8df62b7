/*
 * Refreshes whichever ticket screen is current after the data changes, choosing it by the
 * FragmentClass stored on the shared adapter. It does nothing when the context is null or the
 * shared adapter is null, which the about and permissions screens cause by clearing it. For the
 * home screen it queries DAL_Bilhete again and switches between the list and the empty state,
 * enabling pull-to-refresh only when tickets are found. For Bilhetes_Fragment it calls that
 * fragment's static update. With no FragmentClass set, it refreshes Bilhete_Detalhes when that is
 * the adapter's context. Every branch that acts stops the refresh spinner through post.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio.UI_Com_Bilhetes;
import com.elleza.centraldasapostas.App_Fragments.Rotinas_UI.Inicio.UI_Sem_Bilhetes;
import com.elleza.centraldasapostas.Bilhete_Detalhes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;

import java.util.List;

public class Update_UI
{
    public static void Atualizar(Context context)
    {
        if(context != null && Global.Global_Adapter_Bilhetes != null)
        {
            // The context must be an Activity, or this cast throws ClassCastException.
            Activity RefActivity = (Activity) context;
            Message msg1 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg1);
            if(Global.Global_Adapter_Bilhetes.FragmentClass != null)
            {
                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                {
                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(context) > 0)
                    {
                        List<Bilhete> BilhetesVerificados = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(context);
                        if(BilhetesVerificados != null)
                        {
                            // Pull-to-refresh is enabled only in this branch, where the count is
                            // positive and the query returned a list.
                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                            // post queues the call on the view's message queue, so the spinner
                            // stops on the UI thread whichever thread called Atualizar.
                            Global.Global_SwipeRefreshLayout.post(() -> {
                                Global.Global_SwipeRefreshLayout.setRefreshing(false);
                            });
                            UI_Com_Bilhetes.Popular(RefActivity);
                        }
                        else
                        {
                            // A positive count with a null query result still shows the empty
                            // state and turns off pull-to-refresh.
                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                            Global.Global_SwipeRefreshLayout.post(() -> {
                                Global.Global_SwipeRefreshLayout.setRefreshing(false);
                            });
                            UI_Sem_Bilhetes.Popular();
                        }
                    }
                    else
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                        Global.Global_SwipeRefreshLayout.post(() -> {
                            Global.Global_SwipeRefreshLayout.setRefreshing(false);
                        });
                        UI_Sem_Bilhetes.Popular();
                    }
                }
                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                {
                    Global.Global_SwipeRefreshLayout.post(() -> {
                        Global.Global_SwipeRefreshLayout.setRefreshing(false);
                    });
                    Bilhetes_Fragment.Update_Bilhetes();
                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                }
            }
            else
            {
                // This branch only acts when the adapter's static context is a Bilhete_Detalhes;
                // any other class falls through and nothing is done.
                if(RecyclerAdapter.Get_Context().getClass() == Bilhete_Detalhes.class)
                {
                    Bilhete_Detalhes.Atualizar_Bilhete();
                    Global.Global_SwipeRefreshLayout.post(() -> {
                        Global.Global_SwipeRefreshLayout.setRefreshing(false);
                    });
                }
            }
        }
    }
}
