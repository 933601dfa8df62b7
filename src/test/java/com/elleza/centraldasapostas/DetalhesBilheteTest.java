/*
 * Tests the ticket details screen, Bilhete_Detalhes, which opens from the home card once a ticket
 * has been added through the site. The first test waits for the live score to arrive and checks
 * the picks. It then runs the toolbar's info, share and delete actions in turn. The second test
 * builds two details screens for different tickets. It checks that the first screen, stopped while
 * the second ran, still acts on its own ticket after it resumes.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a card opens the ticket: picks with their live state, then the toolbar's info, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class DetalhesBilheteTest {
    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    @Test
    public void detalhesAoVivoEAcoes() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        Activity main = AppHost.follow();
        AppHost.saveSiteUrl();
        AppHost.addTicket("AB12CD34E");
        RecyclerView rv = main.findViewById(R.id.RecyclerView_tela_inicial);
        // Clicking the card's layout asks for the details screen; follow then starts it.
        rv.getChildAt(0).findViewById(R.id.Layout_Adapter_CardView).performClick();
        Activity det = AppHost.follow();
        // Flamengo x Palmeiras is 1-0 on the live backend and the pick is "Casa"; the screen polls every 10 s.
        assertTrue(AppHost.waitFor(() -> !Bilhete_Detalhes.GetTimes));
        // Advancing the main looper by 10 s fires the screen's next poll, whose reply puts
        // "Ganhando" on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(det).contains("Ganhando")));
        List<String> tela = AppHost.texts(det);
        // "Casa:" is the pick's label and "Vencedor do Encontro" is its bet.
        assertTrue(tela.toString(), tela.containsAll(List.of("AB12CD34E", "Flamengo", "1 - 0", "Palmeiras", "Casa:", "Vencedor do Encontro")));

        Toolbar barra = det.findViewById(R.id.toolbar);
        barra.getMenu().performIdentifierAction(R.id.Selecionado_Info, 0);
        // The info action shows an AlertDialog; its status field reads "Aberto" for the open
        // ticket.
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aberto", ((TextView) info.findViewById(R.id.Bilhete_Info_Status)).getText().toString());
        barra.getMenu().performIdentifierAction(R.id.Selecionado_Compartilhar, 0);
        // Sharing starts a chooser, and the intent being shared travels in the chooser's
        // EXTRA_INTENT.
        Intent envio = shadowOf(AppHost.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text links to the ticket's check page under the saved site URL.
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains(AppHost.site.url() + "/mobile/ConferirBilhete.aspx?bid=AB12CD34E"));
        // Deleting asks for confirmation in a support-library AlertDialog, so its positive button
        // is reached through ShadowDialog.
        barra.getMenu().performIdentifierAction(R.id.Selecionado_excluir, 0);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals("Bilhete Deletado Com Sucesso!", ShadowToast.getTextOfLatestToast());
        // After deletion the screen finishes, and the database holds no tickets.
        assertTrue(det.isFinishing());
        assertEquals(0, DAL_Bilhete.Get_Bilhetes_Count());
    }

    /**
     * Builds and sets up a details screen directly, with the ticket code as the Id_Bilhete extra,
     * skipping the home card.
     */
    private static ActivityController<Bilhete_Detalhes> detalhes(String codigo) {
        return Robolectric.buildActivity(Bilhete_Detalhes.class, new Intent(AppHost.app(), Bilhete_Detalhes.class).putExtra("Id_Bilhete", codigo)).setup();
    }

    @Test
    public void telaDeDetalhesAVoltaFicaComOSeuBilhete() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        AppHost.follow();
        AppHost.saveSiteUrl();
        AppHost.addTicket("AB12CD34E");
        AppHost.addTicket("GH56JK78L");
        ActivityController<Bilhete_Detalhes> a = detalhes("AB12CD34E");
        a.pause().stop(); // a notice brings the main screen, where the other ticket is opened and closed
        // The second screen runs all the way to destroy while the first is stopped. The checks
        // below show the first screen kept AB12CD34E.
        detalhes("GH56JK78L").pause().stop().destroy();
        a.restart().resume();
        AppHost.idle();

        SwipeRefreshLayout puxar = a.get().findViewById(R.id.Bilhetes_Swipe_Refresh);
        puxar.setRefreshing(true); // the user's pull, less than a minute after the last check
        AppHost.pull(puxar);
        AppHost.idle();
        // The spinner must be off again, even though no check ran because the last one was under a
        // minute ago.
        assertFalse(puxar.isRefreshing());

        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) ;
        ((Toolbar) a.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.Selecionado_Compartilhar, 0);
        // Earlier starts were drained just above, so the next started activity is the share
        // chooser.
        Intent envio = shadowOf(AppHost.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("bid=AB12CD34E"));
        a.get().findViewById(R.id.Image_AoVivo).performClick(); // the first pick's bell: its dialog belongs to this screen
        Context dono = ShadowDialog.getLatestDialog().getContext();
        while (!(dono instanceof Activity)) dono = ((ContextWrapper) dono).getBaseContext();
        // Unwrapping ContextWrappers down to the first Activity finds the dialog's owner. It must
        // be the resumed first screen, not the destroyed second one.
        assertEquals(a.get(), dono);
    }
}
