/*
 * Sends a user's feedback message to the server, fetching a fresh JWT first when the server asks
 * for one. FeedBack posts the email, the message and the Firebase token with IsAoVivoJTW set. A
 * reply of "401" routes to Login, which posts the app version, decrypts the returned token into
 * Global.JTWToken and calls FeedBack again with the same arguments. The ProgressDialog passed in
 * travels through both calls and is closed on most outcomes, and many outcomes then start
 * MainActivity_Fragment. Both methods report failures through toasts instead of throwing.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.elleza.centraldasapostas.DTO.CryptoHelper;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;

import org.json.JSONObject;

public class HttpFeedback {

    /**
     * Loads the native library when the class is first used, so it is in place before
     * getNativeKey_DecryptKey can run.
     */
    static
    {
        System.loadLibrary("native-lib");
    }
    /**
     * Implemented in the native library. Login passes the server's "tkey" value as the index and
     * uses the returned string as the key for CryptoHelper.decrypt.
     */
    public static native String getNativeKey_DecryptKey(int index);

    /**
     * progress must be non-null, since the outcome paths of the response handler call dismiss() on
     * it. Email and Mensagem are not sent by this request; they are only carried through to the
     * FeedBack retry.
     */
    public static void Login(Activity _Act, String Email, String Mensagem, ProgressDialog progress) {

        try {
            HttpsHelper httpsHelper = new HttpsHelper(Http_Constantes.AoVivoLogin, "POST", (long) 1024 * 32, _Act);
            httpsHelper.Parametros.add(new Tuple<>("App_V", String.valueOf(Global.versionCode),true));

            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onFinish(String Resposta) {

                    try {
                        if (Resposta != null) {
                            JSONObject ReadStream = new JSONObject(Resposta);

                            // Both "status" and "message" must be present. A missing key throws
                            // JSONException, and the catch below handles it like a connection
                            // failure.
                            String Status = (ReadStream.getString("status")).trim();
                            String Message = (ReadStream.getString("message")).trim();

                            //noinspection IfCanBeSwitch
                            if (Status.equals("0")) {
                                // Status "0" is the success case. The "login" object carries the
                                // encrypted token in "key" and the native key index in "tkey"; for
                                // example, tkey 2 means decrypting with
                                // getNativeKey_DecryptKey(2).
                                JSONObject JsonObjectLogin = ReadStream.getJSONObject("login");

                                if (JsonObjectLogin != null) {
                                    String JWTTokenCrypt   = JsonObjectLogin.getString("key");
                                    int tkey  = JsonObjectLogin.getInt("tkey");
                                    // Global.JTWToken is assigned before FeedBack is called, so
                                    // the retried request only starts once the new token is in
                                    // place.
                                    Global.JTWToken = CryptoHelper.decrypt(JWTTokenCrypt,getNativeKey_DecryptKey(tkey));

                                    FeedBack(_Act, Email, Mensagem, progress);
                                }
                            } else if (Status.equals("1")) {
                                // Status "1" only closes the dialog and leaves the current screen
                                // showing. Statuses "2" and "3" also open MainActivity_Fragment,
                                // and "3" first posts the update notification. Any status other
                                // than these four changes nothing.
                                progress.dismiss();
                            } else if (Status.equals("2")) {
                                progress.dismiss();

                                Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
                                Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(MainActivity);
                            } else if (Status.equals("3")) {
                                progress.dismiss();
                                Noticacoes.Notificar_Atualizacao_APp(_Act);

                                Toast.makeText(_Act, "Atualize o app para continuar utilizando nossos recursos!", Toast.LENGTH_LONG).show();
                                Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(MainActivity);
                            }
                        } else {
                            // A null response is handled as a network failure.
                            progress.dismiss();
                            Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(MainActivity);
                        }
                    } catch (Exception ignored) {
                        progress.dismiss();
                        Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                        Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                        _Act.startActivity(MainActivity);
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
        } catch (Exception e) {
            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(MainActivity);
        }

    }

    /**
     * Sends the feedback. A reply of exactly "401" triggers Login, which calls back here once it
     * holds a token, so each rejected attempt costs one login round trip before the retry.
     */
    public static void FeedBack(Activity _Act, String Email, String Mensagem, ProgressDialog progress) {

        try {
            SharedPreferences UserInfo = _Act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

            HttpsHelper httpsHelper = new HttpsHelper(Http_Constantes.FeedBack, "POST", (long) 1024 * 32, _Act);

            httpsHelper.IsAoVivoJTW = 1;
            httpsHelper.Parametros.add(new Tuple<>("EMAIL", Email,true));
            httpsHelper.Parametros.add(new Tuple<>("MENSAGEM", Mensagem,true));
            httpsHelper.Parametros.add(new Tuple<>("FIREBASEID", Global.GetFirebaseToken(_Act),true));

            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onFinish(String Resposta) {
                    try {
                        if (Resposta != null) {
                            // The whole body is compared, so only a body equal to "401" triggers a
                            // login. Any other non-null body is reported to the user as a
                            // successful send.
                            if (Resposta.equals("401")) {
                                HttpFeedback.Login(_Act, Email, Mensagem, progress);
                            } else {
                                progress.dismiss();
                                Toast.makeText(_Act, "Feedback enviado com sucesso!", Toast.LENGTH_LONG).show();
                                Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(MainActivity);
                            }
                        } else {
                            progress.dismiss();

                            Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(MainActivity);
                        }
                    } catch (Exception ignored) {
                        // An exception here only closes the dialog, with no toast and no
                        // navigation.
                        progress.dismiss();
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
        } catch (Exception e) {
            progress.dismiss();
            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(MainActivity);
        }

    }

}
