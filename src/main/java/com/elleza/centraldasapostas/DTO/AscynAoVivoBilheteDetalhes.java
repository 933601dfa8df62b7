/*
 * Refreshes one row of a ticket-detail screen from live game data once an AsyncTask finishes. The
 * background step does nothing, so onPostExecute does all the work on the main thread. It first
 * colours the row from the choice's stored status, then picks a football or basketball routine by
 * sport name. Each routine finds the matching game in Global.ListaJogosGameCenter by id and orders
 * its score by the choice's Inverter flag. It then writes logo ids, score and live type through
 * DAL_Bilhete and updates the row's views. Context and the per-choice status cache are static, so
 * every instance shares them.
 */
package com.elleza.centraldasapostas.DTO;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.Noticacoes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.HashMap.AoVivoHashMap;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the views of a single row plus its ticket; Position and viewType are both 1-based indexes
 * into the ticket's Escolhas array, and different steps read the choice through one or the other.
 */
public class AscynAoVivoBilheteDetalhes extends AsyncTask<Void, Void, Void> {
    int Position;
    Bilhete _Bilhete;
    TextView AoVivoStatus;
    LinearLayout Linear;
    int viewType;
    TextView Detalhe_Data_Jogo;
    TextView Placar;
    LinearLayout LL_StatusAoVivo;
    TextView TxtAoVivoData;
    TextView TxtAoVivoHora;
    ImageView TxtTime1;
    ImageView TxtTime2;
    /**
     * Static, so the latest constructor call sets it for every instance; Mudar_Cor_Status_Bilhete
     * resolves its colours through this field.
     */
    static Context context;
    /**
     * Cache of the status label last shown per choice, indexed by Position - 1; it holds either a
     * name from Status_Bilhete.Convert_Int_To_String or the text of a live result such as
     * Ganhando, Perdendo, NaoSuportado or "null".
     */
    private static String [] StatusEscolha;

    public AscynAoVivoBilheteDetalhes(int position, Bilhete bilhete, TextView aoVivoStatus, LinearLayout linear, int viewType, TextView detalhe_Data_Jogo, TextView placar, LinearLayout LL_StatusAoVivo, TextView txtAoVivoData, TextView txtAoVivoHora, ImageView txtTime1, ImageView txtTime2, Context _Context) {
        Position = position;
        _Bilhete = bilhete;
        AoVivoStatus = aoVivoStatus;
        Linear = linear;
        this.viewType = viewType;
        Detalhe_Data_Jogo = detalhe_Data_Jogo;
        Placar = placar;
        this.LL_StatusAoVivo = LL_StatusAoVivo;
        this.TxtAoVivoData = txtAoVivoData;
        this.TxtAoVivoHora = txtAoVivoHora;
        TxtTime1 = txtTime1;
        TxtTime2 = txtTime2;
        context = _Context;
        // Each construction replaces the shared cache with an empty array sized to this ticket's
        // choices, so labels cached by earlier instances are dropped; Escolhas must be non-null
        // here or the constructor throws.
        StatusEscolha = new String[bilhete.Data.Escolhas.length];
    }

