package com.elleza.centraldasapostas.Google_Firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

public class Notificar
{
    /**
     * Shows a generic "updates available" alert that opens the splash screen.
     */
    public static void Notificar_Erro(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        boolean Switch_Vibracao = settings.getBoolean("Switch_Ativar_Vibracao", true);
        boolean Switch_Som = settings.getBoolean("Switch_Ativar_Som", true);

        // A fixed id is also used as the channel id, so each new alert replaces the last one.
        int IdGlobalNotification = 50640;
        String Titulo = "Central Das Apostas: ";
        String Texto = "Atualiza\u00e7\u00f5es Disponiveis!";

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, activity_splash_screen.class), PendingIntent.FLAG_UPDATE_CURRENT  );

        //Cria o builder da notificação
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, String.valueOf(IdGlobalNotification));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setWhen(System.currentTimeMillis());

        //obtem recurso Icone pequeno
        notificationBuilder.setSmallIcon(R.drawable.ic_icone_antigo);

        //Ticket é o texto que aparece na tarjeta da notificação quando ela é criada.
        notificationBuilder.setTicker("Central Das Apostas");

        //Define o Titulo
        notificationBuilder.setContentTitle(Titulo);

        //Define o Texto da notificação
        notificationBuilder.setContentText(Texto);

        //Define intent para notificação
        notificationBuilder.setContentIntent(pendingIntent);

        //Define informação extra quando a notificação aparece
        notificationBuilder.setContentInfo("Info");

        //Notificar Com Vibração
        if(Switch_Vibracao == true)
        {
            // Pattern in ms: wait 100, vibrate 500, pause 800.
            notificationBuilder.setVibrate(new long[]{100, 500, 800});
        }

        //Notificar com som
        if(Switch_Som == true)
        {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }

        //Cor
        notificationBuilder.setColor(Color.parseColor("#3f51b5"));

        NotificationManager nManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (nManager != null)
        {
            //Constroi e Mostra a notificação.
            nManager.notify(IdGlobalNotification, notificationBuilder.build());
        }
    }
}
