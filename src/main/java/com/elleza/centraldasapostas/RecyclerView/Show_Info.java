/*
 * Shows a modal dialog describing one ticket: its code, added and last-checked times, base URL, a
 * short status label from Status_Bilhete and a longer explanation from Get_Status_Text. The given
 * Context is cast to Activity to inflate the view and build the dialog, so it must be an Activity.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Status_Bilhete;
import com.elleza.centraldasapostas.R;

public class Show_Info {

    /**
     * Status is parsed with Integer.parseInt twice, so a non-numeric status throws before the
     * dialog is shown.
     */
    public static void SHOW(Context context, Bilhete bilhete) {
        Activity mActivity = (Activity) context;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
        // The root is null because the dialog attaches the view itself through setView.
        View mView = mActivity.getLayoutInflater().inflate(R.layout.bilhete_info, null);

        TextView txt_ID = mView.findViewById(R.id.Bilhete_Info_Id_Bilhete);
        txt_ID.setText(bilhete.Data.Codigo_Do_Bilhete);

        TextView txt_Data_Adicionado = mView.findViewById(R.id.Bilhete_Info_Data_Adicionado);
        String Text = "Adicionado: " + bilhete.Data_Adicionado;
        txt_Data_Adicionado.setText(Text);

        TextView txt_Data_Atualizado = mView.findViewById(R.id.Bilhete_Info_Data_Atualizado);
        String Text_2 = "Atualizado: " + bilhete.Ultima_Verificacao;
        txt_Data_Atualizado.setText(Text_2);

        TextView txt_Banca = mView.findViewById(R.id.Bilhete_Info_Url_Banca);
        String Text_3 = "Banca: " + bilhete.Url_Base;
        txt_Banca.setText(Text_3);

        TextView txt_Status = mView.findViewById(R.id.Bilhete_Info_Status);
        String Text_4 = Status_Bilhete.Convert_Int_To_String(Integer.parseInt(bilhete.Data.Status));
        txt_Status.setText(Text_4);

        TextView txt_Txt_Status = mView.findViewById(R.id.Bilhete_Info_Txt_Status);
        String Text_5 = Get_Status_Text(Integer.parseInt(bilhete.Data.Status));
        txt_Txt_Status.setText(Text_5);

        mBuilder.setView(mView);
        // The listener is empty; the button only closes the dialog, which AlertDialog does by
        // default on a button click.
        mBuilder.setPositiveButton("Ok", (dialogInterface, i) -> {
        });
        AlertDialog dialog = mBuilder.create();
        // Called before show so the dialog opens without a title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Maps status codes 0 to 4 to the open, lost, won, cancelled and returned messages. Any other
     * code returns an empty string.
     */
    public static String Get_Status_Text(int parseInt) {
        String text = "";
        if (parseInt == 0) {
            String status = "O bilhete está com o status aberto, isso significa que você ainda pode ganhar, boa sorte!  ";
            text = status;
        } else if (parseInt == 1) {
            String status = "O bilhete está com o status perdido, isso significa que você não acertou alguma das apostas, boa sorte da próxima vez!";
            text = status;
        } else if (parseInt == 2) {
            String status = "Parabéns, você ganhou, procure seu cambista para resgatar o prêmio.";
            text = status;
        } else if (parseInt == 3) {
            String status = "O bilhete foi cancelado, procure seu cambista para obter informações.";
            text = status;
        } else if (parseInt == 4) {
            String status = "O bilhete foi devolvido, procure seu cambista para obter informações.";
            text = status;
        }
        return text;
    }
}
