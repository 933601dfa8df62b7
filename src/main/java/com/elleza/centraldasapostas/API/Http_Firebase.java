/*
 * Keeps a stored ticket in sync with the server that issued it, using the Url_Base that
 * DAL_Bilhete holds for that ticket. Http_Atualizar posts the ticket code and the Firebase token
 * to the ticket endpoint. On "ok" it hands the whole response to
 * Json_Firebase.Parse_And_Atualizar; on "not-authorized" it calls Login, whose own "ok" reply
 * calls the private Http_Atualizar again with re-login turned off. Errors and unknown statuses are
 * dropped without any user feedback, except that "need-update" posts the update notification.
 */
package com.elleza.centraldasapostas.API;

import android.content.Context;
import android.content.SharedPreferences;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;

import org.json.JSONObject;

public class Http_Firebase {

    /**
     * If DAL_Obter_Bilhete finds no ticket, reading Url_Base throws and the outer catch ends the
     * call silently.
     */
    public static void Login(Context _Conn, String Id_Bilhete) {
        try {
            Bilhete Bilhete           = DAL_Bilhete.DAL_Obter_Bilhete(_Conn, Id_Bilhete);
            String  Url_Antiga        = (Bilhete.Url_Base + Http_Constantes.LOGIN).trim();

            HttpsHelper httpsHelper = new HttpsHelper(Url_Antiga, "GET", (long) 1024 * 32, _Conn);

            // The id is upper-cased here. Http_Atualizar sends the stored code unchanged.
            httpsHelper.Parametros.add(new Tuple<>("id", Id_Bilhete.toUpperCase(),true));
            httpsHelper.Parametros.add(new Tuple<>("v_app", String.valueOf(Global.versionCode),true));

            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onFinish(String Resposta) {
                    // A null response ends the call with nothing changed.
                    if (Resposta == null) {
                        return;
                    }
                    try {
                        JSONObject ReadStream = new JSONObject(Resposta);

                        String Status = (ReadStream.getString("status")).trim();
                        String Message = (ReadStream.getString("message")).trim();
                        if (Status.equals("ok")) {
                            Http_Atualizar(_Conn, Id_Bilhete, false);
                        } else if (Status.equals("not-authorized")) {
                        } else if (Status.equals("fail")) {
                        } else if (Status.equals("need-update")) {
                            Noticacoes.Notificar_Atualizacao_APp(_Conn);
                        } else if (Status.equals("not-enabled")) {
                            // "not-enabled" records EnabledSite = false in UserInfo.
                            // "not-authorized" and "fail" leave everything as it is.
                            SharedPreferences UserInfo = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = UserInfo.edit();
                            edit.putBoolean("EnabledSite", false);
                            edit.apply();
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onUpdate(long progress, long total) {
                }

                @Override
                public void onPreExecute() {
                }
            });
            httpsHelper.Run();


        } catch (Exception ignored) {
        }
    }

    /**
     * Public entry point, which allows one re-login if the server answers "not-authorized".
     */
    public static void Http_Atualizar(Context _Conn, String Id_Bilhete) {
        Http_Atualizar(_Conn, Id_Bilhete, true);
    }

    /**
     * A ticket that cannot be found makes the call do nothing. Any exception, including a parse
     * failure of the response, is swallowed.
     */
    private static void Http_Atualizar(Context _Conn, String Id_Bilhete, boolean Relogin) {
        try {
            Bilhete Bilhete = DAL_Bilhete.DAL_Obter_Bilhete(_Conn, Id_Bilhete);

            if (Bilhete != null) {
                String Url = (Bilhete.Url_Base + Http_Constantes.BILHETES).trim();

                HttpsHelper httpsHelper = new HttpsHelper(Url.trim(), "POST", (long) 1024 * 32, _Conn);

                httpsHelper.Parametros.add(new Tuple<>("id", Bilhete.Data.Codigo_Do_Bilhete,true));
                // first_time is always sent as "false" from here.
                httpsHelper.Parametros.add(new Tuple<>("first_time", "false",true));
                // Global.GetFirebaseToken must return non-null here, or trim() throws and the
                // outer catch drops the update.
                httpsHelper.Parametros.add(new Tuple<>("token", Global.GetFirebaseToken(_Conn).trim(),true));

                httpsHelper.setListener(new HttpsHelper.EventoListener() {

                    @Override
                    public void onFinish(String Resposta) {

                        try {
                            JSONObject ReadStream = new JSONObject(Resposta);

                            String Status = (ReadStream.getString("status")).trim();
                            String Message = (ReadStream.getString("message")).trim();
                            if (Status.equals("ok")) {
                                // Parse_And_Atualizar receives the raw response text, not the
                                // parsed object, together with the caller's Id_Bilhete.
                                Json_Firebase.Parse_And_Atualizar(_Conn, Resposta, Id_Bilhete);
                            } else if (Status.equals("not-authorized")) {
                                // Re-logging in calls back here on "ok" without a further
                                // re-login, so it happens at most once.
                                if (Relogin) {
                                    // Login receives Codigo_Do_Bilhete rather than Id_Bilhete, and
                                    // its follow-up update looks the ticket up by that code.
                                    Login(_Conn, Bilhete.Data.Codigo_Do_Bilhete);
                                }
                            } else if (Status.equals("fail")) {
                            } else if (Status.equals("need-update")) {
                                Noticacoes.Notificar_Atualizacao_APp(_Conn);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onUpdate(long progress, long total) {
                    }

                    @Override
                    public void onPreExecute() {
                    }
                });
                httpsHelper.Run();
            }

        } catch (Exception ignored) {
        }
    }

}
