/*
 * Delivers Firebase data messages straight to CDCMessasingService.onMessageReceived on a worker
 * thread and checks what the app posts or stores. The helpers are public statics so other
 * notification tests can share them. appWithTicket sets up the app and ticket, bell marks a pick
 * for tracking, and sweep drives "AutoRestart" pushes one list refresh at a time. The assertions
 * read posted notifications through the NotificationManager shadow.
 */
package com.elleza.centraldasapostas.Google_Firebase;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages as Google's service hands them to the app's CDCMessasingService. */
@RunWith(RobolectricTestRunner.class)
public class CDCMessasingServiceTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
        // Restores the JVM's default time zone, which appWithTicket changes, so later tests see
        // the usual clock.
        TimeZone.setDefault(null);
    }

    // ---- the host's part, shared with the other notification tests ----

    /** Google's push service delivering a data message to the app's service, on its own worker thread. */
    public static void push(String... dados) throws InterruptedException {
        // The arguments are key/value pairs. An odd count makes dados[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        RemoteMessage.Builder m = new RemoteMessage.Builder("central@fcm.googleapis.com");
        for (int i = 0; i < dados.length; i += 2) m.addData(dados[i], dados[i + 1]);
        // Each push builds and creates a new service instance, so no state on the service object
        // carries over between pushes.
        CDCMessasingService servico = Robolectric.buildService(CDCMessasingService.class).create().get();
        Thread t = new Thread(() -> servico.onMessageReceived(m.build()));
        t.start();
        // join waits at most 30 seconds. If the handler is still running after that, the caller
        // goes on and its waitFor does the rest of the waiting.
        t.join(30000);
    }

    /**
     * One "AutoRestart" push: it works on the game-center list it finds and asks for a new one; returns
     * when that one is in, so the next push works on it. The first one wakes the app's process anew,
     * with no list yet.
     */
    public static void sweep(boolean primeiro) throws InterruptedException {
        // Clearing the shared list makes this push behave like the first one in a new process.
        if (primeiro) Global.ListaJogosGameCenter = null;
        List<?> antes = Global.ListaJogosGameCenter;
        push("message", "AutoRestart");
        // The comparison is by reference. It returns once the push has swapped in a new list
        // object, even if that list's content is the same.
        assertTrue(AppHost.waitFor(() -> Global.ListaJogosGameCenter != antes));
    }

    /**
     * Starts the app with the site saved and adds the ticket from the toolbar's "Adicionar" dialog.
     * The host's clock is set to midday: the app picks its live games by comparing dates as text from
     * today's 00:00, so a game begun before local midnight would drop out.
     */
    public static MainActivity_Fragment appWithTicket(String codigo) throws Exception {
        ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
        // The offset is 12 minus the current UTC hour, so local time falls in the noon hour. At
        // 15:xx UTC the offset is -3 and local time is 12:xx; at 00:xx UTC it is +12. The offset
        // always lies between -11 and +12.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - utc.getHour())));
        AppHost.saveSiteUrl();
        AppHost.launch(activity_splash_screen.class, null);
        // Moves the clock past the splash delay so the splash screen opens the main activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the logo's splash time
        MainActivity_Fragment main = (MainActivity_Fragment) AppHost.follow();
        assertEquals("Bilhete adicionado com sucesso!", AppHost.addTicket(codigo));
        // The card is drawn only after the add finishes, so the caller gets a screen that already
        // shows the ticket.
        assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.Layout_Adapter_CardView) != null));
        return main;
    }

    /** Opens the ticket's details, taps the bell of its first pick, then a button of its dialog, and goes back. */
    public static void bell(MainActivity_Fragment main, int botao) throws Exception {
        main.findViewById(R.id.Layout_Adapter_CardView).performClick();
        Activity detalhes = AppHost.follow();
        // The bell is looked up and checked for visibility on each poll, because it appears only
        // once the details have loaded.
        assertTrue(AppHost.waitFor(() -> {
            View sino = detalhes.findViewById(R.id.Image_AoVivo);
            return sino != null && sino.isShown();
        }));
        detalhes.findViewById(R.id.Image_AoVivo).performClick();
        // botao is a view id inside the dialog the bell opens, for example R.id.Notificar.
        ShadowDialog.getLatestDialog().findViewById(botao).performClick();
        // Going back and idling returns to the main activity, ready for the next push or tap.
        detalhes.onBackPressed();
        AppHost.idle();
    }

    public static List<Notification> notificacoes() {
        return shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Returns the first notification whose title equals titulo, or null when there is none.
     * String.valueOf turns a missing title into "null", so it never matches a real title.
     */
    public static Notification notificacao(String titulo) {
        for (Notification n : notificacoes())
            if (titulo.equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))) return n;
        return null;
    }

    public static String texto(Notification n) {
        return String.valueOf(n.extras.get(Notification.EXTRA_TEXT));
    }

    // ---- the jobs ----

    @Test
    public void idBilheteRefreshesThatTicketAndNotifiesItsPickChange() throws Exception {
        appWithTicket("AB12CD34E");
        // The site's answer now has pick index 2 with status 4. The stored ticket and the
        // notification below must follow that change.
        AppHost.site.setPickStatus("AB12CD34E", 2, 4);
        ConnectivityManager rede = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the mobile network and leaves only a connected wifi, so the push is handled on a
        // wifi-only connection.
        shadowOf(rede).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // a wifi-only tablet, on its wifi
        shadowOf(rede).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        push("message", "Bilhete", "id_bilhete", "AB12CD34E");
        assertTrue(AppHost.waitFor(() -> notificacao("Central Das Apostas: AB12CD34E") != null));
        Notification n = notificacao("Central Das Apostas: AB12CD34E");
        assertEquals("Corinthians x Santos", texto(n));
        assertEquals("Status: Devolvido", n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)[1].toString());
        assertEquals("Chanel_Bilhetes", n.getChannelId());
        // The refresh writes the site's status for pick 2 back into the stored ticket as "4".
        assertEquals("4", DAL_Bilhete.DAL_Obter_Bilhete(AppHost.app(), "AB12CD34E").Data.Escolhas[2].Status);
    }

    @Test
    public void autoRestartPostsTheEventGoalAndEndOfGameOfATrackedPick() throws Exception {
        MainActivity_Fragment main = appWithTicket("AB12CD34E");
        // Tapping Notificar on the first pick's bell is what makes the sweeps below post that
        // game's events.
        bell(main, R.id.Notificar);
        // The first sweep starts from no list at all. The card event is posted only after the
        // second one.
        sweep(true);
        sweep(false);
        assertEquals("Amarelo 25' - Gómez", texto(notificacao("Palmeiras")));
        // Adds a goal for side 1 to the live game with that id. As with the card, two sweeps pass
        // before the goal's notification is looked for.
        AppHost.live.goal(3300001, 1);
        sweep(false);
        sweep(false);
        Notification gol = notificacao("Flamengo");
        assertTrue(texto(gol), texto(gol).startsWith("Gol "));
        assertEquals("Chanel_AoVivo_Gol", gol.getChannelId());
        AppHost.live.endGame(3300001);
        sweep(false);
        sweep(false);
        assertEquals("2 - 0 Flamengo - Palmeiras", texto(notificacao("Fim do jogo")));
        // Card, goal and end of game: the repeated sweeps must not post any event twice.
        assertEquals(3, notificacoes().size());
    }

    @Test
    public void anUnreadableMessageGetsTheUpdatesNotice() throws Exception {
        // A "Bilhete" message without an id_bilhete key. push has already joined the handler, so
        // the notice is read without waiting.
        push("message", "Bilhete");
        Notification n = notificacao("Central Das Apostas: ");
        assertEquals("Atualiza\u00e7\u00f5es Disponiveis!", texto(n));
        // Sending the notice's content intent must open the splash screen.
        n.contentIntent.send();
        assertTrue(AppHost.follow() instanceof activity_splash_screen);
    }
}
