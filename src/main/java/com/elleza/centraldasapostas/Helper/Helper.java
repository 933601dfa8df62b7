/*
 * Static helpers used across screens: reading the saved base URL, simple alerts, guarded dialog
 * dismissal, dip-to-pixel conversion and a date sort of tickets.
 */
package com.elleza.centraldasapostas.Helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.elleza.centraldasapostas.DTO.Bilhete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Helper {

    /**
     * The saved betting-shop URL, or "" when none is saved.
     */
    public static String GetBaseUrl(Context context) {
        // trim removes spaces typed around the URL before callers append page paths to it.
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("Url_Banca", "").trim();
    }

    public static void showDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null listener means Ok only closes the dialog.
        builder.setPositiveButton("Ok", null);
        builder.create().show();
    }

    /**
     * Dismisses unless the owner Activity is already destroyed; a dialog no longer attached to the
     * window is ignored.
     */
    public static void dismissWithCheck(Dialog dialog) {
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && owner.isDestroyed())
            return;
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
    }

    public static int GetPixelFromDips(float dips, Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10 dips at
        // density 2.75 give 27.5 + 0.5, which is 28.
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sorts the tickets by bet date (dd/MM/yyyy HH:mm:ss), newest first; equal or unreadable dates
     * keep their order, unreadable ones go last.
     */
    public static List<Bilhete> bublesort(List<Bilhete> bilhetes) {
        // Works on a copy, so the caller's list keeps its order.
        List<Bilhete> lista = new ArrayList<>(bilhetes);
        long[] datas = new long[lista.size()];
        // Parsed with the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        for (int i = 0; i < datas.length; i++) {
            try {
                Date date = format.parse(lista.get(i).Data.Data_Da_Aposta);
                datas[i] = date.getTime();
            } catch (Exception ex) {
                datas[i] = Long.MIN_VALUE;
            }
        }
        for (int i = 0; i < datas.length - 1; i++) {
            for (int j = 0; j < datas.length - 1 - i; j++) {
                // The strict less-than swaps only when the later ticket is newer, so equal dates
                // never swap. Example: times 1, 3, 2 become 3, 1, 2 and then 3, 2, 1 within the
                // first pass.
                if (datas[j] < datas[j + 1]) {
                    long d = datas[j];
                    datas[j] = datas[j + 1];
                    datas[j + 1] = d;
                    // List.set returns the value it replaced, so this one line swaps the two
                    // tickets in step with datas.
                    lista.set(j + 1, lista.set(j, lista.get(j + 1)));
                }
            }
        }
        return lista;
    }
}
