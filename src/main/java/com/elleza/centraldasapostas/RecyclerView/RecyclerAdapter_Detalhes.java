/*
 * Fills a RecyclerView with one slip (Bilhete). Row 0 is a header with the slip's totals, and row
 * n shows the choice Escolhas[n - 1]. getItemCount adds one row for the header, and
 * getItemViewType returns each position as its own view type. onCreateViewHolder then uses that
 * type to pick the header layout for 0 and the card layout for every other row. Binding the header
 * installs the toolbar's share, delete and info actions. Binding a card fills teams, odds and
 * status, sets up the live-match click and the notification bell, and either shows a final score
 * or starts AscynAoVivoBilheteDetalhes to fill the live fields. The click listeners read the slip,
 * the context and the last dialog from fields when they fire.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.AscynAoVivoBilheteDetalhes;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.Status_Bilhete;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.svgaovivoflags.GetFlag;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecyclerAdapter_Detalhes extends RecyclerView.Adapter<PopularView_View_Holder_Detalhe> {


    /**
     * Toolbar whose menu clicks Set_Toolbar_Click routes to share, delete and info each time the
     * header row binds.
     */
    public Toolbar toolbar;
    /**
     * The slip, its choice states and the context belong to each adapter, so a second detail
     * screen leaves an earlier one's rows and click listeners alone.
     */
    public Bilhete values;
    /**
     * Holds one slot per choice and is sized in the constructor; it stays null when the slip or
     * its choices are missing and the constructor's catch runs.
     */
    public String[] StatusEscolha;
    /**
     * Static, so it is shared by every instance of this adapter; getItemViewType writes the last
     * position asked for into it.
     */
    public static int Position;
    /**
     * Holds the last dialog opened from a bell icon. The turn-off, Notificar and Fixar paths call
     * dismiss on it inside try blocks, which also absorbs the NullPointerException while no dialog
     * has been created yet.
     */
    public AlertDialog alert = null;
    /**
     * Used for resources, toasts, starting activities and dialogs. The bell dialog casts it to
     * Activity, so that path needs an Activity context.
     */
    public Context context;

    /**
     * If the slip or its choices are null, the constructor opens MainActivity_Fragment instead of
     * throwing, but the adapter is still built and then shows no rows.
     */
    public RecyclerAdapter_Detalhes(Bilhete values, Context context, Toolbar toolbar) {
        this.toolbar = toolbar;
        this.values = values;

        this.context = context;

        try {
            StatusEscolha = new String[this.values.Data.Escolhas.length];

        }catch (Exception e){
            Intent i = new Intent(this.context, MainActivity_Fragment.class);
            this.context.startActivity(i);
        }
    }

    /**
     * Returns the position itself as the view type, so every row has a type of its own.
     * RecyclerView then only reuses a holder for the same position, and onCreateViewHolder can
     * tell the header (0) from the cards.
     */
    @Override
    public int getItemViewType(int position) {
        Position = position;
        return position;
    }

    @NonNull
    @Override
    public PopularView_View_Holder_Detalhe onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the position (see getItemViewType): 0 inflates the header layout and every
        // other value inflates the choice card. Both holders receive the same slip and context.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_bilhete_detalhes, parent, false);

                return new PopularView_View_Holder_Detalhe(view, values, context);
            }
            default: {
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_bilhete_detalhe_card, parent, false);

                return new PopularView_View_Holder_Detalhe(view1, values, context);
            }
        }
    }


    /**
     * Colours a card's bar by its choice's status, taking the adapter position and reading
     * Escolhas[position - 1]. Statuses 0 to 4 each pick one background colour, any other number
     * leaves the background as it was, and a non-numeric status throws NumberFormatException.
     * Position 0 would read index -1 and throw ArrayIndexOutOfBoundsException.
     */
    public static void Mudar_Cor_Status_Bilhete(LinearLayout bilhete, Context context, Bilhete values, int position) {


        if (Integer.parseInt(values.Data.Escolhas[position - 1].Status) == 0) {
            bilhete.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_aberto));

        } else if (Integer.parseInt(values.Data.Escolhas[position - 1].Status) == 1) {
            bilhete.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_perdeu));

        } else if (Integer.parseInt(values.Data.Escolhas[position - 1].Status) == 2) {
            bilhete.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_ganhou));

        } else if (Integer.parseInt(values.Data.Escolhas[position - 1].Status) == 3) {
            bilhete.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_cancelado));

        } else if (Integer.parseInt(values.Data.Escolhas[position - 1].Status) == 4) {
            bilhete.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_devolvido));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final PopularView_View_Holder_Detalhe holder, final int position) {

        // Row 0 is the header; any other position n shows Escolhas[n - 1]. For example, with three
        // choices, rows 1, 2 and 3 show indices 0, 1 and 2.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The header gets a top margin of 10 pixels (setMargins takes pixels), while cards get
            // zero margins below.
            layoutParams.setMargins(0, 10, 0, 0);
            holder.itemView.setLayoutParams(layoutParams); //causes layout update

            // Re-registering on each header bind replaces the toolbar's previous listener with one
            // that uses this adapter's slip.
            Set_Toolbar_Click(toolbar);

            LinearLayout CambistaPaga = holder.itemView.findViewById(R.id.LL_CAmbista_Paga);
            // A prize percentage of "0" hides this line; any other value must parse as an int, or
            // parseInt throws.
            if (values.PercentualPremioCambista.equals("0")) {
                CambistaPaga.setVisibility(View.GONE);

            } else {
                CambistaPaga.setVisibility(View.VISIBLE);
                TextView Txt_Valor_Cambista_Paga = holder.itemView.findViewById(R.id.Txt_Valor_Cambista_Paga);

                int xPercentualPremioCambista = Integer.parseInt(values.PercentualPremioCambista);

                // Subtracts the percentage from the possible return. With Possivel_Retorno 200 and
                // 10 percent: 200 - 2000 / 100 = 180, shown as 180.00 with the default locale's
                // decimal separator.
                float result = values.Data.Possivel_Retorno - (values.Data.Possivel_Retorno * xPercentualPremioCambista) / (float)100;

                DecimalFormat formato = new DecimalFormat("#.00");
                Txt_Valor_Cambista_Paga.setText(formato.format(result));
            }

            TextView Adapter_Txt_Id_Bilhete = holder.itemView.findViewById(R.id.Adapter_Txt_Id_Bilhete);
            TextView Adapter_Data_Bilhete = holder.itemView.findViewById(R.id.Adapter_Data_Bilhete);
            TextView Adapter_Txt_Valor_Apostado = holder.itemView.findViewById(R.id.Adapter_Txt_Valor_Apostado);
            TextView Adapter_Txt_Possivel_Retorno = holder.itemView.findViewById(R.id.Adapter_Txt_Possivel_Retorno);
            TextView Adapter_Txt_Status = holder.itemView.findViewById(R.id.Adapter_Txt_Status);
            TextView Adapter_Txt_Cliente = holder.itemView.findViewById(R.id.Adapter_Txt_Cliente);
            TextView Adapter_Txt_Cotacao = holder.itemView.findViewById(R.id.Adapter_Txt_Cotacao);
            TextView Adapter_Txt_Cambista = holder.itemView.findViewById(R.id.Adapter_Txt_Cambista);

            TextView Detalhes_Url_Banca = holder.itemView.findViewById(R.id.Detalhes_Url_Banca);
            Detalhes_Url_Banca.setText(values.Url_Base);

            Popular_Bilhetes_Layout.Set_Text(values, Adapter_Txt_Id_Bilhete, Adapter_Data_Bilhete, Adapter_Txt_Valor_Apostado, Adapter_Txt_Possivel_Retorno, Adapter_Txt_Status, Adapter_Txt_Cliente, Adapter_Txt_Cotacao, Adapter_Txt_Cambista);

        } else {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams); //causes layout update


            CardView Layout_Adapter_CardView = holder.itemView.findViewById(R.id.Layout_Adapter_CardView);

            // The lambda captures this bind's position, so a click acts on Escolhas[position - 1].
            // Sports other than Futebol and Basquete match no branch, and the click does nothing.
            Layout_Adapter_CardView.setOnClickListener(v -> {

                if (values.Data.Escolhas[position - 1].Nome_Esporte.equals("Futebol")) {

                    // Both ids are needed for the live request below; if either is null, only a
                    // toast is shown.
                    if (values.Data.Escolhas[position - 1].Id_Campeonato != null && values.Data.Escolhas[position - 1].Id_365 != null) {

                        // A Tipo_AoVivo of 2 only shows a toast, and 3 opens a web search for the
                        // match name followed by a toast. Any other value opens the live view
                        // behind a blocking progress dialog.
                        if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 2) {
                            Toast.makeText(context, "Aguarde o início do jogo", Toast.LENGTH_LONG).show();
                        } else if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 3) {

                            try {
                                // The match name is URL-encoded as UTF-8 into the search query.
                                // Failures from encoding or from starting the browser are
                                // swallowed, and the toast below still shows.
                                Uri uri = Uri.parse("http://www.google.com/#q=" + URLEncoder.encode(values.Data.Escolhas[position - 1].Nome_Jogo, "UTF-8"));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                context.startActivity(intent);

                            } catch (Exception e) {
                            }

                            Toast.makeText(context, "O jogo foi finalizado", Toast.LENGTH_LONG).show();

                        } else {


                            // The dialog cannot be cancelled by the user and is passed to
                            // HttpAoVivo.AoVivo_FootbalCampinho; nothing in this adapter dismisses
                            // it.
                            ProgressDialog progressDialog = new ProgressDialog(context);
                            progressDialog.setMessage("Abrindo o campinho...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            HttpAoVivo.AoVivo_FootbalCampinho(context, values.Data.Escolhas[position - 1].Id_Campeonato, values.Data.Escolhas[position - 1].Id_365, progressDialog, values.Data.Escolhas[position - 1].IdPartidaBR, false, values.Data.Escolhas[position - 1].NomeCampeonato);

                        }

                    } else {
                        Toast.makeText(context, "Campinho indisponível", Toast.LENGTH_LONG).show();
                    }
                } else if (values.Data.Escolhas[position - 1].Nome_Esporte.equals("Basquete")) {

                    if (values.Data.Escolhas[position - 1].Id_Campeonato != null && values.Data.Escolhas[position - 1].Id_365 != null) {

                        // Follows the same flow as Futebol but with the values 12 and 13, and
                        // without a toast after the search. The live view goes through the same
                        // AoVivo_FootbalCampinho call with the same arguments.
                        if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 12) {
                            Toast.makeText(context, "Aguarde o início do jogo", Toast.LENGTH_LONG).show();
                        } else if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 13) {

                            try {
                                Uri uri = Uri.parse("http://www.google.com/#q=" + URLEncoder.encode(values.Data.Escolhas[position - 1].Nome_Jogo, "UTF-8"));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                context.startActivity(intent);

                            } catch (Exception e) {
                            }

                        } else {


                            ProgressDialog progressDialog = new ProgressDialog(context);
                            progressDialog.setMessage("Processando a solicitação...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            HttpAoVivo.AoVivo_FootbalCampinho(context, values.Data.Escolhas[position - 1].Id_Campeonato, values.Data.Escolhas[position - 1].Id_365, progressDialog, values.Data.Escolhas[position - 1].IdPartidaBR, false, values.Data.Escolhas[position - 1].NomeCampeonato);

                        }

                    } else {

                        Toast.makeText(context, "Indisponível", Toast.LENGTH_LONG).show();
                    }
                }


            });


            TextView Detalhe_Data_Jogo = holder.itemView.findViewById(R.id.Detalhe_Data_Jogo);


            LinearLayout LL_StatusAoVivo = holder.itemView.findViewById(R.id.LL_StatusAoVivo);

            TextView TxtAoVivoData = holder.itemView.findViewById(R.id.TxtAoVivoData);
            TextView TxtAoVivoHora = holder.itemView.findViewById(R.id.TxtAoVivoHora);

            TextView TxtPlacar = holder.itemView.findViewById(R.id.TxtPlacar);

            values.Data.Escolhas[position - 1].Nome_Esporte.equals("Futebol");

            // For these Tipo_AoVivo values, the live status, date and time views are hidden and
            // the data line shows the sport and the date. The date is parsed and re-formatted with
            // the same pattern, which pads single-digit fields to two digits. A value that does
            // not parse is shown as stored.
            if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 3
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 2
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 0
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 23
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 24
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 12
                    || values.Data.Escolhas[position - 1].Tipo_AoVivo == 13) {

                LL_StatusAoVivo.setVisibility(View.GONE);
                TxtAoVivoData.setVisibility(View.GONE);
                TxtAoVivoHora.setVisibility(View.GONE);

                Date date = null;
                try {
                    date = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(values.Data.Escolhas[position - 1].Data);
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String data = dateFormat.format(date);
                    Detalhe_Data_Jogo.setText(values.Data.Escolhas[position - 1].Nome_Esporte + " - " + data);
                } catch (Exception e) {
                    Detalhe_Data_Jogo.setText(values.Data.Escolhas[position - 1].Nome_Esporte + " - " + values.Data.Escolhas[position - 1].Data);
                }

            }

            ImageView Image_AoVivo = holder.itemView.findViewById(R.id.Image_AoVivo);
            // The bell shows only when both ids are set, the Tipo_AoVivo is not 3, 13 or 24, and
            // the choice status is "0"; every other case hides it. AoVivo_Actived picks between
            // the two icons.
            if (values.Data.Escolhas[position - 1].Id_Campeonato != null && values.Data.Escolhas[position - 1].Id_365 != null && values.Data.Escolhas[position - 1].Tipo_AoVivo != 3 && values.Data.Escolhas[position - 1].Tipo_AoVivo != 13 && values.Data.Escolhas[position - 1].Tipo_AoVivo != 24 ) {
                if (values.Data.Escolhas[position - 1].Status.equals("0")) {
                    Image_AoVivo.setVisibility(View.VISIBLE);

                    if (values.Data.Escolhas[position - 1].AoVivo_Actived) {
                        Image_AoVivo.setImageResource(R.drawable.ic_lace2);
                    } else {
                        Image_AoVivo.setImageResource(R.drawable.ic_lace1);
                    }

                    // If notifications are on, a click turns them off. DAL_Bilhete gets 0 for the
                    // choice's Id, the notification whose id is IdPartidaBR parsed as an int is
                    // cancelled, and the whole list is rebound.
                    Image_AoVivo.setOnClickListener(v -> {
                        //Aqui verifica se o evento já foi notificado
                        if (values.Data.Escolhas[position - 1].AoVivo_Actived) {

                            //Cancelar notificações
                            DAL_Bilhete.Atualizar_AoVivoEscolha(context, String.valueOf(0), String.valueOf(values.Data.Escolhas[position - 1].Id), "0");

                            Toast.makeText(context, "Notificações canceladas para este jogo.", Toast.LENGTH_LONG).show();

                            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // IdPartidaBR serves as the notification id, so it must be a numeric
                            // string, or parseInt throws inside the click.
                            nm.cancel(Integer.parseInt(values.Data.Escolhas[position - 1].IdPartidaBR));

                            notifyDataSetChanged();

                            try {
                                alert.dismiss();
                            } catch (Exception Ex) {
                            }

                        } else {

                            // Otherwise a dialog offers two modes. Notificar stores 1 with the
                            // last argument "0", and Fixar stores 1 with the last argument "1".
                            AlertDialog.Builder alertadd = new AlertDialog.Builder(context);
                            // Throws ClassCastException when the context is not an Activity.
                            LayoutInflater factory = ((Activity) context).getLayoutInflater();


                            // Inflated without a parent because the AlertDialog takes it as its
                            // content view.
                            @SuppressLint("InflateParams") final View view = factory.inflate(R.layout.layout_dialog_select_typeof_notification_ao_vivo, null);
                            @SuppressLint("CutPasteId") Button Notificar = view.findViewById(R.id.Notificar);
                            @SuppressLint("CutPasteId") Button Fixar = view.findViewById(R.id.Fixar);


                            Notificar.setOnClickListener(v1 -> {


                                DAL_Bilhete.Atualizar_AoVivoEscolha(context, String.valueOf(1), String.valueOf(values.Data.Escolhas[position - 1].Id), "0");

                                notifyDataSetChanged();
                                try {
                                    alert.dismiss();
                                } catch (Exception Ex) {
                                }


                            });

                            Fixar.setOnClickListener(v12 -> {

                                // Only one choice may be fixed at a time. A count of 1 or more
                                // blocks Fixar with a toast and a rebind, and the dialog stays
                                // open. Otherwise the choice is stored with "1" and the dialog
                                // closes.
                                int NumeroEventosFixo = DAL_Bilhete.Verificar_Numero_Eventos_Fixo(context);

                                if (NumeroEventosFixo >= 1) {

                                    Toast.makeText(context, "Limite atingido", Toast.LENGTH_LONG).show();

                                    notifyDataSetChanged();
                                } else {
                                    DAL_Bilhete.Atualizar_AoVivoEscolha(context, String.valueOf(1), String.valueOf(values.Data.Escolhas[position - 1].Id), "1");
                                    try {
                                        alert.dismiss();
                                    } catch (Exception Ex) {
                                    }
                                }
                            });

                            alertadd.setView(view);

                            // The empty listener still closes the dialog, because AlertDialog
                            // buttons dismiss it by default.
                            alertadd.setNegativeButton("Cancelar", (dialog, which) -> {

                            });

                            // Kept in the field so the button listeners above, which read alert
                            // only when clicked, can dismiss this dialog.
                            alert = alertadd.create();

                            alert.show();

                        }
                    });

                } else {
                    //gone
                    Image_AoVivo.setVisibility(View.GONE);
                }
            } else Image_AoVivo.setVisibility(View.GONE);

            ImageView TxtTime1 = holder.itemView.findViewById(R.id.TxtTime1);
            ImageView TxtTime2 = holder.itemView.findViewById(R.id.TxtTime2);
            ImageView TxtImagePais = holder.itemView.findViewById(R.id.TxtImagePais);
            // IdPais must parse as an int; GetFlag turns it into the flag's image resource.
            TxtImagePais.setImageResource(GetFlag.get(context, Integer.parseInt(values.Data.Escolhas[position - 1].IdPais)));

            // Team names are split on " - " first, then " x ". A name with neither is shown whole
            // as the first team, and the second team is left empty.
            String[] separated = {values.Data.Escolhas[position - 1].Nome_Jogo};
            if (values.Data.Escolhas[position - 1].Nome_Jogo.contains(" - ")) {
                separated = values.Data.Escolhas[position - 1].Nome_Jogo.split(" - ");
            } else if (values.Data.Escolhas[position - 1].Nome_Jogo.contains(" x ")) {
                separated = values.Data.Escolhas[position - 1].Nome_Jogo.split(" x ");
            }
            TextView Detalhe_Time1 = holder.itemView.findViewById(R.id.Detalhe_Time1);
            TextView Detalhe_Time2 = holder.itemView.findViewById(R.id.Detalhe_Time2);
            Detalhe_Time1.setText(separated[0].toString().trim());
            Detalhe_Time2.setText(separated.length > 1 ? separated[1].toString().trim() : "");

            TextView Detalhe_Nome_Campeonato = holder.itemView.findViewById(R.id.Detalhe_Nome_Campeonato);

            String ValorCampeonato = null;
            if (values.Data.Escolhas[position - 1].NomeCampeonato.trim().length() <= 30) {
                ValorCampeonato = values.Data.Escolhas[position - 1].NomeCampeonato.trim();
            } else {
                ValorCampeonato = values.Data.Escolhas[position - 1].NomeCampeonato.trim().substring(0, 27) + "...";

            }
            Detalhe_Nome_Campeonato.setText(values.Data.Escolhas[position - 1].NomeCampeonato.trim());

            TextView Bilhete_Nome_Bet = holder.itemView.findViewById(R.id.Bilhete_Nome_Bet);
            Bilhete_Nome_Bet.setText(values.Data.Escolhas[position - 1].Nome_Bet);

            TextView Bilhete_Nome_Odd = holder.itemView.findViewById(R.id.Bilhete_Nome_Odd);
            Bilhete_Nome_Odd.setText(values.Data.Escolhas[position - 1].Nome_Odd + ":");

            TextView Bilhete_detalhe_jogo_cot = holder.itemView.findViewById(R.id.Bilhete_detalhe_jogo_cot);
            DecimalFormat formato = new DecimalFormat("#.00");
            // Valor_Odd is parsed with Double.parseDouble, which expects a dot as the decimal
            // point, and is shown with two decimals. For example, "1.5" is shown as 1.50 with the
            // locale's separator.
            Bilhete_detalhe_jogo_cot.setText(formato.format(Double.parseDouble(values.Data.Escolhas[position - 1].Valor_Odd)));

            TextView Bilhete_detalhe_Status = holder.itemView.findViewById(R.id.Bilhete_detalhe_Status);
            // Status is parsed as an int and turned into its label by
            // Status_Bilhete.Convert_Int_To_String; a non-numeric status throws.
            Bilhete_detalhe_Status.setText(Status_Bilhete.Convert_Int_To_String(Integer.parseInt(values.Data.Escolhas[position - 1].Status)));
            LinearLayout bilhete = holder.itemView.findViewById(R.id.Layout_Adapter_Barra_Bilhete);

            TextView AoVivoStatus = holder.itemView.findViewById(R.id.AoVivoStatus);

            // ImageLoader loads each team's image asynchronously, using a path that ends with
            // IdTime1BR or IdTime2BR.
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + values.Data.Escolhas[position - 1].IdTime1BR, TxtTime1);
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + values.Data.Escolhas[position - 1].IdTime2BR, TxtTime2);

            Detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            // Tipo_AoVivo 2, 12 and 23 first set the score text to "X". This check stands alone,
            // so those values still reach the async task below.
            if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 2 || values.Data.Escolhas[position - 1].Tipo_AoVivo == 12 || values.Data.Escolhas[position - 1].Tipo_AoVivo == 23)
                TxtPlacar.setText("X");
            // For 3, 13 and 24, the bar is coloured from the choice status and the score shows
            // "PlacarTime1 - PlacarTime2" when both are set; for example, 2 and 1 give "2 - 1". A
            // value of 128 shows "X". Every other value starts AscynAoVivoBilheteDetalhes with the
            // row's views for it to fill.
            if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 3 || values.Data.Escolhas[position - 1].Tipo_AoVivo == 13 || values.Data.Escolhas[position - 1].Tipo_AoVivo == 24) {

                Mudar_Cor_Status_Bilhete(bilhete, context, values, position);

                if (values.Data.Escolhas[position - 1].PlacarTime1 != null && values.Data.Escolhas[position - 1].PlacarTime2 != null) {
                    TxtPlacar.setText(values.Data.Escolhas[position - 1].PlacarTime1 + " - " + values.Data.Escolhas[position - 1].PlacarTime2);
                }
            } else if (values.Data.Escolhas[position - 1].Tipo_AoVivo == 128) TxtPlacar.setText("X");
            else {
                new AscynAoVivoBilheteDetalhes(position, values, AoVivoStatus, bilhete, position, Detalhe_Data_Jogo, TxtPlacar, LL_StatusAoVivo, TxtAoVivoData, TxtAoVivoHora, TxtTime1, TxtTime2, context).execute();

            }

            // When the data line reads exactly "Ao Vivo 61'" at this point, the row falls back to
            // the same sport-and-date display used above.
            if (Detalhe_Data_Jogo.getText().equals("Ao Vivo 61'")) {
                LL_StatusAoVivo.setVisibility(View.GONE);
                TxtAoVivoData.setVisibility(View.GONE);
                TxtAoVivoHora.setVisibility(View.GONE);

                Date date = null;
                try {
                    date = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(values.Data.Escolhas[position - 1].Data);
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String data = dateFormat.format(date);
                    Detalhe_Data_Jogo.setText(values.Data.Escolhas[position - 1].Nome_Esporte + " - " + data);
                } catch (Exception e) {
                    Detalhe_Data_Jogo.setText(values.Data.Escolhas[position - 1].Nome_Esporte + " - " + values.Data.Escolhas[position - 1].Data);
                }
            }
        }
    }

    /**
     * Installs the toolbar's menu listener. Share receives a one-element list holding this slip,
     * delete receives the slip's trimmed code, and info receives the slip. Every item, including
     * unknown ones, is reported as handled.
     */
    public void Set_Toolbar_Click(Toolbar toolbar) {
        // The list is rebuilt on each click so that sharing always gets the adapter's current slip.
        toolbar.setOnMenuItemClickListener(item -> {

            List<Bilhete> Bilhetes = new ArrayList<>();
            Bilhetes.add(values);

            switch (item.getItemId()) {

                case R.id.Selecionado_Compartilhar:


                    Compartilhar_Bilhetes.Compartilhar_detalhes(context, Bilhetes);

                    return true;
                case R.id.Selecionado_excluir:

                    Excluir_Bilhetes.Exluir_Detalhe(context, values.Data.Codigo_Do_Bilhete.trim());

                    break;
                case R.id.Selecionado_Info:

                    Show_Info.SHOW(context, values);
                    break;
                default:
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null slip, Data or choice array yields no rows, so the header is not shown either.
        // Otherwise there is one header plus one row per choice; for example, 3 choices give 4
        // rows.
        if (values == null || values.Data == null || values.Data.Escolhas == null) {
            return 0;
        }
        return values.Data.Escolhas.length + 1;
    }
}
