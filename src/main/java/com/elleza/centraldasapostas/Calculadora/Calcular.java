/*
 * Two chained dialogs. Passo_1 inflates a form with two number fields; when its Calcular button
 * parses both values, it opens Passo_2 with them. A parse failure shows a toast instead, and no
 * second dialog opens.
 */
package com.elleza.centraldasapostas.Calculadora;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elleza.centraldasapostas.R;

/**
 * Betting calculator of the toolbar menu: step 1 asks for the stake and the odd, step 2 shows the
 * possible return (stake × odd).
 */
public class Calcular {

    public static void Passo_1(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View vi = inflater.inflate(R.layout.show_dialog_calcular, null);
        builder.setView(vi);
        final EditText TxtValorAposta = (EditText) vi.findViewById(R.id.Txt_Calcular_Valor_Aposta);
        final EditText TxtCotacao = (EditText) vi.findViewById(R.id.Txt_Calcular_Cotacao);
        builder.setTitle("Calculadora");
        builder.setMessage("Digite o valor da aposta e a cotação.");
        // Runs after the button has closed the form. An empty field also throws
        // NumberFormatException, so leaving either field blank ends in the toast.
        builder.setPositiveButton("Calcular", (dialog, which) -> {
            try {
                // A comma is taken as the decimal mark, e.g. "10,50" is 10.5.
                double Valor = Double.parseDouble(TxtValorAposta.getText().toString().replace(",", "."));
                double Cotacao = Double.parseDouble(TxtCotacao.getText().toString().replace(",", "."));
                Passo_2(activity, Valor, Cotacao);
            } catch (NumberFormatException ex) {
                Toast.makeText(activity, "Digite um valor valido", Toast.LENGTH_SHORT).show();
            }
        });
        // An empty listener: Cancelar only closes the form.
        builder.setNegativeButton("Cancelar", (dialog, which) -> {

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Can be called directly with values already parsed. No range check is made, so zero or
     * negative inputs are printed as given.
     */
    public static void Passo_2(Activity activity, double Valor, double Cotacao) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Possível retorno");
        // Rounding to two places is for display only, and the decimal mark follows the device's
        // default locale. Example: 10.5 at odd 2.1 shows a possible return of 22.05.
        builder.setMessage(String.format("Valor apostado: R$ %.2f\nCotação: %.2f\nPossível retorno: R$ %.2f", Valor, Cotacao, Valor * Cotacao));
        builder.setPositiveButton("Ok", (dialog, which) -> {

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
