/*
 * Runs one HTTP request on an AsyncTask background thread and hands the response body, as a single
 * string, to an optional listener on the UI thread. The key/value pairs in Parametros are joined
 * into a query string. For GET that string is appended to the URL; for POST it is streamed as a
 * form body in SendLenth-sized chunks, with progress published after each chunk. Redirects
 * (301/302) are followed by hand, up to five times. Some outcomes come back as plain status
 * strings ("401", "403", "503", "Too Many Redirects") instead of a body. A partial wake lock is
 * held from onPreExecute until onPostExecute.
 */
package com.elleza.centraldasapostas.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;

import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

/**
 * The type arguments mean: no input, progress as (sent, total) Long pairs, and the response body
 * or a status string as the result.
 */
public class HttpsHelper extends AsyncTask<Void, Long, String> {

    /**
     * Acquired in onPreExecute and released in onPostExecute, so the CPU stays awake for the whole
     * request.
     */
    private PowerManager.WakeLock mWakeLock;
    private EventoListener listener;

    /**
     * Changed during the run: GET parameters are appended to it, and each redirect replaces it
     * with the resolved target. URL_Txt keeps the value passed to the constructor.
     */
    private String Url;
    private String URL_Txt = "";
    private String Method;
    private HttpURLConnection conn;
    /**
     * Chunk size for the POST body. It must be greater than zero whenever the body is non-empty;
     * with zero, SizeSend stays 0 and the send loop never advances.
     */
    private long SendLenth;
    private Context context;
    /**
     * When set to 1, every attempt sends an Authorization bearer header built from
     * Global.JTWToken.
     */
    public int IsAoVivoJTW = 0;
    /**
     * Pairs are joined in list order, exactly as stored.
     */
    public ArrayList<Tuple> Parametros;


    /**
     * All callbacks run on the UI thread: onPreExecute before the request, onUpdate once per POST
     * chunk, and onFinish with the result, which may be null.
     */
    public interface EventoListener{

        void onFinish(String resultado);
        void onPreExecute();
        void onUpdate(long atual,long total);

    }

    /**
     * The method is uppercased here, so "post" or "get" reach the "POST" case or the default
     * branch of the method switch. The context is used for the wake lock, preferences and logging.
     */
    public HttpsHelper(String URL,String Metodo,long SendLenth,Context context){
        this.Url = URL;
        URL_Txt = URL;
        this.Method = Metodo.toUpperCase();
        this.SendLenth = SendLenth;
        this.Parametros = new ArrayList<Tuple>();
        this.listener = null;
        this.context = context;
    }

    public void setListener(EventoListener listener){
        this.listener = listener;
    }

    /**
     * An AsyncTask can be executed only once, so each request needs a new HttpsHelper.
     */
    public void Run(){
        this.execute();
    }


