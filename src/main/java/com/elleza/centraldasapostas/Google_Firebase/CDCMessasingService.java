/*
 * Receives Firebase data messages and uses them either to refresh live game scores and
 * notifications or to fetch a single ticket. onMessageReceived turns the payload into JSON. The
 * message "AutoRestart" runs ProcessService; any other message runs Atualizar, but only when the
 * user's Wi-Fi and mobile switches allow a network that is currently up. ProcessService holds
 * Global.LockAoVivo while it works. It collects game ids from the stored active choices and may
 * request game-center data through HttpAoVivo. It then matches each football choice against
 * Global.ListaJogosGameCenter in ProcessFootbalPlacar to store scores and end-of-game states, and
 * finally sends the ticket notifications. If a message cannot be read or a ticket fetch fails, the
 * generic error notification from Notificar is shown.
 */
package com.elleza.centraldasapostas.Google_Firebase;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.API.Http_Firebase;
import com.elleza.centraldasapostas.API.Noticacoes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.GeralBasicJogos;
import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;
import com.elleza.centraldasapostas.Global;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class CDCMessasingService extends FirebaseMessagingService
{
    @Override
    public void onNewToken(String s)
    {
        super.onNewToken(s);

        // The new token is only logged; nothing here stores or sends it.
        Log.d("NEW_TOKEN",s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Context context;
        JSONObject object;

        try
        {
            Map<String,String> parametrosPush = remoteMessage.getData();

            // Each data entry becomes a string field of the JSON object.
            object = new JSONObject(parametrosPush);

            context = getApplicationContext();
        }
        catch (Exception ex)
        {
            //Notificar erro somente se a leitura da mensagem falhar
            Notificar.Notificar_Erro(this);
            // Only a payload that cannot be read reaches this early return; errors later in the
            // method are swallowed silently.
            return;
        }

        try
        {
            // A payload without a "message" key throws here and ends in the empty catch at the
            // bottom, so nothing happens.
            if(object.getString("message").equals("AutoRestart"))
            {
                ProcessService(context);
            }
            else
            {
                //Obter Configurações do app
                ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // getNetworkInfo can return null on devices without that network type, which counts
                // as not connected.
                NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean TemConexaoWifi = mWifi != null && mWifi.isConnectedOrConnecting();
                NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                boolean TemConexaoMobile = mMobile != null && mMobile.isConnectedOrConnecting();

                //Obter Estados
                SharedPreferences settings = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                // Both switches default to on when the user never changed them.
                boolean WifiOn = settings.getBoolean("Switch_Wifi", true);
                boolean MobileOn = settings.getBoolean("Switch_Dados_Moveis", true);

                //Validar se Wifi e Internet estão ligados para prosseguir
                if(WifiOn == true || MobileOn == true )
                {
                    // Condicao becomes true only when a network the user allows is up. For
                    // example, with Wi-Fi on and mobile off, a device connected only by mobile
                    // data leaves it false, and no update runs.
                    boolean Condicao = false;

                    // With both switches on, either connection is enough.
                    if( WifiOn == true && MobileOn == true)
                    {
                       if(TemConexaoWifi || TemConexaoMobile)
                       {
                           Condicao = true;
                       }}

                    else if( WifiOn == true && MobileOn == false)
                    {
                        if(TemConexaoWifi)
                        {
                            Condicao = true;
                        }
                    }

                    else if( WifiOn == false && MobileOn == true)
                    {
                        if(TemConexaoMobile)
                        {
                            Condicao = true;
                        }
                    }

                    // With both switches off, the outer check has already skipped this block.
                    if(Condicao == true)
                    {
                        Atualizar(object);
                    }
                }
            }
        }
        catch (Exception ex)
        {
        }
    }

    public void ProcessService(Context context)
    {
        // Holding Global.LockAoVivo means two runs of this method, or any other code that locks
        // the same object, cannot interleave.
        synchronized (Global.LockAoVivo)
        {
            // The first list drives the ticket notifications below; the second drives the score
            // updates and the time window.
            List<Bilhete_Escolhas> List_Bilhetes = DAL_Bilhete.Obter_Escolhas_Order_By_Data_Where_Ativo_(context);
            List<Bilhete_Escolhas> List_Ao_VivoFootbal = DAL_Bilhete.Obter_Escolhas_Order_By_Data_Where_Ativo_And_PLACAR(context);

            //confere se tem jogos para atualização
            List<Integer> ListaIdsJogos = new ArrayList<>();

            //Adicionar Placar
            if (List_Ao_VivoFootbal != null && List_Ao_VivoFootbal.size() > 0)
            {
                // Ids from the score list are added first with no duplicate check; ids from the
                // ticket list are added only if not already present. For example, score ids "10"
                // and "12" with ticket ids "12" and "15" give [10, 12, 15].
                for (int i = 0; i < List_Ao_VivoFootbal.size(); i++)
                {
                    if (List_Ao_VivoFootbal.get(i).Id_365 != null && (!List_Ao_VivoFootbal.get(i).Id_365.equals("")))
                    {
                        // parseInt throws on a non-numeric id, which ends this run; when called
                        // from onMessageReceived, the exception lands in its empty catch.
                        ListaIdsJogos.add(Integer.parseInt(List_Ao_VivoFootbal.get(i).Id_365));
                    }
                }
            }

            //Adicionar Bilhetes
            if (List_Bilhetes != null && List_Bilhetes.size() > 0)
            {
                for (int i = 0; i < List_Bilhetes.size(); i++)
                {
                    if (List_Bilhetes.get(i).Id_365 != null && (!List_Bilhetes.get(i).Id_365.equals("")) && !ListaIdsJogos.contains(Integer.parseInt(List_Bilhetes.get(i).Id_365)))
                    {
                        ListaIdsJogos.add(Integer.parseInt(List_Bilhetes.get(i).Id_365));
                    }
                }
            }

            boolean HttpRequest = false;

            // Snapshot of the global fetch flag taken at the start; the ticket pass below reads
            // the flag again instead.
            boolean isListGet = Global.IsGetingGameCenterJson;

            //Pedir a lista de esportes
            if (List_Ao_VivoFootbal != null && List_Ao_VivoFootbal.size() > 0)
            {
                {
                    // Both bounds start at the current time, so if the first entry's date fails to
                    // parse, later entries are compared against the current time.
                    Date dataMenor = new Date();
                    Date dataMaior = new Date();
                    for (int i = 0; i < List_Ao_VivoFootbal.size(); i++) {
                        try {
                            Locale brasil = new Locale("pt", "BR");

                            // Dates are expected as day/month/year with a 24-hour clock; an entry
                            // that fails to parse is skipped.
                            SimpleDateFormat formatUS = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", brasil);
                            Date CurrentDate = formatUS.parse(List_Ao_VivoFootbal.get(i).Data);

                            if (i == 0) {
                                dataMenor = CurrentDate;
                                dataMaior = CurrentDate;
                            } else {
                                if (CurrentDate.compareTo(dataMenor) < 0) {
                                    dataMenor = CurrentDate;
                                }
                                if (CurrentDate.compareTo(dataMaior) > 0) {
                                    dataMaior = CurrentDate;
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                    Date dataAtual = new Date();

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date());
                    // cal ends up 270 minutes (4 h 30 min) before now.
                    cal.add(Calendar.MINUTE, -270);

                    boolean BilheteValido = false;

                    // The window is open when the earliest game has already started and the latest
                    // started less than 270 minutes ago. For example, with the latest at 14:00, a
                    // run at 18:00 compares 13:30 with 14:00 and goes ahead, while a run at 18:31
                    // compares 14:01 and does nothing.
                    if (dataAtual.compareTo(dataMenor) >= 0 && cal.getTime().compareTo(dataMaior) < 0)
                    {
                        BilheteValido = true;
                    }

                    //Abaixo pesquisando jogos

                    if (BilheteValido)
                    {
                        // Requests game-center data only if no fetch was flagged as running and
                        // there is at least one id; HttpRequest then blocks a second request in
                        // this run.
                        if (!isListGet)
                        {
                            if (!HttpRequest)
                            {
                                Log.i("ServiceIsgetingJson", String.valueOf(isListGet));

                                if (ListaIdsJogos.size() > 0)
                                {
                                    HttpAoVivo.AoVivo_GameCenter(context, ListaIdsJogos, false);
                                    HttpRequest = true;
                                }
                            }
                        } else
                        { Log.i("AppGetingJson", String.valueOf(isListGet)); }

                        //Adicionar jogos ao vivo apenas os de futebol
                        for (int i = 0; i < List_Ao_VivoFootbal.size(); i++) {
                            // Only choices whose sport name is exactly "Futebol" are matched
                            // against the cached game list.
                            if (List_Ao_VivoFootbal.get(i).Nome_Esporte.equals("Futebol")) {
                                // ProcessFootbalPlacar reads Global.ListaJogosGameCenter as it
                                // stands at this moment.
                                ProcessFootbalPlacar(List_Ao_VivoFootbal.get(i), context);
                            }
                        }

                        //Abaixo Processando as atualizações

                        if (List_Bilhetes != null && List_Bilhetes.size() > 0)
                        {
                            // Reads the global flag again; a request is sent here only if none was
                            // sent above in this run.
                            if (!Global.IsGetingGameCenterJson && !HttpRequest)
                            {
                                Log.i("ServiceIsgetingJson", String.valueOf(Global.IsGetingGameCenterJson));

                                if (ListaIdsJogos.size() > 0)
                                {
                                    HttpAoVivo.AoVivo_GameCenter(getApplicationContext(), ListaIdsJogos, false);
                                }
                            }

                            // contador counts CustomNotification calls that returned 1; after one
                            // has, later non-"0" choices get only CustomNotificationEvent, and
                            // only if they are football.
                            int contador = 0;
                            for (int i = 0; i < List_Bilhetes.size(); i++)
                            {
                                // Tipo "0" football choices always get CustomNotificationEvent;
                                // Tipo "0" choices of other sports get nothing.
                                if (List_Bilhetes.get(i).Tipo.equals("0")) {
                                    if (List_Bilhetes.get(i).Nome_Esporte.equals("Futebol")) {
                                        //Processar Bilhete AoVivo
                                        Noticacoes.CustomNotificationEvent(getApplicationContext(), List_Bilhetes.get(i));
                                    }
                                } else {
                                    //Processar Bilhete AoVivo
                                    if (contador < 1) {
                                        // For example, take three non-"0" choices whose
                                        // CustomNotification results would be 0, 1 and 1: the
                                        // first two go through CustomNotification, and the third,
                                        // if it is football, goes only through
                                        // CustomNotificationEvent.
                                        int ResultadoEvento = Noticacoes.CustomNotification(getApplicationContext(), List_Bilhetes.get(i));
                                        if (ResultadoEvento == 1) {
                                            contador++;
                                        }
                                    } else if (List_Bilhetes.get(i).Nome_Esporte.equals("Futebol")) {
                                        //Processar Bilhete AoVivo
                                        Noticacoes.CustomNotificationEvent(getApplicationContext(), List_Bilhetes.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    public void Atualizar(JSONObject object)
    {
        try
        {
            // A payload without "id_bilhete" throws here and shows the error notification.
            String IdBilhete = object.getString("id_bilhete");

            // The ticket is fetched from the server only if it already exists locally; unknown ids
            // are ignored and no notification is shown.
            if(DAL_Bilhete.DAL_Obter_Bilhete(this, IdBilhete) !=null)
            {
                Http_Firebase.Http_Atualizar(this, IdBilhete);
            }
        }
        catch (Exception ex)
        {
            //Se falhar notificar erro
            Notificar.Notificar_Erro(this);
        }
    }

    //Função recebe e processa ListaJogos AoVivo

    private void ProcessFootbalPlacar(Bilhete_Escolhas bilhete, Context context)
    {
        // Without a cached game list there is nothing to match, so the choice is left unchanged.
        if(Global.ListaJogosGameCenter != null)
        {
            String[] Nomes = null;
            // " - " is tried before " x ", so a name that contains both is split on " - ".
            if(bilhete.Nome_Jogo.contains(" - "))
            {
                Nomes = bilhete.Nome_Jogo.split(" - ");
            }
            else if(bilhete.Nome_Jogo.contains(" x "))
            {
                Nomes = bilhete.Nome_Jogo.split(" x ");
            }
            else
            {
                return;
            }

            ResultFootbolAoVivo lJogo = new ResultFootbolAoVivo();

            lJogo.BetNome = bilhete.Nome_Bet;
            lJogo.OptionNome = bilhete.Nome_Odd;
            // Games whose name contains neither " - " nor " x " are skipped above.
            lJogo.NomeTime1 = Nomes[0];
            lJogo.NomeTime2 = Nomes[1];
            lJogo.IdJogo = bilhete.Id_365;

            // A choice without Id_365 is not matched.
            if(lJogo.IdJogo != null)
            {
                for (int i = 0; i < Global.ListaJogosGameCenter.size(); i++)
                {
                    GeralBasicJogos jogo = Global.ListaJogosGameCenter.get(i);

                    // Ids are compared as trimmed strings, so "123" and " 123 " match.
                    String IdCorrente = String.valueOf(jogo.ID).trim();
                    String IdPesquisar = lJogo.IdJogo.trim();

                    //Gravar Ligar Id se for o mesmo id
                    if (IdCorrente.equals(IdPesquisar))
                    {
                        //Gravar Id

                        String IdTimeA = String.valueOf(jogo.Times.get(0).ID);
                        // Team ids come from the first two entries of Times and are stored through
                        // AoVivo_Add_Id_Logo.
                        String IdTimeB = String.valueOf(jogo.Times.get(1).ID);

                        //Atualizar Id Times Para Notificações
                        DAL_Bilhete.AoVivo_Add_Id_Logo(String.valueOf(bilhete.Id), IdTimeA, IdTimeB, bilhete);

                        //Atualizar Placar Jogo Usuario
                        String Inverter = bilhete.Inverter;

                        // Inverter sets the score orientation: "0" or "1" keep the home score in
                        // A, "2" swaps the two, and any other value leaves both at 0. Negative
                        // scores are written as 0; for example, Placar [2, -1] with Inverter "2"
                        // gives A = 0 and B = 2.
                        int MarcadoA = 0;
                        int MarcadoB = 0;
                        if(!Inverter.equals("0") && !Inverter.equals("1"))
                        {
                            if(Inverter.equals("2"))
                            {
                                MarcadoA = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                                MarcadoB = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                            }
                        }
                        else
                        {
                            //Fixa Marcador Casa/Local
                            MarcadoA = jogo.Placar.get(0) >= 0 ? jogo.Placar.get(0) : 0;
                            //Fixa Marcador Fora
                            MarcadoB = jogo.Placar.get(1) >= 0 ? jogo.Placar.get(1) : 0;
                        }

                        // Stores the score with status "2" and both completion values before any
                        // end-of-game check, so each matched game gets its score written at least
                        // once.
                        DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(bilhete.Id),String.valueOf(MarcadoA),String.valueOf(MarcadoB),"2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));

                        //comparar se jogo terminou

                        if(jogo.STID == 3 || jogo.STID == 2 || jogo.STID == 5)
                        {
                            NotificationManager nManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

                            // A choice whose Tipo_AoVivo is already 3 is not marked or notified
                            // again in this call.
                            if(bilhete.Tipo_AoVivo != 3)
                            {
                                if (jogo.STID == 3)
                                {
                                    //setar tipo ao vivo status fim do aoVivo
                                    DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(bilhete.Id), 3,String.valueOf(0), true);
                                    // IdPartidaBR is used as the notification id, so it must hold
                                    // an integer.
                                    nManager.cancel(Integer.parseInt(bilhete.IdPartidaBR));
                                    Noticacoes.Notificar_Fim_Do_Jogo(context,bilhete.IdPartidaBR, Nomes[0],Nomes[1],String.valueOf(MarcadoA),String.valueOf(MarcadoB));
                                }
                            }

                            //Atualizar status da partida e o placar
                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(bilhete.Id),String.valueOf(MarcadoA),String.valueOf(MarcadoB),"2", String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            // Returning stops the scan after the first matching game.
                            return;
                        }

                        // A game the feed does not mark as live gets its score written again, and
                        // the scan ends.
                        if(!jogo.AoVivo)
                        {
                            NotificationManager nManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

                            if(bilhete.Tipo_AoVivo != 3)
                            {
                                if (jogo.STID == 3)
                                {
                                    //setar tipo ao vivo status fim do aoVivo
                                    DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(bilhete.Id), 3,String.valueOf(0), true);

                                    nManager.cancel(Integer.parseInt(bilhete.IdPartidaBR));

                                   Noticacoes.Notificar_Fim_Do_Jogo(context,bilhete.IdPartidaBR, Nomes[0],Nomes[1],String.valueOf(MarcadoA),String.valueOf(MarcadoB));
                                }
                            }

                            //Atualizar status da partida e o placar
                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(bilhete.Id),String.valueOf(MarcadoA),String.valueOf(MarcadoB),"2",String.valueOf(jogo.RegularTimeCompletion),String.valueOf(jogo.Completion));
                            return;
                        }

                       // Live games store their STID with "1"; the return ends the scan unless
                       // this call throws, in which case the loop goes on to later games.
                       try
                       {
                           //atualizar status
                           DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(bilhete.Id),jogo.STID,String.valueOf(1), false);
                           return;
                       }
                       catch (Exception ex){}
                    }

                }
            }

        }

    }

    }
