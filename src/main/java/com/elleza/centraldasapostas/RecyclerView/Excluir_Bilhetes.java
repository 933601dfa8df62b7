/*
 * Asks for confirmation in an AlertDialog and deletes tickets through DAL_Bilhete. Excluir handles
 * the multi-selection. It maps the selected indexes to ids through Global.Global_Adapter_Bilhetes
 * and deletes them. It then removes matching entries from RecyclerAdapter's static values list,
 * clears the selection, rebuilds the toolbar menu for the current fragment and messages
 * MainActivity_Fragment's UI handler. Exluir_Detalhe deletes a single id and leaves the screen
 * through back navigation.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.List;

public class Excluir_Bilhetes {

    public static void Excluir(Context m, Toolbar Top_View) {
        AlertDialog.Builder builder = new AlertDialog.Builder(m);
        builder.setTitle("Excluir Bilhete");
        builder.setMessage("Deseja realmente excluir o/os bilhetes selecionados?");

        // add a button
        builder.setPositiveButton("Sim", (dialog, which) -> {
            // Both lists are static fields of RecyclerAdapter, so changes made here are what the
            // adapter itself sees.
            List<Integer> Bilhetes_Selecionados = RecyclerAdapter.Bilhetes_Selecionados;
            List<Bilhete> values = RecyclerAdapter.values;

            // Ids are read while the selected indexes still match the adapter's groups, before the
            // removal loop below shifts positions in values.
            String[] Bilhetes = new String[Bilhetes_Selecionados.size()];

            for (int i = 0; i < Bilhetes_Selecionados.size(); i++) {
                int index = Bilhetes_Selecionados.get(i);
                Bilhetes[i] = Global.Global_Adapter_Bilhetes.getGroup(index).Id_Bilhete.trim();
            }

            if (DAL_Bilhete.Deletar_Bilhetes(m, Global.Global_Adapter_Bilhetes, Bilhetes)) {

                // For each deleted id, only the first entry in values with an equal trimmed id is
                // removed, and break stops the scan at once. Deleting A and C from [A, B, C]
                // leaves [B].
                for (int i = 0; i < Bilhetes.length; i++) {
                    for (int j = 0; j < values.size(); j++) {
                        if (Bilhetes[i].trim().equals(values.get(j).Id_Bilhete.trim())) {
                            values.remove(j);
                            break;
                        }
                    }
                }
                // Emptied so that no stale index points at a removed row.
                Bilhetes_Selecionados.clear();

                // Cleared first so inflating the menu below does not add its items twice.
                Top_View.getMenu().clear();

                // The menu depends on which fragment owns the global adapter; any other fragment
                // is left with an empty menu.
                if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class) {
                    int Count = DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(m);
                    // Pull-to-refresh is enabled only while saved tickets remain; the menu and
                    // title are the same in both branches.
                    if (Count > 0) {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                        Top_View.inflateMenu(R.menu.menu_top_dir_add);
                        Top_View.setTitle("Central Das Apostas");
                    } else {
                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                        Top_View.inflateMenu(R.menu.menu_top_dir_add);
                        Top_View.setTitle("Central Das Apostas");
                    }
                } else if (Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class) {
                    Top_View.inflateMenu(R.menu.top_menu_filtros);
                    Top_View.setTitle("Bilhetes");
                }

                // Sends a message with default fields (no what or obj set) to the main UI handler;
                // its reaction is decided in that handler.
                Message message = MainActivity_Fragment.mainUIHandler.obtainMessage();
                MainActivity_Fragment.mainUIHandler.sendMessage(message);

                Toast.makeText(m, "Bilhetes Deletados Com Sucesso!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(m, "Erro ao deletar o/os bilhetes selecionados.", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel only closes the dialog.
        builder.setNegativeButton("Cancelar", (dialog, which) -> {
        });
        builder.setIcon(android.R.drawable.ic_delete);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * m must be an Activity. The cast runs inside the click handler, so any other context fails on
     * confirmation. On success, onBackPressed leaves the detail screen.
     */
    public static void Exluir_Detalhe(Context m, String Id_Bilhete) {
        AlertDialog.Builder builder = new AlertDialog.Builder(m);
        builder.setTitle("Excluir Bilhete");
        builder.setMessage("Deseja realmente excluir o/os bilhetes selecionados?");

        // add a button
        builder.setPositiveButton("Sim", (dialog, which) -> {

            if (DAL_Bilhete.Deletar_Bilhete_Detalhes(m, Id_Bilhete)) {
                Toast.makeText(m, "Bilhete Deletado Com Sucesso!", Toast.LENGTH_SHORT).show();
                Activity activity = (Activity) m;
                activity.onBackPressed();
            } else {
                Toast.makeText(m, "Erro ao deletar o/os bilhetes selecionados.", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancelar", (dialog, which) -> {
        });
        builder.setIcon(android.R.drawable.ic_delete);
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
