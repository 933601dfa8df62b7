/*
 * Fills the general report screen with totals for all stored reports, plus a status timeline.
 * onCreateView binds every widget to a static field and then calls Calcula_Geral. Calcula_Geral
 * loads every report from DAL_Bilhete and tallies ticket counts, money totals and choice counts
 * per status code. It also groups choices by Nome_Bet to rank the three most frequent, and writes
 * all results into those static widgets. Because Calcula_Geral is static and reads only the static
 * fields, the widgets must be bound before it runs. The fields always point at the most recently
 * inflated view.
 */
package com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Relatorio;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Relatorios;
import com.elleza.centraldasapostas.Timeline_Recycler.Relatorio_Timeline_Adapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Relatorio_Geral_Fragment_Tab extends Fragment {

    public static Activity _Activity;
    /**
     * These static widget fields are the only channel between onCreateView and Calcula_Geral.
     * Calling Calcula_Geral before any view is inflated would dereference null fields.
     */
    private static TextView Geral_Qtd_Bilhetes_Ganho, Geral_Qtd_Bilhetes_Aberto, Geral_Qtd_Bilhetes_Perdeu, Geral_Qtd_Bilhetes_Devolvido, Geral_Qtd_Bilhetes_Cancelado;
    private static TextView Geral_Bar_Total_Ganho, Geral_Bar_Total_Aberto, Geral_Bar_Total_Perdeu, Geral_Bar_Total_Devolvido, Geral_Bar_Total_Cancelado;
    private static TextView Geral_Bar_Escolhas_Ganho, Geral_Bar_Escolhas_Aberto, Geral_Bar_Escolhas_Perdeu, Geral_Bar_Escolhas_Devolvido, Geral_Bar_Escolhas_Cancelado;
    private static TextView Geral_1_Escolhas, Geral_2_Escolhas, Geral_3_Escolhas;
    private static TextView Geral_1_Porcentagem, Geral_2_Porcentagem, Geral_3_Porcentagem;
    private static ProgressBar Geral_1_Progress, Geral_2_Progress, Geral_3_Progress;
    private static TextView Total_Apostado, Total_Aguardando, Total_Perdeu, Total_Ganho;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (_Activity == null) {
            _Activity = getActivity();
        }
        if (_Activity == null && Relatorios._Activity != null) {
            _Activity = Relatorios._Activity;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (_Activity == null) {
            _Activity = getActivity();
        }
        if (_Activity == null && Relatorios._Activity != null) {
            _Activity = Relatorios._Activity;
        }
        View v = inflater.inflate(R.layout.content_relatorios_geral, container, false);

        Total_Apostado = (TextView) v.findViewById(R.id.Total_Apostado);
        Total_Aguardando = (TextView) v.findViewById(R.id.Total_Aguardando);
        Total_Perdeu = (TextView) v.findViewById(R.id.Total_Perdeu);
        Total_Ganho = (TextView) v.findViewById(R.id.Total_Ganho);

        Geral_Qtd_Bilhetes_Ganho = (TextView) v.findViewById(R.id.Geral_Qtd_Bilhetes_Ganho);
        Geral_Qtd_Bilhetes_Aberto = (TextView) v.findViewById(R.id.Geral_Qtd_Bilhetes_Aberto);
        Geral_Qtd_Bilhetes_Perdeu = (TextView) v.findViewById(R.id.Geral_Qtd_Bilhetes_Perdeu);
        Geral_Qtd_Bilhetes_Devolvido = (TextView) v.findViewById(R.id.Geral_Qtd_Bilhetes_Devolvido);
        Geral_Qtd_Bilhetes_Cancelado = (TextView) v.findViewById(R.id.Geral_Qtd_Bilhetes_Cancelado);
        Geral_Bar_Total_Ganho = (TextView) v.findViewById(R.id.Geral_Bar_Total_Ganho);
        Geral_Bar_Total_Aberto = (TextView) v.findViewById(R.id.Geral_Bar_Total_Aberto);
        Geral_Bar_Total_Perdeu = (TextView) v.findViewById(R.id.Geral_Bar_Total_Perdeu);
        Geral_Bar_Total_Devolvido = (TextView) v.findViewById(R.id.Geral_Bar_Total_Devolvido);
        Geral_Bar_Total_Cancelado = (TextView) v.findViewById(R.id.Geral_Bar_Total_Cancelado);
        Geral_Bar_Escolhas_Ganho = (TextView) v.findViewById(R.id.Geral_Bar_Escolhas_Ganhou);
        Geral_Bar_Escolhas_Aberto = (TextView) v.findViewById(R.id.Geral_Bar_Escolhas_Aberto);
        Geral_Bar_Escolhas_Perdeu = (TextView) v.findViewById(R.id.Geral_Bar_Escolhas_Perdeu);
        Geral_Bar_Escolhas_Devolvido = (TextView) v.findViewById(R.id.Geral_Bar_Escolhas_Devolvido);
        Geral_Bar_Escolhas_Cancelado = (TextView) v.findViewById(R.id.Geral_Bar_Escolhas_Cancelado);
        Geral_1_Escolhas = (TextView) v.findViewById(R.id.Geral_1_Escolhas);
        Geral_2_Escolhas = (TextView) v.findViewById(R.id.Geral_2_Escolhas);
        Geral_3_Escolhas = (TextView) v.findViewById(R.id.Geral_3_Escolhas);
        Geral_1_Porcentagem = (TextView) v.findViewById(R.id.Geral_1_Porcentagem);
        Geral_2_Porcentagem = (TextView) v.findViewById(R.id.Geral_2_Porcentagem);
        Geral_3_Porcentagem = (TextView) v.findViewById(R.id.Geral_3_Porcentagem);
        Geral_1_Progress = (ProgressBar) v.findViewById(R.id.Geral_1_Progress);
        Geral_2_Progress = (ProgressBar) v.findViewById(R.id.Geral_2_Progress);
        Geral_3_Progress = (ProgressBar) v.findViewById(R.id.Geral_3_Progress);

        // Must follow the widget bindings above, since every write in Calcula_Geral goes through
        // those fields.
        Calcula_Geral(_Activity);

        // Status timeline: every stored entry, newest first.
        RecyclerView Recycler_Timeline = (RecyclerView) v.findViewById(R.id.Recycler_Timeline);
        Recycler_Timeline.setLayoutManager(new LinearLayoutManager(_Activity));
        // Get_Timeline_Count is passed as the limit, so the timeline query covers every stored
        // entry.
        Recycler_Timeline.setAdapter(new Relatorio_Timeline_Adapter(_Activity, DAL_Bilhete.DAL_Obter_Timeline_Order_By_Date(_Activity, DAL_Bilhete.Get_Timeline_Count(_Activity))));
        return v;
    }

    /**
     * Runs a single pass over all reports to fill the counters and the Nome_Bet groups. It then
     * sorts the groups by size to fill the three ranking slots, and finally formats each counter
     * into its label. If the list is null or empty, every counter stays zero and no group is made.
     * The ranking widgets are then left unchanged, and the labels show "0 Escolhas", "0 Bilhetes"
     * and "R$ 0,00".
     */
    public static void Calcula_Geral(Context mActivity) {
        List<Relatorio> Lista_Relatorio = DAL_Bilhete.DAL_Obter_ALL_RELATORIO(mActivity);
        // The pattern has no mandatory integer digit, so 0.5 formats as ".50". The decimal
        // separator follows the default locale, so 12.5 shows as "12.50" or "12,50".
        DecimalFormat df = new DecimalFormat("#.00");

        Integer QTD_Bilhetes_Ganho = 0, QTD_Bilhetes_Aguardando = 0, QTD_Bilhetes_Perdeu = 0, QTD_Bilhetes_Devolvido = 0, QTD_Bilhetes_Cancelado = 0;
        float Total_Bilhetes_Ganhou = (float) 0.00, Total_Bilhetes_Perdeu = (float) 0.00, Total_Bilhetes_Aguardando = (float) 0.00, Total_Bilhetes_Cancelado = (float) 0.00, Total_Bilhetes_Devolvido = (float) 0.00;
        float Total_Apostado = (float) 0.00;
        int Escolhas_Ganhou = 0, Escolhas_Aguardando = 0, Escolhas_Perdeu = 0, Escolhas_Cancelado = 0, Escolhas_Devolvido = 0, Total_Escolhas = 0;

        // Holds one list per distinct Nome_Bet, with one entry per occurrence, so a list's size is
        // that name's usage count across all reports.
        List<List<String>> Lista_Escolhas_Agrupas = new ArrayList<>();
        if (Lista_Relatorio != null && Lista_Relatorio.size() > 0) {
            for (int a = 0; a < Lista_Relatorio.size(); a++) {

                // Grouping example: names A, B, A in order end up as [[A,A],[B]].
                for (int e = 0; e < Lista_Relatorio.get(a).Escolhas.length; e++) {
                    if (Lista_Escolhas_Agrupas.size() == 0) {
                        List<String> Esc = new ArrayList<>();
                        Esc.add(Lista_Relatorio.get(a).Escolhas[e].Nome_Bet);
                        Lista_Escolhas_Agrupas.add(Esc);
                    } else {
                        boolean Adicionar_Novo = false;
                        for (int d = 0; d < Lista_Escolhas_Agrupas.size(); d++) {
                            // Each group holds only one distinct name, so at most one group
                            // matches and Adicionar_Novo ends true only for an existing name.
                            if (Lista_Escolhas_Agrupas.get(d).contains(Lista_Relatorio.get(a).Escolhas[e].Nome_Bet)) {
                                Lista_Escolhas_Agrupas.get(d).add(Lista_Relatorio.get(a).Escolhas[e].Nome_Bet);
                                Adicionar_Novo = true;
                            }
                        }
                        if (Adicionar_Novo == false) {
                            List<String> Esc = new ArrayList<>();
                            Esc.add(Lista_Relatorio.get(a).Escolhas[e].Nome_Bet);
                            Lista_Escolhas_Agrupas.add(Esc);
                        }
                    }
                }

                // Status "3" and "4" are kept out of Total_Apostado: "3" feeds the Cancelado
                // totals and "4" the Devolvido totals, both by stake. Any other status adds its
                // stake to Total_Apostado. Of those, "0" sums Possivel_Retorno as pending, "1"
                // sums the stake as lost, and "2" sums Possivel_Retorno as won. Any other code
                // counts only toward Total_Apostado. A non-numeric Valor_Aposta, Possivel_Retorno
                // or Quantidade_De_Escolhas throws NumberFormatException out of the method.
                if (Lista_Relatorio.get(a).Status.equals("3") || Lista_Relatorio.get(a).Status.equals("4")) {
                    if (Lista_Relatorio.get(a).Status.equals("3")) {
                        Total_Bilhetes_Cancelado += Float.parseFloat(Lista_Relatorio.get(a).Valor_Aposta);
                        QTD_Bilhetes_Cancelado += 1;
                        Escolhas_Cancelado += Integer.parseInt(Lista_Relatorio.get(a).Quantidade_De_Escolhas);
                    } else if (Lista_Relatorio.get(a).Status.equals("4")) {
                        Total_Bilhetes_Devolvido += Float.parseFloat(Lista_Relatorio.get(a).Valor_Aposta);
                        QTD_Bilhetes_Devolvido += 1;
                        Escolhas_Devolvido += Integer.parseInt(Lista_Relatorio.get(a).Quantidade_De_Escolhas);
                    }
                } else {
                    Total_Apostado += Float.parseFloat(Lista_Relatorio.get(a).Valor_Aposta);
                    if (Lista_Relatorio.get(a).Status.equals("0")) {
                        Total_Bilhetes_Aguardando += Float.parseFloat(Lista_Relatorio.get(a).Possivel_Retorno);
                        QTD_Bilhetes_Aguardando += 1;
                        Escolhas_Aguardando += Integer.parseInt(Lista_Relatorio.get(a).Quantidade_De_Escolhas);
                    } else if (Lista_Relatorio.get(a).Status.equals("1")) {
                        Total_Bilhetes_Perdeu += Float.parseFloat(Lista_Relatorio.get(a).Valor_Aposta);
                        QTD_Bilhetes_Perdeu += 1;
                        Escolhas_Perdeu += Integer.parseInt(Lista_Relatorio.get(a).Quantidade_De_Escolhas);
                    } else if (Lista_Relatorio.get(a).Status.equals("2")) {
                        Total_Bilhetes_Ganhou += Float.parseFloat(Lista_Relatorio.get(a).Possivel_Retorno);
                        QTD_Bilhetes_Ganho += 1;
                        Escolhas_Ganhou += Integer.parseInt(Lista_Relatorio.get(a).Quantidade_De_Escolhas);
                    }
                }
            }
        }

        // Orders groups by size only, smallest first. Names play no part in the order.
        Comparator comparador = new Comparator<List<String>>() {
            @Override
            public int compare(List<String> lhs, List<String> rhs) {
                if (lhs.size() < rhs.size()) {
                    return -1;
                } else if (lhs.size() > rhs.size()) {
                    return 1;
                }
                if (lhs.size() == rhs.size()) {
                    return 0;
                }
                return 0;
            }
        };

        // Swaps the arguments, so the sort below runs largest group first. Collections.sort is
        // stable, so groups of equal size keep their first-seen order.
        class ReverseOrder<T> implements Comparator<T> {
            private Comparator<T> delegate;

            public ReverseOrder(Comparator<T> delegate) {
                this.delegate = delegate;
            }

            @Override
            public int compare(T arg0, T arg1) {
                return delegate.compare(arg1, arg0);
            }
        }

        Collections.sort(Lista_Escolhas_Agrupas, new ReverseOrder<List<String>>(comparador));
        // Total_Escolhas becomes the count of all choice entries across reports, not the sum of
        // Quantidade_De_Escolhas. For [[A,A],[B]] it is 3.
        for (int q = 0; q < Lista_Escolhas_Agrupas.size(); q++) {
            int Aux = Total_Escolhas;
            Total_Escolhas = Aux + Lista_Escolhas_Agrupas.get(q).size();
        }

        // Only the first three slots are filled. With zero groups none of these branches runs and
        // the ranking widgets keep their layout values.
        if (Lista_Escolhas_Agrupas.size() == 1) {
            Geral_1_Escolhas.setText(Lista_Escolhas_Agrupas.get(0).get(0));
            Geral_2_Escolhas.setText("Aguardando");
            Geral_3_Escolhas.setText("Aguardando");
            Geral_1_Porcentagem.setText("100%");
            Geral_2_Porcentagem.setText("0%");
            Geral_3_Porcentagem.setText("0%");
            Geral_1_Progress.setProgress(100);
            Geral_2_Progress.setProgress(0);
            Geral_3_Progress.setProgress(0);
        } else if (Lista_Escolhas_Agrupas.size() == 2) {
            Geral_1_Escolhas.setText(Lista_Escolhas_Agrupas.get(0).get(0));
            Geral_2_Escolhas.setText(Lista_Escolhas_Agrupas.get(1).get(0));
            Geral_3_Escolhas.setText("Aguardando");
            // Sizes 2 and 1 with total 3 give 66.666… and 33.333…. These show as "66.7%" and
            // "33.3%", and the bars get Math.round values 67 and 33.
            float Porcentagem_1_ = Calcula_Porcentagem(Total_Escolhas, Lista_Escolhas_Agrupas.get(0).size());
            float Porcentagem_2_ = Calcula_Porcentagem(Total_Escolhas, Lista_Escolhas_Agrupas.get(1).size());
            DecimalFormat df1 = new DecimalFormat("##.0");
            Geral_1_Porcentagem.setText(df1.format(Porcentagem_1_) + "%");
            Geral_2_Porcentagem.setText(df1.format(Porcentagem_2_) + "%");
            Geral_3_Porcentagem.setText("0%");
            Geral_1_Progress.setProgress(Math.round(Porcentagem_1_));
            Geral_2_Progress.setProgress(Math.round(Porcentagem_2_));
            Geral_3_Progress.setProgress(0);
        } else if (Lista_Escolhas_Agrupas.size() >= 3) {
            Geral_1_Escolhas.setText(Lista_Escolhas_Agrupas.get(0).get(0));
            Geral_2_Escolhas.setText(Lista_Escolhas_Agrupas.get(1).get(0));
            Geral_3_Escolhas.setText(Lista_Escolhas_Agrupas.get(2).get(0));
            // Percentages are taken against all groups, so the three shown can sum below 100.
            // Sizes 3, 2, 1, 1 (total 7) show 42.9%, 28.6% and 14.3%.
            float Porcentagem_1_ = Calcula_Porcentagem(Total_Escolhas, Lista_Escolhas_Agrupas.get(0).size());
            float Porcentagem_2_ = Calcula_Porcentagem(Total_Escolhas, Lista_Escolhas_Agrupas.get(1).size());
            float Porcentagem_3_ = Calcula_Porcentagem(Total_Escolhas, Lista_Escolhas_Agrupas.get(2).size());
            DecimalFormat df1 = new DecimalFormat("##.0");
            Geral_1_Porcentagem.setText(df1.format(Porcentagem_1_) + "%");
            Geral_2_Porcentagem.setText(df1.format(Porcentagem_2_) + "%");
            Geral_3_Porcentagem.setText(df1.format(Porcentagem_3_) + "%");
            Geral_1_Progress.setProgress(Math.round(Porcentagem_1_));
            Geral_2_Progress.setProgress(Math.round(Porcentagem_2_));
            Geral_3_Progress.setProgress(Math.round(Porcentagem_3_));
        }

        // Only an exact count of 1 gets the singular label; 0 uses the plural.
        if (Escolhas_Ganhou == 1) {
            Geral_Bar_Escolhas_Ganho.setText(Escolhas_Ganhou + " Escolha");
        } else {
            Geral_Bar_Escolhas_Ganho.setText(Escolhas_Ganhou + " Escolhas");
        }

        if (Escolhas_Aguardando == 1) {
            Geral_Bar_Escolhas_Aberto.setText(Escolhas_Aguardando + " Escolha");
        } else {
            Geral_Bar_Escolhas_Aberto.setText(Escolhas_Aguardando + " Escolhas");
        }

        if (Escolhas_Perdeu == 1) {
            Geral_Bar_Escolhas_Perdeu.setText(Escolhas_Perdeu + " Escolha");
        } else {
            Geral_Bar_Escolhas_Perdeu.setText(Escolhas_Perdeu + " Escolhas");
        }

        if (Escolhas_Devolvido == 1) {
            Geral_Bar_Escolhas_Devolvido.setText(Escolhas_Devolvido + " Escolha");
        } else {
            Geral_Bar_Escolhas_Devolvido.setText(Escolhas_Devolvido + " Escolhas");
        }

        if (Escolhas_Cancelado == 1) {
            Geral_Bar_Escolhas_Cancelado.setText(Escolhas_Cancelado + " Escolha");
        } else {
            Geral_Bar_Escolhas_Cancelado.setText(Escolhas_Cancelado + " Escolhas");
        }

        // Same singular/plural rule as the choice labels, applied to ticket counts.
        if (QTD_Bilhetes_Ganho == 1) {
            Geral_Qtd_Bilhetes_Ganho.setText(QTD_Bilhetes_Ganho + " Bilhete");
        } else {
            Geral_Qtd_Bilhetes_Ganho.setText(QTD_Bilhetes_Ganho + " Bilhetes");
        }

        if (QTD_Bilhetes_Aguardando == 1) {
            Geral_Qtd_Bilhetes_Aberto.setText(QTD_Bilhetes_Aguardando + " Bilhete");
        } else {
            Geral_Qtd_Bilhetes_Aberto.setText(QTD_Bilhetes_Aguardando + " Bilhetes");
        }

        if (QTD_Bilhetes_Perdeu == 1) {
            Geral_Qtd_Bilhetes_Perdeu.setText(QTD_Bilhetes_Perdeu + " Bilhete");
        } else {
            Geral_Qtd_Bilhetes_Perdeu.setText(QTD_Bilhetes_Perdeu + " Bilhetes");
        }

        if (QTD_Bilhetes_Devolvido == 1) {
            Geral_Qtd_Bilhetes_Devolvido.setText(QTD_Bilhetes_Devolvido + " Bilhete");
        } else {
            Geral_Qtd_Bilhetes_Devolvido.setText(QTD_Bilhetes_Devolvido + " Bilhetes");
        }

        if (QTD_Bilhetes_Cancelado == 1) {
            Geral_Qtd_Bilhetes_Cancelado.setText(QTD_Bilhetes_Cancelado + " Bilhete");
        } else {
            Geral_Qtd_Bilhetes_Cancelado.setText(QTD_Bilhetes_Cancelado + " Bilhetes");
        }

        // Zero gets a fixed literal because df would render 0 as ".00".
        if (Total_Apostado == 0) {
            // Qualified with the class name because the local float Total_Apostado shadows the
            // static TextView of the same name.
            Relatorio_Geral_Fragment_Tab.Total_Apostado.setText("R$ 0,00");
        } else {
            Relatorio_Geral_Fragment_Tab.Total_Apostado.setText("R$ " + df.format(Total_Apostado));
        }

        if (Total_Bilhetes_Aguardando == 0) {
            Total_Aguardando.setText("R$ 0,00");
            Geral_Bar_Total_Aberto.setText("R$ 0,00");
        } else {
            Total_Aguardando.setText("R$ " + df.format(Total_Bilhetes_Aguardando));
            Geral_Bar_Total_Aberto.setText("R$" + df.format(Total_Bilhetes_Aguardando));
        }

        if (Total_Bilhetes_Perdeu == 0) {
            Total_Perdeu.setText("R$ 0,00");
            Geral_Bar_Total_Perdeu.setText("R$ 0,00");
        } else {
            Total_Perdeu.setText("R$ " + df.format(Total_Bilhetes_Perdeu));
            Geral_Bar_Total_Perdeu.setText("R$" + df.format(Total_Bilhetes_Perdeu));
        }

        if (Total_Bilhetes_Ganhou == 0) {
            Total_Ganho.setText("R$ 0,00");
            Geral_Bar_Total_Ganho.setText("R$ 0,00");
        } else {
            Total_Ganho.setText("R$ " + df.format(Total_Bilhetes_Ganhou));
            Geral_Bar_Total_Ganho.setText("R$" + df.format(Total_Bilhetes_Ganhou));
        }

        // Returned and cancelled tickets only have bar labels; the summary row has no fields for
        // them.
        if (Total_Bilhetes_Devolvido == 0) {
            Geral_Bar_Total_Devolvido.setText("R$ 0,00");
        } else {
            Geral_Bar_Total_Devolvido.setText("R$" + df.format(Total_Bilhetes_Devolvido));
        }

        if (Total_Bilhetes_Cancelado == 0) {
            Geral_Bar_Total_Cancelado.setText("R$ 0,00");
        } else {
            Geral_Bar_Total_Cancelado.setText("R$" + df.format(Total_Bilhetes_Cancelado));
        }
    }

    /**
     * Computes Valor2 × 100 / Valor1, so 1 of 4 gives 25.0. The division is done in double, so
     * Valor1 = 0 yields Infinity or NaN rather than an exception. Callers only reach it with at
     * least one group, so Total_Escolhas is at least 1.
     */
    public static float Calcula_Porcentagem(int Valor1, double Valor2) { //Regra de três Simples
        float Pocentage = (float) ((Valor2 * 100) / Valor1);
        return Pocentage;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not an Activity throws ClassCastException. The catch then takes
            // the cached or Relatorios Activity and starts MainActivity_Fragment with it.
            _Activity = (Activity) context;
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null && Relatorios._Activity != null) {
                _Activity = Relatorios._Activity;
            }
        } catch (Exception e) {
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null && Relatorios._Activity != null) {
                _Activity = Relatorios._Activity;
            }
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }
}
