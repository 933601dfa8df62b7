/*
 * Runs the app's live-score HTTPS requests and routes each JSON reply to a screen, the local
 * ticket store or shared fields of Global. Features come in pairs: a data method posts with
 * IsAoVivoJTW set to 1, and its login partner posts to the login endpoint, decrypts the returned
 * key into Global.JTWToken using a string from the native library, then calls the data method
 * again. Each data method hands a "401" body to its partner, which refreshes the token and
 * retries. Several callbacks cast the given Activity or Context to one specific screen class.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.elleza.centraldasapostas.AoVivo;
import com.elleza.centraldasapostas.AoVivoBasqueteJogo;
import com.elleza.centraldasapostas.AoVivoFootbalJogo;
import com.elleza.centraldasapostas.AoVivo_Fragments.BasqueteFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.FootbalFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.TenisFragment;
import com.elleza.centraldasapostas.App_Fragments.Dicas_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.Bilhete_Detalhes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.Events;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.CryptoHelper;
import com.elleza.centraldasapostas.DTO.EXTENSIONS.ParseJsonAoVivo;
import com.elleza.centraldasapostas.DTO.GeralBasicJogos;
import com.elleza.centraldasapostas.DTO.GeralTimes;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.DTO.ObjDicasFree;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so the class holds no instance state; whatever one request leaves for
 * the next goes through Global, through static flags such as AoVivo.FirstExecution and
 * Bilhete_Detalhes.GetTimes, or through the local ticket database.
 */
public class HttpAoVivo {

