/*
 * Runs as a foreground service that stays alive while showing a notification for the tickets
 * channel. onCreate builds a notification whose tap opens MainActivity_Fragment. On Android O and
 * later it first registers the channel. It then calls startForeground with that notification.
 * onStartCommand returns START_STICKY so the system recreates the service after killing it. Bound
 * clients get the running instance through LocalBinder.
 */
package com.elleza.centraldasapostas.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.logging.Handler;

public class ExceptionService extends Service {

    /**
     * A single binder is handed to every client that binds.
     */
    private final LocalBinder mBinder = new LocalBinder();
    protected Handler handler;

    public ExceptionService() {
    }

    /**
     * Creates the default-importance, vibrating channel and returns its id for the notification
     * builder. Creating a channel that already exists with the same id does not duplicate it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String createNotificationChannelDefaut(NotificationManager notificationManager, Context context) {
        String channelId = "Chanel_Bilhetes";
        String channelName = "Bilhetes";

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        notificationManager.createNotificationChannel(notificationChannel);

        return channelId;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity_Fragment.class);
        // FLAG_UPDATE_CURRENT with request code 0 reuses any existing matching PendingIntent and
        // replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Below Android O this empty id is passed as is, and NotificationCompat ignores the
        // channel id on those versions.
        String NOTIFICATION_CHANNEL_ID = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = createNotificationChannelDefaut(mNotificationManager, getApplicationContext());
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker("Central das Apostas");
        builder.setContentTitle("Fim do jogo");
        builder.setOnlyAlertOnce(true);
        // The sound is addressed by package name and raw resource id, not by file path.
        builder.setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.sound_bilhetes));
        builder.setSmallIcon(R.drawable.ic_icone_antigo);
        builder.setContentText("sdasada");
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("+");
        // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 500, then
        // pause 800.
        builder.setVibrate(new long[]{100, 500, 800});
        builder.setColor(Color.parseColor("#3f51b5"));

        Notification notification = builder.build();


        // Notification id 1 ties this notification to the service. It stays shown while the
        // service remains in the foreground.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to restart the service after it is killed, with a null
        // intent.
        return Service.START_STICKY;
    }

    /**
     * Gives same-process clients a direct reference to the service object.
     */
    public class LocalBinder extends Binder {
        public ExceptionService getService() {
            return ExceptionService.this;
        }
    }
}
