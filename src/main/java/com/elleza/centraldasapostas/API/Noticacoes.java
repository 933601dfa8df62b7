/*
 * Builds and posts the app's Android notifications: ticket status changes, per-selection result
 * changes, an update prompt, and live football score cards, match events and final-score notices.
 * Ticket comparison enters through Notificar_Atualizacao_De_Status, which chooses between a
 * ticket-level notice and per-selection notices, each gated by on/off switches read from the
 * "UserInfo" preferences. Live tracking enters through CustomNotification or
 * CustomNotificationEvent, which match a selection against the shared Global.ListaJogosGameCenter
 * list, write scores and live state through DAL_Bilhete, and then post a live card, the newest
 * event or a final-score notice. On Android O and later, each notice first registers one of four
 * channels, and the builder must be given that same channel id.
 */
package com.elleza.centraldasapostas.API;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.Events;
import com.elleza.centraldasapostas.DTO.BD_Events;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.GeralBasicJogos;
import com.elleza.centraldasapostas.DTO.HashMap.AoVivoHashMap;
import com.elleza.centraldasapostas.DTO.ResultFootbolAoVivo;
import com.elleza.centraldasapostas.DTO.Status_Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.splash_cancel_notification;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds no state of its own; every method except Notificar_Teste is static. The live paths share
 * state only through DAL_Bilhete storage, the "UserInfo" preferences and
 * Global.ListaJogosGameCenter, so the order in which callers run them decides what counts as new.
 */
public class Noticacoes {

    public Noticacoes() {
    }

