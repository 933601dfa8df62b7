/*
 * Builds the betting summary shown in the navigation bar from the locally stored tickets. It reads
 * three lists through DAL_Bilhete: all tickets, won tickets and active tickets. It totals the
 * stakes, the winnings with the count of winning selections, and the pending returns. It then
 * writes each figure into a TextView found under v, with profit taken as winnings minus stakes. If
 * any of the three lists comes back null, it opens MainActivity_Fragment instead of filling the
 * views.
 */
package com.elleza.centraldasapostas.Resumo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.text.DecimalFormat;
import java.util.List;

public class Calcular_Resumo {

    /**
     * v must be the layout that holds the Nav_* TextViews, because each one is looked up with
     * findViewById and used without a null check.
     */
    public static void Calcular_Resumo_Menu_Bar(Context _context, View v) {
        List<Bilhete> Lista_Bilhetes = null;
        List<Bilhete> Lista_Bilhetes_Ganho = null;
        List<Bilhete> Lista_Bilhetes_Ativos = null;

        Lista_Bilhetes = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(_context);
        Lista_Bilhetes_Ganho = DAL_Bilhete.Obter_Bilhetes_Ganho__Order_By_Data(_context);
        Lista_Bilhetes_Ativos = DAL_Bilhete.Obter_Bilhetes_Ativos__Order_By_Data(_context);

        // All three lists must be present. A single null list skips every label and takes the
        // activity fallback below.
        if ((Lista_Bilhetes != null) && (Lista_Bilhetes_Ganho != null) && (Lista_Bilhetes_Ativos != null)) {

            float Total_Valor_Apostado = 0;
            int apostas_count = 0;

            // bilhetes com status 3 ou 4 não entram no total apostado
            for (int i = 0; i < Lista_Bilhetes.size(); i++) {
                if ((!Lista_Bilhetes.get(i).Status.equals("3")) && (!Lista_Bilhetes.get(i).Status.equals("4"))) {
                    // Worked example: stakes 10 and 20 with status "1" and 5 with status "3" give
                    // a total of 30.
                    Total_Valor_Apostado = Total_Valor_Apostado + Lista_Bilhetes.get(i).Valor_Apostado;
                }
            }

            // The count uses the full list size, so it includes the status 3 and 4 tickets left
            // out of the total (3 in the example above).
            apostas_count = Lista_Bilhetes.size();

            float Total_Valor_Ganho = 0;
            int acertos_count = 0;

            for (int i = 0; i < Lista_Bilhetes_Ganho.size(); i++) {
                // Winnings come from each won ticket's Possivel_Retorno, not from its stake.
                Total_Valor_Ganho = Total_Valor_Ganho + Lista_Bilhetes_Ganho.get(i).Data.Possivel_Retorno;


                // Acertos counts individual selections with status "2" across every won ticket, so
                // one ticket with three such selections adds 3.
                for (int y = 0; y < Lista_Bilhetes_Ganho.get(i).Data.Escolhas.length; y++) {
                    // trim lets a padded status such as " 2" still match.
                    if (Lista_Bilhetes_Ganho.get(i).Data.Escolhas[y].Status.trim().equals("2")) {
                        acertos_count++;
                    }
                }
            }

            float Total_Aguardando = 0;
            int total_aguardando_count = 0;

            for (int i = 0; i < Lista_Bilhetes_Ativos.size(); i++) {
                Total_Aguardando = Total_Aguardando + Lista_Bilhetes_Ativos.get(i).Data.Possivel_Retorno;

            }
            total_aguardando_count = Lista_Bilhetes_Ativos.size();


            // The "#.00" pattern always prints two decimals and drops a zero integer part, so 0.5
            // prints as ".50".
            DecimalFormat decimal = new DecimalFormat("#.00");


            TextView Nav_Total_Apostado_label = (TextView) v.findViewById(R.id.Nav_Total_Apostado);

            // A total that is zero or below shows the fixed zero text instead of a formatted
            // number.
            if (Total_Valor_Apostado > 0) {
                Nav_Total_Apostado_label.setText("R$ " + decimal.format(Total_Valor_Apostado));
            } else {
                Nav_Total_Apostado_label.setText("R$ 0,00");
            }

            TextView Nav_Total_Apostado_Count_label = (TextView) v.findViewById(R.id.Nav_Total_Apostado_Count);
            Nav_Total_Apostado_Count_label.setText("Apostas: " + String.valueOf(apostas_count));

            TextView Nav_Total_Ganho_label = (TextView) v.findViewById(R.id.Nav_Total_Ganho);

            if (Total_Valor_Ganho > 0) {
                Nav_Total_Ganho_label.setText("R$ " + decimal.format(Total_Valor_Ganho));
            } else {
                Nav_Total_Ganho_label.setText("R$ 0,00");
            }

            TextView Nav_Ganho_Count_label = (TextView) v.findViewById(R.id.Nav_Ganho_Count);
            Nav_Ganho_Count_label.setText("Acertos: " + String.valueOf(acertos_count));

            TextView Nav_Aguardando_Total_label = (TextView) v.findViewById(R.id.Nav_Aguardando_Total);

            if (Total_Aguardando > 0) {
                Nav_Aguardando_Total_label.setText("R$ " + decimal.format(Total_Aguardando));
            } else {
                Nav_Aguardando_Total_label.setText("R$ 0,00");
            }

            TextView Nav_Aguarando_Count_count = (TextView) v.findViewById(R.id.Nav_Aguarando_Count);
            Nav_Aguarando_Count_count.setText("Apostas: " + String.valueOf(total_aguardando_count));

            TextView Nav_Lucro_Total_label = (TextView) v.findViewById(R.id.Nav_Lucro_Total);
            float Lucro_Total = 0;

            // With the example above, winnings of 50 against stakes of 30 give a profit of 20.
            // Losses come out negative.
            Lucro_Total = Total_Valor_Ganho - Total_Valor_Apostado;

            // Only an exact zero gets the fixed text, so a negative profit is printed with its
            // minus sign by the formatter.
            if (Lucro_Total == 0) {
                Nav_Lucro_Total_label.setText("R$ 0,00");
            } else {
                Nav_Lucro_Total_label.setText("R$ " + decimal.format(Lucro_Total));
            }
        } else {
            Intent intent = new Intent(_context, MainActivity_Fragment.class);
            _context.startActivity(intent);
        }

    }

}
