/*
 * Logs into the betting house whose base URL is stored under Url_Banca in UserInfo and, on
 * success, opens the simulator's championship list. It first clears the global lists and shared
 * data, then sends a GET with the app version. The reply's "status" picks the outcome: "ok" stores
 * PremioMaximo and shows CampeonatosFragment, "not-enabled" marks the site disabled and shows
 * CentralDesativado_Fragment, and the other known statuses show an error or an update prompt.
 * Parse failures show the no-internet message.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.CentralDesativado_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.CampeonatosFragment;

import org.json.JSONObject;

public class Http_Simulador {

    /**
     * _Conn must be an Activity for the "not-enabled" branch, which casts it; otherwise the cast
     * throws and the catch shows the no-internet message. Act is the activity whose flContent is
     * replaced on success.
     */
    public static void Login(Context _Conn, Activity Act) {

        try {
            // The clear runs before the request, so the cached data is gone even when the login
            // then fails.
            Global.Limpar_LIsta_E_Shared(_Conn);
            SharedPreferences UserInfo = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // With no stored Url_Banca, the URL is just Http_Constantes.LOGIN.
            String Url = (UserInfo.getString("Url_Banca", "") + Http_Constantes.LOGIN).trim();

            HttpsHelper httpsHelper = new HttpsHelper(Url, "GET", (long) 1024 * 32, _Conn);

            httpsHelper.Parametros.add(new Tuple<>("v_app", String.valueOf(Global.versionCode),true));

            httpsHelper.setListener(new HttpsHelper.EventoListener() {

                @Override
                public void onFinish(String Resposta) {

                    try {
                        if (Resposta != null) {
                            JSONObject ReadStream = new JSONObject(Resposta);

                            String Status = (ReadStream.getString("status")).trim();
                            String Message = (ReadStream.getString("message")).trim();

                            if (Status.equals("ok")) {

                                // If Act has no flContent view, findViewById returns null,
                                // removeAllViews throws and the catch shows the no-internet
                                // message.
                                FrameLayout flContent = Act.findViewById(R.id.flContent);
                                flContent.removeAllViews();

                                // PremioMaximo is required. A missing or non-numeric value throws
                                // after flContent has already been emptied and before the fragment
                                // is shown, and this also ends in the catch.
                                double PremioMaximo = ReadStream.getDouble("PremioMaximo");
                                Global.SetPremioMaximo(PremioMaximo);

                                FragmentManager fragmentManager = Act.getFragmentManager();
                                fragmentManager.beginTransaction()
                                        .replace(R.id.flContent,
                                                CampeonatosFragment.newInstance())
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();

                            } else if (Status.equals("not-authorized")) {
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);
                            } else if (Status.equals("fail")) {
                                MainActivity_Fragment.Show_No_Internet(_Conn, "Ocorreu um erro ao processar a solicitação.", false);
                            } else if (Status.equals("need-update")) {
                                // The server's message is passed through as the text of the update
                                // prompt.
                                Show_Update_App.SHOW(_Conn, Message, true);
                            } else if (Status.equals("not-enabled")) {
                                SharedPreferences UserInfo = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = UserInfo.edit();
                                edit.putBoolean("EnabledSite", false);
                                edit.apply();

                                FragmentManager fragmentManager = ((Activity)_Conn).getFragmentManager();
                                if(fragmentManager != null) {
                                    FragmentHelper.Clear_fragment(_Conn);

                                    fragmentManager.beginTransaction()
                                            .replace(R.id.flContent, CentralDesativado_Fragment.newInstance("Todos"))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }else{
                                    Intent MainActivity = new Intent(_Conn, MainActivity_Fragment.class);
                                    _Conn.startActivity(MainActivity);
                                }
                            }
                        } else {
                            // A null response shows a toast and starts MainActivity_Fragment, not
                            // the no-internet message.
                            Toast.makeText(_Conn, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                            Intent MainActivity = new Intent(_Conn, MainActivity_Fragment.class);
                            _Conn.startActivity(MainActivity);
                        }

                    } catch (Exception e) {

                        MainActivity_Fragment.Show_No_Internet(_Conn, "Favor verificar sua conexão com a internet.", false);
                    }
                }

                @Override
                public void onUpdate(long progress, long total) {
                }

                @Override
                public void onPreExecute() {
                }
            });
            // Errors raised before the request starts, such as in the clear or the preferences
            // read, are swallowed with no message.
            httpsHelper.Run();

        } catch (Exception ignored) {
        }
    }
}