    /**
     * Posts a minimum-priority, auto-cancelling service-category notice on the
     * "my_service_channelid" channel, and only on Android O or later; on older versions the call
     * does nothing. A fresh random id on each call makes repeated calls stack separate notices
     * instead of replacing one.
     */
    public void Notificar_Teste(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannel(manager) : "";

            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.ic_icone_antigo)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentText("Em execução, toque para finalizar")
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            manager.notify(new Random().nextInt(), notification);
        }
    }

    /**
     * Registers the high-importance channel and returns its id for the builder. Once a channel
     * with a given id exists on the device, calling createNotificationChannel again does not
     * change its importance or sound, so edits to these settings here only reach devices that have
     * not created the channel yet.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "my_service_channelid";
        String channelName = "Atualização dos jogos";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Registers the "Chanel_AoVivo_Apito" channel with a custom sound URI built from the package
     * name and a fixed numeric path, played with notification usage, plus vibration and private
     * lockscreen visibility. On O and later the channel's sound and vibration govern every notice
     * posted to it, so the builder-level setSound and setVibrate calls in this class only take
     * effect below O. It has the same display name, "Ao Vivo", as the Gol channel, so users see
     * two channels with that name in the system settings.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static String createNotificationChannelApito(NotificationManager notificationManager,Context context) {
        String channelId = "Chanel_AoVivo_Apito";
        String channelName = "Ao Vivo";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
        channel.setSound(soundApito, audioAttributes);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Same as the Apito channel except for its id and sound URI. Notificar_Evento picks this
     * channel for events with Tipo 0 or 3, and the Apito channel for every other Tipo.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static String createNotificationChannelGol(NotificationManager notificationManager,Context context) {
        String channelId = "Chanel_AoVivo_Gol";
        String channelName = "Ao Vivo";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        Uri soundGol = Uri.parse("android.resource://" + context.getPackageName() + "/2131623938");
        channel.setSound(soundGol, audioAttributes);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Ticket channel with default importance, vibration and private lockscreen visibility. It has
     * no setSound call, so the channel keeps the system's default notification sound. The update
     * prompt, the ticket notice and the per-selection notice all post here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static String createNotificationChannelDefaut(NotificationManager notificationManager,Context context) {
        String channelId = "Chanel_Bilhetes";
        String channelName = "Bilhetes";
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Compares two snapshots of the same ticket. When the trimmed overall statuses differ, it
     * posts a ticket notice and then records the old and new status pair in the timeline under the
     * old snapshot's code. When they match, it moves on to the per-selection comparison. Example:
     * "0" against "2" takes the first branch, while "2" against " 2" takes the second, because
     * both sides are trimmed.
     */
    public static void Notificar_Atualizacao_De_Status(Bilhete bilheteAntigo,Bilhete bilheteNovo,Context context)
    {
        // Any exception, such as a null Data or Status, or an index error inside Notificar_Jogo,
        // ends the call without a trace. If Notificar_Bilhete is the one that throws, the timeline
        // row is never written, because the insert runs after it.
        try {
            if (!bilheteAntigo.Data.Status.trim().equals(bilheteNovo.Data.Status.trim()))
            {
                Notificar_Bilhete(bilheteAntigo,context);
                DAL_Bilhete.Inserir_Bilhete_Timeline(context,bilheteAntigo.Data.Status,bilheteNovo.Data.Status,bilheteAntigo.Data.Codigo_Do_Bilhete);
            }
            else
                Notificar_Jogo(bilheteAntigo,bilheteNovo,context);
        }catch (Exception e)
        {

        }
    }

    /**
     * Posts the update-available notice under a fixed id, so each call replaces the previous one
     * instead of stacking. Tapping it opens MainActivity_Fragment.
     */
    public static void  Notificar_Atualizacao_APp(Context context)
    {
        Random numberRandom = new Random();

        Intent notifyIntent = new Intent(context, MainActivity_Fragment.class);
        // The ticket, selection, event and end-of-game notices use the same target activity and
        // request code 0, so the platform hands back one shared PendingIntent. FLAG_UPDATE_CURRENT
        // rewrites its extras, which changes nothing here because this intent carries none.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelDefaut(manager,context) : "";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_icone_antigo);
        builder.setTicker("Central Das Apostas");
        builder.setContentTitle("Central Das Apostas");
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine("Atualização disponível");
        inboxStyle.addLine("Atualize o app para continuar utilizando nossos recursos!");
        builder.setStyle(inboxStyle);
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("+");
        // The pattern reads as delay, vibrate, pause, in milliseconds: wait 100, buzz 500, rest
        // 800. Below O it applies as set; on O and later the Bilhetes channel's vibration setting
        // is used instead.
        builder.setVibrate(new long[]{100,500,800});
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setColor(Color.parseColor("#3f51b5"));
        // The fixed id is what makes a second prompt replace the first; a random id here would
        // stack them.
        manager.notify(567567567, builder.build());
    }

    /**
     * Maps the trimmed ticket status to the switch that gates it: "1" to Switch_Aposta_Perdida,
     * "2" to Switch_Aposta_Ganha, "3" to Switch_Aposta_Cancelada, "4" to Switch_Aposta_Devolvida.
     * Any other status, including "0", posts nothing. Example: status "2" with Switch_Aposta_Ganha
     * stored as false posts nothing, while status "4" with its switch on posts through
     * Mostrar_Notificacao_Bilhete.
     */
    public static void Notificar_Bilhete(Bilhete bilhete,Context context)
    {
        // Unset switches default to on, except where a false default is given.
        SharedPreferences userInfo = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // The vibration and sound switches are only passed along. Mostrar_Notificacao_Bilhete
        // applies them to the builder, and on O and later the channel settings take precedence
        // over both.
        boolean vib = userInfo.getBoolean("Switch_Ativar_Vibracao", true);
        boolean som = userInfo.getBoolean("Switch_Ativar_Som", true);
        boolean taposganhas = userInfo.getBoolean("Switch_Aposta_Ganha", true);
        boolean taposperdidas = userInfo.getBoolean("Switch_Aposta_Perdida", true);
        boolean taposdevolvida = userInfo.getBoolean("Switch_Aposta_Devolvida", true);
        boolean taposcanceladas = userInfo.getBoolean("Switch_Aposta_Cancelada", true);

        if (bilhete.Data.Status.trim().equals("1"))
        {
            if (taposperdidas)
                Mostrar_Notificacao_Bilhete(context,bilhete.Data.Codigo_Do_Bilhete,bilhete.Data.Status,vib,som);
        }
        else if (bilhete.Data.Status.trim().equals("2"))
        {
            if (taposganhas)
                Mostrar_Notificacao_Bilhete(context,bilhete.Data.Codigo_Do_Bilhete,bilhete.Data.Status,vib,som);
        }
        else if (bilhete.Data.Status.trim().equals("3"))
        {
            if (taposcanceladas)
                Mostrar_Notificacao_Bilhete(context,bilhete.Data.Codigo_Do_Bilhete,bilhete.Data.Status,vib,som);
        }
        else if (bilhete.Data.Status.trim().equals("4"))
        {
            if (taposdevolvida)
                Mostrar_Notificacao_Bilhete(context,bilhete.Data.Codigo_Do_Bilhete,bilhete.Data.Status,vib,som);
        }
    }

    /**
     * Walks the selections by index and posts one notice for each selection whose trimmed status
     * changed and whose old status is not "0". The new ticket's array sets the loop bound, so the
     * old ticket must hold at least as many selections, or the index throws
     * ArrayIndexOutOfBoundsException. When the old ticket status is "1", the same walk runs only
     * if Switch_Jogos_Apos_Perdido is on.
     */
    public static void Notificar_Jogo(Bilhete bilheteAntigo,Bilhete bilheteNovo,Context context)
    {
        SharedPreferences userInfo = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        boolean vib = userInfo.getBoolean("Switch_Ativar_Vibracao", true);
        boolean som = userInfo.getBoolean("Switch_Ativar_Som", true);
        // This is the only switch in the class with a false default, so the walk for a ticket in
        // status "1" stays off until the user turns it on.
        boolean tjogosaposperdido = userInfo.getBoolean("Switch_Jogos_Apos_Perdido", false);
        boolean tjogosperdido = userInfo.getBoolean("Switch_Jogo_Ganho", true);
        boolean tjogocancelado = userInfo.getBoolean("Switch_Jogo_Cancelado", true);
        boolean tjogodevolvido = userInfo.getBoolean("Switch_Jogo_Devolvido", true);

        if (!bilheteAntigo.Data.Status.equals("1"))
            for(int i = 0; i < bilheteNovo.Data.Escolhas.length;i++)
            {
                if (!bilheteAntigo.Data.Escolhas[i].Status.trim().equals(bilheteNovo.Data.Escolhas[i].Status.trim()))
                {
                    // An old selection status of "0" suppresses the notice, so a selection
                    // changing away from "0" is never announced by this loop.
                    if (!bilheteAntigo.Data.Escolhas[i].Status.trim().equals("0"))
                    {
                        // The else-if chain posts at most one notice, and it posts whenever any of
                        // the three switches is on. Example: Switch_Jogo_Ganho off and
                        // Switch_Jogo_Cancelado on posts through the second branch; all three off
                        // posts nothing.
                        if (tjogosperdido)
                        Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                        else if (tjogocancelado)
                            Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                        else if (tjogodevolvido)
                            Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                    }
                }
            }
        else if (tjogosaposperdido)
            for(int i = 0; i < bilheteNovo.Data.Escolhas.length;i++)
            {
                // Same checks and same notice as the first loop; the only difference is the gate
                // on the old ticket status and Switch_Jogos_Apos_Perdido.
                if (!bilheteAntigo.Data.Escolhas[i].Status.trim().equals(bilheteNovo.Data.Escolhas[i].Status.trim()))
                {
                    if (!bilheteAntigo.Data.Escolhas[i].Status.trim().equals("0"))
                    {
                        if (tjogosperdido)
                        Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                        else if (tjogocancelado)
                            Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                        else if (tjogodevolvido)
                            Mostrar_Notificacao_Jogo(context, bilheteNovo.Data.Codigo_Do_Bilhete, bilheteAntigo.Data.Escolhas[i].Status, vib, som, bilheteAntigo.Data.Escolhas[i].Nome_Jogo);
                    }
                }
            }
    }

    /**
     * Builds a high-priority ticket notice on the Bilhetes channel under a fresh random id, so
     * notices for different tickets, or repeated changes to one ticket, stack. status must parse
     * with Integer.parseInt, which does not trim and throws NumberFormatException otherwise.
     * Status_Bilhete.Convert_Int_To_String turns the parsed number into the text that is shown.
     */
    public static void Mostrar_Notificacao_Bilhete(Context context,String codigoBilhete,String status,boolean vibrar,boolean som)
    {
        Random numberRandom = new Random();
        int idRandom = numberRandom.nextInt();

        Intent notifyIntent = new Intent(context, MainActivity_Fragment.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelDefaut(manager,context) : "";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH); // 1
        builder.setWhen(System.currentTimeMillis());
        // Only the default light is requested through the defaults flags. Sound and vibration are
        // added below only when their switch is on, and on O and later the channel decides both.
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        builder.setSmallIcon(R.drawable.ic_icone_antigo);
        builder.setTicker("Central Das Apostas");
        builder.setContentTitle("Central Das Apostas: " + codigoBilhete);
        builder.setContentText("Bilhete Mudou De Status: " + Status_Bilhete.Convert_Int_To_String(Integer.parseInt(status)));
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("Info");
        if (vibrar)
            builder.setVibrate(new long[]{100,500,800});
        if (som)
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setColor(Color.parseColor("#3f51b5"));
        manager.notify(idRandom, builder.build());
    }

    /**
     * Uses the same channel, random-id scheme and switches as the ticket notice. The content text
     * is the game name, and the expanded inbox style shows the game name and its status text on
     * two lines. No explicit priority is set, so the builder default applies. status must parse as
     * an int, just as in the ticket notice.
     */
    public static void Mostrar_Notificacao_Jogo(Context context, String codigoBilhete,String status,boolean vibrar,boolean som,String nomeJogo)
    {
        Random numberRandom = new Random();
        int idRandom = numberRandom.nextInt();

        Intent notifyIntent = new Intent(context, MainActivity_Fragment.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelDefaut(manager,context) : "";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_icone_antigo);
        builder.setTicker("Central Das Apostas");
        builder.setContentTitle("Central Das Apostas: " + codigoBilhete);
        builder.setContentText(nomeJogo);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(nomeJogo);
        inboxStyle.addLine("Status: " + Status_Bilhete.Convert_Int_To_String(Integer.parseInt(status)));
        builder.setStyle(inboxStyle);
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("+");
        if (vibrar)
            builder.setVibrate(new long[]{100,500,800});
        if (som)
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setColor(Color.parseColor("#3f51b5"));
        manager.notify(idRandom, builder.build());
    }

    /**
     * Routes only selections whose Nome_Esporte equals "Futebol" exactly, case included. Any other
     * sport returns 0 without touching storage, and a null Nome_Esporte throws
     * NullPointerException. The return value is ProcessFutebol's: 1 only when a live card was
     * scheduled.
     */
    public static int CustomNotification(Context context,Bilhete_Escolhas notificacoes)
    {
        if (notificacoes.Nome_Esporte.equals("Futebol"))
        {
            return ProcessFutebol(notificacoes,context);
        }
        return 0;
    }
    /**
     * Same routing, but to the variant that announces events and end of game without posting the
     * live score card. It returns 1 when the event check finished for a game that is still in
     * progress.
     */
    public static int CustomNotificationEvent(Context context,Bilhete_Escolhas notificacoes)
    {
        if (notificacoes.Nome_Esporte.equals("Futebol"))
        {
            return ProcessFutebolEvent(notificacoes,context);
        }
        return 0;
    }

    /**
     * Finds the selection's game in Global.ListaJogosGameCenter by trimmed id, then writes its
     * score and live state through DAL_Bilhete. It then branches on the game's STID. STID 3 closes
     * the selection once. STID 2 and 5 do nothing beyond the score write. Any other STID with
     * AoVivo true refreshes events and schedules the expandable score card. AoVivo false closes
     * the selection the same way as STID 3. Returns 1 right after scheduling the card; every other
     * path, including no match or a swallowed exception, scans the rest of the list and returns 0.
     */
    public static int ProcessFutebol(Bilhete_Escolhas Notificacoes,Context context)
    {
        // A null list means no live data is loaded yet, so nothing is written and 0 is returned.
        if (Global.ListaJogosGameCenter == null)
            return 0;
        String[] NomeTimes = null;
        // Team names come from splitting the game title on " - " first, then on " x ". Example:
        // "Alpha x Beta" gives ["Alpha", "Beta"]. A title with more separators keeps only the
        // first two parts. A title with nothing after the separator leaves a single part, so
        // NomeTimes[1] throws outside any try.
        if (Notificacoes.Nome_Jogo.contains(" - "))
            NomeTimes = Notificacoes.Nome_Jogo.split(" - ");
        else if (Notificacoes.Nome_Jogo.contains(" x "))
            NomeTimes = Notificacoes.Nome_Jogo.split(" x ");
        else
            return 0;
        // Carries the bet, option, team names and scores into AoVivoHashMap.ProcessReult, which
        // decides the status text on the card. The half-score and total-score fields are filled in
        // only on the live path below.
        ResultFootbolAoVivo _menjogo = new ResultFootbolAoVivo();
        _menjogo.BetNome = Notificacoes.Nome_Bet;
        _menjogo.OptionNome = Notificacoes.Nome_Odd;
        _menjogo.NomeTime1 = NomeTimes[0];
        _menjogo.NomeTime2 = NomeTimes[1];
        _menjogo.IdJogo = Notificacoes.Id_365;
        for (int i = 0 ;i < Global.ListaJogosGameCenter.size();i++)
        {
            GeralBasicJogos g_menjogo = Global.ListaJogosGameCenter.get(i);
            // A selection with a null Id_365 never matches any game, so it passes through the loop
            // without any writes.
            if (String.valueOf(g_menjogo.ID) != null && _menjogo.IdJogo != null)
            {
                if (String.valueOf(g_menjogo.ID).trim().equals(_menjogo.IdJogo.trim())) {
                    // Adicionar os ids dos logos dos times
                    DAL_Bilhete.AoVivo_Add_Id_Logo(String.valueOf(Notificacoes.Id), String.valueOf(g_menjogo.Times.get(0).ID), String.valueOf(g_menjogo.Times.get(1).ID),Notificacoes);
                    int time1Placar = 0;
                    int time2Placar = 0;

                    // Placar[0] and Placar[1] hold the two totals. Inverter "2" swaps them, "0" or
                    // "1" keep the order, and any other value leaves the score at 0-0. Negative
                    // entries are clamped to 0. Example: Placar starting [-1, 3] with Inverter "2"
                    // gives time1Placar 3 and time2Placar 0.
                    if (Notificacoes.Inverter.equals("0") || Notificacoes.Inverter.equals("1"))
                    {
                        time1Placar = g_menjogo.Placar.get(0) >= 0 ? g_menjogo.Placar.get(0):0;
                        time2Placar = g_menjogo.Placar.get(1) >= 0 ? g_menjogo.Placar.get(1):0;
                    }
                    else if (Notificacoes.Inverter.equals("2"))
                    {
                        time1Placar = g_menjogo.Placar.get(1) >= 0 ? g_menjogo.Placar.get(1):0;
                        time2Placar = g_menjogo.Placar.get(0) >= 0 ? g_menjogo.Placar.get(0):0;
                    }

                    // Ao Vivo Placar
                    DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                            ,String.valueOf(time1Placar)
                            ,String.valueOf(time2Placar)
                            ,"1"
                            ,String.valueOf(g_menjogo.RegularTimeCompletion)
                            ,String.valueOf(g_menjogo.Completion));
                    // Declared final because the timer task below posts the live card through this
                    // manager after the method has returned.
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancelar a notificação do jogo encerrado
                    if (Notificacoes.Tipo_AoVivo != 3 && g_menjogo.STID == 3)
                        manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                    // STID 2 and 5 stop here once the score is written: no card, no event check,
                    // and the loop goes on to return 0.
                    if (g_menjogo.STID == 3 || g_menjogo.STID == 2 || g_menjogo.STID == 5)
                    {
                        // Tipo_AoVivo 3 on the passed selection guards the closing work: the type
                        // write with 3, the final score write with flag "2", the cancel and the
                        // end-of-game notice. All of these are skipped when the selection is
                        // already marked 3.
                        if (g_menjogo.STID == 3 && Notificacoes.Tipo_AoVivo != 3)
                        {
                            DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),3,String.valueOf(0),true);

                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                                    ,String.valueOf(time1Placar)
                                    ,String.valueOf(time2Placar)
                                    ,"2"
                                    ,String.valueOf(g_menjogo.RegularTimeCompletion)
                                    ,String.valueOf(g_menjogo.Completion));

                            manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                            // Notificar_Fim_Do_Jogo posts under the same IdPartidaBR id, so the
                            // final-score notice takes the place of the cancelled live card.
                            Notificar_Fim_Do_Jogo(context,Notificacoes.IdPartidaBR,NomeTimes[0],NomeTimes[1],String.valueOf(time1Placar),String.valueOf(time2Placar));
                        }
                    }
                    else
                    {
                        // Only a game flagged AoVivo reaches the card path; a matched game that is
                        // not live goes to the closing branch below.
                        if (g_menjogo.AoVivo)
                        {
                            // Any exception in the live path is swallowed. Storage writes already
                            // made stay in place, no card is scheduled, and the loop moves on to
                            // the next game, so the call ends up returning 0.
                            try {
                                // Records the current STID as the selection's live type with "1"
                                // and false, before the event count is compared.
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),g_menjogo.STID,String.valueOf(1),false);

                                // A result of 0 means this match has no event record yet. In that
                                // case the current event count is stored and, if there are any
                                // events, only the last one is announced. Later calls compare the
                                // stored count with the list size and announce only the newest
                                // event when the list has grown, so several events arriving
                                // between two calls produce a single notice. Example: stored "2"
                                // and a list of 4 set the count to "4" and post Eventos.get(3).
                                if (DAL_Bilhete.Verificar_Se_Existe_AoVivo_Events(context,Notificacoes.IdPartidaBR) == 0)
                                {
                                    DAL_Bilhete.Inserir_AoVivo_Events(context,Notificacoes.IdPartidaBR,String.valueOf(g_menjogo.Eventos.size()),Notificacoes.Data);
                                    if (g_menjogo.Eventos.size() > 0)
                                        Noticacoes.Notificar_Evento(context,g_menjogo.Eventos.get(g_menjogo.Eventos.size() - 1),NomeTimes[0],NomeTimes[1]);
                                }
                                else
                                {
                                    BD_Events event = DAL_Bilhete.ObterBdEvents(context,Notificacoes.IdPartidaBR);

                                    if (event != null)
                                    {
                                        // CountEvent must parse as an int; otherwise the exception
                                        // lands in the catch and no card is posted for this call.
                                        if (g_menjogo.Eventos.size() > Integer.parseInt(event.CountEvent))
                                        {
                                            DAL_Bilhete.Atualizar_AoVivoEvents(context, String.valueOf(g_menjogo.Eventos.size()), Notificacoes.IdPartidaBR);

                                            Noticacoes.Notificar_Evento(context,g_menjogo.Eventos.get(g_menjogo.Eventos.size() - 1),NomeTimes[0],NomeTimes[1]);
                                        }
                                    }
                                }


                                    // Placar[2] and Placar[3] give the first-half scores.
                                    // Placar[4] and Placar[5], minus the first-half values, give
                                    // the second-half scores. The same Inverter swap and clamping
                                    // apply. Example with Inverter "0" and entries 2..5 equal to
                                    // 1, 0, 2, 1: first half 1-0, second half 1-1. A clamped 0 in
                                    // Placar[4] against a first-half 1 gives -1.
                                    int time1Placar1T = 0;
                                    int time2Placar1T = 0;
                                    int time1Placar2T = 0;
                                    int time2Placar2T = 0;


                                    if (Notificacoes.Inverter.equals("0") || Notificacoes.Inverter.equals("1"))
                                    {
                                        time1Placar1T = g_menjogo.Placar.get(2) >= 0 ? g_menjogo.Placar.get(2):0;
                                        time2Placar1T = g_menjogo.Placar.get(3) >= 0 ? g_menjogo.Placar.get(3):0;
                                    }
                                    else if (Notificacoes.Inverter.equals("2"))
                                    {
                                        time1Placar1T = g_menjogo.Placar.get(3) >= 0 ? g_menjogo.Placar.get(3):0;
                                        time2Placar1T = g_menjogo.Placar.get(2) >= 0 ? g_menjogo.Placar.get(2):0;
                                    }

                                    if (Notificacoes.Inverter.equals("0") || Notificacoes.Inverter.equals("1"))
                                    {
                                        time1Placar2T = (g_menjogo.Placar.get(4) >= 0 ? g_menjogo.Placar.get(4):0) - time1Placar1T;
                                        time2Placar2T = (g_menjogo.Placar.get(5) >= 0 ? g_menjogo.Placar.get(5):0) - time2Placar1T;
                                    }
                                    else if (Notificacoes.Inverter.equals("2"))
                                    {
                                        time1Placar2T = (g_menjogo.Placar.get(5) >= 0 ? g_menjogo.Placar.get(5):0) - time1Placar1T;
                                        time2Placar2T = (g_menjogo.Placar.get(4) >= 0 ? g_menjogo.Placar.get(4):0) - time2Placar1T;
                                    }

                                // These fields must all be set before ProcessReult reads _menjogo
                                // a few lines below.
                                _menjogo.Time1Gols1Tempo = time1Placar1T;
                                _menjogo.Time2Gols1Tempo = time2Placar1T;


                                    // Ao Vivo Placar
                                    _menjogo.Time1Gols = time1Placar;
                                    _menjogo.Time2Gols = time2Placar;

                                    _menjogo.Time1Gols2Tempo = time1Placar2T;
                                    _menjogo.Time2Gols2Tempo = time2Placar2T;


                                // Ao Vivo Placar
                                RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notifications_expand_aovivo);
                                // The status is shown on the card through String.valueOf, which
                                // uses the value's toString.
                                AoVivoHashMap.StatusAposta statusaposta = AoVivoHashMap.ProcessReult(_menjogo);
                                // The score is written a second time with flag "1", after the
                                // event bookkeeping has run.
                                DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                                        ,String.valueOf(time1Placar)
                                        ,String.valueOf(time2Placar)
                                        ,"1"
                                        ,String.valueOf(g_menjogo.RegularTimeCompletion)
                                        ,String.valueOf(g_menjogo.Completion));
                                contentView.setTextViewText(R.id.Detalhe_Data_Jogo,"Ao Vivo " + g_menjogo.GTD );
                                contentView.setTextViewText(R.id.TxtPlacar, String.valueOf(time1Placar) + " - " + String.valueOf(time2Placar));
                                contentView.setTextViewText(R.id.Bilhete_detalhe_Status,String.valueOf(statusaposta));

                                String CHANNEL_ID = "";

                                // The live card posts on the Apito channel, so on O and later it
                                // uses that channel's sound and vibration.
                                CHANNEL_ID = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelApito(manager,context) : CHANNEL_ID;


                                final Intent _intent = new Intent(context, splash_cancel_notification.class);

                                _intent.putExtra("t", "sadas");
                                _intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // Tapping the card opens splash_cancel_notification instead of the
                                // main screen. With flags 0, an existing PendingIntent with the
                                // same target and request code is returned unchanged, so the
                                // extras from its first creation remain.
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, _intent, 0);
                                final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
                                builder.setAutoCancel(true);
                                builder.setOngoing(false);
                                // The card is reposted under the same id on every update;
                                // setOnlyAlertOnce keeps those reposts silent while the card is
                                // still showing.
                                builder.setOnlyAlertOnce(true);
                                builder.setContentIntent(pendingIntent);
                                builder.setWhen(System.currentTimeMillis());
                                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                                builder.setTicker("Central Das Apostas");
                                builder.setContentTitle(Notificacoes.Nome_Jogo);
                                builder.setContentText("Ao Vivo " + g_menjogo.GTD + " " + String.valueOf(time1Placar) + " - " + String.valueOf(time2Placar));

                                // Tipo "1" makes the card persistent: it is not auto-cancelled and
                                // is marked ongoing. On N and later the priority is raised as
                                // well.
                                if (Notificacoes.Tipo.equals("1"))
                                {
                                    builder.setAutoCancel(false);
                                    builder.setOngoing(true);
                                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                        builder.setPriority(NotificationManager.IMPORTANCE_HIGH);
                                }

                                // The builder sound only applies below O; on O and later the Apito
                                // channel's sound is used.
                                Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
                                builder.setSound(soundApito);
                                String DD_MM = "";
                                String HH_MM = "";

                                // Data is parsed twice. parse reads only the leading dd/MM and
                                // ignores the rest, which gives DD_MM; the full dd/MM/yyyy HH:mm
                                // pattern then gives HH_MM. A value in the full form fills both. A
                                // value with only the day and month leaves HH_MM empty, and a
                                // value that cannot be parsed leaves both empty, because the catch
                                // ignores the failure.
                                try
                                {
                                    SimpleDateFormat dt = new SimpleDateFormat("dd/MM");
                                    Date currentDate = dt.parse(Notificacoes.Data);
                                    dt = new SimpleDateFormat("dd/MM");
                                    DD_MM = dt.format(currentDate);
                                    dt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    currentDate = dt.parse(Notificacoes.Data);
                                    dt = new SimpleDateFormat("HH:mm");
                                    HH_MM = dt.format(currentDate);
                                }
                                catch (Exception e)
                                {

                                }
                                // Always prints two decimals but no forced leading zero: 1.5
                                // becomes "1.50" and 0.85 becomes ".85". Valor_Odd must parse as a
                                // double; otherwise the exception lands in the outer catch and no
                                // card is posted.
                                DecimalFormat df = new DecimalFormat("#.00");

                                contentView.setTextViewText(R.id.TxtAoVivoData, DD_MM);
                                contentView.setTextViewText(R.id.TxtAoVivoHora, HH_MM);
                                contentView.setTextViewText(R.id.Detalhe_Time1, NomeTimes[0]);
                                contentView.setTextViewText(R.id.Detalhe_Time2, NomeTimes[1]);
                                contentView.setTextViewText(R.id.Bilhete_Nome_Bet, Notificacoes.Nome_Bet);
                                contentView.setTextViewText(R.id.Bilhete_Nome_Odd, Notificacoes.Nome_Odd.trim());
                                contentView.setTextViewText(R.id.Bilhete_detalhe_jogo_cot, df.format(Double.parseDouble(Notificacoes.Valor_Odd)));
                                // loadImageSync blocks until the logo is downloaded or fails, so
                                // this method must not run on the main thread.
                                // A push may start the process with no screen run: set the loader up.
                                Global.initImageLoader(context);
                                // The logos are looked up by IdTime1BR and IdTime2BR. If a load
                                // fails, null is returned and passed on as the bitmap for that
                                // image view.
                                Bitmap TimeBitmap1 = ImageLoader.getInstance().loadImageSync("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + Notificacoes.IdTime1BR);
                                Bitmap TimeBitmap2 = ImageLoader.getInstance().loadImageSync("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + Notificacoes.IdTime2BR);

                                contentView.setImageViewBitmap(R.id.TxtTime1, TimeBitmap1);
                                contentView.setImageViewBitmap(R.id.TxtTime2, TimeBitmap2);

                                // The big content view shows the layout filled above. The
                                // builder's color and the remaining fields still apply to the
                                // notice frame.
                                builder.setCustomBigContentView(contentView);
                                builder.setColor(Color.parseColor("#3f51b5"));

                                final SharedPreferences settings = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = settings.edit();
                                // The post is delayed by 1000 ms on a Timer thread, so this method
                                // returns 1 before the card actually appears. Just before posting,
                                // the task stores "IdPartidaBR;Id" under IDNOTIFICATION in
                                // UserInfo, so the last posted card's match and selection stay
                                // recorded. The id IdPartidaBR is shared with the cancel calls and
                                // with Notificar_Fim_Do_Jogo, so each repost replaces the card.
                                Timer t = new Timer();
                                t.schedule(new TimerTask() {
                                    public void run() {
                                        editor.putString("IDNOTIFICATION", Notificacoes.IdPartidaBR + ";" + String.valueOf(Notificacoes.Id));
                                        editor.apply();
                                        manager.notify(Integer.parseInt(Notificacoes.IdPartidaBR), builder.build());
                                    }
                                }, 1000);
                                    // Returning here ends the scan at the first live match, so
                                    // later entries with the same id are not processed.
                                    return 1;

                            } catch (Exception ex) {

                            }
                        }
                        else
                        {
                            // A matched game that is no longer live is closed the same way as STID
                            // 3: type set to 3, final score written with flag "2", live card
                            // cancelled and the end-of-game notice posted. The Tipo_AoVivo guard
                            // keeps a selection already marked 3 from being closed again.
                            if (Notificacoes.Tipo_AoVivo != 3)
                            {
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),3,String.valueOf(0),true);

                                DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                                        ,String.valueOf(time1Placar)
                                        ,String.valueOf(time2Placar)
                                        ,"2"
                                        ,String.valueOf(g_menjogo.RegularTimeCompletion)
                                        ,String.valueOf(g_menjogo.Completion));

                                manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                                Notificar_Fim_Do_Jogo(context,Notificacoes.IdPartidaBR,NomeTimes[0],NomeTimes[1],String.valueOf(time1Placar),String.valueOf(time2Placar));
                            }
                        }
                    }
                }
            }
        }
        // Reached when no entry matched, when the match was STID 2 or 5, when the selection was
        // closed, or when the live path threw.
        return 0;
    }


    /**
     * Uses the same matching, score and closing logic as ProcessFutebol, but posts no live card.
     * Differences: the live type is written with the current STID for every matched game before
     * the STID branch. On STID 3 with Tipo_AoVivo not 3, the cancel and the end-of-game notice run
     * in the first check and again inside the branch, both under the same id. An event record is
     * created only once the game has at least one event. Returns 1 after the event check for a
     * live game.
     */
    public static int ProcessFutebolEvent(Bilhete_Escolhas Notificacoes,Context context)
    {
        if (Global.ListaJogosGameCenter == null)
            return 0;
        String[] NomeTimes = null;
        if (Notificacoes.Nome_Jogo.contains(" - "))
            NomeTimes = Notificacoes.Nome_Jogo.split(" - ");
        else if (Notificacoes.Nome_Jogo.contains(" x "))
            NomeTimes = Notificacoes.Nome_Jogo.split(" x ");
        else
            return 0;
        ResultFootbolAoVivo _menjogo = new ResultFootbolAoVivo();
        _menjogo.BetNome = Notificacoes.Nome_Bet;
        _menjogo.OptionNome = Notificacoes.Nome_Odd;
        _menjogo.NomeTime1 = NomeTimes[0];
        _menjogo.NomeTime2 = NomeTimes[1];
        _menjogo.IdJogo = Notificacoes.Id_365;
        for (int i = 0 ;i < Global.ListaJogosGameCenter.size();i++)
        {
            GeralBasicJogos g_menjogo = Global.ListaJogosGameCenter.get(i);
            if (String.valueOf(g_menjogo.ID) != null && _menjogo.IdJogo != null)
            {
                if (String.valueOf(g_menjogo.ID).trim().equals(_menjogo.IdJogo.trim())) {
                    // Adicionar os ids dos logos dos times
                    DAL_Bilhete.AoVivo_Add_Id_Logo(String.valueOf(Notificacoes.Id), String.valueOf(g_menjogo.Times.get(0).ID), String.valueOf(g_menjogo.Times.get(1).ID),Notificacoes);
                    int time1Placar = 0;
                    int time2Placar = 0;

                    if (Notificacoes.Inverter.equals("0") || Notificacoes.Inverter.equals("1"))
                    {
                        time1Placar = g_menjogo.Placar.get(0) >= 0 ? g_menjogo.Placar.get(0):0;
                        time2Placar = g_menjogo.Placar.get(1) >= 0 ? g_menjogo.Placar.get(1):0;
                    }
                    else if (Notificacoes.Inverter.equals("2"))
                    {
                        time1Placar = g_menjogo.Placar.get(1) >= 0 ? g_menjogo.Placar.get(1):0;
                        time2Placar = g_menjogo.Placar.get(0) >= 0 ? g_menjogo.Placar.get(0):0;
                    }

                    // Ao Vivo Placar
                    DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                            ,String.valueOf(time1Placar)
                            ,String.valueOf(time2Placar)
                            ,"1"
                            ,String.valueOf(g_menjogo.RegularTimeCompletion)
                            ,String.valueOf(g_menjogo.Completion));
                    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancelar a notificação do jogo encerrado
                    if (Notificacoes.Tipo_AoVivo != 3 && g_menjogo.STID == 3)
                    {
                        manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                        Notificar_Fim_Do_Jogo(context,Notificacoes.IdPartidaBR,NomeTimes[0],NomeTimes[1],String.valueOf(time1Placar),String.valueOf(time2Placar));
                    }
                    // This write runs for every STID, so STID 2 and 5 are recorded here as well,
                    // unlike in ProcessFutebol.
                    DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),g_menjogo.STID,String.valueOf(1),false);
                    if (g_menjogo.STID == 3 || g_menjogo.STID == 2 || g_menjogo.STID == 5)
                    {
                        if (g_menjogo.STID == 3 && Notificacoes.Tipo_AoVivo != 3)
                        {
                            DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),3,String.valueOf(0),true);

                            DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                                    ,String.valueOf(time1Placar)
                                    ,String.valueOf(time2Placar)
                                    ,"2"
                                    ,String.valueOf(g_menjogo.RegularTimeCompletion)
                                    ,String.valueOf(g_menjogo.Completion));

                            manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                            Notificar_Fim_Do_Jogo(context,Notificacoes.IdPartidaBR,NomeTimes[0],NomeTimes[1],String.valueOf(time1Placar),String.valueOf(time2Placar));
                        }
                    }
                    else
                    {
                        if (g_menjogo.AoVivo)
                        {
                            try {
                                if (DAL_Bilhete.Verificar_Se_Existe_AoVivo_Events(context,Notificacoes.IdPartidaBR) == 0)
                                {
                                    // No record is written while the list is empty, so this branch
                                    // announces the first event as soon as one appears.
                                    if (g_menjogo.Eventos.size() > 0) {
                                        DAL_Bilhete.Inserir_AoVivo_Events(context, Notificacoes.IdPartidaBR, String.valueOf(g_menjogo.Eventos.size()), Notificacoes.Data);
                                        Noticacoes.Notificar_Evento(context, g_menjogo.Eventos.get(g_menjogo.Eventos.size() - 1), NomeTimes[0], NomeTimes[1]);
                                    }
                                }
                                else
                                {
                                    BD_Events event = DAL_Bilhete.ObterBdEvents(context,Notificacoes.IdPartidaBR);

                                    if (event != null)
                                    {
                                        if (g_menjogo.Eventos.size() > Integer.parseInt(event.CountEvent))
                                        {
                                            DAL_Bilhete.Atualizar_AoVivoEvents(context, String.valueOf(g_menjogo.Eventos.size()), Notificacoes.IdPartidaBR);

                                            Noticacoes.Notificar_Evento(context,g_menjogo.Eventos.get(g_menjogo.Eventos.size() - 1),NomeTimes[0],NomeTimes[1]);
                                        }
                                    }
                                }

                                // Reached only when AoVivo is true and the event check did not
                                // throw; all other paths fall through and return 0.
                                return 1;
                            } catch (Exception ex) {

                            }
                        }
                        else
                        {
                            if (Notificacoes.Tipo_AoVivo != 3)
                            {
                                DAL_Bilhete.Set_escolhas_ao_vivo_Tipo_AoVivo2(context,String.valueOf(Notificacoes.Id),3,String.valueOf(0),true);

                                DAL_Bilhete.Set_escolhas_ao_vivo_Placar(context,String.valueOf(Notificacoes.Id)
                                        ,String.valueOf(time1Placar)
                                        ,String.valueOf(time2Placar)
                                        ,"2"
                                        ,String.valueOf(g_menjogo.RegularTimeCompletion)
                                        ,String.valueOf(g_menjogo.Completion));

                                manager.cancel(Integer.parseInt(Notificacoes.IdPartidaBR));
                                Notificar_Fim_Do_Jogo(context,Notificacoes.IdPartidaBR,NomeTimes[0],NomeTimes[1],String.valueOf(time1Placar),String.valueOf(time2Placar));
                            }
                        }

                    }

                    }
                }
            }
        return 0;
    }

    // Tipo : 0 Gol | 1 Cartão Amarelo | 2 Cartão Vermelho | 3 Gol Perdido
    public static void Notificar_Evento(Context context,Events events,String Time1,String Time2)
    {
        Random numberRandom = new Random();
        int idRandom = numberRandom.nextInt();

        Intent notifyIntent = new Intent(context, MainActivity_Fragment.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "";
        if (events.Tipo == 0 || events.Tipo == 3)
            CHANNEL_ID = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelGol(manager,context) : CHANNEL_ID;
        else
            CHANNEL_ID = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelApito(manager,context) : CHANNEL_ID;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,CHANNEL_ID);
        builder.setAutoCancel(true);
        builder.setColor(Color.TRANSPARENT);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker("Central Das Apostas");
        builder.setOnlyAlertOnce(true);
        if (events.Time == 1)
        {
            builder.setContentTitle(Time1);
            if (events.Tipo == 0)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Gol " + events.GTD + " - " + events.Jogador);
                Uri soundGol = Uri.parse("android.resource://" + context.getPackageName() + "/2131623938");
                builder.setSound(soundGol);
            }
            else if (events.Tipo == 1)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Amarelo " + events.GTD + " - " + events.Jogador);
                Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
                builder.setSound(soundApito);
            }
            else if (events.Tipo == 2)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Vermelho " + events.GTD + " - " + events.Jogador);
                Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
                builder.setSound(soundApito);
            }
            else if (events.Tipo == 3)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Gol perdido " + events.GTD + " - " + events.Jogador);
                Uri soundGol = Uri.parse("android.resource://" + context.getPackageName() + "/2131623938");
                builder.setSound(soundGol);
            }
        }
        else if (events.Time == 2)
        {
            builder.setContentTitle(Time2);
            if (events.Tipo == 0)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Gol " + events.GTD + " - " + events.Jogador);
                Uri soundGol = Uri.parse("android.resource://" + context.getPackageName() + "/2131623938");
                builder.setSound(soundGol);
            }
            else if (events.Tipo == 1)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Amarelo " + events.GTD + " - " + events.Jogador);
                Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
                builder.setSound(soundApito);
            }
            else if (events.Tipo == 2)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Vermelho " + events.GTD + " - " + events.Jogador);
                Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
                builder.setSound(soundApito);
            }
            else if (events.Tipo == 3)
            {
                builder.setSmallIcon(R.drawable.ic_icone_antigo);
                builder.setContentText("Gol perdido " + events.GTD + " - " + events.Jogador);
                Uri soundGol = Uri.parse("android.resource://" + context.getPackageName() + "/2131623938");
                builder.setSound(soundGol);
            }
        }
        // All event notices share the main-screen PendingIntent described for the update prompt.
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("+");
        // Vibration uses the same delay, buzz and rest pattern as the other notices, and on O and
        // later the chosen channel's vibration takes precedence over it.
        builder.setVibrate(new long[]{100,500,800});
        builder.setColor(Color.parseColor("#3f51b5"));
        manager.notify(idRandom, builder.build());
    }

    /**
     * Posts the final-score notice under IdPartida parsed as an int, which is the live card's id,
     * so it replaces any card still showing instead of stacking. The text puts both scores first,
     * as in "2 - 1 Alpha - Beta". IdPartida must be numeric; otherwise Integer.valueOf throws
     * NumberFormatException to the caller.
     */
    public static void Notificar_Fim_Do_Jogo(Context context,String IdPartida,String NomeTime1,String NomeTime2,String PlacarTime1,String PlacarTime2)
    {
        int idRandom = Integer.valueOf(IdPartida);

        Intent notifyIntent = new Intent(context, MainActivity_Fragment.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "";
        // Posts on the Apito channel, so on O and later that channel's sound plays rather than the
        // builder sound set below.
        CHANNEL_ID = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannelApito(manager,context) : CHANNEL_ID;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,CHANNEL_ID);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker("Central das Apostas");
        builder.setContentTitle("Fim do jogo");
        // Because the id matches the live card, setOnlyAlertOnce would keep this notice silent if
        // the card were still showing; callers cancel the card first so the final notice alerts.
        builder.setOnlyAlertOnce(true);
        {
            Uri soundApito = Uri.parse("android.resource://" + context.getPackageName() + "/2131623936");
            builder.setSound(soundApito);
        }
        builder.setSmallIcon(R.drawable.ic_icone_antigo);
        builder.setContentText(PlacarTime1 + " - " + PlacarTime2 + " " + NomeTime1 + " - " + NomeTime2);
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("+");
        builder.setVibrate(new long[]{100,500,800});
        builder.setColor(Color.parseColor("#3f51b5"));
        manager.notify(idRandom, builder.build());
    }
}
