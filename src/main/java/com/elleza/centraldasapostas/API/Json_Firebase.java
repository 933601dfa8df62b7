/*
 * Parses a ticket JSON response into a Bilhete, saves it with DAL_Bilhete.Atualizar and then sends
 * empty messages to the static mainUIHandler and mainUIHandler_Calcula_Resumo of
 * MainActivity_Fragment. It needs only a plain Context and shows no toast or dialog, so it runs
 * without an Activity. Each handler is checked for null before use. Both get a message after a
 * successful save, a failed save or an exception alike.
 */
package com.elleza.centraldasapostas.API;

import android.content.Context;
import android.os.Message;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.MainActivity_Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Firebase {

    /**
     * Result must hold top-level "status" and "message" strings and a "data" object; any missing
     * key throws JSONException into the catch below.
     */
    public static void Parse_And_Atualizar(Context _Conn, String Result, String status) {
        try {
            // Built inside the try, so a failure at any step discards the partly filled ticket.
            Bilhete Ob_Bilhete = new Bilhete();

            JSONObject json = new JSONObject(Result);
            String statusX = json.getString("status").trim();
            Ob_Bilhete.Mensagem = json.getString("message").trim();
            Ob_Bilhete.Status = statusX;

            JSONObject jsonData = json.getJSONObject("data");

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

            Ob_Bilhete.Id_Bilhete = CodigoBilhete;

            JSONArray arrayEscolhas = jsonData.getJSONArray("Escolhas");

            Ob_Bilhete.Data.Nome_Do_Vendedor = NomeVendedor;
            Ob_Bilhete.Data.Nome_Do_Cliente = NomeCliente;
            Ob_Bilhete.Data.Data_Da_Aposta = DataAposta;
            Ob_Bilhete.Data.Valor_Da_Aposta = ValorAposta;
            Ob_Bilhete.Data.Status = Status;
            // The check time is the moment of parsing; its place among the other assignments does
            // not matter since nothing is saved until Atualizar.
            Ob_Bilhete.Ultima_Verificacao = Obter_Data.Data();

            Ob_Bilhete.Data.Cotacao = Cotacao;
            Ob_Bilhete.Data.Comissao = Comissao;
            Ob_Bilhete.Data.Quantidade_De_Escolhas = QuantidadeEscolhas;
            Ob_Bilhete.Data.Codigo_Do_Bilhete = CodigoBilhete;
            // "20" becomes 20.0f; an empty or non-numeric string throws NumberFormatException,
            // nothing is saved, and the catch still notifies the handlers.
            Ob_Bilhete.Data.Possivel_Retorno = Float.parseFloat(PossivelRetorno);
            // Gives Escolhas one entry per array element so the loop can assign Escolhas[i] fields
            // directly; an empty array yields a ticket with no choices.
            Ob_Bilhete.Data.Inicializar_Escolhas(arrayEscolhas.length());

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

                Ob_Bilhete.Data.Escolhas[i].Valor_Odd = ValorOdd;
                Ob_Bilhete.Data.Escolhas[i].Nome_Odd = NomeOdd;
                Ob_Bilhete.Data.Escolhas[i].Nome_Bet = NomeBet;
                Ob_Bilhete.Data.Escolhas[i].NomeCampeonato = NomeCampeonato;
                Ob_Bilhete.Data.Escolhas[i].Nome_Jogo = NomeJogo;
                Ob_Bilhete.Data.Escolhas[i].Nome_Esporte = NomeEsporte;
                Ob_Bilhete.Data.Escolhas[i].Data = Data;
                Ob_Bilhete.Data.Escolhas[i].Status = StatusEscolha;

            }

            // The result picks a branch, but both branches send the same two messages, so the
            // handlers cannot tell a successful save from a failed one.
            boolean Atualizou = DAL_Bilhete.Atualizar(_Conn, Ob_Bilhete);
            if (Atualizou) {

                // Static fields start out null, so each handler is tested before obtainMessage to
                // avoid a NullPointerException.
                if (MainActivity_Fragment.mainUIHandler != null) {
                    Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
                    MainActivity_Fragment.mainUIHandler.sendMessage(msg);
                }

                // Sent after mainUIHandler's message; neither message carries a what code or data.
                if (MainActivity_Fragment.mainUIHandler_Calcula_Resumo != null) {
                    Message msg2 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
                    MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg2);
                }
            }else {
                if (MainActivity_Fragment.mainUIHandler != null) {
                    Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
                    MainActivity_Fragment.mainUIHandler.sendMessage(msg);
                }

                if (MainActivity_Fragment.mainUIHandler_Calcula_Resumo != null) {
                    Message msg2 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
                    MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg2);
                }
            }
        } catch (Exception ex) {
            // Failure still notifies both handlers, exactly as a save does.
            if (MainActivity_Fragment.mainUIHandler != null) {
                Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
                MainActivity_Fragment.mainUIHandler.sendMessage(msg);
            }

            if (MainActivity_Fragment.mainUIHandler_Calcula_Resumo != null) {
                Message msg2 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
                MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg2);

            }

        }
    }

}
