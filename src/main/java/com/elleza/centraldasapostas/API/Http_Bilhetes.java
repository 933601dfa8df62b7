/*
 * Fetches betting tickets from a remote service and refreshes the stored ones. The JSON replies
 * drive the shared pull-to-refresh control, a progress dialog and toasts. Each request is an
 * HttpsHelper call whose onFinish branches on the reply's status field: "ok" hands the body to a
 * JSON parser, "not-authorized" runs a login request that repeats the original call when it
 * succeeds, and "fail" shows the server's message. A bulk refresh starts in Atualizar_Bilhetes,
 * which picks saved tickets whose last Escolhas date is less than 24 hours in the past and were
 * last checked over a minute ago. It puts them in the static queue Bilhetes_Ordenados_Atualizar,
 * which Http_Atualizar drains one request at a time by calling itself from each success callback.
 * Single-ticket refreshes use Atualizar_Bilhete_Detalhe and Login_Detalhes, which touch neither
 * the queue nor the dialog, and every method reads Global.Global_SwipeRefreshLayout without a null
 * check.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds no instance state: the static fields carry one bulk run's queue, counter and dialog across
 * asynchronous callbacks, so a second run started while one is active would share and overwrite
 * them.
 */
public class Http_Bilhetes {
    /**
     * Progress added per finished ticket; Http_Atualizar sets it to the queue size divided by
     * itself, which is 1 for any non-empty queue.
     */
    public static int Partes;
    /**
     * Number of tickets refreshed with an ok reply in the current run; reset to 0 only when a new
     * dialog is created.
     */
    public static int Percent_Count;

    /**
     * Doubles as the run flag: null means no bulk run is open, so the next Http_Atualizar call
     * builds a new dialog, while a non-null value makes that call continue the current run.
     */
    public static ProgressDialog mProgressDialog;
    /**
     * Work queue of the bulk refresh, always consumed from index 0; Atualizar_Bilhetes fills it
     * and Http_Atualizar removes or clears entries as replies arrive.
     */
    public static List<Bilhete> Bilhetes_Ordenados_Atualizar;

