/*
 * Foreground service that keeps one ongoing notification and refreshes it from the saved bets and
 * the live matches held in Global. onCreate builds that notification and then starts a runner that
 * repeats every 8 seconds, while onStartCommand runs the same pass once per start. Each pass
 * reloads the bets, posts a separate notification for every match event not yet recorded, and
 * rewrites the ongoing notification with the score and evaluated status of the first enabled
 * live-mode bet whose match is live, or with generic text otherwise. The builder created by
 * startForegroundNotification is shared by every pass, and each update reuses id 1337 so it
 * replaces the same notification. When no bets are saved, the service leaves the foreground.
 */
package com.elleza.centraldasapostas.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elleza.centraldasapostas.DTO.betting.BetSlip;
import com.elleza.centraldasapostas.DTO.betting.BetStatus;
import com.elleza.centraldasapostas.DTO.live.match.MatchEvent;
import com.elleza.centraldasapostas.DTO.live.bet.Bet;
import com.elleza.centraldasapostas.Extensions.Global;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.notifications.alarms.BetAlarm;
import com.elleza.centraldasapostas.notifications.events.BetNotifier;
import com.elleza.centraldasapostas.storage.BetDataLoader;
import com.elleza.centraldasapostas.storage.BetStore;
import com.elleza.centraldasapostas.mapping.BetMapper;
import com.elleza.centraldasapostas.splash;

import java.util.Date;
import java.util.Map;
import java.util.Random;

public class BackgroundService extends Service {

    /**
     * Created in onCreate; it runs the runner on the thread that created it, and onDestroy clears
     * everything posted to it.
     */
    public Handler handler = null;
    /**
     * Static, so it holds the loop of whichever instance ran onCreate most recently; each run
     * posts itself again.
     */
    public static Runnable runner = null;
    /**
     * Set by startForegroundNotification, so a pass must not run before that method has been
     * called at least once.
     */
    NotificationCompat.Builder notificationBuilder = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; any bind attempt throws, so the service is usable only through
        // start requests.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the runner is posted, because every pass writes into
        // notificationBuilder.
        startForegroundNotification();

