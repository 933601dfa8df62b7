/*
 * Runs the live-betting login and then the live games request through OkHttpHelper background
 * tasks. Login posts the app version. On a status "0" reply it decrypts the returned key with a
 * key taken from the native library and stores the result in Global.JTWToken. Only after that does
 * it call GetJogos. GetJogos is built with IsCrypted true, so its Authorization header carries
 * whatever Global.JTWToken holds when the helper is constructed. Calling it before a successful
 * Login therefore sends the token that was there before.
 */
package com.elleza.centraldasapostas.OkHttpPk;

import android.content.Context;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.API.Noticacoes;
import com.elleza.centraldasapostas.DTO.CryptoHelper;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpAoVivo {

    static {
        // Loads native-lib once at class initialisation, before getNativeKey_DecryptKey can be
        // called.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native code. Login passes it the tkey value from the server reply.
     */
    public static native String getNativeKey_DecryptKey(int Index);


    public static void Login(final Context _Conn) {

        // POST to the live login URL with IsCrypted false, so no Authorization header is sent,
        // since the token is what this call obtains.
        OkHttpHelper post = new OkHttpHelper(Http_Constantes.AoVivoLogin, "POST", 32 * 1024, _Conn, false);

        Map<String, String> params = new HashMap<String, String>();
        // Form field App_V carries the app version code as text.
        params.put("App_V", String.valueOf(com.elleza.centraldasapostas.Global.versionCode));

        post.Parametros = params;

        // add listener
        post.setListener(new HttpsHelper.EventoListener() {

            @Override
            public void onPreExecute() {


            }

            @Override
            public void onUpdate(long atual, long de) {
            }


            @Override
            public void onFinish(String resultado) {


                // OkHttpHelper reports failures as an empty string, not null. Such replies pass
                // this check and then fail JSON parsing, which the catch below swallows.
                if (resultado != null) {

                    try {

                        JSONObject response = new JSONObject(resultado);
                        String status = response.getString("status").trim();
                        String message = response.getString("message").trim();

                        // Only status "0" yields a token. Status "3" shows an update notification,
                        // and the other statuses take no action.
                        if (status.equals("0")) {

                            JSONObject object = response.getJSONObject("login");
                            if (object != null) {
                                String AT_CP = object.getString("key");
                                // The tkey index picks the native key that is passed with the key
                                // field to CryptoHelper.decrypt.
                                int IPos = object.getInt("tkey");
                                String AESKEy = getNativeKey_DecryptKey(IPos);
                                Global.JTWToken = CryptoHelper.decrypt(AT_CP, AESKEy);


                                // Chained here so the games request is constructed after the token
                                // is stored, because its Authorization header is fixed in the
                                // OkHttpHelper constructor.
                                GetJogos(_Conn);
                            }

                        } else if (status.equals("1")) {

                        } else if (status.equals("2")) {


                        } else if (status.equals("3")) {
                            Noticacoes.Notificar_Atualizacao_APp(_Conn);
                        }

                    } catch (Exception e) {

                    }
                }
            }
        });

        post.Run();
    }

    /**
     * Posts the app version to the live games URL with a bearer header built from Global.JTWToken.
     */
    public static void GetJogos(final Context _Conn) {

        OkHttpHelper post = new OkHttpHelper(Http_Constantes.AoVivoJson, "POST", 32 * 1024, _Conn, true);


        Map<String, String> params = new HashMap<String, String>();
        params.put("App_V", String.valueOf(com.elleza.centraldasapostas.Global.versionCode));

        post.Parametros = params;

        // add listener
        post.setListener(new HttpsHelper.EventoListener() {

            @Override
            public void onPreExecute() {


            }

            @Override
            public void onUpdate(long atual, long de) {
            }


            @Override
            public void onFinish(String resultado) {

            }
        });

        post.Run();
    }

}
