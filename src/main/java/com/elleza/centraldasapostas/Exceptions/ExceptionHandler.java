/*
 * Runs as a started service that turns an error text into a report e-mail. onStartCommand reads
 * the "Text" extra and, when it is non-empty, asks HttpsHelper for a GET of the public-IP lookup.
 * The report is built and sent only inside the onFinish callback, after an IP string arrives. The
 * body joins a header with build numbers, the IP, the stored Url_Banca preference and device
 * properties from Build, then appends the error text. The service asks to stop itself right after
 * it hands off the request.
 */
package com.elleza.centraldasapostas.Exceptions;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.EmailSender.Email_Enviar;

import java.util.logging.Handler;

public class ExceptionHandler extends Service
{
    /**
     * The public-IP lookup asked before each report; a setting, so a host can point it elsewhere.
     */
    public static String Url_Ip_Publico = "https://wtfismyip.com/text";

    private Throwable exception;

    /**
     * The onFinish callback reads this field when the callback fires, not when the listener is
     * registered.
     */
    private String MessageEx = "";
    private final LocalBinder mBinder = new LocalBinder();
    protected Handler handler;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Gives a bound client direct access to this service instance through getService().
     */
    public class LocalBinder extends Binder
    {
        public ExceptionHandler getService()
        {
            return ExceptionHandler.this;
        }
    }

    @Override
    public void onDestroy()
    {
        Log.d("LogBack4", "Stop");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Bundle bundle = intent.getExtras();
        MessageEx = bundle.getString("Text");

        // A missing or empty "Text" extra skips the lookup, and the service just stops.
        if (MessageEx != null && (!MessageEx.equals("")))
        {
            try {
                HttpsHelper https = new HttpsHelper(Url_Ip_Publico, "GET", 32 * 1024, getApplicationContext());
                https.setListener(new HttpsHelper.EventoListener()
                {
                    @Override
                    public void onPreExecute() {}
                    @Override
                    public void onUpdate(long parcial, long total) {}
                    @Override
                    public void onFinish(String ip)
                    {
                        // A null IP means no report is built or sent.
                        if (ip != null)
                        {
                            try
                            {
                                    //Obtem Parâmetros

                                    SharedPreferences settings = getApplicationContext().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                    // Empty string when no Url_Banca was ever stored.
                                    String BancaURL = settings.getString("Url_Banca", "");

                                    String Model = Build.MODEL;  //Device
                                    String AppLinuxVersion = System.getProperty("os.version");
                                    String AppSDK = Build.VERSION.SDK;  //Sdk
                                    String AppName = Build.DEVICE; //Device name
                                    String AppOS = Build.PRODUCT; //"Product_Os"
                                    String DispositivoOsVersion = Build.VERSION.RELEASE; //Android

                                    String EmailE = "relatorios@suporte.example";

                                    // The header uses the current date from Obter_Data and fixed
                                    // version numbers written into the code.
                                    String PrimeiraLinhaCorpo = "Erro: Central Das Apostas " + Obter_Data.Data() + "\n";
                                    PrimeiraLinhaCorpo += "App V Code: 1378\n";
                                    PrimeiraLinhaCorpo += "App V Name: 1.3.7.8\n\n\n";

                                    PrimeiraLinhaCorpo += "Public IP: " + ip + "\n";

                                    PrimeiraLinhaCorpo += "User Email: \n";

                                    PrimeiraLinhaCorpo += "Banca: "+ BancaURL + "\n\n\n";

                                    PrimeiraLinhaCorpo += "Dispositivo: " + Model + "\n";
                                    PrimeiraLinhaCorpo += "Sdk: " + AppSDK + "\n";
                                    PrimeiraLinhaCorpo += "Android: " + DispositivoOsVersion + "\n";
                                    PrimeiraLinhaCorpo += "Linux Version: " + AppLinuxVersion + "\n";
                                    PrimeiraLinhaCorpo += "Device: " + AppName + "\n";
                                    PrimeiraLinhaCorpo +=  "Product_Os: "+ AppOS + "\n\n\n";

                                    // The error text goes last, after three header blocks
                                    // separated by blank lines.
                                    String Finalcorpo = PrimeiraLinhaCorpo + MessageEx;

                                    Log.d("ExceptionMensagem", Finalcorpo);

                                    // Any exception here, or while the request is set up, is
                                    // swallowed, so a failed report leaves only the log line
                                    // above.
                                    Email_Enviar.sendEmail(getApplicationContext(), EmailE, "Log:Erro: Central Das Apostas", Finalcorpo);
                                }
                            catch (Exception Ex){}
                            }
                        }
                });
                https.Run();
            }
            catch (Exception ex) { }
        }

        // Runs as soon as Run() returns, whether or not the callback has fired by then.
        stopSelf();
        // START_STICKY asks the system to recreate the service if it is killed, even though
        // stopSelf has already been requested.
        return START_STICKY;
    }
}
