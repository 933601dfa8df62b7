/*
 * Records a PIN through DAL_Bilhete, then shows it in a dialog with a share icon that hands the
 * PIN to Compartilhar_Bilhetes. Context must be an Activity because it is cast to one for the
 * builder and the inflater.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.Compartilhar_Bilhetes;

public class Show_Info {

    public static AlertDialog SHOW(final Context Context, final String PIN){

        // The PIN is stored before any UI is built, so it is recorded however the dialog is later
        // closed.
        DAL_Bilhete.Inserir_Pin_Timeline(Context, PIN);
        //region  ALERT DIALOG PARA EXIBIR O PIN
        AlertDialog Dialog_Pin;
        AlertDialog.Builder builder = new AlertDialog.Builder((Activity)Context);
        LayoutInflater inflater = ((Activity)Context).getLayoutInflater();
        //Inflar layout
        View view = inflater.inflate(R.layout.show_dialog_pin, null);
        ImageView Image = (ImageView) view.findViewById(R.id.Image_View_Share);
        Image.setOnClickListener((View.OnClickListener) v -> Compartilhar_Bilhetes.Compartilhar_Pin(Context, PIN));
        TextView Txt_PIN = (TextView)view.findViewById(R.id.Txt_Pin);
        Txt_PIN.setText(PIN);
        builder.setView(view);
        // Pressing Ok and cancelling with back or an outside touch both lead to Global.Not_Auth.
        builder.setPositiveButton("Ok", (dialog, id) -> Global.Not_Auth(Context));
        DialogInterface.OnCancelListener oncancel = dialog -> Global.Not_Auth(Context);
        builder.setOnCancelListener(oncancel);
        Dialog_Pin= builder.create();
        // Must be called before show(); it removes the title bar so the inflated layout fills the
        // dialog.
        Dialog_Pin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog_Pin.show();
        //endregion

    return Dialog_Pin;
    }
}
