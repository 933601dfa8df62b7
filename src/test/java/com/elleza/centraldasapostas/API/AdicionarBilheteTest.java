/*
 * Adds tickets by code the way a user does, under Robolectric. Each test starts the site and live
 * servers through AppHost, launches the splash screen, follows it to the main screen and saves the
 * site URL. The first test reads each answer as the toast that addTicket returns. The second test
 * leaves the ticket list while the request is still running, then counts the toasts that appear
 * afterwards.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Menu Adicionar: the code is fetched from the site, stored and shown on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AdicionarBilheteTest {
    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    @Test
    public void adicionaPeloCodigo() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        Activity main = AppHost.follow();
        AppHost.saveSiteUrl();
        // Too short a code gets the validity message. A full nine-character code reaches the site,
        // which has no ticket ZZ99ZZ99Z.
        assertEquals("Digite um bilhete valido", AppHost.addTicket("AB12"));
        assertEquals("Bilhete não encontrado.", AppHost.addTicket("ZZ99ZZ99Z"));
        // The code is typed in lower case. Both the home screen check and the duplicate check
        // below expect the ticket to be stored as AB12CD34E.
        assertEquals("Bilhete adicionado com sucesso!", AppHost.addTicket("ab12cd34e"));
        List<String> home = AppHost.texts(main);
        // The list itself is the failure message, so a miss prints every text that is on screen.
        assertTrue(home.toString(), home.containsAll(List.of("AB12CD34E", "Aberto", "Carlos Souza", "R$ 65.12", "3 Jogos - 0 Acertos")));
        assertEquals("Este bilhete já foi adicionado!", AppHost.addTicket("AB12CD34E"));
    }

    @Test
    public void loginAnsweredAfterTheUserLeftTheTicketList() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        AppHost.follow();
        AppHost.saveSiteUrl();
        AppHost.site.expirarSessaoBilhetes(); // the fetch is answered "not-authorized", so the app logs in
        AppHost.sendTicket("AB12CD34E");
        // The drawer switches to the info screen before the looper runs, so the login reply
        // arrives after the ticket list is gone.
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_info, 0); // before the answers come
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > 0));
        // Idling once more lets any later callbacks run, so a count of 1 shows that no second
        // toast follows the error.
        AppHost.idle();
        assertEquals("Erro ao obter as configurações de acesso!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