    @Override
    protected String doInBackground( final Void... params) {
        try {
            int conta = 0;
            String s = "";
            // Example: the pairs (a,1) and (b,2) become "a=1&b=2".
            for (Tuple tuple : Parametros) {
                if (conta > 0) {
                    s += "&";
                }
                s += tuple.key + "=";
                s += tuple.value;
                conta += 1;
            }

            String strReturn = "";
            String Redirecional = null;

            // A URL without "http" returns null at once, and no connection is opened.
            if (Url.contains("http")) {

                if (Method.equals("GET") || Method.equals("get")) {

                    if (Url.contains("?")) {
                        Url += (s.equals("") ? "" : "&" + s);
                    }else{
                        Url += (s.equals("") ? "" : "?" + s);
                    }

                }

            } else {
                return Redirecional = null;
            }

            // Each 301/302 costs one attempt. After five redirects the loop ends and "Too Many
            // Redirects" is returned.
            int tentativas = 5;
            do {
                conn = (HttpURLConnection) new URL(Url).openConnection();
                // Automatic redirects are off, so the code can read Location itself, rewrite Url,
                // and remember that a redirect happened.
                conn.setInstanceFollowRedirects(false);
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(35000);
                conn.setRequestMethod(Method);
                conn.setRequestProperty ("Accept-Encoding", "gzip, deflate" );
                conn.setRequestProperty("User-Agent", Global.User_Agent_Selected);
                conn.setRequestProperty("A_K", Global.Request_Key);
                conn.setRequestProperty("Connection", "keep-alive");
                conn.setRequestProperty("Accept-Language", "pt-BR,pt;q=0.8,en-US;q=0.5,en;q=0.3");

                if(IsAoVivoJTW == 1){
                    conn.setRequestProperty("Authorization", "bearer "+Global.JTWToken);
                }

                switch (Method) {
                    case "POST":
                    case "Post":
                        conn.setDoOutput(true);
                        // Fixed-length streaming needs the exact byte count up front, and the same
                        // count drives the chunk loop below.
                        conn.setFixedLengthStreamingMode(s.getBytes().length);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        PrintWriter out = null;
                        long length = s.getBytes().length;
                        long total = 0;
                        long blockSize = SendLenth;
                        out = new PrintWriter(conn.getOutputStream());
                        // Example: a 10-byte body with SendLenth 4 goes out as chunks of 4, 4 and
                        // 2, publishing (4,10), (8,10) and (10,10). An empty body runs the loop
                        // once, sends nothing and publishes (0,0).
                        do {
                            long SizeSend;

                            if (length - total < blockSize) {
                                SizeSend = length - total;
                            } else {
                                SizeSend = blockSize;
                            }

                            long NovoTamanho = total + SizeSend;

                            out.print(s.substring((int)total,(int)NovoTamanho));
                            out.flush();
                            total = NovoTamanho;
                            publishProgress(total,length);
                            Log.d("Progress", "Enviado:" + total + " Total :" + length + " Class:" + context.getClass().getName());

                        } while (total < length);
                        out.close();

                        break;
                    default:
                        conn.setRequestProperty("Content-Type", "text/html; charset=UTF-8");
                }
                Boolean podeRedirecionar = false;
                Boolean ChamarStream = false;
                switch (conn.getResponseCode()) {
                    case 301:
                    case 302:
                        Redirecional = URLDecoder.decode(conn.getHeaderField("Location"),"UTF-8");
                        URL url = new URL(Url);
                        Url = new URL(url, Redirecional).toExternalForm();
                        podeRedirecionar = true;
                        break;
                    case 503:
                        // Falls through to default on purpose: a 503 is not followed as a
                        // redirect, but its body is read from the error stream.
                        ChamarStream = true;
                    default:
                        podeRedirecionar = false;
                }
                if (podeRedirecionar) {
                    tentativas -= 1;
                    continue;
                }

                // A 401 returns "401" without reading the body.
                if (conn.getResponseCode() == 401) {
                    return "401";

                }
                Scanner in = null;
                // Gzip bodies are unwrapped. On other bodies, if getInputStream throws (as
                // HttpURLConnection does for error statuses), the error stream is read instead.
                if ("gzip".equals(conn.getContentEncoding())) {
                    in = new Scanner(new GZIPInputStream(ChamarStream ? conn.getErrorStream() : conn.getInputStream()));
                } else {
                    try {
                        in = new Scanner(ChamarStream ? conn.getErrorStream() :conn.getInputStream());
                    }
                    catch (Exception ex2){
                        in = new Scanner(conn.getErrorStream());
                    }

                }

                // Lines are concatenated with no separator, so line breaks in the body are lost.
                while (in.hasNextLine()) {
                    strReturn += in.nextLine();
                }

                // For a 503, a body mentioning "DDoS" is reported as "403"; any other 503 body is
                // reported as "503".
                if (ChamarStream)
                    if (strReturn.contains("DDoS")) {
                        return "403";
                    }else{
                        return "503";
                    }

                // The stored base URL is updated only after at least one redirect, and only when
                // the body carries one of these four status values.
                if (Redirecional != null) {
                    if (strReturn.contains("\"status\":\"ok\"") || strReturn.contains("\"status\":\"not-authorized\"") || strReturn.contains("\"status\":\"fail\"") || strReturn.contains("\"status\":\"need-update\"")) {
                        try {
                            Processar_Redirect(Redirecional,this.Url);
                        } catch (Exception ex3) {
                            // A failure while saving the redirect still returns the response
                        }
                    }
                }
                return strReturn;
            } while (tentativas > 0);

            return "Too Many Redirects";


        }catch (Exception ex){

            // On any exception, the HTTP status code is returned as text when it can be read;
            // otherwise the result is null.
            try {
                int resp = conn.getResponseCode();

                if (conn != null) {
                    conn.disconnect();
                }
                return String.valueOf(resp);
            }catch (Exception ex2){
                return null;
            }

        } finally {
            // Runs on every return path, including the early status returns inside the loop.
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    private void Processar_Redirect(String Redirecional,String Url_Original){
        SharedPreferences preferences = context.getSharedPreferences("UserInfo", context.MODE_PRIVATE);
        Boolean IsHttps = false;
        String UrlReferencia = preferences.getString("Url_Banca","");

        // Scheme step: IsHttps records whether the redirect uses https, and the www step below
        // relies on it.
        if (Redirecional.contains("https://") && !UrlReferencia.contains("https://")) {
            UrlReferencia = UrlReferencia.replace("http://","https://");
            IsHttps = true;
        }else if(!Redirecional.contains("https://") && UrlReferencia.contains("https://")){
            UrlReferencia = UrlReferencia.replace("https://","http://");
        }else if (Redirecional.contains("https://") && UrlReferencia.contains("https://")){
            IsHttps = true;
        }

        if (Redirecional.contains("www.") && !UrlReferencia.contains("www.")) {
            if(IsHttps)
                UrlReferencia = UrlReferencia.replace("https://","https://www.");
            else
                UrlReferencia = UrlReferencia.replace("http://","http://www.");

        }else if(!Redirecional.contains("www.") && UrlReferencia.contains("www.")){
            if(IsHttps)
                UrlReferencia = UrlReferencia.replace("https://www.","https://");
            else
                UrlReferencia = UrlReferencia.replace("http://www.","http://");
        }else if (!Redirecional.contains("www.") && !UrlReferencia.contains("www.") && IsHttps){
            UrlReferencia = UrlReferencia.replace("http://", "https://");
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Url_Banca", UrlReferencia);
        // apply() writes to disk asynchronously; the in-memory value is visible at once.
        editor.apply();
    }


    @Override
    protected void onProgressUpdate(Long... values) {
        if(listener != null){
            // values[0] is the bytes sent so far and values[1] is the total body size.
            listener.onUpdate(values[0],values[1]);
        }
    }


    @Override
    protected void onPreExecute() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        mWakeLock.acquire();
        if (this.listener != null) {
            this.listener.onPreExecute();
        }

    }

    @Override
    protected void onPostExecute(String resultado) {
        if (this.listener != null) {
            this.listener.onFinish(resultado);
        }
        // Released only after onFinish returns.
        mWakeLock.release();
    }


}