    static {
        // Runs once when the class is first initialized and loads libnative-lib.so; it must
        // succeed before getNativeKey_DecryptKey can be called, and a missing library raises
        // UnsatisfiedLinkError at class initialization.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the loaded native library. Every login callback passes it the integer "tkey"
     * from the login reply and hands the returned string to CryptoHelper.decrypt as the key for
     * the encrypted "key" field.
     */
    public static native String getNativeKey_DecryptKey(int key);

    /**
     * Login partner of AoVivo. It fetches a token and, on status "0", reopens the live list by
     * calling AoVivo. A null reply, an unparseable body and status "2" all show a toast and open
     * MainActivity_Fragment. Status "1" makes no further call, which ends the login/retry cycle.
     */
    public static void Login2(final Activity _Act) {

        try {
            // The login request sends only App_V. It does not set IsAoVivoJTW, unlike every data
            // request in this class. The same 32768 value (1024 * 32) is passed as the third
            // argument by every request here.
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            // Every request in this class, login or data, adds Global.versionCode under the name
            // App_V as its first parameter.
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            // The reply arrives in onFinish. onPreExecute and onUpdate are left empty, so no
            // progress is shown by this class while the request runs.
            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        // A null reply is handled as a connectivity failure and not as an
                        // authorization problem, so no further login is attempted.
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            // getString throws JSONException when "status" is absent, which lands
                            // in the catch below with the connection message. trim lets a status
                            // padded with whitespace still match "0" to "3".
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                // org.json's getJSONObject throws JSONException instead of
                                // returning null when "login" is missing, so a reply without it
                                // ends in the catch block rather than skipping this branch.
                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    // Decrypts the server's encrypted "key" with the native string
                                    // chosen by "tkey" and overwrites the app-wide
                                    // Global.JTWToken, replacing whatever token any other screen
                                    // stored before.
                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Retries the live-list request with the new token. If that
                                    // request again gets "401" or status "1", it calls Login2
                                    // again, so this pair keeps alternating for as long as the
                                    // server keeps answering that way.
                                    AoVivo(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                // Status "2" shows a generic error and sends the user back to the
                                // main screen.
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                // Status "3" posts the update notification, tells the user to
                                // update, then leaves for the main screen.
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        // Catches JSON errors, missing keys and decryption failures from onFinish,
                        // and handles them like a null reply.
                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(intent);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            // The listener is attached before Run so that the reply has a receiver.
            Helper.Run();
        }catch (Exception er1){
            // This outer catch only covers failures while building or starting the request.
            // Failures in the reply are handled inside onFinish.
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Loads the live-event feed and, when parsing succeeds, opens the AoVivo screen. It is the
     * entry point Login2 returns to after refreshing the token.
     */
    public static void AoVivo(final Activity _Act){
        try {
            // The feed request sets IsAoVivoJTW to 1. The same endpoint and flag are used by
            // Service_AoVivo, the two single-game refreshers, the ticket refresher and the
            // background loader.
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));


            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Any body of six characters or fewer counts as unauthorized, not only
                            // "401". For example "{}" (2 chars) also triggers a fresh login, while
                            // the smallest status object such as {"status":"0"} has 14 chars and
                            // gets parsed.
                            if(data.equals("401") || data.length() <= 6){
                                Login2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    // Only serves as a presence check for "data".
                                    // ParseJsonAoVivo.ParseJson receives the whole reply object,
                                    // not this sub-object.
                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if(Data != null) {
                                        // A false result is treated like any other error. After a
                                        // true result, success is still judged by reading
                                        // Global.ArrAoVivo and its Data, which the parse step
                                        // leaves behind for the AoVivo screen.
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                        if(IsOK){
                                            if(Global.ArrAoVivo != null) {
                                                if(Global.ArrAoVivo.Data != null){
                                                    // The AoVivo screen opens only when both
                                                    // Global.ArrAoVivo and Global.ArrAoVivo.Data are
                                                    // non-null. Either missing gives the same toast and
                                                    // return to the main screen.
                                                    Intent intent = new Intent(_Act, AoVivo.class);
                                                    _Act.startActivity(intent);
                                                }else{
                                                    Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                                    _Act.startActivity(intent);
                                                }
                                            }else{
                                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                                _Act.startActivity(intent);
                                            }
                                        }else {
                                            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                            _Act.startActivity(intent);
                                        }
                                    }

                                } else if (status.equals("1")) {

                                    // Status "1" in a data reply is handled like "401": fetch a
                                    // new token, then call AoVivo again from Login2.
                                    Login2(_Act);

                                } else if (status.equals("2")) {

                                    Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);

                                } else if (status.equals("3")) {

                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);

                                }
                            }
                        }else{
                            // Unlike an unauthorized reply, a null reply does not retry. It
                            // reports a connection problem and leaves for the main screen.
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            // Exceptions thrown while handling the reply are swallowed by the empty catch above,
            // so a malformed body leaves the current screen as it is, with no message.
            Helper.Run();

        }catch (Exception erx){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of AoVivo_Times. It differs from Login2 in two ways: status "3" casts _Act to
     * Bilhete_Detalhes and calls CancelHandler instead of showing the update notice, and a null
     * reply is ignored. Any exception in onFinish, including a failed cast, is swallowed.
     */
    public static void LoginTimes2(final Activity _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Retries the team-id lookup with the fresh token. The ticket
                                    // list is read again from the database, so choices already
                                    // filled in since the first attempt are skipped.
                                    AoVivo_Times(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                ((Bilhete_Detalhes)_Act).CancelHandler();
                            }
                        }
                    } catch(Exception er) {

                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Finds ticket choices whose match is known but whose team ids are missing, and posts them to
     * AoVivoTimes. For each returned record it stores the ids in the ticket database, subscribes
     * to a push topic for the match, and asks the Bilhete_Detalhes screen to redraw. It clears
     * Bilhete_Detalhes.GetTimes when the reply is status "0", or when nothing qualifies and no
     * request is sent.
     */
    public static void AoVivo_Times(final Activity _Act) {
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoTimes, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            // The tickets come from DAL_Bilhete in the order that query returns them. An empty
            // list sends nothing and falls through to clearing GetTimes.
            List<Bilhete> Bilhetes = DAL_Bilhete.Obter_Bilhetes_ToUpdateIcon_Order_By_Data(_Act);

            // Collects an [Id, IdPartidaBR] pair for each qualifying choice. Only its size is
            // read, to decide whether the request is sent at all.
            List<List<String>> Escolhas = new ArrayList<>();

            for (int i = 0; i < Bilhetes.size(); i++) {

                // Reads Data.Escolhas of each ticket directly. A ticket with null Data or null
                // Escolhas throws, which ends in the outer catch with the error toast.
                for (int x = 0; x < Bilhetes.get(i).Data.Escolhas.length; x++) {

                    Bilhete_Escolhas Escolha = Bilhetes.get(i).Data.Escolhas[x];

                    // A choice qualifies only if IdPartidaBR is non-null and not "0", meaning it
                    // has a match to look up.
                    if (Escolha.IdPartidaBR != null) {
                        if(!Escolha.IdPartidaBR.equals(String.valueOf(0))) {
                            // Either team id counts as missing when it is "0", "" or "-1". For
                            // example IdTime1BR "123" with IdTime2BR "-1" qualifies. A null team
                            // id throws NullPointerException, which stops the loop in the outer
                            // catch.
                            if (Escolha.IdTime1BR.equals(String.valueOf(0)) || Escolha.IdTime1BR.equals("") || Escolha.IdTime1BR.equals("-1") ||
                                    Escolha.IdTime2BR.equals(String.valueOf(0)) || Escolha.IdTime2BR.equals("") || Escolha.IdTime2BR.equals("-1")) {

                                List<String> Esc = new ArrayList<>();

                                Esc.add(String.valueOf(Escolha.Id));
                                Esc.add(Escolha.IdPartidaBR);


                                // Choice dates must match dd/MM/yyyy HH:mm exactly. Any other
                                // shape makes parse throw ParseException, so the outer catch shows
                                // the error toast and opens the main screen without sending
                                // anything.
                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                                Date DEscolha = format.parse(Escolha.Data);
                                Date D3Year = Obter_Data.Data_D3();

                                // Keeps only choices whose date is equal to or later than the date
                                // from Obter_Data.Data_D3(). Older choices are neither sent nor
                                // counted.
                                if (DEscolha.compareTo(D3Year) >= 0) {


                                    // Each qualifying choice appends five parameters with the same
                                    // names in a fixed order. With two qualifying choices the list
                                    // holds App_V followed by two groups of Escolha_Id,
                                    // NomesJogos, DataJogos, Jogo_Id and NomeCampeonato.
                                    Helper.Parametros.add(new Tuple("Escolha_Id", String.valueOf(Escolha.Id), true));
                                    Helper.Parametros.add(new Tuple("NomesJogos", String.valueOf(Escolha.Nome_Jogo), true));
                                    Helper.Parametros.add(new Tuple("DataJogos", String.valueOf(Escolha.Data), true));
                                    // Every hyphen is removed from the match id before sending.
                                    // For example "-4567" is sent as "4567".
                                    Helper.Parametros.add(new Tuple("Jogo_Id", String.valueOf(Escolha.IdPartidaBR.replace("-","")), true));
                                    String NomeCampeonato = "";
                                    // Drops the first hyphen-separated segment and joins the rest
                                    // with spaces. For example "X - Y - Z" splits into ["X ", " Y
                                    // ", " Z"], z starts at 1 and the result is "Y Z". A name with
                                    // no hyphen ends up as an empty string.
                                    String[] Split = Escolha.NomeCampeonato.split("-");

                                    for (int z = 1; z < Split.length; z++) {
                                        NomeCampeonato += " " + Split[z].trim();
                                    }

                                    NomeCampeonato = NomeCampeonato.trim();

                                    Helper.Parametros.add(new Tuple("NomeCampeonato", String.valueOf(NomeCampeonato), true));
                                    Escolhas.add(Esc);
                                }

                            }
                        }
                    }
                }
            }

            // The request is sent only when at least one choice qualified.
            if(Escolhas.size() > 0) {

                Helper.setListener(new HttpsHelper.EventoListener() {
                    @Override
                    public void onPreExecute() {

                    }
                    @Override
                    public void onFinish(String data) {
                        try {
                            if(data != null) {
                                // Uses the same six-character rule as AoVivo, but re-logs through
                                // LoginTimes2, which calls this method again.
                                if(data.equals("401") || data.length() <= 6){
                                    LoginTimes2(_Act);
                                }else{
                                    JSONObject jsnobj = new JSONObject(data);
                                    String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                    String Message = jsnobj.getString("message").trim();

                                    if (status.equals("0")) { //Retornou os dados

                                        // getJSONArray throws when "times" is missing. The empty
                                        // catch below then swallows it, and GetTimes is left
                                        // unchanged.
                                        JSONArray Data = jsnobj.getJSONArray("times");

                                        if(Data != null) {

                                            for (int i = 0; i < Data.length(); i++) {

                                                JSONObject Time = Data.getJSONObject(i);

                                                // Every field is read with getInt, so a missing or
                                                // non-numeric field in one record throws and skips
                                                // the remaining records. Records processed earlier
                                                // stay stored and subscribed.
                                                int Tme1ID = Time.getInt("idTme1");
                                                int Tme2ID = Time.getInt("idTme2");
                                                int LTID = Time.getInt("ltid");
                                                int CamID = Time.getInt("idCampeonato");
                                                int PARTIDAID = Time.getInt("partidaID");
                                                int PaisId = Time.getInt("paisId");
                                                int SPORTID = Time.getInt("sportId");
                                                int IdEscolha = Time.getInt("idEscolha");
                                                int Inverter = Time.getInt("inverter");

                                                // Saves the returned ids as strings against the
                                                // choice identified by IdEscolha, including the
                                                // inverter value.
                                                DAL_Bilhete.Add_Id_Logo(_Act,String.valueOf(IdEscolha), String.valueOf(LTID), String.valueOf(Tme1ID), String.valueOf(Tme2ID), String.valueOf(PaisId), String.valueOf(CamID), String.valueOf(PARTIDAID),String.valueOf(Inverter));

                                                // Subscribes the device to the Firebase Cloud
                                                // Messaging topic named after the match id, so
                                                // messages sent to that topic reach this device.
                                                // Repeated subscriptions for the same id are
                                                // harmless to the topic.
                                                FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(PARTIDAID));

                                                ((Bilhete_Detalhes)_Act).Atualizar_Bilhete();
                                            }
                                        }
                                        // Only status "0" clears the flag after a reply. Statuses
                                        // "1", "2" and "3", short bodies and exceptions leave it
                                        // as it was.
                                        Bilhete_Detalhes.GetTimes = false;
                                    } else if (status.equals("1")) {
                                        //Não Autorizado
                                        LoginTimes2(_Act);
                                    } else if (status.equals("2")) {

                                    } else if (status.equals("3")) {
                                        Noticacoes.Notificar_Atualizacao_APp(_Act);
                                        Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(intent);
                                    }
                                }
                            }
                        } catch(Exception er) {

                        }
                    }

                    @Override
                    public void onUpdate(long pogress, long totalProgress) {

                    }

                });
                Helper.Run();
            }else{
                // With nothing to look up, no request is made and the flag is cleared at once.
                Bilhete_Detalhes.GetTimes = false;
            }
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of Service_AoVivo, with the same branches as Login2. The difference is that an
     * exception while handling the reply is swallowed rather than sending the user away.
     */
    public static void Service_Login2(final Activity _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the periodic refresh of the open AoVivo screen
                                    // instead of opening a new one.
                                    Service_AoVivo(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                 _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {

                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }
            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Refreshes the already open AoVivo screen from the live feed. _Act must be an AoVivo
     * instance: a successful parse casts it and updates its football, basketball and tennis
     * fragments. Apart from the update message, errors send the user away only while
     * AoVivo.FirstExecution is true; later refreshes fail quietly and keep the last shown data.
     */
    public static void Service_AoVivo(final Activity _Act){
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Same six-character unauthorized rule as AoVivo, routed through
                            // Service_Login2.
                            if(data.equals("401") || data.length() <= 6){
                                Service_Login2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if(Data != null) {
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                        // All three fragments are redrawn on every successful
                                        // refresh. A null fragment field throws, and the catch
                                        // below then applies the FirstExecution rule.
                                        if(IsOK){
                                            ((AoVivo)_Act)._FootbalFragment.UpdateUI();
                                            ((AoVivo)_Act)._BasqueteFragment.UpdateUI();
                                            ((AoVivo)_Act)._TenisFragment.UpdateUI();
                                        }else{
                                            // The error is shown only on the first execution.
                                            // After that, a failed parse keeps the screen on its
                                            // previous data instead of navigating away.
                                            if(AoVivo.FirstExecution) {
                                                Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                                _Act.startActivity(intent);
                                            }
                                        }
                                    }else{
                                        if(AoVivo.FirstExecution) {
                                            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                            _Act.startActivity(intent);
                                        }
                                    }

                                    // Called after any status "0" reply, whether or not parsing
                                    // succeeded.
                                    Helper.cancel(true);

                                } else if (status.equals("1")) {

                                    // Status "1" refreshes the token through Service_Login2, which
                                    // calls this method again.
                                    Service_Login2(_Act);
                                } else if (status.equals("2")) {
                                    if(AoVivo.FirstExecution) {
                                        Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(intent);
                                    }
                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        }else{
                            // A null reply is not gated by FirstExecution, so even a later refresh
                            // leaves for the main screen.
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        // Exceptions follow the FirstExecution rule: they are reported and
                        // navigate away only on the first run.
                        if(AoVivo.FirstExecution) {
                            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    }

                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            Helper.Run();

        }catch (Exception erx){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of Service_AoVivo_FootbolJogo, with Login2's branches. An exception while
     * handling the reply is swallowed.
     */
    public static void Service_Login_FootbolJogo2(final Activity _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the single football game refresh with the new token.
                                    Service_AoVivo_FootbolJogo(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {

                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Refreshes the open AoVivoFootbalJogo screen from the shared live feed. _Act must be that
     * screen, since success casts it and calls UpdateUI. Every failure branch except status "1"
     * and short bodies shows an error and opens the main screen, with no first-run gating.
     */
    public static void Service_AoVivo_FootbolJogo(final Activity _Act){
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Short or "401" bodies re-log through Service_Login_FootbolJogo2,
                            // which calls this method again.
                            if(data.equals("401") || data.length() <= 6){
                                Service_Login_FootbolJogo2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if (Data != null) {
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                        // A true parse result is the only path that touches the
                                        // screen.
                                        if (IsOK) {
                                            ((AoVivoFootbalJogo)_Act).UpdateUI();
                                        } else {
                                            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                            _Act.startActivity(intent);
                                        }
                                    } else {
                                        Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(intent);
                                    }

                                } else if (status.equals("1")) {

                                    // Status "1" takes the same re-login route as a short body.
                                    Service_Login_FootbolJogo2(_Act);
                                } else if (status.equals("2")) {
                                    Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act, "Atualize o app para continuar utilizando nossos recursos!", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {

                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            Helper.Run();

        }catch (Exception erx){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of Service_AoVivo_BasqueteJogo, with Login2's branches. An exception while
     * handling the reply is swallowed.
     */
    public static void Service_Login_BasqueteJogo2(final Activity _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the single basketball game refresh with the new
                                    // token.
                                    Service_AoVivo_BasqueteJogo(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {

                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Refreshes the open AoVivoBasqueteJogo screen from the shared live feed. _Act must be that
     * screen, since success casts it and calls UpdateUI. Failure branches mirror
     * Service_AoVivo_FootbolJogo.
     */
    public static void Service_AoVivo_BasqueteJogo(final Activity _Act){
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            if(data.equals("401") || data.length() <= 6){
                                Service_Login_BasqueteJogo2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if (Data != null) {
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                        // The cast to AoVivoBasqueteJogo happens only here, after
                                        // a successful parse.
                                        if (IsOK) {
                                            ((AoVivoBasqueteJogo)_Act).UpdateUI();
                                        } else {
                                            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                            _Act.startActivity(intent);
                                        }
                                    } else {
                                        Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(intent);
                                    }

                                } else if (status.equals("1")) {

                                    Service_Login_BasqueteJogo2(_Act);
                                } else if (status.equals("2")) {
                                    Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act, "Atualize o app para continuar utilizando nossos recursos!", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }
            });
            Helper.Run();

        }catch (Exception erx){
            // Failures while building or starting this request open the main screen without a
            // toast.
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of Service_AoVivo_Bilhete_Detalhes. A null reply is ignored. Status "3" shows
     * the update toast, then casts _Act to Bilhete_Detalhes and calls CancelHandler instead of
     * posting the update notification. Exceptions, including a failed cast, are swallowed.
     */
    public static void Service_Login_Bilhete_Detalhes2(final Activity _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the ticket-detail refresh with the new token.
                                    Service_AoVivo_Bilhete_Detalhes(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                                Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            } else if (status.equals("3")) {
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                ((Bilhete_Detalhes)_Act).CancelHandler();
                            }
                        }
                    } catch(Exception er) {

                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Refreshes the open Bilhete_Detalhes screen from the shared live feed. A successful parse
     * casts _Act and calls Atualizar_Bilhete. A failed parse, status "2" and a null reply all
     * leave the screen untouched without any message.
     */
    public static void Service_AoVivo_Bilhete_Detalhes(final Activity _Act){
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Short or "401" bodies re-log through
                            // Service_Login_Bilhete_Detalhes2, which calls this method again.
                            if(data.equals("401") || data.length() <= 6){
                                Service_Login_Bilhete_Detalhes2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if(Data != null) {
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                        // Only a true parse result redraws the ticket. A false one
                                        // is ignored.
                                        if(IsOK){

                                            ((Bilhete_Detalhes)_Act).Atualizar_Bilhete();

                                        }
                                    }

                                } else if (status.equals("1")) {

                                    // Status "1" takes the same re-login route as a short body.
                                    Service_Login_Bilhete_Detalhes2(_Act);
                                } else if (status.equals("2")) {

                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act,"Ocorreu um erro ao processar a solicitação!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }
            });
            Helper.Run();

        }catch (Exception erx){
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of AoVivo_Background. It takes a Context and shows nothing on success or on
     * statuses "1" and "2". Build and parse failures are swallowed. Being static synchronized, it
     * cannot run its body at the same time as any other synchronized method of this class.
     */
    public synchronized static void Login_Background2(final Context _Act) {
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the background feed load with the new token.
                                    AoVivo_Background(_Act);
                                }
                            } else if (status.equals("1")) {
                                //Não Autorizado
                            } else if (status.equals("2")) {
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }
                    } catch(Exception er) {
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){

        }

    }

    /**
     * Loads the live feed with no screen attached, only so that ParseJsonAoVivo.ParseJson
     * refreshes shared state. Nothing is shown unless the server answers status "3".
     */
    public synchronized static void AoVivo_Background(final Context _Act) {
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoJson, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            if(data.equals("401") || data.length() <= 6){
                                // Short or "401" bodies re-log through Login_Background2, which
                                // calls this method again.
                                Login_Background2(_Act);
                            }else{
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                                String Message = jsnobj.getString("message").trim();

                                if (status.equals("0")) { //Retornou os dados

                                    JSONObject Data = jsnobj.getJSONObject("data");

                                    if(Data != null) {
                                        // The parse result is not inspected. Whatever ParseJson
                                        // left behind is what later screens will read.
                                        Boolean IsOK = ParseJsonAoVivo.ParseJson(jsnobj);
                                    }

                                    // Called after every status "0" reply.
                                    Helper.cancel(true);

                                } else if (status.equals("1")) {

                                    Login_Background2(_Act);
                                } else if (status.equals("2")) {

                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        }
                    } catch(Exception er) {
                        // A failure in reply handling only calls cancel on the helper. Nothing is
                        // shown to the user.
                        Helper.cancel(true);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();

        }catch (Exception erx){
        }
    }

    /**
     * Login partner of AoVivo_FreeDicas. Unlike the other login methods, a null reply, an
     * exception and a build failure all show the connection message and open the main screen.
     * Statuses other than "0" and "3" do nothing.
     */
    public synchronized static void Login_FreeDicas(final Context _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Resumes the free-tips request with the new token.
                                    AoVivo_FreeDicas(_Act);
                                }
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(intent);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Fetches free tips from AppAoVivoObterDica and shows them in Dicas_Fragment inside
     * R.id.flContent. _Act must be an Activity that has that container, because the Context is
     * cast to Activity to reach its FragmentManager. A cast failure lands in the catch block and
     * shows the connection message.
     */
    public synchronized static void AoVivo_FreeDicas(final Context _Act) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AppAoVivoObterDica, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Only an exact "401" body triggers a new login here. The
                            // six-character rule used by the feed methods does not apply, and
                            // "404" is reported as a connection problem.
                            if (data.equals("401")) {
                                Login_FreeDicas(_Act);
                            } else if (data.equals("404")) {
                                Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }else {
                                JSONObject jsnobj = new JSONObject(data);
                                String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP

                                if (status.equals("0")) { //Retornou os dados

                                    List<ObjDicasFree> Dicas = new ArrayList<>();

                                    // getJSONArray throws when "dicas" is missing, which ends in
                                    // the catch block with the connection message.
                                    JSONArray JsonArrayDicas = jsnobj.getJSONArray("dicas");
                                    if(JsonArrayDicas.length() > 0) {
                                        for (int x = 0; x < JsonArrayDicas.length(); x++) {
                                            // Each entry is read with getInt or getString, so any
                                            // missing key or non-numeric value aborts the whole
                                            // list through the catch block. No partial list is
                                            // shown.
                                            ObjDicasFree Dica = new ObjDicasFree();
                                            Dica.InsightId = JsonArrayDicas.getJSONObject(x).getInt("insight_ID");
                                            Dica.SID = JsonArrayDicas.getJSONObject(x).getInt("sid");
                                            Dica.Jogo_Id = JsonArrayDicas.getJSONObject(x).getInt("jogO_ID");
                                            Dica.CampeonatoId = JsonArrayDicas.getJSONObject(x).getInt("campeonatoId");
                                            Dica.DataJogo = JsonArrayDicas.getJSONObject(x).getString("dataJogo");
                                            Dica.STID = JsonArrayDicas.getJSONObject(x).getInt("jogoSTID");
                                            Dica.IdTime1 = JsonArrayDicas.getJSONObject(x).getInt("idTime1");
                                            Dica.IdTime2 = JsonArrayDicas.getJSONObject(x).getInt("idTime2");
                                            Dica.NomeTime1 = JsonArrayDicas.getJSONObject(x).getString("nometime1");
                                            Dica.NomeTime2 = JsonArrayDicas.getJSONObject(x).getString("nometime2");
                                            Dica.CountDicas = JsonArrayDicas.getJSONObject(x).getInt("countDicas");
                                            Dica.Wins = JsonArrayDicas.getJSONObject(x).getInt("winds");
                                            Dica.Loses = JsonArrayDicas.getJSONObject(x).getInt("loses");
                                            Dica.PercentAcert = JsonArrayDicas.getJSONObject(x).getInt("percentAcert");
                                            Dica.Text = JsonArrayDicas.getJSONObject(x).getString("text");
                                            Dica.Recomend = JsonArrayDicas.getJSONObject(x).getString("recomend");

                                            // Each tip carries its own nested "dicas" array of
                                            // strings, which is appended in order to Dica.Dicas.
                                            JSONArray JsonDicas = JsonArrayDicas.getJSONObject(x).getJSONArray("dicas");

                                            for (int b = 0; b < JsonDicas.length(); b++) {
                                                Dica.Dicas.add(JsonDicas.getString(b));
                                            }

                                            Dicas.add(Dica);
                                        }

                                        FragmentManager fragmentManager = ((Activity) _Act).getFragmentManager();

                                        if (fragmentManager != null) {

                                            // Existing fragments are cleared before the replace,
                                            // so the new tips screen does not sit on top of
                                            // earlier ones.
                                            FragmentHelper.Clear_fragment(_Act);
                                            // commitAllowingStateLoss lets the transaction commit
                                            // even after the Activity has saved its state, where
                                            // commit() would throw IllegalStateException.
                                            // addToBackStack(null) lets Back return to the
                                            // previous content.
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.flContent, Dicas_Fragment.newInstance("", Dicas))
                                                    .addToBackStack(null)
                                                    .commitAllowingStateLoss();

                                        } else {
                                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                            _Act.startActivity(intent);
                                        }
                                    }else{
                                        // An empty tips array is reported like a connection
                                        // failure, and the main screen is opened.
                                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(intent);
                                    }

                                } else if (status.equals("1")) {

                                    // Status "1" re-logs through Login_FreeDicas, which calls this
                                    // method again. Status "2" has no branch and is ignored.
                                    Login_FreeDicas(_Act);

                                } else if (status.equals("3")) {
                                    Noticacoes.Notificar_Atualizacao_APp(_Act);
                                    Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(intent);
                                }
                            }
                        } else {
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(intent);
                    }
                }
                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

    /**
     * Login partner of AoVivo_GameCenter. It passes ListaIds and UpdateBilhete through unchanged
     * so the retry asks for the same games. A null reply, statuses other than "0" and "3", and all
     * exceptions are ignored.
     */
    public synchronized static void Login_GameCenter(final Context _Act,final List<Integer> ListaIds, final boolean UpdateBilhete) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Retries the game lookup with the same id list and flag.
                                    AoVivo_GameCenter(_Act, ListaIds,UpdateBilhete);
                                }
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }
                    } catch(Exception er) {
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){}

    }

    /**
     * Posts a list of game ids to GameCenter and rebuilds Global.ListaJogosGameCenter from the
     * reply array. When UpdateBilhete is true, _Act must be a Bilhete_Detalhes, which is cast and
     * redrawn. An empty reply or any exception leaves the previous list in place.
     */
    public synchronized static void AoVivo_GameCenter(final Context _Act,final List<Integer> ListaIds, final boolean UpdateBilhete) {
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.GameCenter, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            // Each id becomes its own "ListaJogos" parameter. For example [10, 20] sends App_V,
            // ListaJogos=10 and ListaJogos=20. An empty list sends only App_V.
            for(int x =0;x<ListaIds.size();x++) {
                Helper.Parametros.add(new Tuple("ListaJogos", String.valueOf(ListaIds.get(x)), true));
            }
            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {
                }
                @Override
                public void onFinish(String data) {
                    try {
                        if(data != null) {
                            // Only an exact "401" triggers a new login. A "[]" or empty body means
                            // no games and changes nothing.
                            if (data.equals("401")) {
                                Login_GameCenter(_Act,ListaIds,UpdateBilhete);
                            } else if (data.equals("[]") || data.equals("")){
                            }else {
                                // The reply is a top-level JSON array of games, not the status
                                // object used by the feed endpoints.
                                JSONArray Data = new JSONArray(data);
                                List<GeralBasicJogos> ListaJogosF = new ArrayList<>();

                                for (int i = 0; i < Data.length(); i++) {

                                    JSONObject JsnJogos = Data.getJSONObject(i);

                                    GeralBasicJogos GJogos = new GeralBasicJogos();
                                    // Numeric fields use optInt with -1 as the default, so a
                                    // missing or non-numeric value becomes -1 rather than failing.
                                    // String, array and boolean fields use get* and throw when
                                    // absent.
                                    GJogos.SportID = JsnJogos.optInt("sportID", -1);

                                    List<Integer> Placar = new ArrayList<>();
                                    JSONArray Pl = JsnJogos.getJSONArray("placar");
                                    for (int p = 0; p < Pl.length(); p++) {
                                        // A score entry that is not a number is stored as -1,
                                        // which keeps each team's score at its index.
                                        Placar.add(Pl.optInt(p, -1));
                                    }
                                    // Events are read only when SportID is 1. Other sports leave
                                    // GJogos.Eventos as the GeralBasicJogos constructor set it and
                                    // do not need an "eventos" key.
                                    if(GJogos.SportID == 1) {
                                        JSONArray Eventos = JsnJogos.getJSONArray("eventos");
                                        if (Eventos.length() > 0) {
                                            for (int e = 0; e < Eventos.length(); e++) {
                                                Events Evento = new Events();
                                                Evento.Tipo = Eventos.getJSONObject(e).optInt("tipo", -1);
                                                Evento.Time = Eventos.getJSONObject(e).optInt("time", -1);
                                                // getString throws when "gtd" or "jogador" is
                                                // missing from any event. The whole batch is then
                                                // dropped in the catch block, because Global is
                                                // assigned only after the loop.
                                                Evento.GTD = Eventos.getJSONObject(e).getString("gtd");
                                                Evento.Jogador = Eventos.getJSONObject(e).getString("jogador");

                                                GJogos.Eventos.add(Evento);
                                            }
                                        }
                                    }
                                    // Every game must carry "times", "aoVivo", "stime" and
                                    // "urlCampo", plus "gtd" when SportID is 1. A single game
                                    // missing one of them discards the whole reply.
                                    JSONArray Times = JsnJogos.getJSONArray("times");
                                    List<GeralTimes> ListaT = new ArrayList<>();
                                    for (int t = 0; t < Times.length(); t++) {
                                        GeralTimes GT = new GeralTimes();

                                        JSONObject Tim = Times.getJSONObject(t);
                                        GT.ID = Tim.optInt("id", -1);
                                        GT.Nome = Tim.getString("nome");
                                        ListaT.add(GT);
                                    }

                                    GJogos.Times = ListaT;
                                    GJogos.AoVivo = JsnJogos.getBoolean("aoVivo");
                                    GJogos.Completion = JsnJogos.optInt("completion", -1);
                                    // The game-level "gtd" is read only for SportID 1. Other
                                    // sports may omit it.
                                    if(GJogos.SportID == 1) {
                                        GJogos.GTD = JsnJogos.getString("gtd");
                                    }
                                    GJogos.ID = JsnJogos.optInt("id", -1);
                                    GJogos.LTID = JsnJogos.optInt("ltid", -1);
                                    GJogos.Placar = Placar;
                                    GJogos.RegularTimeCompletion = JsnJogos.optInt("regularTimeCompletion", -1);
                                    GJogos.STID = JsnJogos.optInt("stid", -1);
                                    GJogos.Stime = JsnJogos.getString("stime");
                                    GJogos.UrlCampo = JsnJogos.getString("urlCampo");

                                    ListaJogosF.add(GJogos);
                                }

                                // Replaces the shared list as a whole. Readers holding the old
                                // list keep the old data, and games absent from this reply
                                // disappear from the new one.
                                Global.ListaJogosGameCenter = ListaJogosF;

                                // The redraw runs only after the shared list has been replaced, so
                                // Atualizar_Bilhete sees the new games.
                                if(UpdateBilhete){
                                    ((Bilhete_Detalhes)_Act).Atualizar_Bilhete();
                                    //Atualiza UI
                                }

                                Helper.cancel(true);

                            }
                        }
                    } catch(Exception er) {
                        // On any parsing failure the helper is cancelled and
                        // Global.ListaJogosGameCenter keeps its previous value.
                        Helper.cancel(true);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }
            });
            Helper.Run();
        }catch (Exception er1){}

    }

    /**
     * Login partner of AoVivo_FootbalCampinho. It carries all seven arguments through to the
     * retry. A null reply or an exception shows the connection message and opens the main screen.
     * Statuses other than "0" and "3" do nothing.
     */
    public synchronized static void Login_FootbalCampinho(final Context _Act,final String Id_Campeonato, final String Id_365, final ProgressDialog progress, final String IdBR, final boolean IsUpdate, final String NomeCamp) {

        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (1024 * 32), _Act);
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {

                }
                @Override
                public void onFinish(String data) {

                    try {
                        if(data != null) {
                            JSONObject jsnobj = new JSONObject(data);
                            String status = jsnobj.getString("status").trim(); // 0 Retornou os dados 2 Erro 3 Atualizar APP
                            String Message = jsnobj.getString("message").trim();

                            if (status.equals("0")) { //Retornou os dados

                                JSONObject Data = jsnobj.getJSONObject("login");

                                if(Data != null) {

                                    String Codificado = Data.getString("key");
                                    int tkey = Data.getInt("tkey");

                                    Global.JTWToken = CryptoHelper.decrypt(Codificado, getNativeKey_DecryptKey(tkey));
                                    // Retries with the same championship, game ids, dialog, update
                                    // flag and name.
                                    AoVivo_FootbalCampinho(_Act, Id_Campeonato, Id_365, progress, IdBR, IsUpdate, NomeCamp);
                                }
                            } else if (status.equals("3")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Act);
                                Toast.makeText(_Act,"Atualize o app para continuar utilizando nossos recursos!",Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(intent);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {

                }

            });
            Helper.Run();
        }catch (Exception er1){
            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }

    }

    /**
     * Loads one football game from GameCenter into Global.CampinhoJogo. It then either redraws an
     * open AoVivoFootbalJogo (IsUpdate true, _Act must be that screen) or starts that screen with
     * the ids and the name as extras.
     */
    public synchronized static void AoVivo_FootbalCampinho(final Context _Act,final String Id_Campeonato, final String Id_365, final ProgressDialog progress, final String IdBR, final boolean IsUpdate, final String NomeCamp) {
        try {
            HttpsHelper Helper = new HttpsHelper(Http_Constantes.GameCenter, "POST", (1024 * 32), _Act);
            Helper.IsAoVivoJTW = 1;
            Helper.Parametros.add(new Tuple("App_V", String.valueOf(Global.versionCode), true));

            // Exactly one id is sent. It is the same Id_365 that is later passed to the screen as
            // "JogoId".
            Helper.Parametros.add(new Tuple("ListaJogos", Id_365, true));

            Helper.setListener(new HttpsHelper.EventoListener() {
                @Override
                public void onPreExecute() {
                }
                @Override
                public void onFinish(String data) {
                    // The dialog is cancelled before any branch runs, so it closes on success, on
                    // error and before a re-login. After a re-login the retry receives the same,
                    // already cancelled dialog and cancels it again.
                    if(progress != null){
                        progress.cancel();
                    }

                    try {
                        if(data != null) {
                            if (data.equals("401")) {
                                // Only an exact "401" triggers a new login. A "[]" or empty body
                                // closes the dialog and does nothing else.
                                Login_FootbalCampinho(_Act, Id_Campeonato, Id_365, progress, IdBR, IsUpdate, NomeCamp);
                            } else if (data.equals("[]") || data.equals("")){
                            }else {
                                JSONArray Data = new JSONArray(data);
                                List<GeralBasicJogos> ListaJogosF = new ArrayList<>();

                                for (int i = 0; i < Data.length(); i++) {

                                    JSONObject JsnJogos = Data.getJSONObject(i);

                                    GeralBasicJogos GJogos = new GeralBasicJogos();
                                    GJogos.SportID = JsnJogos.optInt("sportID", -1);

                                    List<Integer> Placar = new ArrayList<>();
                                    JSONArray Pl = JsnJogos.getJSONArray("placar");
                                    // "eventos" is required for every game here, whatever the
                                    // sport, although it is only parsed when SportID is 1. This is
                                    // stricter than AoVivo_GameCenter.
                                    JSONArray Eventos = JsnJogos.getJSONArray("eventos");
                                    for (int p = 0; p < Pl.length(); p++) {
                                        Placar.add(Pl.optInt(p, -1));
                                    }
                                    if(GJogos.SportID == 1) {
                                        if (Eventos.length() > 0) {
                                            for (int e = 0; e < Eventos.length(); e++) {
                                                Events Evento = new Events();
                                                Evento.Tipo = Eventos.getJSONObject(e).optInt("tipo", -1);
                                                Evento.Time = Eventos.getJSONObject(e).optInt("time", -1);
                                                Evento.GTD = Eventos.getJSONObject(e).getString("gtd");
                                                Evento.Jogador = Eventos.getJSONObject(e).getString("jogador");

                                                GJogos.Eventos.add(Evento);
                                            }
                                        }
                                    }
                                    JSONArray Times = JsnJogos.getJSONArray("times");
                                    List<GeralTimes> ListaT = new ArrayList<>();
                                    for (int t = 0; t < Times.length(); t++) {
                                        GeralTimes GT = new GeralTimes();

                                        JSONObject Tim = Times.getJSONObject(t);
                                        GT.ID = Tim.optInt("id", -1);
                                        GT.Nome = Tim.getString("nome");
                                        ListaT.add(GT);
                                    }

                                    GJogos.Times = ListaT;
                                    GJogos.AoVivo = JsnJogos.getBoolean("aoVivo");
                                    GJogos.Completion = JsnJogos.optInt("completion", -1);
                                    // "gtd" is read for every sport here, so a non-football game
                                    // without it fails the whole reply through the catch block.
                                    GJogos.GTD = JsnJogos.getString("gtd");
                                    GJogos.ID = JsnJogos.optInt("id", -1);
                                    GJogos.LTID = JsnJogos.optInt("ltid", -1);
                                    GJogos.Placar = Placar;
                                    GJogos.RegularTimeCompletion = JsnJogos.optInt("regularTimeCompletion", -1);
                                    GJogos.STID = JsnJogos.optInt("stid", -1);
                                    GJogos.Stime = JsnJogos.getString("stime");
                                    GJogos.UrlCampo = JsnJogos.getString("urlCampo");

                                    ListaJogosF.add(GJogos);
                                }

                                // Only the first game of the reply is kept. A non-empty array is
                                // guaranteed, because "[]" and "" were filtered earlier.
                                Global.CampinhoJogo = ListaJogosF.get(0);

                                // IsUpdate chooses between redrawing the current screen and
                                // opening a new AoVivoFootbalJogo.
                                if(IsUpdate){
                                    ((AoVivoFootbalJogo)_Act).UpdateUI();
                                }else {

                                    Intent intent = new Intent(_Act, AoVivoFootbalJogo.class);
                                    // Integer.valueOf throws NumberFormatException if either id is
                                    // not a decimal integer. The catch below then shows the
                                    // connection message and opens the main screen instead of the
                                    // game.
                                    intent.putExtra("CampeonatoId", Integer.valueOf(Id_Campeonato));
                                    intent.putExtra("JogoId", Integer.valueOf(Id_365));
                                    intent.putExtra("IDBR", IdBR);
                                    intent.putExtra("NomeCamp", NomeCamp);
                                    _Act.startActivity(intent);
                                }

                            }
                        }else{
                            // A null reply is reported as a connection problem after the dialog
                            // has already been closed.
                            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(intent);
                        }
                    } catch(Exception er) {
                        Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(intent);
                    }
                }

                @Override
                public void onUpdate(long pogress, long totalProgress) {
                }

            });
            Helper.Run();

        }catch (Exception erx){
            // Failures while building or starting the request skip the dialog cancel in onFinish,
            // so the dialog stays open while the main screen opens.
            Toast.makeText(_Act,"Verifique sua conexão e tente novamente!",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(intent);
        }
    }

}
