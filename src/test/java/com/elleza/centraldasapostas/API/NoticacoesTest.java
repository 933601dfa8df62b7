/*
 * Checks the notices posted when a stored ticket changes on the site. It uses helpers shared from
 * CDCMessasingServiceTest: appWithTicket gives a main screen holding one ticket, push delivers a
 * Firebase message, and notificacao, notificacoes and texto read what was posted. One test changes
 * the ticket's status and runs a pull-to-refresh. The other turns three game switches off in
 * Settings, then pushes a pick change. tearDown stops the servers and resets the default time
 * zone, so no test leaves it changed.
 */
package com.elleza.centraldasapostas.API;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.appWithTicket;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.notificacao;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.notificacoes;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.push;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Notices of a stored ticket's status changes, after a refresh from the site. */
@RunWith(RobolectricTestRunner.class)
public class NoticacoesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
        // With null, TimeZone falls back to the system zone on the next getDefault.
        TimeZone.setDefault(null);
    }

    @Test
    public void ticketStatusChangeOnPullToRefreshIsNotifiedAndOpensTheMainScreen() throws Exception {
        MainActivity_Fragment main = appWithTicket("AB12CD34E");
        // Status 1 is shown as Perdido in the notice, as the assertion below expects.
        AppHost.site.setStatus("AB12CD34E", 1);
        // a minute goes by: the app refreshes no ticket checked less than a minute ago
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("central_das_apostas.db").getPath(), null, 0);
        // Backdating the last check to 2000 makes the ticket due for refresh. Without it, the pull
        // right after adding would skip the ticket.
        db.execSQL("UPDATE table_bilhetes SET Ultima_Verificacao = '2000/01/01 00:00:00'");
        db.close();
        AppHost.pull(Global.Global_SwipeRefreshLayout); // the user's pull
        // The notice comes from a background request, so waitFor polls for its title for up to 300
        // rounds of idle plus a 20 ms sleep.
        assertTrue(AppHost.waitFor(() -> notificacao("Central Das Apostas: AB12CD34E") != null));
        Notification n = notificacao("Central Das Apostas: AB12CD34E");
        assertEquals("Bilhete Mudou De Status: Perdido", texto(n));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looking up the notice's channel id shows the app created the channel it posts on.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // Sending the content intent plays the user's tap; follow then starts the activity it
        // asked for.
        n.contentIntent.send();
        assertTrue(AppHost.follow() instanceof MainActivity_Fragment);
    }

    @Test
    public void gameSwitchesTurnedOffInSettingsSilenceThePickNotices() throws Exception {
        MainActivity_Fragment main = appWithTicket("AB12CD34E");
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_config, 0);
        AppHost.idle();
        // Each click toggles one switch, so Ganho, Cancelado and Devolvido must all start on for
        // these clicks to turn them off.
        for (int id : new int[]{R.id.Switch_Jogo_Ganho, R.id.Switch_Jogo_Cancelado, R.id.Switch_Jogo_Devolvido})
            main.findViewById(id).performClick();
        AppHost.site.setPickStatus("AB12CD34E", 2, 4);
        push("message", "Bilhete", "id_bilhete", "AB12CD34E");
        // The wait ends when pick 2 is stored with status 4, which shows the push was handled. The
        // empty list below therefore means no notice was made, not that it is late.
        assertTrue(AppHost.waitFor(() -> DAL_Bilhete.DAL_Obter_Bilhete(main, "AB12CD34E").Data.Escolhas[2].Status.equals("4")));
        AppHost.idle();
        assertEquals(0, notificacoes().size());
    }
}
