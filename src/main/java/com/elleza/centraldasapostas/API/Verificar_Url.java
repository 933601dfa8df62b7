/*
 * Checks a partner site's address by calling its login endpoint and acting on the returned status.
 * Verificar works with a progress dialog and text view supplied by the caller, while
 * RevalidarAcesso shows its own dialog and, on success, opens the home fragment. Both clear cached
 * lists and shared state first, send the app version as v_app, and on "ok" store the URL and
 * EnabledSite=true in the "UserInfo" preferences and record the maximum prize. A null result
 * advances a counter kept through DAL_Bilhete; other statuses lead to the update dialog, a
 * disabled-site screen or an error dialog.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.CentralDesativado_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.DTO.URLprotect;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import org.json.JSONObject;

public class Verificar_Url {
    /**
     * progress must already be showing, since this method only dismisses it; Txt is searched with
     * findViewById for the Url_Banca field, so that EditText must be Txt itself or inside it.
     */
    public static void Verificar(Context _Conn,Activity Act,String Url_Banca, ProgressDialog progress,  TextView Txt){
        try {

            // Cached lists and shared data are wiped before the request, so they stay cleared even
            // if the check fails.
            Global.Limpar_LIsta_E_Shared(_Conn);
            // Trimming both the base and the result removes stray spaces around the typed URL
            // before the login path is used.
            String host = Url_Banca.trim() + Http_Constantes.LOGIN;
            host=host.trim();
            HttpsHelper httpsHelper = new HttpsHelper(host, "GET", 32 * 1024L, _Conn);
            httpsHelper.Parametros.add(new Tuple("v_app",String.valueOf(Global.versionCode),true));

            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onPreExecute() {
                }

                @Override
                public void onUpdate(long current, long total) {
                }

                @Override
                public void onFinish(String Result) {
                    // A null Result skips the status checks and falls through to the toast and the
                    // counter update below.
                    try {
                        if (Result != null) {
                            String status;
                            String Mensagem;
                            JSONObject json = new JSONObject(Result);
                            status = json.getString("status").trim();
                            Mensagem = json.getString("message").trim();
                            if (status.equals("ok")) {
                                // Read before anything is saved, so an "ok" reply without a
                                // numeric PremioMaximo throws into the catch, shows the URL toast
                                // and stores nothing.
                                Global.SetPremioMaximo(json.getDouble("PremioMaximo"));

                                SharedPreferences Obj_Sp = Act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Editor_Sp = Obj_Sp.edit();
                                Editor_Sp.putString("Url_Banca", Url_Banca);
                                Editor_Sp.putBoolean("EnabledSite", true);
                                Editor_Sp.apply();

                                // findViewById on a view searches that view and its children; the
                                // cast assumes the match is an EditText.
                                EditText Campotxt = (EditText) Txt.findViewById(R.id.Url_Banca);
                                Campotxt.setText(Url_Banca);
                                progress.dismiss();
                                Toast.makeText(Act, "A URL informada foi salva com sucesso.", Toast.LENGTH_SHORT).show();

                            } else if (status.equals("not-authorized")) {
                                progress.dismiss();
                                // "not-authorized", "fail" and any unrecognized status all end in
                                // the same error dialog after the progress is dismissed.
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);


                            } else if (status.equals("fail")) {
                                progress.dismiss();
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);

                            } else if (status.equals("need-update")) {
                                progress.dismiss();
                                // true is passed here, while RevalidarAcesso passes false for
                                // "not-enabled".
                                Show_Update_App.SHOW(_Conn,Mensagem,true);

                            } else if (status.equals("not-enabled")) {
                                progress.dismiss();

                                // Only EnabledSite is cleared; the stored Url_Banca is left as it
                                // was.
                                SharedPreferences Obj_Sp = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Editor_Sp = Obj_Sp.edit();
                                Editor_Sp.putBoolean("EnabledSite", false);
                                Editor_Sp.apply();

                                @SuppressWarnings("deprecation")
                                FragmentManager fragmentManager = ((Activity) _Conn).getFragmentManager();
                                if (fragmentManager != null) {
                                    // Existing fragments are cleared before the disabled-site
                                    // fragment replaces flContent; commitAllowingStateLoss lets
                                    // the commit go through even after the activity's state was
                                    // saved.
                                    FragmentHelper.Clear_fragment(_Conn);

                                    fragmentManager.beginTransaction()
                                            .replace(R.id.flContent, CentralDesativado_Fragment.newInstance("Todos"))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else {
                                    // When no fragment manager is available, the main activity is
                                    // started instead.
                                    Intent i = new Intent(_Conn, MainActivity_Fragment.class);
                                    _Conn.startActivity(i);
                                }

                            } else {
                                progress.dismiss();
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);
                            }

                            // Returning here means the counter block below runs only when Result
                            // was null.
                            return;
                        }

                        progress.dismiss();
                        Toast.makeText(Act, "Verifique a url informada ou conexão com a internet e tente novamente!", Toast.LENGTH_SHORT).show();

                    } catch (Exception ex) {
                        progress.dismiss();
                        Toast.makeText(Act, "Verifique a url informada ou conexão com a internet e tente novamente!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try
                    {
                        // With count read as an integer: below 5 it rises by one with "0" and
                        // true, at exactly 5 it becomes 6 with today's date and true, and above 5
                        // it keeps rising with "0" and false. Example: "4" becomes "5", "5"
                        // becomes "6" plus the date, "8" becomes "9" with false. A non-numeric
                        // count throws and the empty catch leaves the record unchanged.
                        URLprotect Obj=DAL_Bilhete.ObterBdURLPROTECT(_Conn);
                        if (Integer.parseInt(Obj.count) == 5) {
                            DAL_Bilhete.UpdateUrlCount(_Conn, Obter_Data.DataDDMMYYYY(), String.valueOf(6),true);
                        } else if (Integer.parseInt(Obj.count) > 5) {

                                String contarX = String.valueOf(Integer.parseInt(Obj.count) + 1);
                                DAL_Bilhete.UpdateUrlCount(_Conn, "0", contarX,false);

                        }else{
                            String contarX = String.valueOf(Integer.parseInt(Obj.count) + 1);
                            DAL_Bilhete.UpdateUrlCount(_Conn, "0", contarX,true);

                        }

                    }catch (Exception ex){}


                }
            });
            // The listener is attached before Run so onFinish is in place when the request
            // completes.
            httpsHelper.Run();

        } catch (Exception ex) {
            // Catches failures while building or starting the request; errors inside onFinish are
            // handled by its own catch blocks.
            progress.dismiss();
            MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);
        }
    }


    /**
     * Unlike Verificar, creates and owns its dialog: non-cancelable while the check runs and
     * cancelled on every outcome.
     */
    public static void RevalidarAcesso(Context _Conn,Activity Act,String Url_Banca ){
        // Created before the try so the outer catch can cancel it.
        ProgressDialog progress= new ProgressDialog(_Conn);
        try{


            progress.setMessage("Verificando o site parceiro...");
            progress.setCancelable(false);
            progress.show();



            Global.Limpar_LIsta_E_Shared(_Conn);



            String host = Url_Banca.trim() + Http_Constantes.LOGIN;
            host=host.trim();
            HttpsHelper httpsHelper = new HttpsHelper(host, "GET", 32 * 1024L, _Conn);
            httpsHelper.Parametros.add(new Tuple("v_app",String.valueOf(Global.versionCode),true));
            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onPreExecute() {
                }

                @Override
                public void onUpdate(long current, long total) {
                }

                @Override
                public void onFinish(String Result) {
                    try {

                        if (Result != null) {
                            String status;
                            String Mensagem;
                            JSONObject json = new JSONObject(Result);
                            status = json.getString("status").trim();
                            Mensagem = json.getString("message").trim();
                            if (status.equals("ok")) {
                                // EnabledSite is applied before PremioMaximo is read, so a reply
                                // without PremioMaximo leaves EnabledSite true, skips saving
                                // Url_Banca and ends in the catch toast.
                                SharedPreferences Obj_Sp = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Editor_Sp = Obj_Sp.edit();
                                Editor_Sp.putBoolean("EnabledSite", true);
                                Editor_Sp.apply();

                                Global.SetPremioMaximo(json.getDouble("PremioMaximo"));

                                Act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

                                // The same editor is used again; this second apply writes
                                // Url_Banca.
                                Editor_Sp.putString("Url_Banca", Url_Banca);
                                Editor_Sp.apply();

                                Toast.makeText(Act, "A URL informada foi salva com sucesso.", Toast.LENGTH_SHORT).show();

                                @SuppressWarnings("deprecation")
                                FragmentManager fragmentManager = ((Activity) _Conn).getFragmentManager();
                                if (fragmentManager != null) {
                                    FragmentHelper.Clear_fragment(_Conn);
                                    // Errors from showing the action bar, such as a non-AppCompat
                                    // context or a missing bar, are ignored so navigation still
                                    // happens.
                                    try {
                                        ((AppCompatActivity) _Conn).getSupportActionBar().show();
                                    } catch (Exception ignored) {
                                    }
                                    progress.cancel();
                                    // The home fragment replaces flContent after
                                    // FragmentHelper.Clear_fragment; commitAllowingStateLoss
                                    // avoids a failure if state was already saved.
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else {
                                    progress.cancel();
                                    Intent i = new Intent(_Conn, MainActivity_Fragment.class);
                                    _Conn.startActivity(i);
                                }
                            } else if (status.equals("fail")) {

                                progress.cancel();
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);

                            } else if (status.equals("need-update")) {
                                progress.cancel();
                                Show_Update_App.SHOW(_Conn,Mensagem,true);

                            } else if (status.equals("not-enabled")) {
                                progress.cancel();
                                SharedPreferences Obj_Sp = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Editor_Sp = Obj_Sp.edit();
                                Editor_Sp.putBoolean("EnabledSite", false);
                                Editor_Sp.apply();
                                // Unlike Verificar, "not-enabled" here shows the update dialog
                                // with false instead of replacing the fragment; "not-authorized"
                                // and unknown statuses fall to the branch below.
                                Show_Update_App.SHOW(_Conn,Mensagem,false);

                            } else {
                                progress.cancel();
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);
                            }

                        } else {
                            progress.cancel();
                            try
                            {
                                // Same counter rules as in Verificar: below 5 add one with true,
                                // at 5 set 6 with today's date, above 5 add one with false; a
                                // non-numeric count is ignored.
                                URLprotect Obj=DAL_Bilhete.ObterBdURLPROTECT(_Conn);
                                if (Integer.parseInt(Obj.count) == 5) {
                                    DAL_Bilhete.UpdateUrlCount(_Conn, Obter_Data.DataDDMMYYYY(), String.valueOf(6),true);
                                } else if (Integer.parseInt(Obj.count) > 5) {

                                    String contarX = String.valueOf(Integer.parseInt(Obj.count) + 1);
                                    DAL_Bilhete.UpdateUrlCount(_Conn, "0", contarX,false);

                                }else {
                                    String contarX = String.valueOf(Integer.parseInt(Obj.count) + 1);
                                    DAL_Bilhete.UpdateUrlCount(_Conn, "0", contarX,true);
                                }

                            }catch (Exception ex){}
                            Toast.makeText(Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        // Parsing and preference errors land here; unlike the null-result path,
                        // the counter is not touched.
                        progress.cancel();
                        Toast.makeText(Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            httpsHelper.Run();
        } catch (Exception ex) {
            progress.cancel();
            Toast.makeText(Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_SHORT).show();
        }
    }
}