    /**
     * Returns at once; AsyncTask then calls onPostExecute on the main thread, which is where every
     * read, DAL write and view change below happens.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Any exception here or in the sport routines is swallowed, for example a non-numeric
        // Status, an index outside Escolhas or a football game name without a separator. The row
        // is left as far as it got.
        try{
            //ALTERA STATUS DA ESCOLHA
            if (!_Bilhete.Data.Escolhas[viewType - 1].Status.equals( "0")) {
                // A settled choice (Status other than "0") is repainted from its stored status on
                // every run, whatever the cache holds.
                Mudar_Cor_Status_Bilhete(Linear,context,_Bilhete,viewType);
            } else if (StatusEscolha[Position -1] == null) {
                // Open choice with no cached label yet: cache its converted label and paint the
                // row and date text with the open colours.
                String status = Status_Bilhete.Convert_Int_To_String(Integer.parseInt(_Bilhete.Data.Escolhas[viewType - 1].Status));
                StatusEscolha[Position -1] = status;
                Mudar_Cor_Status_Bilhete(Linear, context,_Bilhete, viewType);
                Detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else if (!StatusEscolha[Position -1].equals( "Ganhando") && !StatusEscolha[Position -1].equals("Perdendo")) {
                // Open choice whose cached label is not Ganhando or Perdendo: repaint and refresh
                // the label. Once the football routine has cached a live Ganhando or Perdendo,
                // none of these branches runs, so the live colour it set stays in place.
                Mudar_Cor_Status_Bilhete(Linear,context,_Bilhete, viewType);
                Detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                int status = Integer.parseInt(_Bilhete.Data.Escolhas[viewType - 1].Status);
                StatusEscolha[Position -1] = Status_Bilhete.Convert_Int_To_String(status);
            }

            // Only "Futebol" and "Basquete" get live processing; any other sport name stops after
            // the status colouring above.
            if (_Bilhete.Data.Escolhas[viewType - 1].Nome_Esporte.equals("Futebol")) {
                ProcessFootbal(Position,_Bilhete,AoVivoStatus,Linear,viewType,Detalhe_Data_Jogo,Placar,LL_StatusAoVivo,TxtAoVivoData,TxtAoVivoHora,TxtTime1,TxtTime2,context);
            }else if(_Bilhete.Data.Escolhas[viewType - 1].Nome_Esporte.equals("Basquete")){
                ProcessBasquete(Position,_Bilhete,AoVivoStatus,Linear,viewType,Detalhe_Data_Jogo,Placar,LL_StatusAoVivo,TxtAoVivoData,TxtAoVivoHora,TxtTime1,TxtTime2,context);
            }
        }catch (Exception ex){

        }
    }

    /**
     * Updates one football row from the live game list while holding Global.LockAoVivo; the game
     * name comes from the choice at position, while date, score and status come from the choice at
     * viewType.
     */
    private static void ProcessFootbal(int position, Bilhete bilhete, TextView aoVivoStatus, LinearLayout linear, int viewType, TextView detalhe_Data_Jogo, TextView placar, LinearLayout LL_StatusAoVivo, TextView txtAoVivoData, TextView txtAoVivoHora, ImageView txtTime1, ImageView txtTime2, Context context) {
        // The lock serialises this routine with any other block synchronised on the same object;
        // the basketball routine does not take it.
        synchronized (Global.LockAoVivo) {
            // Ticket status "3" or "4" stops here before any lookup or write.
            if (bilhete.Data.Status.equals("3") || bilhete.Data.Status.equals("4")) {
                return;
            }
            // Team names come from Nome_Jogo split on " - " first, then " x "; for example "A x B"
            // gives ["A", "B"]. With neither separator partes stays null, the name assignments
            // below throw, and onPostExecute's catch ends the update.
            String[] partes = null;
            if (bilhete.Data.Escolhas[position - 1].Nome_Jogo.contains(" - ")) {
                partes = bilhete.Data.Escolhas[position - 1].Nome_Jogo.split(" - ");
            } else if (bilhete.Data.Escolhas[position - 1].Nome_Jogo.contains(" x ")) {
                partes = bilhete.Data.Escolhas[position - 1].Nome_Jogo.split(" x ");
            }
            // Carries bet name, option name, team names and, later, the half scores into
            // AoVivoHashMap.ProcessReult.
            final ResultFootbolAoVivo lstGeralJogoFutibol = new ResultFootbolAoVivo();
            lstGeralJogoFutibol.BetNome = bilhete.Data.Escolhas[position - 1].Nome_Bet;
            lstGeralJogoFutibol.OptionNome = bilhete.Data.Escolhas[position - 1].Nome_Odd;
            lstGeralJogoFutibol.NomeTime1 = partes[0].trim();
            lstGeralJogoFutibol.NomeTime2 = partes[1].trim();
            lstGeralJogoFutibol.IdJogo = bilhete.Data.Escolhas[position - 1].Id_365;

            // Past this point only ticket status "0" or "1" with a loaded game list does anything;
            // both other cases fall out with no change.
            if (!bilhete.Data.Status.equals("0") && !bilhete.Data.Status.equals("1")) {
                //nem vou entrar não processo mais nada
            } else if (Global.ListaJogosGameCenter == null) {
                //nem vou entrar não processo mais nada
            }

            else {
                GeralBasicJogos jogo = null;
                // Linear scan: jogo is reset to null at the end of each non-matching pass. It is
                // non-null after the loop only when break fired on a trimmed id match with Id_365,
                // and a null Id_365 never matches.
                for (int x = 0; x < Global.ListaJogosGameCenter.size(); x++) {
                    jogo = Global.ListaJogosGameCenter.get(x);

                    if (String.valueOf(jogo.ID) != null && lstGeralJogoFutibol.IdJogo != null && String.valueOf(jogo.ID).trim().equals(lstGeralJogoFutibol.IdJogo.trim())) {

                        break;
                    }
                    jogo = null;
                }
                if (jogo != null) {
                    String DiaFormatado = "";
                    String HoraFormatada = "";
                    // Day and month for the row. Parsing reads only the leading dd/MM and ignores
                    // the rest of Data, so a full date-time value yields just its day and month.
                    // On failure DiaFormatado stays empty.
                    try {
                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM");
                        Date dateObj = curFormater.parse(bilhete.Data.Escolhas[viewType - 1].Data);
                        SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM");
                        String newDateStr = postFormater.format(dateObj);

                        DiaFormatado = newDateStr;
                    } catch (Exception ex) {

                    }

                    // Hour and minute: Data must parse in full day/month/year hour:minute form,
                    // otherwise HoraFormatada stays empty.
                    try {
                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        Date dateObj = curFormater.parse(bilhete.Data.Escolhas[viewType - 1].Data);
                        SimpleDateFormat postFormater = new SimpleDateFormat("HH:mm");
                        String newDateStr = postFormater.format(dateObj);
                        HoraFormatada = newDateStr;
                    } catch (Exception ex) {

                    }
                    // The first two entries of jogo.Times are taken as teams 1 and 2 and stored
                    // against the choice Id as its logo ids; a game with fewer than two teams
                    // throws here.
                    String idTime1 = String.valueOf(jogo.Times.get(0).ID);
                    String idTime2 = String.valueOf(jogo.Times.get(1).ID);

                    String Id_Logo_Time1 = idTime1;
                    String Id_Logo_Time2 = idTime2;

                    //Gravar ID AO VIVO DO JOGO APOSTADO
                    DAL_Bilhete.AoVivo_Add_Id_Logo(String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), Id_Logo_Time1, Id_Logo_Time2, bilhete.Data.Escolhas[position - 1]);
                    //COLOCAR PLACAR NOS ITEMS DA TELA
                    int ContPlacar1 = 0;
                    int ContPlacar2 = 0;
                    // Inverter "0" or "1" keeps the feed order and "2" swaps it; negative values
                    // become 0. Example: Placar starting [2, 1] with Inverter "2" gives Time1Gols
                    // 1 and Time2Gols 2. Any other Inverter value leaves 0 - 0.
                    if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("0") || bilhete.Data.Escolhas[viewType - 1].Inverter.equals("1")) {
                        ContPlacar1 = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                        ContPlacar2 = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                    }
                    else if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("2")) {//INVERTER OS VALORES DA APOSTA
                        ContPlacar1 = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                        ContPlacar2 = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                    }
                    // These totals are written with marker "1" before the game state is checked,
                    // so the stored score is refreshed on every pass through a found game.
                    final int Time1Gols = (int) ContPlacar1;
                    final int Time2Gols = (int) ContPlacar2;
                    int Time1Gols1Tempo = 0;
                    int Time2Gols1Tempo = 0;
                    int Time1Gols2Tempo = 0;
                    int Time2Gols2Tempo = 0;
                    //SETAR PLACAR DADOS DA API NA BASE DE DADOS INTERNA
                    DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "1", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                    //VERIFICAR PARA COMPLETAR PLACAR
                    if ((jogo.STID == 3 || jogo.STID == 2 || jogo.STID == 5)) {
                        // STID 2, 3 or 5 ends processing after this block. STID 2 shows only "X".
                        // For 3 or 5, the final score is stored again with marker "2" and shown,
                        // but only when Tipo_AoVivo is not 3 and both stored PlacarTime values are
                        // present.
                        if (jogo.STID == 2) {
                            placar.setText("X");
                        } else if (bilhete.Data.Escolhas[viewType - 1].Tipo_AoVivo != 3 && bilhete.Data.Escolhas[viewType - 1].PlacarTime1 != null && bilhete.Data.Escolhas[viewType - 1].PlacarTime2 != null) {
                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            placar.setText(String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols));
                        }
                        // Returning here skips the live-type updates below for these states.
                        return;
                    }
                    else {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (bilhete.Data.Escolhas[viewType - 1].Tipo_AoVivo !=3 && jogo.STID == 3) {
                            notificationManager.cancel(Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].IdPartidaBR));
                            Noticacoes.Notificar_Fim_Do_Jogo(context,bilhete.Data.Escolhas[viewType - 1].IdPartidaBR,partes[0],partes[1],String.valueOf(Time1Gols),String.valueOf(Time2Gols));
                        }
                            // A running game is recorded with its STID, "1" and false against the
                            // choice at position; its details are drawn only once the current time
                            // is past Stime.
                            if (jogo.AoVivo) {
                                //JOGO Esta Jogando
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context, String.valueOf(bilhete.Data.Escolhas[position - 1].Id), jogo.STID, String.valueOf(1),false);
                                //SE A DATA ATUAL FOR MAIOR QUE A DATA DO JOGO, PROCESSAR
                                try {
                                    // Stime must parse as dd-MM-yyyy HH:mm; a parse failure skips
                                    // the whole live panel through the catch below.
                                    SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                                    Date dateObj = curFormater.parse(jogo.Stime);

                                    Date Now = new Date();
                                    if (Now.compareTo(dateObj) > 0) {
                                        //JOGO ESTA A CORREN
                                        LL_StatusAoVivo.setVisibility(View.VISIBLE);
                                        txtAoVivoData.setVisibility(View.VISIBLE);
                                        txtAoVivoHora.setVisibility(View.VISIBLE);
                                        txtAoVivoData.setText(DiaFormatado);
                                        txtAoVivoHora.setText(HoraFormatada);
                                        //VERIFICAR PONTUACAO

                                        //APOSTANDO NO TIME 1
                                        if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("0") || bilhete.Data.Escolhas[viewType - 1].Inverter.equals("1")) {
                                            // Entries 2 and 3 are the first-half score, swapped
                                            // for Inverter "2" and clamped at 0 like the totals.
                                            ContPlacar1 = jogo.Placar.get(2) >= 0 ? jogo.Placar.get(2) : 0;
                                            ContPlacar2 = jogo.Placar.get(3) >= 0 ? jogo.Placar.get(3) : 0;
                                        }
                                        //VIROU APOSTA NO TIME 2
                                        else if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("2")) {//VIROU PARA TIME 2
                                            ContPlacar1 = jogo.Placar.get(3) >= 0 ? jogo.Placar.get(3) : 0;
                                            ContPlacar2 = jogo.Placar.get(2) >= 0 ? jogo.Placar.get(2) : 0;
                                        }
                                        //finalizando informações que irei usar
                                        Time1Gols1Tempo = (int) ContPlacar1;
                                        Time2Gols1Tempo = (int) ContPlacar2;
                                        //APOSTANDO NO TIME 1
                                        if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("0") || bilhete.Data.Escolhas[viewType - 1].Inverter.equals("1")) {
                                            ContPlacar1 = jogo.Placar.get(4) >= 0 ? jogo.Placar.get(4) : 0;
                                            ContPlacar2 = jogo.Placar.get(5) >= 0 ? jogo.Placar.get(5) : 0;
                                        }
                                        //VIROU APOSTA NO TIME 2
                                        else if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("2")) {//VIROU PARA TIME 2
                                            ContPlacar1 = jogo.Placar.get(5) >= 0 ? jogo.Placar.get(5) : 0;
                                            ContPlacar2 = jogo.Placar.get(4) >= 0 ? jogo.Placar.get(4) : 0;
                                        }
                                        //VERIFICAR PONTUACAO DO SEGUNDO TEMPO
                                        Time1Gols2Tempo = ContPlacar1 - Time1Gols1Tempo;
                                        // Second-half goals are entries 4 and 5 minus the first
                                        // half. Example: a first half of 1 - 0 and entries 4 and 5
                                        // of 3 - 1 give 2 - 1.
                                        Time2Gols2Tempo = ContPlacar2 - Time2Gols1Tempo;
                                        //VERIFICAR PONTUACAO
                                        lstGeralJogoFutibol.Time1Gols1Tempo = Time1Gols1Tempo;
                                        // The result object gets both halves and the full-time
                                        // totals, which, with the bet, option and team names set
                                        // earlier, is all ProcessReult receives.
                                        lstGeralJogoFutibol.Time2Gols1Tempo = Time2Gols1Tempo;
                                        lstGeralJogoFutibol.Time1Gols = Time1Gols;
                                        lstGeralJogoFutibol.Time2Gols = Time2Gols;
                                        lstGeralJogoFutibol.Time1Gols2Tempo = Time1Gols2Tempo;
                                        lstGeralJogoFutibol.Time2Gols2Tempo = Time2Gols2Tempo;

                                        AoVivoHashMap.StatusAposta status = null;
                                        try {
                                            // If ProcessReult throws, status stays null and
                                            // String.valueOf turns it into "null". That text
                                            // matches none of the colour branches below but is
                                            // still cached.
                                            status = AoVivoHashMap.ProcessReult(lstGeralJogoFutibol);
                                        } catch (Exception ex) {

                                        }
                                        //Mudar o placar!
                                        String placartexto = String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols);
                                        placar.setText(placartexto);
                                        // Caching the live label here is what lets onPostExecute
                                        // skip its open-status repaint on later runs once it reads
                                        // Ganhando or Perdendo.
                                        StatusEscolha[position -1] = String.valueOf(status);
                                        detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.md_red_900));
                                        // The detail line shows the sport, "AoVivo" and the game's
                                        // GTD value; the score text uses full-time totals, not the
                                        // half scores.
                                        detalhe_Data_Jogo.setText(bilhete.Data.Escolhas[viewType - 1].Nome_Esporte + " - " + "AoVivo" + ' ' + jogo.GTD);
                                        // Row colour follows the live result: Ganhando uses the
                                        // won colour, Perdendo the lost colour, and NaoSuportado
                                        // the primary dark colour with a fixed message. Any other
                                        // value leaves background and label as they were.
                                        if (String.valueOf(status).equals("Ganhando")) {
                                            linear.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_ganhou));
                                            aoVivoStatus.setText(String.valueOf(status));
                                        } else if (String.valueOf(status).equals("Perdendo")) {
                                            linear.setBackgroundColor(context.getResources().getColor(R.color.background_cupom_perdeu));
                                            aoVivoStatus.setText(String.valueOf(status));
                                        } else if (String.valueOf(status).equals("NaoSuportado")) {
                                            linear.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                            String texto = "Mercado não suportado";
                                            aoVivoStatus.setText(texto);
                                        }
                                    }
                                } catch (Exception ex) {

                                }

                            } else if(bilhete.Data.Escolhas[viewType - 1].Tipo_AoVivo == 3){
                                // Game not running but already typed 3: show and store the final
                                // score with marker "2" only when both stored PlacarTime values
                                // exist.
                                if (bilhete.Data.Escolhas[viewType - 1].PlacarTime1 != null && bilhete.Data.Escolhas[viewType - 1].PlacarTime2 != null) {
                                    DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                                    detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                    placar.setText(String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols));
                                }
                            }
                            else {
                                // Otherwise the choice is marked with live type 3, "0" and true,
                                // and its score is stored with marker "2", without touching the
                                // views.
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), 3, String.valueOf(0),true);
                                DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            }
                        }
                    }
                }
            }
    }

    /**
     * Basketball counterpart of ProcessFootbal with the same ticket checks, game lookup, date
     * formatting and logo and score writes. Here states 12 and 13 end it, type 13 marks a finished
     * choice, no bet result is evaluated and no lock is taken.
     */
    private static void ProcessBasquete(int position, Bilhete bilhete, TextView aoVivoStatus, LinearLayout linear, int viewType, TextView detalhe_Data_Jogo, TextView placar, LinearLayout LL_StatusAoVivo, TextView txtAoVivoData, TextView txtAoVivoHora, ImageView txtTime1, ImageView txtTime2, Context context) {
        // The live status panel is hidden up front and never shown again in this routine.
        LL_StatusAoVivo.setVisibility(View.GONE);
        if (bilhete.Data.Status.equals("3") || bilhete.Data.Status.equals("4")) {
            return;
        }
        String[] partes = null;
        // Same separator rule as football, but partes is never read afterwards, so a name without
        // a separator does not stop basketball processing.
        if (bilhete.Data.Escolhas[position - 1].Nome_Jogo.contains(" - ")) {
            partes = bilhete.Data.Escolhas[position - 1].Nome_Jogo.split(" - ");
        } else if (bilhete.Data.Escolhas[position - 1].Nome_Jogo.contains(" x ")) {
            partes = bilhete.Data.Escolhas[position - 1].Nome_Jogo.split(" x ");
        }

        if (bilhete.Data.Status.equals("0") || bilhete.Data.Status.equals("1")) {
            if (Global.ListaJogosGameCenter != null) {

                GeralBasicJogos jogo = null;

                for (int x = 0; x < Global.ListaJogosGameCenter.size(); x++) {
                    jogo = Global.ListaJogosGameCenter.get(x);

                    // Unlike the football lookup, only the game id is trimmed here, so Id_365 must
                    // match exactly, with no surrounding spaces.
                    if (String.valueOf(jogo.ID).trim().equals(bilhete.Data.Escolhas[position - 1].Id_365)) {
                        break;
                    }
                    jogo = null;
                }

                if (jogo != null) {
                    String DiaFormatado = "";
                    String HoraFormatada = "";
                    try {
                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM");
                        Date dateObj = curFormater.parse(bilhete.Data.Escolhas[viewType - 1].Data);
                        SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM");
                        String newDateStr = postFormater.format(dateObj);

                        DiaFormatado = newDateStr;
                    } catch (Exception ex) {

                    }

                    try {
                        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        Date dateObj = curFormater.parse(bilhete.Data.Escolhas[viewType - 1].Data);
                        SimpleDateFormat postFormater = new SimpleDateFormat("HH:mm");
                        String newDateStr = postFormater.format(dateObj);
                        HoraFormatada = newDateStr;
                    } catch (Exception ex) {

                    }
                    String idTime1 = String.valueOf(jogo.Times.get(0).ID);
                    String idTime2 = String.valueOf(jogo.Times.get(1).ID);

                    String Id_Logo_Time1 = idTime1;
                    String Id_Logo_Time2 = idTime2;
                    //Gravar ID AO VIVO DO JOGO APOSTADO
                    DAL_Bilhete.AoVivo_Add_Id_Logo(String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), Id_Logo_Time1, Id_Logo_Time2, bilhete.Data.Escolhas[position - 1]);
                    //COLOCAR PLACAR NOS ITEMS DA TELA
                    int ContPlacar1 = 0;
                    int ContPlacar2 = 0;
                    // Same ordering and clamping of the total score as football, driven by
                    // Inverter.
                    if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("0") || bilhete.Data.Escolhas[viewType - 1].Inverter.equals("1")) {
                        ContPlacar1 = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                        ContPlacar2 = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                    } else if (bilhete.Data.Escolhas[viewType - 1].Inverter.equals("2")) {//INVERTER OS VALORES DA APOSTA
                        ContPlacar1 = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                        ContPlacar2 = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                    }
                    final int Time1Gols = (int) ContPlacar1;
                    final int Time2Gols = (int) ContPlacar2;
                    //SETAR PLACAR DADOS DA API NA BASE DE DADOS INTERNA
                    DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "1", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                    //VERIFICAR PARA COMPLETAR PLACAR
                    if (jogo.STID == 13 || jogo.STID == 12) {
                        // STID 12 shows "X". STID 13 stores the final score with marker "2", shows
                        // it and records live type 13 with "0" and true. It skips all of this when
                        // the choice is already type 13 or a stored PlacarTime value is missing.
                        if (jogo.STID == 12) {
                            placar.setText("X");
                        } else if (bilhete.Data.Escolhas[viewType - 1].Tipo_AoVivo != 13 && bilhete.Data.Escolhas[viewType - 1].PlacarTime1 != null && bilhete.Data.Escolhas[viewType - 1].PlacarTime2 != null) {
                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            placar.setText(String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols));
                            DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), jogo.STID, String.valueOf(0),true);
                        }
                        return;
                    } else {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        // While running, the choice is recorded with its STID, "1" and false;
                        // after Stime passes, the row shows date, time, score and the game's
                        // Completion value in red.
                        if (jogo.AoVivo) {
                            //JOGO Esta Jogando
                            DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context, String.valueOf(bilhete.Data.Escolhas[position - 1].Id), jogo.STID, String.valueOf(1),false);
                            //SE A DATA ATUAL FOR MAIOR QUE A DATA DO JOGO, PROCESSAR
                            try {
                                SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                                Date dateObj = curFormater.parse(jogo.Stime);
                                String placartexto = "";
                                Date Now = new Date();
                                // Before Stime, or if Stime fails to parse, nothing is drawn.
                                if (Now.compareTo(dateObj) > 0) {
                                    txtAoVivoData.setVisibility(View.VISIBLE);
                                    txtAoVivoHora.setVisibility(View.VISIBLE);
                                    txtAoVivoData.setText(DiaFormatado);
                                    txtAoVivoHora.setText(HoraFormatada);
                                    placartexto = String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols);
                                    placar.setText(placartexto);
                                    //Mudar o Pannel!
                                    detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.md_red_900));
                                    detalhe_Data_Jogo.setText(bilhete.Data.Escolhas[viewType - 1].Nome_Esporte + " - " + "AoVivo" + ' ' + jogo.Completion);
                                }
                            } catch (Exception ex) {

                            }

                        } else if (!(bilhete.Data.Escolhas[viewType - 1].Tipo_AoVivo == 13)) {
                            // Not running and not yet type 13: once both stored PlacarTime values
                            // exist, the final score is shown and stored with marker "2", and the
                            // choice is recorded with the current STID, "0" and true.
                            if (bilhete.Data.Escolhas[viewType - 1].PlacarTime1 != null && bilhete.Data.Escolhas[viewType - 1].PlacarTime2 != null) {
                                DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                                detalhe_Data_Jogo.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                String placartexto = String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols);
                                placar.setText(placartexto);
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), jogo.STID, String.valueOf(0),true);
                            }
                        } else {
                            // Already type 13: the score is stored with marker "2" and shown again
                            // on every pass, with no PlacarTime check.
                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context, String.valueOf(bilhete.Data.Escolhas[viewType - 1].Id), String.valueOf(Time1Gols), String.valueOf(Time2Gols), "2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            String placartexto = String.valueOf(Time1Gols) + " - " + String.valueOf(Time2Gols);
                            placar.setText(placartexto);
                        }
                    }
                }

            }
        }
        }
    /**
     * Paints the row background from the choice's numeric Status. Codes 0 to 4 each pick a colour,
     * any other number leaves it unchanged, and a non-numeric value throws NumberFormatException
     * to the caller. Colours are resolved through the static context field, so a constructor must
     * have run first.
     */
    public static void Mudar_Cor_Status_Bilhete(LinearLayout Linear, Context context,Bilhete bilhete, int viewType) {
        if (Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].Status) == 0)//Aberto
            Linear.setBackgroundColor(AscynAoVivoBilheteDetalhes.context.getResources().getColor(R.color.background_cupom_aberto));
        else if (Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].Status) == 1) // 1- perdida / 2- ganho / 3- cancelado / 4- devolvido
            Linear.setBackgroundColor(AscynAoVivoBilheteDetalhes.context.getResources().getColor(R.color.background_cupom_perdeu));
        else if (Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].Status) == 2) // 1- perdida / 2- ganho / 3- cancelado / 4- devolvido
            Linear.setBackgroundColor(AscynAoVivoBilheteDetalhes.context.getResources().getColor(R.color.background_cupom_ganhou));
        else if (Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].Status) == 3) // 1- perdida / 2- ganho / 3- cancelado / 4- devolvido
            Linear.setBackgroundColor(AscynAoVivoBilheteDetalhes.context.getResources().getColor(R.color.background_cupom_cancelado));
        else if (Integer.parseInt(bilhete.Data.Escolhas[viewType - 1].Status) == 4) // 1- perdida / 2- ganho / 3- cancelado / 4- devolvido
            Linear.setBackgroundColor(AscynAoVivoBilheteDetalhes.context.getResources().getColor(R.color.background_cupom_devolvido));
    }
}
