/*
 * Turns a ticket-detail JSON response into a Bilhete, stores it through DAL_Bilhete.Atualizar and
 * then signals the main screen. The top-level status and message go on the Bilhete itself, the
 * "data" object fills B.Data, and each entry of the "Escolhas" array fills one slot of
 * B.Data.Escolhas. Afterwards the shared swipe-refresh spinner is stopped and mainUIHandler gets
 * an empty message, unless Atualizar returns false, in which case only the spinner is stopped;
 * when parsing or saving throws, a toast is shown as well.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Bilhete_Detalhe {

    public static void Parse_And_Atualizar(Context _Conn, String Result) {
        // The cast sits outside the try, so a Context that is not an Activity throws
        // ClassCastException to the caller instead of reaching the error toast.
        Activity Act = (Activity) _Conn;
        Bilhete B = new Bilhete();
        try {
            JSONObject json = new JSONObject(Result);
            JSONObject jsonData = json.getJSONObject("data");
            String status = json.getString("status").trim();
            B.Mensagem = json.getString("message").trim();
            B.Status = status;
            // Stamps the ticket with the time it was parsed, not with any time from the response.
            B.Ultima_Verificacao = Obter_Data.Data();

            String NomeVendedor = jsonData.getString("NomeVendedor").trim();
            String NomeCliente = jsonData.getString("NomeCliente").trim();
            String CodigoBilhete = jsonData.getString("CodigoBilhete").trim();
            String DataAposta = jsonData.getString("DataAposta").trim();
            String ValorAposta = jsonData.getString("ValorAposta").trim();
            String PossivelRetorno = jsonData.getString("PossivelRetorno").trim();
            String Status = jsonData.getString("Status").trim();
            String QuantidadeEscolhas = jsonData.getString("QuantidadeEscolhas").trim();
            String Cotacao = jsonData.getString("Cotacao").trim();
            String Comissao = jsonData.getString("Comissao").trim();

            B.Id_Bilhete = CodigoBilhete;
            JSONArray arrayEscolhas = jsonData.getJSONArray("Escolhas");

            B.Data.Nome_Do_Vendedor = NomeVendedor;
            B.Data.Nome_Do_Cliente = NomeCliente;
            B.Data.Data_Da_Aposta = DataAposta;
            B.Data.Valor_Da_Aposta = ValorAposta;

            B.Data.Status = Status;
            B.Data.Cotacao = Cotacao;
            B.Data.Comissao = Comissao;
            B.Data.Quantidade_De_Escolhas = QuantidadeEscolhas;
            B.Data.Codigo_Do_Bilhete = CodigoBilhete;
            // The only numeric conversion: "12.50" becomes 12.5f, while an empty or non-numeric
            // value throws NumberFormatException and ends in the catch block with nothing saved.
            B.Data.Possivel_Retorno = Float.parseFloat(PossivelRetorno);
            // Must run before the loop, which writes Escolhas[0] through Escolhas[length-1] and so
            // needs that many non-null entries; an empty array leaves the loop with nothing to do.
            B.Data.Inicializar_Escolhas(arrayEscolhas.length());

            // Every key read here is required: a choice missing, say, "NomeJogo" throws
            // JSONException and aborts the whole ticket.
            for (int i = 0; i < arrayEscolhas.length(); i++) {
                JSONObject objectEscolha = arrayEscolhas.getJSONObject(i);
                String ValorOdd = objectEscolha.getString("ValorOdd").trim();
                String NomeOdd = objectEscolha.getString("NomeOdd").trim();
                String NomeBet = objectEscolha.getString("NomeBet").trim();
                String NomeCampeonato = objectEscolha.getString("NomeCampeonato").trim();
                String NomeJogo = objectEscolha.getString("NomeJogo").trim();
                String NomeEsporte = objectEscolha.getString("NomeEsporte").trim();
                String Data = objectEscolha.getString("Data").trim();
                String StatusEscolha = objectEscolha.getString("Status").trim();

                B.Data.Escolhas[i].Valor_Odd = ValorOdd;
                B.Data.Escolhas[i].Nome_Odd = NomeOdd;
                B.Data.Escolhas[i].Nome_Bet = NomeBet;
                B.Data.Escolhas[i].NomeCampeonato = NomeCampeonato;
                B.Data.Escolhas[i].Nome_Jogo = NomeJogo;
                B.Data.Escolhas[i].Nome_Esporte = NomeEsporte;
                B.Data.Escolhas[i].Data = Data;
                B.Data.Escolhas[i].Status = StatusEscolha;

            }

            // Saving happens only after every read above succeeded, so a bad response never writes
            // a partial ticket.
            boolean Atualizou = DAL_Bilhete.Atualizar(_Conn, B);
            if (Atualizou) {
                Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
                Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
                // An empty message, with no what or data set, is sent only when Atualizar reported
                // success.
                MainActivity_Fragment.mainUIHandler.sendMessage(msg);
            }

            // Runs whether or not Atualizar succeeded, so the spinner stops even when the save
            // returns false; post() queues the call on the view's thread.
            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
        } catch (Exception ex) {
            Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
            // runOnUiThread shows the toast on the main thread whichever thread is parsing.
            Act.runOnUiThread(() -> Toast.makeText(_Conn, "Ocorreu um erro ao processar a solicitação.", Toast.LENGTH_SHORT).show());
            Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
            // The handler gets the same empty message on failure as on success.
            MainActivity_Fragment.mainUIHandler.sendMessage(msg);
        }
    }
}