        handler = new Handler();
        runner = () -> {

                // Stays true unless some bet drove the live status text, in which case the generic
                // text below is skipped.
                boolean flag = true;

                // Reloaded on every pass so bets added, removed or toggled in storage take effect
                // within about 8 seconds.
                Map<Integer, Bet> bets = BetDataLoader.loadBets(getApplicationContext());

                if (bets.size() > 0) {

                    for (Bet b : bets.values()) {

                        // These date checks sit inside the per-bet loop, so once a date has passed
                        // the check can run several times in one pass, each time receiving the
                        // whole bet map.
                        if (new Date().after(Global.primaryCheckDate)){
                            BetAlarm.runPrimaryCheck(getApplicationContext(), bets);
                        }
                        if (new Date().after(Global.secondaryCheckDate)){
                            BetAlarm.runSecondaryCheck(getApplicationContext(), bets);
                        }

                        // Disabled bets are skipped entirely; for enabled bets the match is looked
                        // up in Global.liveMatches under the text form of matchId, and a missing
                        // match means neither event notifications nor a status line for that bet.
                        if (b.enabled) {

                            // Obter o match atual para analise de status
                            MatchEvent m = Global.liveMatches.get(String.valueOf(b.matchId));

                            // Processar os eventos
                            if (m != null) {

                                // Testar todos os eventos pendentes
                                for (int i = 0; i < m.events.size(); i++) {
                                    // An event is notified only when BetStore.count finds its id
                                    // zero times in Global.notifiedEventIds; the id is then saved
                                    // through BetStore.save.
                                    if (BetStore.count(m.events.get(i).id, Global.notifiedEventIds) <= 0) {
                                        BetNotifier.notifyEvent(getApplicationContext(), m.events.get(i), m.homeTeam.name, m.awayTeam.name);
                                        BetStore.save(m.events.get(i).id, getApplicationContext());
                                    }
                                }
                            }

                            // Only bets with liveMode 1 whose match was found can change the
                            // ongoing notification.
                            if (b.liveMode == 1 && m != null) {

                                // A match that is not live gets the generic text, and the loop
                                // goes on to later bets because flag is left unchanged.
                                if (!Global.isLive(m)) {

                                    notificationBuilder.c("Atualizando ao vivo");
                                    notificationBuilder.b("Esta notificação fechará automaticamente.");

                                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(1337, notificationBuilder.a());

                                } else {

                                    notificationBuilder.c(b.title);

                                    // The title is split on " - " first and on " x " only if that
                                    // is absent; with more than two parts, only the first two are
                                    // used.
                                    String[] betBreak = null;
                                    if (b.title.contains(" - ")) {
                                        betBreak = b.title.split(" - ");
                                    } else if (b.title.contains(" x ")) {
                                        betBreak = b.title.split(" x ");
                                    }


                                    if (betBreak != null && betBreak.length > 1) {
                                        // Scores are placed next to the team named on each side;
                                        // for "Flamengo x Vasco" with home 2, away 1 and time 67'
                                        // this gives "Flamengo 2 (67') 1 Vasco", and teamOrder "2"
                                        // swaps the two scores.
                                        if (b.teamOrder.equals("2")) {
                                            notificationBuilder.c(betBreak[0] + " " + m.awayTeam.score + " (" + m.time + ") " + m.homeTeam.score + " " + betBreak[1]);
                                        } else {
                                            notificationBuilder.c(betBreak[0] + " " + m.homeTeam.score + " (" + m.time + ") " + m.awayTeam.score + " " + betBreak[1]);
                                        }
                                    }


                                    // Criar o objeto de proposta para analise de status
                                    BetSlip betSlip = BetMapper.toBetSlip(b, m);

                                    // Obter o status da proposta.
                                    try {
                                        // Codes 0 to 4 each map to a Portuguese status line; any
                                        // other code leaves the previous text in place, and any
                                        // exception during evaluation falls back to the generic
                                        // text.
                                        int status = BetStatus.toCode(BetStatus.evaluate(betSlip));

                                        if (status == 0)// aberto
                                        {
                                            notificationBuilder.b("Status ao vivo: Aberto");
                                        } else if (status == 1) {
                                            notificationBuilder.b("Status ao vivo: Perdendo");
                                        } else if (status == 2) {
                                            notificationBuilder.b("Status ao vivo: Ganhando");
                                        } else if (status == 3) {
                                            notificationBuilder.b("Status ao vivo: Devolvido");
                                        } else if (status == 4) {
                                            notificationBuilder.b("Status ao vivo: Mercado não suportado");
                                        }
                                    } catch (Exception ex) {
                                        notificationBuilder.d("Central Das Apostas");
                                        notificationBuilder.b("Esta notificação fechará automaticamente.");
                                    }

                                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(1337, notificationBuilder.a());

                                    // Only the first qualifying bet drives the notification;
                                    // breaking here also skips the event notifications and date
                                    // checks for every bet after it on this pass.
                                    flag = false;
                                    break;
                                }
                            }
                        }
                    }

                    // Reached when no bet hit the live branch, which also covers a map holding
                    // only disabled bets or bets without a live match.
                    if (flag) {
                        notificationBuilder.c("Atualizando ao vivo");
                        notificationBuilder.b("Esta notificação fechará automaticamente.");

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.notify(1337, notificationBuilder.a());

                    }
                } else {
                    // With no saved bets, Android O and later drop the foreground state and remove
                    // the notification, while older versions stop the service; exceptions are
                    // ignored, and the runner is still rescheduled below in both cases.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            stopForeground(true);
                        } else {
                            stopSelf();
                        }
                    } catch (Exception e) {

                    }
                }

                Log.d("RUNNER : ", "Executing");
                // The next pass is scheduled 8 seconds after this one finishes, so a slow pass
                // pushes later passes back.
                handler.postDelayed(runner, 8000);
        };
        // The first pass runs 300 ms after creation.
        handler.postDelayed(runner, 300);
    }

    @Override
    public void onDestroy() {
        Log.d("RUNNER : ", "\nDestroyed....");
        Log.d("RUNNER : ", "\nWill be created again automaticcaly....");
        if (handler != null) {
            // Removes the pending runner post, which ends the repeating loop for this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("RUNNER : ", "\nPERFORMING....");

        // Each start request builds a fresh builder and posts the foreground notification again
        // before the pass below uses it.
        startForegroundNotification();

        boolean flag = true;

        // Runs one immediate copy of the runner's pass with this service as context, but without
        // the primary and secondary date checks and without scheduling anything.
        Map<Integer, Bet> bets = BetDataLoader.loadBets(this);

        if (bets.size() > 0) {

            for (Bet b : bets.values()) {
                if (b.enabled) {

                    // Obter o match atual para analise de status
                    MatchEvent m = Global.liveMatches.get(String.valueOf(b.matchId));

                    // Processar os eventos
                    if (m != null) {

                        // Testar todos os eventos pendentes
                        for (int i = 0; i < m.events.size(); i++) {
                            if (BetStore.count(m.events.get(i).id, Global.notifiedEventIds) <= 0) {
                                BetNotifier.notifyEvent(this, m.events.get(i), m.homeTeam.name, m.awayTeam.name);
                                BetStore.save(m.events.get(i).id, this);
                            }
                        }
                    }

                    if (b.liveMode == 1 && m != null) {

                        if (!Global.isLive(m)) {

                            notificationBuilder.c("Atualizando ao vivo");
                            notificationBuilder.b("Esta notificação fechará automaticamente.");

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.notify(1337, notificationBuilder.a());

                        } else {

                            notificationBuilder.c(b.title);

                            String[] betBreak = null;

                            if (b.title.contains(" - ")) {
                                betBreak = b.title.split(" - ");
                            } else if (b.title.contains(" x ")) {
                                betBreak = b.title.split(" x ");
                            }

                            if (betBreak != null && betBreak.length > 1) {
                                if (b.teamOrder.equals("2")) {
                                    notificationBuilder.c(betBreak[0] + " " + m.awayTeam.score + " (" + m.time + ") " + m.homeTeam.score + " " + betBreak[1]);
                                } else {
                                    notificationBuilder.c(betBreak[0] + " " + m.homeTeam.score + " (" + m.time + ") " + m.awayTeam.score + " " + betBreak[1]);
                                }
                            }


                            // Criar o objeto de proposta para analise de status
                            BetSlip betSlip = BetMapper.toBetSlip(b, m);

                            // Obter o status da proposta.
                            try {
                                int status = BetStatus.toCode(BetStatus.evaluate(betSlip));

                                if (status == 0)// aberto
                                {
                                    notificationBuilder.b("Status ao vivo: Aberto");
                                } else if (status == 1) {
                                    notificationBuilder.b("Status ao vivo: Perdendo");
                                } else if (status == 2) {
                                    notificationBuilder.b("Status ao vivo: Ganhando");
                                } else if (status == 3) {
                                    notificationBuilder.b("Status ao vivo: Devolvido");
                                } else if (status == 4) {
                                    notificationBuilder.b("Status ao vivo: Mercado não suportado");
                                }
                            } catch (Exception ex) {
                                notificationBuilder.d("Central Das Apostas");
                                notificationBuilder.b("Esta notificação fechará automaticamente.");
                            }

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.notify(1337, notificationBuilder.a());

                            flag = false;
                            break;
                        }
                    }
                }
            }

            if (flag) {
                notificationBuilder.c("Atualizando ao vivo");
                notificationBuilder.b("Esta notificação fechará automaticamente.");

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(1337, notificationBuilder.a());

            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
            } catch (Exception ex) {

            }
        }
        // Asks the system to recreate the service after it is killed, which triggers onCreate
        // again and restarts the runner.
        return START_STICKY;
    }

    public void startForegroundNotification() {

        // Runs before anything else because the passes read Global state such as liveMatches and
        // notifiedEventIds.
        Global.initialize(this);

        new Random().nextInt();

        Intent notificationIntent = new Intent(this, splash.class);
        // Tapping the notification opens splash; Android 12 and later require an explicit
        // mutability flag, so FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT elsewhere.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 20002, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);


        // Stays empty below Android O, where the builder ignores channels; from O on,
        // createChannel returns a real id.
        String NOTIFICATION_CHANNEL_ID = "";

        NotificationManager notificationManager1 =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = createChannel(notificationManager1, this);
        }

        this.notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // Every later notify call uses this same id, so each one replaces this foreground
        // notification instead of adding another.
        final int NOTIFY_ID = 1337; // ID of notification

        notificationBuilder.c(true);
        notificationBuilder.a(false);
        notificationBuilder.a(System.currentTimeMillis());
        notificationBuilder.d(R.drawable.ic_icone);
        notificationBuilder.d("Central Das Apostas");
        notificationBuilder.c("Atualizando ao vivo");
        notificationBuilder.b("Esta notificação fechará automaticamente.");
        notificationBuilder.a(pendingIntent);
        notificationBuilder.a((CharSequence) "Info");
        notificationBuilder.a(Color.parseColor("#3f51b5"));

        // Promotes the service to the foreground with the notification just built.
        startForeground(NOTIFY_ID, notificationBuilder.a());
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {

        System.out.println("onTaskRemoved called");
        super.onTaskRemoved(rootIntent);

        // When the app's task is removed, Android O and later drop the foreground notification,
        // while older versions stop the service outright.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }

    /**
     * Registers the low-importance channel "2566" and returns its id; registering an existing id
     * again keeps the channel and can only update its name and description.
     */
    private static String createChannel(NotificationManager notificationManager, Context context) {

        String CHANNEL_ID = "2566";
        String CHANNEL_NAME = "AoVivo UPDATE";
        String CHANNEL_DESC = "Descrição";

        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
        notificationChannel.setDescription(CHANNEL_DESC);
        notificationManager.createNotificationChannel(notificationChannel);

        return CHANNEL_ID;
    }
}
