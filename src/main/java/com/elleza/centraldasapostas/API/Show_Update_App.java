/*
 * Builds and shows a one-off alert dialog with the server's text. The needUpdate flag alone
 * decides between an update dialog with two buttons and a plain notice with one.
 */
package com.elleza.centraldasapostas.API;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the server's message for the need-update and not-enabled replies.
 */
public class Show_Update_App {

    /**
     * With needUpdate the dialog also offers to open the app's store page. Context must be an
     * Activity.
     */
    public static void SHOW(final Context Context, String message, boolean needUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Context);
        builder.setMessage(message);
        if (needUpdate) {
            builder.setTitle("Atualização disponível");
            // On click, the passed Context starts an ACTION_VIEW intent for a store page built
            // from this app's own package name.
            builder.setPositiveButton("Atualizar", (dialog, id) -> Context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + Context.getPackageName()))));
            // A null listener means Cancelar only closes the dialog, as Ok does in the notice.
            builder.setNegativeButton("Cancelar", null);
        } else {
            builder.setTitle("Aviso");
            builder.setPositiveButton("Ok", null);
        }
        builder.create().show();
    }
}
