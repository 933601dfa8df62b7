/*
 * Builds a plain-text message with ticket links or a PIN and hands it to the system share chooser
 * through ACTION_SEND. Each method first shows an indeterminate spinner, then starts the chooser
 * and dismisses the spinner 1200 ms later on a Handler. Any exception is caught and reported with
 * a toast. Compartilhar reads RecyclerAdapter's static Bilhetes_Selecionados and resolves each
 * index through the adapter it is given. The other two methods work only from their arguments.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Helper.Helper;

import java.util.List;

public class Compartilhar_Bilhetes {

    /**
     * Precondition: every entry in Bilhetes_Selecionados is a group index valid for
     * ExpandableAdapter.
     */
    public static void Compartilhar(Context m, RecyclerAdapter ExpandableAdapter) {
        try {
            final ProgressDialog progress = new ProgressDialog(m);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage("Aguarde...");
            progress.setIndeterminate(true);
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            List<Integer> Bilhetes_Selecionados = RecyclerAdapter.Bilhetes_Selecionados;
            String[] lista = new String[Bilhetes_Selecionados.size()];
            String Msg = "";
            // The header is plural when more than one ticket is selected and singular for one or
            // zero.
            if(RecyclerAdapter.Bilhetes_Selecionados.size() > 1)
                 Msg = "\nCentral Das Apostas\n\n" + "Bilhetes compartilhados pelo aplicativo Central Das Apostas, acesse os links abaixo para visualizar os detalhes. \n\n";
            else
                 Msg = "\nCentral Das Apostas\n\n" + "Bilhete compartilhado pelo aplicativo Central Das Apostas, acesse o link abaixo para visualizar os detalhes. \n\n";

            // Each index adds one block; selection [0, 2] yields two "Bilhete: <id>" lines, each
            // followed by "<Url_Base>/mobile/ConferirBilhete.aspx?bid=<id>". The id is trimmed so
            // the link carries no whitespace.
            for (int i = 0; i < Bilhetes_Selecionados.size(); i++) {
                int index = Bilhetes_Selecionados.get(i);
                Msg += "Bilhete: " + ExpandableAdapter.getGroup(index).Id_Bilhete.trim() + "\n";
                // The base URL comes from each ticket's stored record, so tickets in one message
                // can point at different hosts. If b is null, the next line throws and the catch
                // shows the error toast.
                Bilhete b = DAL_Bilhete.DAL_Obter_Bilhete(m, ExpandableAdapter.getGroup(index).Id_Bilhete.trim());
                Msg += b.Url_Base + "/mobile/ConferirBilhete.aspx?bid=" + ExpandableAdapter.getGroup(index).Id_Bilhete.trim() + " \n\n";
            }

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = Msg;
            String shareSub = "\"Central Das Apostas\"";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            m.startActivity(Intent.createChooser(sharingIntent, "Selecione um aplicativo:"));
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread.
            Handler handler = new Handler();
            // The spinner closes 1200 ms after the chooser is launched, whether or not the user
            // picks an app.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                }
            }, 1200);
        } catch (Exception ex) {
            Toast.makeText(m, "Erro ao compartilhar o bilhete.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only lst.get(0) is used. An empty list throws IndexOutOfBoundsException, which is caught and
     * shown as the error toast. The link base comes from Helper.GetBaseUrl rather than the ticket
     * record.
     */
    public static void Compartilhar_detalhes(Context m, List<Bilhete> lst) {
        try {
            final ProgressDialog progress = new ProgressDialog(m);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage("Aguarde...");
            progress.setIndeterminate(true);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
            String[] lista = new String[lst.size()];
            String Msg = "";

            Msg = "\nCentral Das Apostas\n\n" + "Bilhete compartilhado pelo aplicativo Central Das Apostas, acesse o link abaixo para visualizar os detalhes. \n\n";

            Msg += "Bilhete: " + lst.get(0).Id_Bilhete.trim() + "\n";
            Msg += Helper.GetBaseUrl(m) + "/mobile/ConferirBilhete.aspx?bid=" + lst.get(0).Id_Bilhete.trim() + " \n\n";


            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = Msg;
            String shareSub = "\"Central Das Apostas\"";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            m.startActivity(Intent.createChooser(sharingIntent, "Selecione um aplicativo:"));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                }
            }, 1200);
        } catch (Exception ex) {
            Toast.makeText(m, "Erro ao compartilhar o bilhete.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pin is appended after "PIN:" with no space, and a null Pin becomes the text "null".
     */
    public static void Compartilhar_Pin(Context m, String Pin) {
        try {
            final ProgressDialog progress = new ProgressDialog(m);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage("Aguarde...");
            progress.setIndeterminate(true);
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            String Msg = "";

            Msg = "\nCentral Das Apostas\n\n" + "Pin compartilhado pelo aplicativo Central Das Apostas. \n\n";

            Msg += "PIN:" + Pin + "\n";


            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = Msg;
            String shareSub = "\"Central Das Apostas\"";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            m.startActivity(Intent.createChooser(sharingIntent, "Selecione um aplicativo:"));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                }
            }, 1200);
        } catch (Exception ex) {
            Toast.makeText(m, "Erro ao compartilhar o pin.", Toast.LENGTH_SHORT).show();
        }

    }
}
