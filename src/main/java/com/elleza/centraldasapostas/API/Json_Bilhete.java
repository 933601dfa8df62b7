/*
 * Parses a ticket JSON response into a Bilhete, stores it through DAL_Bilhete, and reports the
 * outcome with toasts. It also stops the shared Global.Global_SwipeRefreshLayout refresh and sends
 * an empty Message to MainActivity_Fragment.mainUIHandler. The branch taken depends on the
 * response "status" and on the insert result. Any exception falls into one generic error path. The
 * context must be an Activity, because toasts and some UI updates go through runOnUiThread.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.DTO.Tuple;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Bilhete {

    /**
     * Expects an object with "status", "message" and a "data" object holding the ticket fields and
     * an "Escolhas" array. A missing field makes getString or getJSONObject throw, which leads to
     * the catch block.
     */
    public static void Json_To_Bilhete(Context context, String Json_Txt)
    {
        // The cast is outside the try, so a context that is not an Activity throws straight to the
        // caller.
        Activity activity = (Activity)context;
        Bilhete b;
        try {
            b = new Bilhete();
            JSONObject json = new JSONObject(Json_Txt);


            String Status = json.getString("status").trim();
            b.Mensagem = json.getString("message").trim();
            // Stamped with the parse time, not any time taken from the response.
            b.Ultima_Verificacao = Obter_Data.Data();
            b.Status = Status;





            // "data" is read before the status is checked. If a non-"ok" response has no "data",
            // the user sees the generic error from the catch block instead of the server message.
            JSONObject bilhete = json.getJSONObject("data");

            String NomeVendedor = bilhete.getString("NomeVendedor").trim();
            String NomeCliente = bilhete.getString("NomeCliente").trim();
            String CodigoBilhete = bilhete.getString("CodigoBilhete").trim();
            String DataAposta = bilhete.getString("DataAposta").trim();
            String ValorAposta = bilhete.getString("ValorAposta").trim();
            String PossivelRetorno = bilhete.getString("PossivelRetorno").trim();
            String Status2 = bilhete.getString("Status").trim();
            String QuantidadeDeEscolhas = bilhete.getString("QuantidadeEscolhas").trim();
            String Cotacao = bilhete.getString("Cotacao").trim();
            String Comissao = bilhete.getString("Comissao").trim();
            String PercentualPremioCambista = bilhete.getString("PercentualPremioCambista").trim();

            b.PercentualPremioCambista = PercentualPremioCambista;

            b.Id_Bilhete = CodigoBilhete;

            JSONArray escolhas = bilhete.getJSONArray("Escolhas");




            b.Data.Nome_Do_Vendedor = NomeVendedor;
            b.Data.Nome_Do_Cliente = NomeCliente;
            b.Data.Data_Da_Aposta = DataAposta;
            b.Data.Valor_Da_Aposta = ValorAposta;
            b.Data.Status = Status2;
            b.Data.Cotacao = Cotacao;
            b.Data.Comissao = Comissao;
            b.Data.Quantidade_De_Escolhas = QuantidadeDeEscolhas;
            // The ticket code fills both Id_Bilhete and Codigo_Do_Bilhete.
            b.Data.Codigo_Do_Bilhete = CodigoBilhete;
            // Must be plain numeric text: "123.45" gives 123.45f, while text such as "12,5" throws
            // NumberFormatException and ends in the catch block.
            b.Data.Possivel_Retorno = Float.parseFloat(PossivelRetorno);

            // The loop below writes Escolhas[i] for every index up to escolhas.length(), so the
            // array is sized to that count first.
            b.Data.Inicializar_Escolhas(escolhas.length());

            for (int i = 0; i < escolhas.length(); i++) {
                JSONObject escTMP = escolhas.getJSONObject(i);
                String Valor_Odd = escTMP.getString("ValorOdd").trim();
                String Nome_Odd = escTMP.getString("NomeOdd").trim();
                String Nome_Bet = escTMP.getString("NomeBet").trim();
                String NomeCampeonato = escTMP.getString("NomeCampeonato").trim();
                String Nome_Jogo = escTMP.getString("NomeJogo").trim();
                String Nome_Esporte = escTMP.getString("NomeEsporte").trim();
                String Data = escTMP.getString("Data").trim();
                String Status_Esc = escTMP.getString("Status").trim();

                // Read as an int and stored as text.
                b.Data.Escolhas[i].IdPartidaBR = String.valueOf(escTMP.getInt("IdPartidaBR")) ;
                b.Data.Escolhas[i].Valor_Odd = Valor_Odd;
                b.Data.Escolhas[i].Nome_Odd = Nome_Odd;
                b.Data.Escolhas[i].Nome_Bet = Nome_Bet;
                b.Data.Escolhas[i].NomeCampeonato = NomeCampeonato;
                b.Data.Escolhas[i].Nome_Jogo = Nome_Jogo;
                b.Data.Escolhas[i].Nome_Esporte = Nome_Esporte;
                b.Data.Escolhas[i].Data = Data;
                b.Data.Escolhas[i].Status = Status_Esc;
            }

            // Pairs the raw JSON with the parsed ticket; only the ticket (y) is used below.
            Tuple<String, Bilhete> retorno = new Tuple<String, Bilhete>(Json_Txt, b);


            if (retorno.y.Status.equals("ok")) {
                // From the toasts: 1 is a successful insert, 2 is a failed insert, and any other
                // value means the ticket was already stored.
                switch (DAL_Bilhete.Inserir_Bilhete(context, retorno.y)) {
                    case 1:
                        activity.runOnUiThread(() -> Toast.makeText(context, "Bilhete adicionado com sucesso!", Toast.LENGTH_SHORT).show());
                        // The refresh indicator is stopped here only when the tracked fragment is
                        // Tela_Inicial_Fragment; the handler message goes out whatever the
                        // fragment.
                        if(Global.Global_Adapter_Bilhetes.FragmentClass != null) {
                            if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class){
                                Global.Global_SwipeRefreshLayout.post(()->{ Global.Global_SwipeRefreshLayout.setEnabled(true); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                            }
                        }
                        Message m4 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                        MainActivity_Fragment.mainUIHandler.sendMessage(m4);
                        break;
                    case 2:
                        activity.runOnUiThread(() -> Toast.makeText(context, "Erro ao adicionar o bilhete!", Toast.LENGTH_SHORT).show());
                        // Two toasts are queued in order, the specific one first.
                        activity.runOnUiThread(() -> Toast.makeText(context, "Ocorreu um erro ao processar a solicitação.", Toast.LENGTH_SHORT).show());
                        if(Global.Global_Adapter_Bilhetes.FragmentClass != null) {
                            if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class){
                                // Pull-to-refresh stays enabled only if saved tickets exist, so an
                                // empty list leaves it disabled.
                                if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(context) > 0) {
                                    Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(true); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                                }else{
                                    Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(false); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                                }
                                Message m5 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                                MainActivity_Fragment.mainUIHandler.sendMessage(m5);
                            }
                            else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class){
                                if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(context) > 0) {
                                    Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(true); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                                }else{
                                    Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(false); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                                }
                                Message m6 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                                MainActivity_Fragment.mainUIHandler.sendMessage(m6);
                            }
                        }
                        break;
                    default:
                        // The whole branch runs on the UI thread, so the swipe layout can be
                        // changed directly here.
                        activity.runOnUiThread(() -> {
                            Handler handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                }
                            };
                            long delayMillis = 5000; // 5 segundos (em milissegundos)
                            handler.postDelayed(runnable, delayMillis);
                            if(Global.Global_Adapter_Bilhetes.FragmentClass != null) {
                                if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class){
                                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                                    Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                                }
                            }
                            Toast.makeText(context, "Este bilhete já foi adicionado!", Toast.LENGTH_SHORT).show();
                            Message m3 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                            MainActivity_Fragment.mainUIHandler.sendMessage(m3);
                        });
                }
            } else {
                // Shows the server's own message first, then the generic error text.
                activity.runOnUiThread(() ->Toast.makeText(context, retorno.y.Mensagem, Toast.LENGTH_SHORT).show());
                activity.runOnUiThread(() ->Toast.makeText(context, "Ocorreu um erro ao processar a solicitação.", Toast.LENGTH_SHORT).show());
                // With neither fragment class active, no handler message is sent and the swipe
                // layout is left as it is.
                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class){
                        if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(context) > 0) {
                            Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(true); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                        }else{
                            Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(false); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                        }
                        Message m7 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                        MainActivity_Fragment.mainUIHandler.sendMessage(m7);
                    }
                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class){
                        // For Bilhetes_Fragment only the handler message is sent; the swipe layout
                        // is not touched.
                        Message m6 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                        MainActivity_Fragment.mainUIHandler.sendMessage(m6);
                    }
                    }
        } catch (Exception e) {
                // Reached by JSON errors, missing fields, number parsing, and any exception from
                // DAL_Bilhete or the UI calls. An exception thrown after a successful insert also
                // ends here.
                activity.runOnUiThread(() -> Toast.makeText(context, "Ocorreu um erro ao processar a solicitação.", Toast.LENGTH_SHORT).show());
                if(Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class){
                    if(DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(context) > 0) {
                        Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(true); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                    }else{
                        Global.Global_SwipeRefreshLayout.post(() -> { Global.Global_SwipeRefreshLayout.setEnabled(false); Global.Global_SwipeRefreshLayout.setRefreshing(false); });
                    }
                    Message m8 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                    MainActivity_Fragment.mainUIHandler.sendMessage(m8);
                }
                else if(Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class){
                    // As in the other branches, Bilhetes_Fragment gets the handler message without
                    // a swipe-layout change.
                    Message m6 = MainActivity_Fragment.mainUIHandler.obtainMessage();
                    MainActivity_Fragment.mainUIHandler.sendMessage(m6);
                }
        }
    }


}
