/*
 * Fills a ticket row's text views from a Bilhete: id, bet date, stake, possible return, status
 * text, customer, odds and seller. Numbers stored as strings are parsed to double and formatted
 * with two decimals. Only txtData may be null.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.widget.TextView;

import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Status_Bilhete;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Popular_Bilhetes_Layout {
    public static void Set_Text(Bilhete b, TextView txtIdBilhete, TextView txtData, TextView txtVlr, TextView txtRet, TextView txtStatus, TextView txtCliente, TextView txtVlrCotacao, TextView txtNomeVendedor) {

        // "#.00" always gives two decimals and drops a zero integer part, so 12.5 becomes "12.50"
        // and 0.5 becomes ".50".
        DecimalFormat df = new DecimalFormat("#.00");

        float PossivelRetorno = b.Data.Possivel_Retorno;
        // A malformed value throws NumberFormatException, which is not caught here. The throw
        // happens before any view is set.
        double Valor_Da_Aposta = Double.parseDouble(b.Data.Valor_Da_Aposta);
        double vlr_cotacao = Double.parseDouble(b.Data.Cotacao);
        String status_Bilehte = b.Status;
        // The stored status string is parsed to an int, then converted to display text.
        String Status = Status_Bilhete.Convert_Int_To_String(Integer.parseInt(status_Bilehte));

        txtIdBilhete.setText(b.Id_Bilhete);
        if (txtData != null) {
            try {
                // Parsing and reformatting with the same pattern normalises the value, since
                // lenient parsing turns "31/02/2024 10:00:00" into "02/03/2024 10:00:00". If
                // parsing fails, the raw text is shown.
                Date date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(b.Data.Data_Da_Aposta);
                String DateString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
                txtData.setText(DateString);
            } catch (Exception ex) {
                txtData.setText(b.Data.Data_Da_Aposta);
            }
        }
        txtVlr.setText("R$ " + df.format(Valor_Da_Aposta));
        txtRet.setText("R$ " + df.format(PossivelRetorno));
        txtStatus.setText(Status);
        txtCliente.setText(b.Data.Nome_Do_Cliente);
        txtVlrCotacao.setText("" + df.format(vlr_cotacao));
        txtNomeVendedor.setText(b.Data.Nome_Do_Vendedor);
    }
}
