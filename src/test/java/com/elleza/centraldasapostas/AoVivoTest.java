/*
 * Opens the live-games screen from the drawer against the local live server. It checks what the
 * football, basketball and tennis tabs list, the Live filter, the ten-second refresh loop, and the
 * football and basketball match screens. abrir goes from splash to home and then to the drawer
 * item, and returns the AoVivo activity. aba, depoisDoRefresh and refresh move the main looper's
 * clock forward and then wait for answers from real threads. Several helpers read static fields of
 * the fragments and of Global directly, so they rely on the screen just opened having set those
 * fields.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elleza.centraldasapostas.AoVivo_Fragments.BasqueteFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.FootbalFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.TenisFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live games from the drawer: the sport tabs, the Live filter (IsLive), the 10 s refresh and the two match views. */
@RunWith(RobolectricTestRunner.class)
public class AoVivoTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    private static AoVivo abrir() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        AppHost.follow();
        AppHost.saveSiteUrl();
        Global.ArrAoVivo = null; // a new process: nothing loaded yet
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_ao_vivo, 0);
        // The drawer item only requests the activity; await starts it once that request appears.
        return AppHost.await(AoVivo.class);
    }

    private static void aba(AoVivo a, int i) {
        AoVivo.tabLayout.getTabAt(i).select();
        // One second of main-looper time lets the work posted by the tab change run before the
        // pager is asked to scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) a.findViewById(R.id.viewpager)).computeScroll(); // the pager's scroll runs on drawing
        AppHost.idle();
    }

    /** Ten seconds pass: the screen's refresh loop asks the server again. */
    private static boolean depoisDoRefresh(Activity a, String texto) {
        // Moving the clock ten seconds fires the refresh loop's next run; the server's answer then
        // arrives on another thread, hence the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return AppHost.waitFor(() -> AppHost.texts(a).contains(texto));
    }

    @Test
    public void abasFiltroAoVivoERefresh() throws Exception {
        AoVivo a = abrir();
        List<String> t = AppHost.texts(a);
        // In a header such as "Série A  (1/3)", the second number matches the group's child count
        // (see grupos). Under the Live filter, a group whose first number is 0 drops out.
        assertTrue(t.toString(), t.contains("Série A  (1/3)") && t.contains("Premier League  (0/3)"));
        // tap matches by prefix, so "Série A" reaches the header with its counts and expands that
        // group.
        AppHost.tap(a, "Série A");
        assertTrue(AppHost.texts(a).containsAll(List.of("Flamengo", "1", "Palmeiras", "0", "Corinthians")));
        aba(a, 1);
        assertTrue(AppHost.texts(a).contains("NBB  (1/2)"));
        aba(a, 2);
        AppHost.tap(a, "ATP");
        assertTrue(AppHost.texts(a).containsAll(List.of("ATP Rio de Janeiro  (1/2)", "Rafael Silva", "Bruno Alves")));

        Toolbar bar = a.findViewById(R.id.toolbar2);
        // The Live filter is toggled through the activity's own item handler, as a menu tap would
        // toggle it.
        a.onOptionsItemSelected(bar.getMenu().findItem(R.id.Live));
        AppHost.idle();
        t = AppHost.texts(a);
        assertTrue(t.toString(), t.contains("ATP Rio de Janeiro  (1/1)") && !t.contains("Bruno Alves"));
        // Ends the one tennis game the filtered list still shows, so the next refresh leaves that
        // tab empty.
        AppHost.live.endGame(3500001);
        assertTrue(depoisDoRefresh(a, "Nenhum campeonato ou jogo ao vivo no momento."));
        // The filter stays on across tabs, so the football tab comes back filtered too.
        aba(a, 0);
        t = AppHost.texts(a);
        assertTrue(t.toString(), t.contains("Série A  (1/1)") && !t.contains("Premier League  (0/3)"));

        // action_inicio leads back to the home activity.
        a.onOptionsItemSelected(bar.getMenu().findItem(R.id.action_inicio));
        assertTrue(AppHost.follow() instanceof MainActivity_Fragment);
    }

    @Test
    public void jogoDeFutebol() throws Exception {
        AoVivo a = abrir();
        AppHost.tap(a, "Série A");
        // Tapping a team inside the expanded group opens that match's own screen.
        AppHost.tap(a, "Flamengo");
        AoVivoFootbalJogo j = AppHost.await(AoVivoFootbalJogo.class);
        List<String> t = AppHost.texts(j);
        assertTrue(t.toString(), t.containsAll(List.of("Série A", "Flamengo", "Palmeiras", "Pedro", "12'", "Gómez", "25'")));
        assertEquals("1", ((TextView) j.findViewById(R.id.TxtPlacarTime1_Jogo)).getText().toString());
        // The new event exists only on the server, so only the refresh loop can bring it to the
        // open match screen.
        AppHost.live.event(3300001, 2, 2, "Raphael Veiga");
        assertTrue(depoisDoRefresh(j, "Raphael Veiga"));
    }

    @Test
    public void jogoDeBasquete() throws Exception {
        AoVivo a = abrir();
        aba(a, 1);
        AppHost.tap(a, "NBB");
        AppHost.tap(a, "Flamengo");
        AoVivoBasqueteJogo j = AppHost.await(AoVivoBasqueteJogo.class);
        assertTrue(AppHost.texts(j).containsAll(List.of("NBB", "Flamengo", "40", "38", "Franca")));
        AppHost.live.score(3400001, 2, 3);
        assertTrue(depoisDoRefresh(j, "41"));
        // The refreshed score replaces the old one: 41 appears and 38 is gone.
        assertFalse(AppHost.texts(j).contains("38"));

        AppHost.live.endGame(3400001); // the game ends while it is watched: the screen says so and closes
        // The next refresh run sees the ended game, shows the toast and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(AppHost.waitFor(j::isFinishing));
        assertEquals("O jogo foi finalizado", ShadowToast.getTextOfLatestToast());
    }

    /** The header of each group of a tab's list and its number of games. */
    private static List<String> grupos(ExpandableListView l) {
        // An empty list has a group whose view is itself a TextView holding the no-games message,
        // while real groups use a layout with TxtCampeonato. Each entry is the header text, a
        // space and the child count, for example "Série A  (1/3) 3".
        ExpandableListAdapter ad = l.getExpandableListAdapter();
        List<String> r = new ArrayList<>();
        for (int g = 0; g < ad.getGroupCount(); g++) {
            View v = ad.getGroupView(g, false, null, l);
            r.add((v instanceof TextView ? (TextView) v : (TextView) v.findViewById(R.id.TxtCampeonato)).getText() + " " + ad.getChildrenCount(g));
        }
        return r;
    }

    private static String abas() {
        // The "" turns the first + into a String concatenation, so the three lists join through
        // their toString, for example "[Série A  (1/1) 1]" followed by "[NBB  (1/1) 1]".
        return grupos(FootbalFragment.ExpandableList) + "" + grupos(BasqueteFragment.ExpandableList) + grupos(TenisFragment.ExpandableList);
    }

    private static void filtro(boolean aoVivo) {
        // Sets IsLive on all three fragments and rebuilds their lists directly, without the
        // toolbar, so all three tabs can be read at once.
        FootbalFragment.IsLive = BasqueteFragment.IsLive = TenisFragment.IsLive = aoVivo;
        FootbalFragment.UpdateUI();
        BasqueteFragment.UpdateUI();
        TenisFragment.UpdateUI();
    }

    @Test
    public void filtroIsLiveNasTresAbas() throws Exception {
        aba(abrir(), 1); // every tab has built its list, and none has been destroyed
        filtro(true);
        assertEquals("[Série A  (1/1) 1][NBB  (1/1) 1][ATP Rio de Janeiro  (1/1) 1]", abas());
        // The full counts come back when the filter is turned off, so filtering hides games
        // without dropping them from what was loaded.
        filtro(false); // the loaded games are as they were
        assertEquals("[Série A  (1/3) 3, Premier League  (0/3) 3][NBB  (1/2) 2][ATP Rio de Janeiro  (1/2) 2]", abas());
        filtro(true);
        int[] vivos = {3300001, 3400001, 3500001};
        for (int id : vivos) AppHost.live.endGame(id);
        // With all three live games ended and the filter on, every tab shows only the no-games
        // message.
        refresh();
        String vazio = "[Nenhum campeonato ou jogo ao vivo no momento. 0]";
        assertEquals(vazio + vazio + vazio, abas());
        for (int id : vivos) AppHost.live.setLive(id); // the tabs build their lists anew
        refresh();
        assertEquals("[Série A  (1/1) 1][NBB  (1/1) 1][ATP Rio de Janeiro  (1/1) 1]", abas());
    }

    private static void refresh() {
        // Keeps the array's reference: the wait ends only when a refresh assigns a new object to
        // Global.ArrAoVivo, and a change made in place does not end it.
        Object antes = Global.ArrAoVivo;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // waitFor gives up after about six seconds and returns false, and then the assertion
        // fails.
        assertTrue(AppHost.waitFor(() -> Global.ArrAoVivo != antes));
    }
}
