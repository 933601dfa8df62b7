/*
 * Parses a ticket JSON response into a Bilhete, saves it with DAL_Bilhete.Atualizar and, on
 * success, sends an empty message to mainUIHandler. The "data" object fills B.Data and each
 * "Escolhas" entry fills the matching slot of B.Data.Escolhas. The success path leaves the
 * swipe-refresh spinner alone. On any exception a toast is shown through the given Activity and,
 * when the bilhetes adapter belongs to Tela_Inicial_Fragment, pull-to-refresh is enabled only if
 * saved tickets remain.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class Json_Bilhetes {

    /**
     * _Conn is used for storage and the toast, while A only supplies runOnUiThread, so _Conn
     * itself is never cast to Activity here.
     */
    public static void Parse_And_Atualizar(Context _Conn, String Result, RecyclerAdapter adaptador, Activity A) {

        Bilhete B =new Bilhete();
        try {

            JSONObject json = new JSONObject(Result);
            JSONObject jsonData = json.getJSONObject("data");
            String status = json.getString("status").trim();
            B.Mensagem = json.getString("message").trim();
            B.Status = status;
            // Marks the moment of parsing as the ticket's last check time.
            B.Ultima_Verificacao=Obter_Data.Data();

                String NomeVendedor=jsonData.getString("NomeVendedor").trim();
                String NomeCliente=jsonData.getString("NomeCliente").trim();
                String CodigoBilhete=jsonData.getString("CodigoBilhete").trim();
                String DataAposta=jsonData.getString("DataAposta").trim();
                String ValorAposta=jsonData.getString("ValorAposta").trim();
                String PossivelRetorno=jsonData.getString("PossivelRetorno").trim();
                String Status=jsonData.getString("Status").trim();
                String QuantidadeEscolhas=jsonData.getString("QuantidadeEscolhas").trim();
                String Cotacao=jsonData.getString("Cotacao").trim();
                String Comissao=jsonData.getString("Comissao").trim();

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
                // "7.5" becomes 7.5f; an empty or non-numeric value throws NumberFormatException
                // and skips the save.
                B.Data.Possivel_Retorno = Float.parseFloat(PossivelRetorno);
                // Sizes the choices before the loop writes Escolhas[i] for i from 0 to length-1;
                // with zero choices the loop does not run.
                B.Data.Inicializar_Escolhas(arrayEscolhas.length());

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

                // Reached only when every read above succeeded, so a partly bad response writes
                // nothing.
                boolean Atualizou =DAL_Bilhete.Atualizar(_Conn, B);
                if (Atualizou)
                {

                    Message msg = MainActivity_Fragment.mainUIHandler.obtainMessage();
                    // Sent only on a successful save; when Atualizar returns false no message is
                    // sent from here.
                    MainActivity_Fragment.mainUIHandler.sendMessage(msg);
                }

        }

        catch (Exception ex) {
            // Shown with runOnUiThread so it appears on the main thread whatever thread parses the
            // response.
            A.runOnUiThread(()-> Toast.makeText(_Conn,"Ocorreu um erro ao processar a solicitação.", Toast.LENGTH_SHORT).show());

            // Class identity check: the refresh gesture is adjusted only while the bilhetes
            // adapter belongs to the home fragment.
            if (Global.Global_Adapter_Bilhetes.FragmentClass==Tela_Inicial_Fragment.class) {
                Integer retorno = DAL_Bilhete.Verificar_Se_Existe_Bilhetes_Salvos(_Conn);
                // Example: with 3 saved tickets retorno is 3 and pull-to-refresh is enabled; with
                // 0 it is disabled.
                if (retorno > 0) {
                    Global.Global_SwipeRefreshLayout.setEnabled(true);
                } else {
                    // setEnabled is called directly rather than through post, so it runs on
                    // whichever thread reached this catch.
                    Global.Global_SwipeRefreshLayout.setEnabled(false);
                }
            }
        }
    }
}
