/*
 * Drives a report list of betting tickets grouped by month. Position 0 is a totals bar summed over
 * every group, position 1 holds three filter buttons, and each later position shows one month card
 * built from group position minus 2. The groups and the item count live in static fields, so the
 * static fill methods read the same data the adapter was last given. A filter click reloads the
 * groups for a new window of months, resets the count to groups plus 2 and redraws every row.
 * Because the view type is the position, each row gets its own holder type and layout choice.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.Relatorio_Bilhetes_Fragment_Tab;
import com.elleza.centraldasapostas.DTO.Ordenar;
import com.elleza.centraldasapostas.DTO.Relatorio;
import com.elleza.centraldasapostas.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Relatorio_Bilhetes_Adapter extends RecyclerView.Adapter<PopularView_View_Holder> {

    /**
     * Each inner list is one month group shown as one card. The list is static, so any new adapter
     * or filter click replaces it for all users of this class.
     */
    public static List<List<Relatorio>> Values;
    public static Context context;
    /**
     * Item count, kept as number of groups plus 2. Popular_Mes reads group i - 2, so a count
     * larger than the group count plus 2 gives cards whose lookup throws and is swallowed there.
     */
    public static int Meses = 0;

    /**
     * All three assignments write static fields, so constructing a second adapter changes what the
     * first one shows.
     */
    public Relatorio_Bilhetes_Adapter(List<List<Relatorio>> values, Context mContext, int mes) {
        Values = values;
        context = mContext;
        Meses = mes + 2; //+1 da barra que carrega os relatórios, e +1 da barra  mostrado os botões de filtragem;
    }

    @Override
    @NonNull
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        PopularView_View_Holder popularViewViewHolder = null;
        if (viewType == 0) {
            View view_over = inflater.inflate(R.layout.content_relarios_bar, viewGroup, false);
            popularViewViewHolder = new PopularView_View_Holder(view_over);
        } else if (viewType == 1) {
            View view_over = inflater.inflate(R.layout.relatorio_bilhetes_buttons, viewGroup, false);
            popularViewViewHolder = new PopularView_View_Holder(view_over);
        } else {
            View view_over = inflater.inflate(R.layout.card_relatorios_bilhete, viewGroup, false);
            popularViewViewHolder = new PopularView_View_Holder(view_over);

            if(viewType == Meses){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,0,20);
                popularViewViewHolder.itemView.setLayoutParams(layoutParams);
            }else{
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,0,0);
                popularViewViewHolder.itemView.setPadding(0,0,0,0);
                popularViewViewHolder.itemView.setLayoutParams(layoutParams);
            }
        }
        return popularViewViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularView_View_Holder popularViewViewHolder, int i) {
        View view = popularViewViewHolder.itemView;
        // Binding branches on position the same way onCreateViewHolder branches on view type, so
        // each layout is filled by the matching code.
        if (i == 0) {
            Popular_Barra(view);
        } else if (i == 1) {
            Button btn_1 = view.findViewById(R.id.Geral_Button_1_Mes);
            Button btn_2 = view.findViewById(R.id.Geral_Button_2_Meses);
            Button btn_3 = view.findViewById(R.id.Geral_Button_6_Meses);
            // Each button highlights itself, resets the other two to the plain style, then reloads
            // with its own month window: 1, 3 and 6 for the three buttons in order. The listeners
            // are set again on every bind of row 1.
            btn_1.setOnClickListener((button) -> {
                btn_1.setBackgroundResource(R.drawable.button_retangle_filtros_color);
                btn_2.setBackgroundResource(R.drawable.button_retangle_filtros);
                btn_3.setBackgroundResource(R.drawable.button_retangle_filtros);

                btn_1.setTextColor(Color.parseColor("#FFFFFF"));
                btn_2.setTextColor(Color.parseColor("#000000"));
                btn_3.setTextColor(Color.parseColor("#000000"));

                Popular_Frag(1);
            });
            btn_2.setOnClickListener((button) -> {
                btn_1.setBackgroundResource(R.drawable.button_retangle_filtros);
                btn_2.setBackgroundResource(R.drawable.button_retangle_filtros_color);
                btn_3.setBackgroundResource(R.drawable.button_retangle_filtros);

                btn_1.setTextColor(Color.parseColor("#000000"));
                btn_2.setTextColor(Color.parseColor("#FFFFFF"));
                btn_3.setTextColor(Color.parseColor("#000000"));

                Popular_Frag(3);
            });
            btn_3.setOnClickListener((button) -> {
                btn_1.setBackgroundResource(R.drawable.button_retangle_filtros);
                btn_2.setBackgroundResource(R.drawable.button_retangle_filtros);
                btn_3.setBackgroundResource(R.drawable.button_retangle_filtros_color);

                btn_1.setTextColor(Color.parseColor("#000000"));
                btn_2.setTextColor(Color.parseColor("#000000"));
                btn_3.setTextColor(Color.parseColor("#FFFFFF"));

                Popular_Frag(6);
            });
        } else {
            Popular_Mes(view, i);
        }
    }

    @Override
    public int getItemCount() {
        return Meses;
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    /**
     * Goes back the given number of months from now, e.g. 3 from the 15th of a month gives the
     * 15th three months earlier. It asks Ordenar for the report list from that date and has the
     * fragment tab split it into month groups. The parameter hides the static field, so the
     * qualified name on the count line is what reaches the field. notifyDataSetChanged then
     * rebinds all rows, so the totals bar is recomputed for the new groups too.
     */
    public void Popular_Frag(int Meses) {
        Date data_Atual = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(data_Atual);
        c.add(Calendar.MONTH, -Meses);
        Date minhaData = c.getTime();

        final List<List<Relatorio>> Values_Local = Relatorio_Bilhetes_Fragment_Tab.Ordenar_Lista_Ano_Mes(Ordenar.Ordenar_Lista_Relatorio_Por_Ano_e_Mes(context, minhaData), Meses);
        Values = Values_Local;
        Relatorio_Bilhetes_Adapter.this.Meses = Values.size() + 2;
        notifyDataSetChanged();
    }

    /**
     * Sums over every ticket in every group. Stake counts only statuses other than 3 and 4,
     * pending and won add Possivel_Retorno, and lost adds Valor_Aposta. Example: status 0 stake 10
     * return 25, status 1 stake 5, status 2 stake 4 return 12, status 3 stake 7 give staked 19,
     * pending 25, lost 5, won 12. A non-numeric amount makes parseFloat throw, and nothing here
     * catches it.
     */
    public static void Popular_Barra(View view) {
        TextView txt_Total_Ganho_Total = view.findViewById(R.id.Total_Ganho);
        TextView txt_Total_Perdido_Total = view.findViewById(R.id.Total_Perdeu);
        TextView txt_Total_Aguardando_Total = view.findViewById(R.id.Total_Aguardando);
        TextView txt_Total_Apostado_Total = view.findViewById(R.id.Total_Apostado);


        Integer Ag = 0, Aguardando_board = 0;
        Integer Lo = 0, Lo_Board = 0;
        Integer Wo = 0, Wo_Board = 0;
        Integer Ca = 0, Ca_Board = 0;
        Integer Ro = 0, Ro_Board = 0;

        float Wo_Val_Board = 0;
        float Ag_Val_Board = 0;
        float Lo_Val_Board = 0;
        float Apostado = 0;
        for (int i = 0; i < Values.size(); i++) {
            for (int o = 0; o < Values.get(i).size(); o++) {
                // Cancelled and returned tickets go into their own counters and never reach the
                // staked total.
                if (Values.get(i).get(o).Status.equals("3") || Values.get(i).get(o).Status.equals("4")) { //CANCELADO, DEVOLVIDO
                    if (Values.get(i).get(o).Status.equals("3")) { //CANCELADO
                        Float aposta = Float.parseFloat(Values.get(i).get(o).Valor_Aposta);
                        Ca += 1;
                        Ca_Board += Integer.parseInt(Values.get(i).get(o).Quantidade_De_Escolhas);
                    } else if (Values.get(i).get(o).Status.equals("4")) { //DEVOLVIDO
                        Float aposta = Float.parseFloat(Values.get(i).get(o).Valor_Aposta);
                        Ro += 1;
                        Ro_Board += Integer.parseInt(Values.get(i).get(o).Quantidade_De_Escolhas);
                    }
                } else {
                    Float aposta = Float.parseFloat(Values.get(i).get(o).Valor_Aposta);
                    Apostado = Apostado + aposta;
                    if (Values.get(i).get(o).Status.equals("0")) { //AGUARDANDO
                        Float win = Float.parseFloat(Values.get(i).get(o).Possivel_Retorno);
                        Ag_Val_Board += win;

                        Aguardando_board = Aguardando_board + 1;
                        Ag += Integer.parseInt(Values.get(i).get(o).Quantidade_De_Escolhas);
                    } else if (Values.get(i).get(o).Status.equals("1")) { //PERDIDO
                        Float loser = Float.parseFloat(Values.get(i).get(o).Valor_Aposta);
                        Lo_Val_Board += loser;

                        Lo_Board = Lo_Board + 1;
                        Lo += Integer.parseInt(Values.get(i).get(o).Quantidade_De_Escolhas);
                    } else if (Values.get(i).get(o).Status.equals("2")) { //GANHO
                        Float win = Float.parseFloat(Values.get(i).get(o).Possivel_Retorno);
                        Wo_Val_Board += win;

                        Wo_Board = Wo_Board + 1;
                        Wo += Integer.parseInt(Values.get(i).get(o).Quantidade_De_Escolhas);
                    }
                }
            }
        }
        // A zero amount is written as a fixed text because "#.00" formats zero as ".00" with no
        // leading digit. The decimal separator of the other values comes from the device's default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (Apostado == 0) {
            txt_Total_Apostado_Total.setText("R$ 0,00");
        } else {
            txt_Total_Apostado_Total.setText("R$ " + decimalFormat.format(Apostado));
        }
        if (Ag_Val_Board == 0) {
            txt_Total_Aguardando_Total.setText("R$ 0,00");
        } else {
            txt_Total_Aguardando_Total.setText("R$ " + decimalFormat.format(Ag_Val_Board));
        }
        if (Lo_Val_Board == 0) {
            txt_Total_Perdido_Total.setText("R$ 0,00");
        } else {
            txt_Total_Perdido_Total.setText("R$ " + decimalFormat.format(Lo_Val_Board));
        }
        if (Wo_Val_Board == 0) {
            txt_Total_Ganho_Total.setText("R$ 0,00");
        } else {
            txt_Total_Ganho_Total.setText("R$ " + decimalFormat.format(Wo_Val_Board));
        }
    }

    /**
     * Fills one month card from group i - 2. The label is the pt-BR abbreviated month of the
     * group's first ticket, upper-cased, followed by its year.
     */
    public static void Popular_Mes(View view, int i) {
        // Any exception (empty group, bad date, non-numeric amount) ends the method silently, so
        // views set before the failure keep their new text and the rest keep the layout's text.
        try {
            TextView txt_Ano_Mes = view.findViewById(R.id.Card_Txt_Mes);
            TextView txt_Wo = view.findViewById(R.id.Txt_Qtd_Ganho);
            TextView txt_Aguardando = view.findViewById(R.id.Txt_Qtd_Ativo);
            TextView txt_Lo = view.findViewById(R.id.Txt_Qtd_Perdido);
            TextView txt_Ca = view.findViewById(R.id.Txt_Qtd_Cancelado);
            TextView txt_Ro = view.findViewById(R.id.Txt_Qtd_Devolvido);
            TextView txt_Tickets = view.findViewById(R.id.Txt_Qtd_Bilhetes);
            TextView txt_Apostado = view.findViewById(R.id.Txt_Total_Apostado);
            TextView txt_Highest_Win_Id = view.findViewById(R.id.Txt_Id_Maior_Premio);
            TextView txt_Highest_Win_Val = view.findViewById(R.id.Txt_Valor_Maior_Premio);

            Locale locale = new Locale("pt", "BR");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);

            // Only the first ticket's date is read, so the group must be non-empty and all its
            // tickets are assumed to share this month.
            Date ytd = dateFormat.parse(Values.get(i - 2).get(0).Data_Aposta);
            Calendar l_cal = new GregorianCalendar();
            l_cal.setTime(ytd);
            int Ano = l_cal.get(Calendar.YEAR);
            SimpleDateFormat simpleMonth = new SimpleDateFormat("MMM", new Locale("pt", "BR"));
            String Text = simpleMonth.format(ytd).toUpperCase() + " " + Ano;
            txt_Ano_Mes.setText(Text);


            Integer Ag = 0;
            Integer Lo = 0;
            Integer Wo = 0;
            Integer Ro = 0;
            Integer Ca = 0;
            Integer Tickets = 0;

            String Highest_Win_Id = "Indisponível";
            float Highest_Win_Val = 0;
            float Apostado = 0;

            // Tickets counts every entry, including cancelled and returned ones, while stake skips
            // those two statuses.
            for (int o = 0; o < Values.get(i - 2).size(); o++) {
                Tickets = Tickets + 1;
                if (Values.get(i - 2).get(o).Status.equals("3") || Values.get(i - 2).get(o).Status.equals("4")) { //CANCELADO, DEVOLVIDO
                    if (Values.get(i - 2).get(o).Status.equals("3")) { //CANCELADO
                        Ca += 1;
                    } else if (Values.get(i - 2).get(o).Status.equals("4")) { //DEVOLVIDO
                        Ro += 1;
                    }
                } else {
                    Float aposta = Float.parseFloat(Values.get(i - 2).get(o).Valor_Aposta);
                    Apostado = Apostado + aposta;

                    if (Values.get(i - 2).get(o).Status.equals("0")) { //AGUARDANDO
                        Ag += 1;
                    } else if (Values.get(i - 2).get(o).Status.equals("1")) { //PERDIDO
                        Lo += 1;
                    } else if (Values.get(i - 2).get(o).Status.equals("2")) { //GANHO
                        Wo += 1;

                        // Only won tickets compete, and only a strictly greater return replaces
                        // the current best, so on a tie the first ticket keeps the spot. With no
                        // winners the id stays "Indisponível" and the value stays 0.
                        if (Float.parseFloat(Values.get(i - 2).get(o).Possivel_Retorno) > Highest_Win_Val) {
                            Highest_Win_Id = Values.get(i - 2).get(o).Id_Bilhete;
                            Highest_Win_Val = Float.parseFloat(Values.get(i - 2).get(o).Possivel_Retorno);
                        }
                    }
                }
            }

            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            txt_Aguardando.setText(String.valueOf(Ag));
            txt_Ca.setText(String.valueOf(Ca));
            txt_Ro.setText(String.valueOf(Ro));
            txt_Wo.setText(String.valueOf(Wo));
            txt_Lo.setText(String.valueOf(Lo));
            txt_Tickets.setText(String.valueOf(Tickets));
            txt_Highest_Win_Id.setText(Highest_Win_Id);

            if (Highest_Win_Val == 0) {
                txt_Highest_Win_Val.setText("R$ 0,00");
            } else {
                txt_Highest_Win_Val.setText("R$ " + decimalFormat.format(Highest_Win_Val));
            }

            if (Apostado == 0) {
                txt_Apostado.setText("R$ 0,00");
            } else {
                txt_Apostado.setText("R$ " + decimalFormat.format(Apostado));
            }
        } catch (Exception e) {

        }
    }
}
