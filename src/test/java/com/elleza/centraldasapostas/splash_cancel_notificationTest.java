/*
 * Tests the ongoing live card for a pinned pick, and the splash_cancel_notification screen that a
 * tap on it opens. The first test pins the pick through the bell's dialog and runs the push
 * service's sweeps so the card gets posted. It then sends the card's intent and checks three
 * things: the card is gone, tracking is off for the pick, and the main screen follows after a
 * delay. The second test checks that pausing and resuming that screen within the delay still opens
 * the main screen exactly once.
 */
package com.elleza.centraldasapostas;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimeZone;

import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.appWithTicket;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.bell;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.sweep;
import static com.elleza.centraldasapostas.Google_Firebase.CDCMessasingServiceTest.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live card: pinned from the bell in Bilhete_Detalhes, posted by the push service, cancelled by a tap. */
@RunWith(RobolectricTestRunner.class)
public class splash_cancel_notificationTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
        // Resets the default zone to the system one, so the next test starts from it.
        TimeZone.setDefault(null);
    }

    @Test
    public void pinnedCardIsPostedAndATapCancelsItAndTracking() throws Exception {
        MainActivity_Fragment main = appWithTicket("AB12CD34E");
        // Pins the ticket's pick through the Fixar choice in the bell's dialog.
        bell(main, R.id.Fixar);
        ImageLoader.getInstance().destroy(); // the push wakes the process anew: no screen has set the loader up
        sweep(true);
        sweep(false);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The card is looked up under its fixed id 3300001, and waitFor polls because it is posted
        // a second after the sweeps.
        assertTrue(AppHost.waitFor(() -> shadowOf(nm).getNotification(3300001) != null)); // posted 1 s later
        Notification card = shadowOf(nm).getNotification(3300001);
        assertEquals("Flamengo x Palmeiras", card.extras.getString(Notification.EXTRA_TITLE));
        // The text is "Ao Vivo", the minute with an apostrophe, then the live score "1 - 0".
        assertTrue(texto(card), texto(card).matches("Ao Vivo \\d+' 1 - 0"));
        // FLAG_ONGOING_EVENT marks the card as ongoing, so the user cannot swipe it away.
        assertTrue((card.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(nm.getNotificationChannel(card.getChannelId()));

        // Sending the content intent plays the user's tap on the card.
        card.contentIntent.send();
        assertTrue(AppHost.follow() instanceof splash_cancel_notification);
        assertNull(shadowOf(nm).getNotification(3300001));
        // Read back from the database, the pinned pick's AoVivo_Actived is now false.
        assertFalse(DAL_Bilhete.DAL_Obter_Bilhete(main, "AB12CD34E").Data.Escolhas[0].AoVivo_Actived);
        // Idling two seconds runs the screen's delayed start of the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.follow() instanceof MainActivity_Fragment);
    }

    @Test
    public void pausedAndResumedWithinTheDelayOpensOneMainScreen() {
        AppHost.saveSiteUrl();
        // The pause and resume both happen before the 2 s delay ends.
        Robolectric.buildActivity(splash_cancel_notification.class).setup().pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int abertas = 0;
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) abertas++;
        assertEquals(1, abertas);
    }
}
