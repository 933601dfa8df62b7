/*
 * Runs one HTTP request with OkHttp on an AsyncTask background thread and hands the body text to a
 * listener on the main thread. The constructor sets default headers and an empty parameter map,
 * and callers then fill Parametros, set a listener and call Run. onPreExecute takes a partial wake
 * lock and notifies the listener. doInBackground then chooses GET or POST from the method string.
 * onPostExecute passes the result to onFinish and releases the lock. Every failure comes back as
 * an empty string rather than an exception or null.
 */
package com.elleza.centraldasapostas.OkHttpPk;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.Global;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


/**
 * Each instance can be executed only once, as with any AsyncTask, so every request needs a new
 * helper.
 */
public class OkHttpHelper extends AsyncTask<Void, Long, String> {

    private long SendLenth;
    /**
     * Held from onPreExecute to onPostExecute so the CPU keeps running while the request is in
     * flight.
     */
    private PowerManager.WakeLock mWakeLock;
    private String Url, Method;
    private Context context;

    private HttpsHelper.EventoListener listener;
    public Map<String, String> Parametros;
    public Map<String, String> Headers;
    public static int IsAoVivoJTW = 0;
    /**
     * Copy of the URL as given, while Url itself may be extended with query text by OkGET.
     */
    private String URL_Txt = "";


    @Override
    protected void onProgressUpdate(Long... progress) {
    }

    /**
     * Builds a form-encoded POST from Parametros and Headers and runs it synchronously on the
     * calling thread, so it must be called off the main thread.
     */
    public String OKPOST(String POSTJson) {

        try {



            String postrespo = "";
            OkHttpClient client;
            Request.Builder builder = new Request.Builder();
            builder.url(Url);
            FormBody.Builder bodyBuilder = new FormBody.Builder();


            // A new client with 30-second connect, write and read timeouts is built for each call.
            OkHttpClient.Builder builderHttp = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);


            client = builderHttp.build();


            // Request Headers

            for (Map.Entry<String, String> entry : Headers.entrySet()) {

                // header() replaces any earlier value for the same name, so each Headers entry
                // yields one request header.
                builder.header(entry.getKey(), entry.getValue());

            }

            for (Map.Entry<String, String> entry : Parametros.entrySet()) {

                bodyBuilder.add(entry.getKey(), entry.getValue());

            }

            FormBody body = bodyBuilder.build();

            // Measured once here only for the debug log below.
            final long TotalBytes = body.contentLength();

            builder.post(body);

            // execute() blocks until the reply arrives or a 30-second timeout throws into the
            // catch.
            Response postresponse = client.newCall(builder.build()).execute();

            // Only 2xx replies return their body. A 401, a 403 and every other status give an
            // empty string, just as an exception does.
            if (postresponse.isSuccessful()) {

                Log.d("Progress OkHttp", "Enviado:" + body.contentLength() + " Total :" + TotalBytes + " Class:" + context.getClass().getName());
                postrespo = postresponse.body().string();
                return postrespo;

            } else {

                if (postresponse.code() == 401) {
                    return "";

                } else if (postresponse.code() == 403) {


                    return "";

                } else {

                    return "";

                }

            }

        } catch (Exception ex) {

        }

        return "";

    }


    /**
     * REQUEST_METHOD is the full URL and Postget is the HTTP method name. Any value other than
     * "GET" is sent as a POST.
     */
    public OkHttpHelper(String REQUEST_METHOD, String Postget, long BufferSize, Context _Conn, boolean IsCrypted) {
        Url = REQUEST_METHOD;
        URL_Txt = REQUEST_METHOD;
        Method = Postget;
        SendLenth = BufferSize;
        Headers = new HashMap<>();
        // Default header values are read from Global at construction, so later changes to Global
        // do not reach this request.
        Headers.put("User-Agent", Global.User_Agent_Selected);
        Headers.put("A_K", Global.Request_Key);
        Headers.put("Connection", "keep-alive");
        Headers.put("Accept", "application/json");
        Headers.put("Content-Type", "application/json;charset=utf-8");

        // Authorization is added only when IsCrypted is true. It uses Global.JTWToken as it stands
        // at this moment.
        if (IsCrypted) {
            Headers.put("Authorization", "bearer " + Global.JTWToken);
        }

        Parametros = new HashMap<>();
        listener = null;
        context = _Conn;

    }

    /**
     * Central Apostas Iniciar Trasnferencias
     */
    public void Run() {
        // AsyncTask allows one execute per instance, so a second Run on the same helper throws
        // IllegalStateException.
        this.execute();
    }

    public void setListener(HttpsHelper.EventoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {

        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is tagged with this class name. Context must be non-null here, since the power
        // service is read from it.
        mWakeLock = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        mWakeLock.acquire();

        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected String doInBackground(Void... arg0) {
        // Method is compared exactly and case-sensitively, so "get" in lower case is sent as a
        // POST.
        if (Method.equals("GET")) {
            return OkGET();
        } else {
            return OKPOST(null);
        }
    }

    // GET OKHttp
    private String OkGET() {
        OkHttpClient client;
        String Respostatxt = "";
        try {
            client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();

            for (Map.Entry<String, String> entry : Headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, String> entry : Parametros.entrySet()) {
                Url = Url + "?&" + entry.getKey() + "=" + entry.getValue();
            }

            // Unlike OKPOST, this uses a default client and returns the body whatever the status
            // code is.
            Response response = client.newCall(builder.url(Url).build()).execute();

            ResponseBody responseBody = response.body();
            Respostatxt = responseBody.string();

        } catch (Exception ex) {
            // Any exception, including a null body, becomes an empty result.
            Respostatxt = "";
        }
        return Respostatxt;
    }

    @Override
    protected void onPostExecute(String result) {

        // Runs on the main thread, so listeners may update views directly.
        if (listener != null) {
            listener.onFinish(result);
        }

        // Released after the listener returns, pairing with the acquire in onPreExecute.
        mWakeLock.release();
    }

    /**
     * A nested listener type with the same methods as HttpsHelper.EventoListener. setListener
     * takes the HttpsHelper type, not this one.
     */
    public interface EventoListener {

        void onUpdate(long atual, long de);

        void onFinish(String resposta);

        void onPreExecute();
    }

}