    /**
     * Returns true when Data plus 24 hours is still after the current moment, so dates up to a day
     * in the past, or in the future, allow a refresh. Example: a date 23 hours ago gives a limit
     * one hour ahead and true; a date 25 hours ago gives a limit one hour back and false. A null
     * or unparseable string lands in the catch and yields false, which excludes that ticket from
     * any refresh.
     */
    public static boolean Verificar_Data_Bilhete_Se_Pode_Atualizar(String Data)
    {
        try
        {
            // Expects day/month/year with 24-hour time and no seconds, parsed in the default
            // locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date d = sdf.parse(Data);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            // For add, Calendar.HOUR and HOUR_OF_DAY behave the same, so this moves the time
            // forward a full 24 hours and rolls over the date when needed.
            c.add(Calendar.HOUR, 24);
            Date d2 = new Date();
            // Strictly later: a limit equal to the current time to the millisecond already counts
            // as expired.
            return c.getTime().compareTo(d2) > 0;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Requests one ticket by code for the first time and passes the reply to
     * Json_Bilhete.Json_To_Bilhete. The code is upper-cased before sending. On not-authorized it
     * calls Login with IsObter_Bilhete set, and Login calls this method again with the same
     * arguments after a successful login. _Activity is only carried along for Login's not-enabled
     * branch.
     */
    public static void Obter_Bilhete(final Context _Conn, final String Id_Bilhete, final String _Url, final Activity _Activity)
    {
        try
        {
            // The control is enabled before the spinner is shown; setRefreshing is posted so it
            // runs on the view's UI thread.
            Global.Global_SwipeRefreshLayout.setEnabled(true);
            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(true));

            final String URLOBJ = (_Url + Http_Constantes.BILHETES).trim();

            final HttpsHelper h = new HttpsHelper(URLOBJ.trim(), "POST",
                    32768L, _Conn);

            // The last argument of each Tuple is true for every parameter in this class.
            h.Parametros.add(new Tuple("id", Id_Bilhete.toUpperCase(),true));
            // A null token would throw on trim; the empty catch at the end then drops the request
            // and leaves the spinner started above running.
            h.Parametros.add(new Tuple("token", Global.GetFirebaseToken(_Conn).trim(), true));
            // Sends "true" here, while both refresh paths below send "false" to the same endpoint.
            h.Parametros.add(new Tuple("first_time", "true",true));

            h.setListener(new HttpsHelper.EventoListener()
            {
                @Override
                public void onPreExecute()
                {

                }

                @Override
                public void onUpdate(long progress, long total)
                {

                }

                @Override
                public void onFinish(String conteudo)
                {
                    try
                    {
                        // Both keys are read with getString, which throws JSONException when
                        // either is missing, so a reply without message goes to the catch even
                        // when its status is ok.
                        JSONObject obj = new JSONObject(conteudo);

                        String status = obj.getString("status").trim();
                        String message = obj.getString("message").trim();

                        // Only ok, not-authorized and fail are handled; any other status does
                        // nothing, and the spinner started above keeps running.
                        if(status.equals("ok"))
                        {
                            // getJSONObject throws when data is absent or not an object, which
                            // sends that case to the catch below.
                            JSONObject data = obj.getJSONObject("data");

                            if(data != null)
                            {
                                // The parser receives the complete reply text, status and message
                                // included, not only the data object.
                                Json_Bilhete.Json_To_Bilhete(_Conn, conteudo);
                            }
                        }
                        else if(status.equals("not-authorized"))
                        {
                            // The three list flags and the adapter are false or null because no
                            // bulk refresh is running; only IsObter_Bilhete decides what Login
                            // resumes.
                            Login(_Conn, Id_Bilhete, _Url, true, false, null, false, false, false, false, _Activity);
                        }
                        else if(status.equals("fail"))
                        {
                            Toast.makeText(_Conn,  message, Toast.LENGTH_SHORT).show();

                            // Stops the spinner and decides whether pull-to-refresh stays usable.
                            // On the home-screen fragment it stays enabled only if at least one
                            // ticket is saved locally; on the ticket-list fragment it always stays
                            // enabled; with any other fragment class, or no adapter registered,
                            // the enabled state is left as it was. The same block recurs in the
                            // other end paths below.
                            if(Global.Global_Adapter_Bilhetes != null)
                            {
                                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                {
                                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                    else
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                }
                                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Reached on a reply that is not JSON, on missing keys, or on an exception
                        // thrown by Json_Bilhete.Json_To_Bilhete; it shows a generic error and
                        // applies the same refresh reset as fail.
                        Toast.makeText(_Conn, "Erro ao obter as informações do bilhete!", Toast.LENGTH_SHORT).show();

                        if(Global.Global_Adapter_Bilhetes != null)
                        {
                            if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                            {
                                if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                                else
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(false);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                            }
                            else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                            {
                                Global.Global_SwipeRefreshLayout.setEnabled(true);
                                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                            }
                        }
                    }
                }
            });

            // All reply handling happens in onFinish. An exception while building the request,
            // such as a null Id_Bilhete at toUpperCase, falls to the empty catch below and leaves
            // the spinner on.
            h.Run();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Sends a GET login check with the ticket code and the app's version code. On ok it resumes
     * whichever request was refused: Obter_Bilhete when IsObter_Bilhete is set, otherwise
     * Http_Atualizar when IsAtualizarBilhetes is set; with both false an ok reply does nothing.
     * Adapter and the IsTodos to IsPerdidos flags are only passed through, so a resumed bulk run
     * reloads the right list when it finishes.
     */
    public static void Login(final Context _Conn, final String Id_Bilhete, final String _Url,
                              final boolean IsObter_Bilhete, final boolean IsAtualizarBilhetes,
                              final RecyclerAdapter Adapter, final boolean IsTodos, final boolean IsAtivos,
                              final boolean IsGanhos, final boolean IsPerdidos, final Activity _Activity)
    {
        try
        {
            final String URLOBJ = (_Url + Http_Constantes.LOGIN).trim();

            final HttpsHelper h = new HttpsHelper(URLOBJ, "GET",
                    32768L, _Conn);

            h.Parametros.add(new Tuple("id", Id_Bilhete.toUpperCase(),true));
            // Global.versionCode is sent as text; need-update and not-enabled replies are handled
            // below.
            h.Parametros.add(new Tuple("v_app", String.valueOf(Global.versionCode),true));

            h.setListener(new HttpsHelper.EventoListener()
            {
                @Override
                public void onPreExecute()
                {

                }

                @Override
                public void onUpdate(long progress, long total)
                {

                }

                @Override
                public void onFinish(String conteudo)
                {
                    // A null reply skips every branch, including the dialog close and the refresh
                    // reset.
                    if(conteudo != null)
                    {
                        try
                        {
                            JSONObject obj = new JSONObject(conteudo);

                            String status = obj.getString("status").trim();
                            String message = obj.getString("message").trim();

                            // An update run that the login does not resume ends here, so its
                            // dialog is closed and the next run builds a new one.
                            if(IsAtualizarBilhetes && !status.equals("ok"))
                            {
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                            }

                            // When Global_Adapter_Bilhetes is null, the else branch and the catch
                            // block show the error toast and leave the refresh control alone.
                            if(Global.Global_Adapter_Bilhetes != null)
                            {
                                if(status.equals("ok"))
                                {
                                    // The flags are checked in this order, so IsObter_Bilhete wins
                                    // if both are set.
                                    if(IsObter_Bilhete)
                                    {
                                        Obter_Bilhete(_Conn, Id_Bilhete, _Url, _Activity);
                                    }
                                    else if(IsAtualizarBilhetes)
                                    {
                                        // Http_Atualizar finds the dialog still open and the
                                        // refused ticket still at the head of the queue, so it
                                        // resends that same ticket and keeps the progress count.
                                        Http_Atualizar(_Conn, Adapter, IsTodos, IsAtivos, IsGanhos, IsPerdidos, _Activity);
                                    }
                                }
                                else if(status.equals("not-authorized"))
                                {
                                    // A refused login is not retried; this ends the request-login
                                    // cycle with an error toast and the usual refresh reset.
                                    Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();

                                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                    {
                                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                        else
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                    }
                                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                }
                                else if(status.equals("fail"))
                                {
                                    // Shows the server's own message for longer than the generic
                                    // errors.
                                    Toast.makeText(_Conn, message, Toast.LENGTH_LONG).show();

                                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                    {
                                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                        else
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                    }
                                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                }
                                else if(status.equals("need-update"))
                                {
                                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                    {
                                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                        else
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                    }
                                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                    // The refresh control is settled before the update prompt
                                    // opens; this branch passes true, while not-enabled below
                                    // passes false.
                                    Show_Update_App.SHOW(_Conn, message, true);
                                }
                                else if(status.equals("not-enabled"))
                                {
                                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                    {
                                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                        else
                                        {
                                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                        }
                                    }
                                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                    // Stores EnabledSite as false in the UserInfo preferences;
                                    // apply writes in the background. _Activity must be non-null
                                    // on this path, or the exception goes to the catch below,
                                    // which shows the access error instead of the prompt.
                                    SharedPreferences sp = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor Ed = sp.edit();
                                    Ed.putBoolean("EnabledSite", false);
                                    Ed.apply();
                                    Show_Update_App.SHOW(_Conn, message, false);
                                }
                            }
                            else
                            {
                                Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();

                                if(Global.Global_Adapter_Bilhetes != null && Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                                {
                                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                    else
                                    {
                                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    }
                                }
                                else if(Global.Global_Adapter_Bilhetes != null && Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // Covers replies that are not JSON, missing status or message keys,
                            // and failures in the preference write or the update prompt.
                            Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();

                            if(Global.Global_Adapter_Bilhetes != null && Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                            {
                                if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                                else
                                {
                                    Global.Global_SwipeRefreshLayout.setEnabled(false);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                            }
                            else if(Global.Global_Adapter_Bilhetes != null && Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                            {
                                Global.Global_SwipeRefreshLayout.setEnabled(true);
                                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                            }
                        }
                    }
                }
            });

            h.Run();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Entry point for a bulk refresh. It reads every saved ticket in date order and keeps those
     * whose last Escolhas entry passes the 24-hour check. It narrows them with
     * Ordenar_Bilhetes_Por_Url_Max_10_Por_List, stores the result as the shared queue and starts
     * Http_Atualizar. Global.Global_Adapter_Bilhetes must be non-null, since its FragmentClass is
     * read without a check; a null there ends the method in the empty catch. The four flags choose
     * which list is reloaded when the queue empties.
     */
    public static void Atualizar_Bilhetes(final Context _Conn, final RecyclerAdapter Adapter,
                                          final boolean IsTodos, final boolean IsAtivos,
                                          final boolean IsGanhos, final boolean IsPerdidos,
                                          final Activity _Activity)
    {
        try
        {
            List<Bilhete> BilhetesToAtualizar;
            // A null return from DAL_Bilhete would throw at size below, and the method would end
            // in the outer catch.
            BilhetesToAtualizar = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(_Conn);

            List<Bilhete> BilhetesAuxiliar = new ArrayList<>();

            for (int i = 0 ; i < BilhetesToAtualizar.size() ; i++)
            {
                // Only the last Escolhas entry is consulted. An empty array throws here, outside
                // the inner try, and the outer catch ends the whole method.
                String Data = BilhetesToAtualizar.get(i).Data.Escolhas[(BilhetesToAtualizar.get(i).Data.Escolhas.length - 1)].Data;

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                try
                {
                    // The check catches its own exceptions and returns false, so a bad date only
                    // drops this ticket from the batch.
                    boolean PodeAtualizar = Verificar_Data_Bilhete_Se_Pode_Atualizar(Data);

                    if(PodeAtualizar)
                    {
                        BilhetesAuxiliar.add(BilhetesToAtualizar.get(i));
                    }
                }
                catch (Exception e)
                {
                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                    {
                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                        }
                        else
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                        }
                    }
                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                    }
                }
            }

            // Example: five saved tickets, three inside the 24-hour window, two of those checked
            // over a minute ago. BilhetesAuxiliar then holds three, the queue two, and
            // Http_Atualizar is started.
            if(BilhetesAuxiliar.size() > 0)
            {
                // Replaces any earlier queue. The spinner is turned on next, and Http_Atualizar
                // turns it off again when it opens the progress dialog.
                Bilhetes_Ordenados_Atualizar = Ordenar_Bilhetes_Por_Url_Max_10_Por_List(BilhetesAuxiliar);
                Global.Global_SwipeRefreshLayout.setEnabled(true);
                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(true));

                if(Bilhetes_Ordenados_Atualizar != null)
                {
                    if(Bilhetes_Ordenados_Atualizar.size() > 0)
                    {
                        Http_Atualizar(_Conn, Adapter, IsTodos, IsAtivos, IsGanhos, IsPerdidos, _Activity);
                    }
                    else
                    {
                        // An empty queue means every eligible ticket was checked within the last
                        // minute, so no request is sent and the user is asked to wait.
                        if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                        {
                            if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                            {
                                Global.Global_SwipeRefreshLayout.setEnabled(true);
                                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                            }
                            else
                            {
                                Global.Global_SwipeRefreshLayout.setEnabled(false);
                                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                            }
                        }
                        else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                        }
                        Toast.makeText(_Conn, "Aguarde alguns segundos para atualizar novamente.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    // A null queue comes from an exception inside the sort; it gets the same
                    // refresh reset as the empty case, but no toast.
                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                    {
                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                        }
                        else
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                        }
                    }
                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                    }
                }
            }
            else
            {
                // Also reached when DAL returns an empty list, that is, when no tickets are saved
                // at all.
                Toast.makeText(_Conn, "Nenhum bilhete precisa ser atualizado!", Toast.LENGTH_LONG).show();

                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                {
                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                    }
                    else
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                        Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                    }
                }
                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                {
                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                }
            }
        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * Returns the input tickets regrouped by Url_Base, with groups in first-seen order and input
     * order inside each group. Tickets whose Ultima_Verificacao is within the last minute or
     * unparseable are dropped. Example: tickets with Url_Base A, B, A come out as the first A, the
     * second A, then B, if all qualify. Any other exception, such as a null Url_Base reaching
     * trim, makes it return null, which the caller handles apart from an empty list.
     */
    public static List<Bilhete> Ordenar_Bilhetes_Por_Url_Max_10_Por_List(List<Bilhete> BilhetesToAtualizar)
    {
        try
        {
            //Agrupa por Url_Base e mantém os bilhetes verificados há mais de um minuto
            List<String> ListaDeUrl = new ArrayList<>();

            for (int i = 0 ; i < BilhetesToAtualizar.size() ; i++)
            {
                // The first URL is added unconditionally; after the loop the list holds each
                // distinct Url_Base once, compared with exact equals.
                if(i == 0)
                {
                    ListaDeUrl.add(BilhetesToAtualizar.get(i).Url_Base);
                }
                else
                {
                    if(!ListaDeUrl.contains(BilhetesToAtualizar.get(i).Url_Base))
                    {
                        ListaDeUrl.add(BilhetesToAtualizar.get(i).Url_Base);
                    }
                }
            }

            List<Bilhete> BilhetesOrdenados = new ArrayList<>();
            // Captured once, so every ticket is measured against the same instant.
            Date Now = Calendar.getInstance().getTime();

            for (int j = 0 ; j < ListaDeUrl.size() ; j++)
            {
                Bilhete Bilhetinhos = new Bilhete();

                for (int i = 0 ; i < BilhetesToAtualizar.size() ; i++)
                {
                    if(BilhetesToAtualizar.get(i).Url_Base.trim().equals(ListaDeUrl.get(j).trim()))
                    {
                        Locale ptBr = new Locale("pt", "BR");
                        // Ultima_Verificacao is parsed with a year-first pattern that includes
                        // seconds, unlike the day-first, minute-precision Escolhas dates checked
                        // elsewhere in the class.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", ptBr);

                        try
                        {
                            // A ParseException drops only this ticket; any other exception escapes
                            // to the outer catch and the whole result becomes null.
                            Date dateRef = sdf.parse(BilhetesToAtualizar.get(i).Ultima_Verificacao);
                            Calendar c = Calendar.getInstance();
                            c.setTime(dateRef);
                            // Example: a ticket checked 90 seconds ago gets a reference 30 seconds
                            // in the past and is kept; one checked 30 seconds ago gets a reference
                            // 30 seconds ahead and waits for a later refresh.
                            c.add(Calendar.MINUTE, 1);
                            dateRef = c.getTime();

                            //PARA VERIFICAR SE É MENOR QUE A DATA/HORA ATUAL
                            if(dateRef.compareTo(Now) < 0)
                            {
                                BilhetesOrdenados.add(BilhetesToAtualizar.get(i));
                            }
                        }
                        catch (ParseException ignored)
                        {

                        }
                    }
                }
            }

            return BilhetesOrdenados;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Processes the head of the queue. It sends one refresh request for the ticket at index 0, and
     * on an ok reply removes it and calls itself again. Requests therefore go out strictly one
     * after another, and the bar advances one step per ticket. A null mProgressDialog marks a new
     * run; a non-null one means this call continues a run, as when Login resumes it. The fail,
     * error and finished paths dismiss the dialog and null it so the next run starts fresh.
     */
    private static void Http_Atualizar(final Context _Conn, final RecyclerAdapter Adapter,
                                      final boolean IsTodos, final boolean IsAtivos,
                                      final boolean IsGanhos, final boolean IsPerdidos,
                                      final Activity _Activity)
    {
        try
        {
            // A new run needs a non-empty queue: size() and get(0) are read here before the null
            // and empty checks below, which only guard later calls.
            if(mProgressDialog == null)
            {
                // The dialog takes over as the progress indicator, so the pull-to-refresh spinner
                // turned on by Atualizar_Bilhetes is stopped.
                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                mProgressDialog = new ProgressDialog(_Conn);
                mProgressDialog.setMax(Bilhetes_Ordenados_Atualizar.size());
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setMessage("Atualizando: " + Bilhetes_Ordenados_Atualizar.get(0).Data.Codigo_Do_Bilhete);
                mProgressDialog.setTitle("Inicializando");
                mProgressDialog.setProgress(0);
                Percent_Count = 0;
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Back presses and outside touches do not close the dialog, so it stays up until
                // one of the end paths below dismisses it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Max is the queue size and Partes is 1, so each ok reply moves the bar by one
                // step: with four tickets, progress reads 1, 2, 3 and 4 out of 4.
                Partes = Bilhetes_Ordenados_Atualizar.size() / Bilhetes_Ordenados_Atualizar.size();
            }

            if(Bilhetes_Ordenados_Atualizar != null)
            {
                if(Bilhetes_Ordenados_Atualizar.size() > 0)
                {
                    // The label is refreshed on every call, resumed ones included, to the code of
                    // the ticket about to be sent.
                    mProgressDialog.setMessage("Atualizando: " + Bilhetes_Ordenados_Atualizar.get(0).Data.Codigo_Do_Bilhete);

                    // Each ticket goes to its own stored Url_Base; the grouping done by the sort
                    // keeps requests to the same base URL next to each other.
                    final String URLOBJ = (Bilhetes_Ordenados_Atualizar.get(0).Url_Base + Http_Constantes.BILHETES).trim();

                    final HttpsHelper h = new HttpsHelper(URLOBJ.trim(), "POST",
                            32768L, _Conn);

                    // The code is trimmed but not upper-cased, unlike in Obter_Bilhete and
                    // Atualizar_Bilhete_Detalhe.
                    h.Parametros.add(new Tuple("id", Bilhetes_Ordenados_Atualizar.get(0).Data.Codigo_Do_Bilhete.trim(),true));
                    h.Parametros.add(new Tuple("token", Global.GetFirebaseToken(_Conn).trim(), true));
                    h.Parametros.add(new Tuple("first_time", "false",true));

                    h.setListener(new HttpsHelper.EventoListener()
                    {
                        @Override
                        public void onPreExecute()
                        {

                        }

                        @Override
                        public void onUpdate(long progress, long total)
                        {

                        }

                        @Override
                        public void onFinish(String conteudo)
                        {
                            try
                            {
                                JSONObject obj = new JSONObject(conteudo);

                                String status = obj.getString("status").trim();
                                String message = obj.getString("message").trim();

                                if(status.equals("ok"))
                                {
                                    // Order matters: the count and bar are updated, the reply is
                                    // applied, and only then is the head removed before recursing.
                                    // Without remove(0) the next call would resend the same
                                    // ticket. If the parser throws, the head stays and the catch
                                    // below ends the run.
                                    Percent_Count ++;

                                    mProgressDialog.setProgress(Percent_Count * Partes);
                                    mProgressDialog.setTitle("Atualizando Bilhetes");

                                    Json_Bilhetes.Parse_And_Atualizar(_Conn, conteudo, Adapter, _Activity);
                                    Bilhetes_Ordenados_Atualizar.remove(0);
                                    Http_Atualizar(_Conn, Adapter, IsTodos, IsAtivos, IsGanhos, IsPerdidos, _Activity);
                                }
                                else if(status.equals("not-authorized"))
                                {
                                    // Login gets this ticket's own code and Url_Base with the
                                    // update flag set. The head stays in place so a successful
                                    // login resends it, and a refused login closes the dialog
                                    // inside Login.
                                    Login(_Conn,
                                            Bilhetes_Ordenados_Atualizar.get(0).Data.Codigo_Do_Bilhete,
                                            Bilhetes_Ordenados_Atualizar.get(0).Url_Base,
                                            false, true,
                                            Adapter,
                                            IsTodos, IsAtivos, IsGanhos, IsPerdidos,
                                            _Activity);
                                }
                                else if(status.equals("fail"))
                                {
                                    try
                                    {
                                        mProgressDialog.dismiss();
                                        mProgressDialog = null;
                                        Toast.makeText(_Conn,  message, Toast.LENGTH_SHORT).show();
                                        // Clearing the shared queue ends the run without another
                                        // call; the remaining tickets wait for the next refresh.
                                        Bilhetes_Ordenados_Atualizar.clear();
                                    }
                                    catch (Exception ignored)
                                    {

                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                // Also reached when the reply is not JSON or lacks status or
                                // message; the run is abandoned the same way as on fail.
                                mProgressDialog.dismiss();
                                mProgressDialog = null;
                                Toast.makeText(_Conn, "Erro ao obter as informações do bilhete!", Toast.LENGTH_SHORT).show();
                                Bilhetes_Ordenados_Atualizar.clear();
                            }
                        }
                    });

                    h.Run();
                }
                else
                {
                    // Queue drained, so the run finished normally. Only setEnabled is adjusted
                    // here, because the spinner was stopped when the dialog opened.
                    mProgressDialog.dismiss();
                    mProgressDialog = null;

                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                    {
                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(true);
                        }
                        else
                        {
                            Global.Global_SwipeRefreshLayout.setEnabled(false);
                        }
                    }
                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                    }

                    Toast.makeText(_Conn, "Bilhetes Atualizados Com Sucesso!", Toast.LENGTH_SHORT).show();

                    // The list shown is the static RecyclerAdapter.values, so it is replaced and
                    // the passed Adapter is told to redraw. A null or empty reload keeps the old
                    // list on screen.
                    if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                    {
                        List<Bilhete> ListaFull = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(_Conn);

                        if(ListaFull != null)
                        {
                            if(ListaFull.size() > 0)
                            {
                                RecyclerAdapter.values = ListaFull;
                                Adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                    {
                        List<Bilhete> ListaAntiga = null;
                        ListaAntiga = new ArrayList<>();

                        // The first true flag, in the order IsTodos, IsAtivos, IsGanhos,
                        // IsPerdidos, picks the query. With none set, ListaAntiga stays the empty
                        // list created above and the display is unchanged.
                        if(IsTodos)
                        {
                            ListaAntiga = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(_Conn);
                        }
                        else if(IsAtivos)
                        {
                            ListaAntiga = DAL_Bilhete.Obter_Bilhetes_Ativos__Order_By_Data(_Conn);
                        }
                        else if(IsGanhos)
                        {
                            ListaAntiga = DAL_Bilhete.Obter_Bilhetes_Ganho__Order_By_Data(_Conn);
                        }
                        else if(IsPerdidos)
                        {
                            ListaAntiga = DAL_Bilhete.Obter_Bilhetes_Perdido__Order_By_Data(_Conn);
                        }

                        if(ListaAntiga != null)
                        {
                            if(ListaAntiga.size() > 0)
                            {
                                RecyclerAdapter.values = ListaAntiga;
                                Adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            else
            {
                // Reached when a continuing call finds the queue null: the dialog is closed and
                // the refresh control re-enabled, but no success toast or reload follows.
                mProgressDialog.dismiss();
                mProgressDialog = null;

                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class)
                {
                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn) > 0)
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(true);
                    }
                    else
                    {
                        Global.Global_SwipeRefreshLayout.setEnabled(false);
                    }
                }
                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class)
                {
                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                }
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Refreshes one stored ticket, given as the Bilhete Id_Bilhete, against _Url, and lets
     * Json_Bilhete_Detalhe.Parse_And_Atualizar apply the reply. The 24-hour rule on the last
     * Escolhas entry decides whether a request is sent at all. A not-authorized reply goes through
     * Login_Detalhes, which calls this method again after a successful login. It uses no queue or
     * dialog and only stops the spinner.
     */
    public static void Atualizar_Bilhete_Detalhe(final Context _Conn, final Bilhete Id_Bilhete, final String _Url)
    {
        try
        {
            // Only the last Escolhas entry decides, as in the bulk refresh. An empty array throws
            // here and is caught by the outer catch, which stops the spinner.
            String Data = Id_Bilhete.Data.Escolhas[(Id_Bilhete.Data.Escolhas.length - 1)].Data;

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

            try
            {
                boolean PodeAtualizar = Verificar_Data_Bilhete_Se_Pode_Atualizar(Data);

                if(PodeAtualizar)
                {
                    final String URLOBJ = (_Url + Http_Constantes.BILHETES).trim();

                    final HttpsHelper h = new HttpsHelper(URLOBJ.trim(), "POST",
                            32768L, _Conn);

                    // The stored code is upper-cased before sending, as in Obter_Bilhete.
                    h.Parametros.add(new Tuple("id", Id_Bilhete.Data.Codigo_Do_Bilhete.toUpperCase(),true));
                    h.Parametros.add(new Tuple("token", Global.GetFirebaseToken(_Conn).trim(), true));
                    h.Parametros.add(new Tuple("first_time", "false",true));

                    h.setListener(new HttpsHelper.EventoListener()
                    {
                        @Override
                        public void onPreExecute()
                        {

                        }

                        @Override
                        public void onUpdate(long progress, long total)
                        {

                        }

                        @Override
                        public void onFinish(String conteudo)
                        {
                            try
                            {
                                JSONObject obj = new JSONObject(conteudo);

                                String status = obj.getString("status").trim();
                                String message = obj.getString("message").trim();

                                // Only ok, not-authorized and fail are handled; other statuses
                                // leave the screen as it is.
                                if(status.equals("ok"))
                                {
                                    JSONObject data = obj.getJSONObject("data");

                                    if(data != null)
                                    {
                                        // The parser receives the complete reply text, not only
                                        // the data object; a missing data key throws first and
                                        // goes to the catch below.
                                        Json_Bilhete_Detalhe.Parse_And_Atualizar(_Conn, conteudo);
                                    }
                                }
                                else if(status.equals("not-authorized"))
                                {
                                    // Login_Detalhes repeats the whole check, the 24-hour rule
                                    // included, before sending again.
                                    Login_Detalhes(_Conn, Id_Bilhete, _Url);
                                }
                                else if(status.equals("fail"))
                                {
                                    // The spinner is stopped again here because the reply may
                                    // arrive after the stop at the end of the setup block.
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                    Toast.makeText(_Conn, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                            catch (Exception ex)
                            {
                                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                Toast.makeText(_Conn, "Erro ao obter as informações do bilhete!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    h.Run();
                }
                else
                {
                    Toast.makeText(_Conn, "Atualizações Desativadas Para Este Bilhete", Toast.LENGTH_LONG).show();
                }

                // Reached right after h.Run() returns or after the refused toast, so the spinner
                // is stopped here whether or not the reply has been handled yet.
                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));

            }
            catch (Exception e)
            {
                // Exceptions while building or starting the request, such as a null token, end
                // here.
                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
            }
        }
        catch (Exception ex)
        {
            // A null Id_Bilhete or an empty Escolhas array ends here.
            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
        }
    }

    /**
     * Login check for the single-ticket refresh. It sends the same GET request as Login and
     * handles the same statuses, but an ok reply always resumes Atualizar_Bilhete_Detalhe and no
     * branch changes the refresh control. The not-enabled branch writes through _Conn's
     * preferences instead of an Activity's, so a plain Context is enough here.
     */
    public static void Login_Detalhes(final Context _Conn, final Bilhete Id_Bilhete, final String _Url)
    {
        try
        {
            final String URLOBJ = (_Url + Http_Constantes.LOGIN).trim();

            final HttpsHelper h = new HttpsHelper(URLOBJ, "GET",
                    32768L, _Conn);

            h.Parametros.add(new Tuple("id", Id_Bilhete.Data.Codigo_Do_Bilhete.toUpperCase(),true));
            h.Parametros.add(new Tuple("v_app", String.valueOf(Global.versionCode),true));

            h.setListener(new HttpsHelper.EventoListener()
            {
                @Override
                public void onPreExecute()
                {

                }

                @Override
                public void onUpdate(long progress, long total)
                {

                }

                @Override
                public void onFinish(String conteudo)
                {
                    try
                    {
                        // A null reply is reported as an access error, unlike Login, which ignores
                        // it.
                        if(conteudo != null)
                        {
                            JSONObject obj = new JSONObject(conteudo);

                            String status = obj.getString("status").trim();
                            String message = obj.getString("message").trim();

                            if(status.equals("ok"))
                            {
                                Atualizar_Bilhete_Detalhe(_Conn, Id_Bilhete, _Url);
                            }
                            else if(status.equals("not-authorized"))
                            {
                                // A refused login only shows an error; the detail refresh is not
                                // retried, which ends the cycle with Atualizar_Bilhete_Detalhe.
                                Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();
                            }
                            else if(status.equals("fail"))
                            {
                                Toast.makeText(_Conn,  message, Toast.LENGTH_SHORT).show();
                            }
                            else if(status.equals("need-update"))
                            {
                                Show_Update_App.SHOW(_Conn, message, true);
                            }
                            else if(status.equals("not-enabled"))
                            {
                                // Writes the same EnabledSite flag in the same UserInfo file as
                                // Login does, so both login paths leave the same stored state.
                                SharedPreferences sp = _Conn.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putBoolean("EnabledSite", false);
                                Ed.apply();
                                Show_Update_App.SHOW(_Conn, message, false);
                            }
                        }
                        else
                        {
                            Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        // Covers replies that are not JSON, missing status or message keys, and
                        // failures in the preference write or the update prompt.
                        Toast.makeText(_Conn, "Erro ao obter as configurações de acesso!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Exceptions while building the request, such as a null Id_Bilhete, go to the empty
            // catch below with no message shown.
            h.Run();
        }
        catch (Exception e)
        {

        }
    }
}
