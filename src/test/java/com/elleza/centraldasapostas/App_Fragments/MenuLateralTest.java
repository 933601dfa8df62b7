/*
 * Opens each screen of the drawer from the main activity and checks the texts it shows and the
 * intents its buttons start. abrir starts the app from the splash screen and picks a drawer item,
 * menu picks one on the running activity, and mostra waits until the given texts appear. Intents
 * are read from the application's queue of started activities, which menu drains first so only the
 * clicks' intents remain.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's screens: tips, partners, feedback, about, and the permissions screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuLateralTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * Passing 0 only opens the main activity and picks no drawer item.
     */
    private void abrir(int item) throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        main = AppHost.follow();
        AppHost.saveSiteUrl();
        if (item != 0) menu(item);
    }

    /**
     * Empties the queue of started activities before picking the item, so a later
     * getNextStartedActivity returns an intent started after this point.
     */
    private void menu(int item) {
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) ;
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(item, 0);
        AppHost.idle();
    }

    /**
     * Polls through AppHost.waitFor until every given text is on screen at once; their order does
     * not matter.
     */
    private boolean mostra(String... textos) {
        return AppHost.waitFor(() -> AppHost.texts(main).containsAll(List.of(textos)));
    }

    @Test
    public void dicas() throws Exception {
        abrir(R.id.nav_dicas);
        assertTrue(mostra("Dica diária", "70%", "Corinthians", "Santos", "Vencedor do Encontro: Casa",
                "O Corinthians venceu 7 dos últimos 10 jogos em casa.", "Corinthians marcou em 9 dos últimos 10 jogos"));
    }

    @Test
    public void parceirosESitesSuportados() throws Exception {
        Global.ParceirosData = new ArrayList<>(); // a new process: nothing fetched yet
        abrir(R.id.nav_parceiros);
        assertTrue(mostra("Sites suportados", "Banca Exemplo", "Central Esportes"));
        AppHost.stop(); // the list is kept for the process
        // With the host stopped, the supported sites still show, read from the list kept in
        // Global.ParceirosData by the first visit.
        menu(R.id.nav_Suportados);
        assertTrue(mostra("Banca Exemplo", "Central Esportes"));
    }

    @Test
    public void feedbackPedeUmBilheteEChegaAoServidor() throws Exception {
        abrir(R.id.nav_feedback);
        // With no ticket saved, the feedback screen refuses and says so in a toast.
        assertEquals("Adicione um bilhete para prosseguir!", ShadowToast.getTextOfLatestToast());
        AppHost.addTicket("GH56JK78L");
        menu(R.id.nav_feedback);
        ((EditText) main.findViewById(R.id.Edit_Email)).setText("ana@mail.example");
        ((EditText) main.findViewById(R.id.Edit_Mensagem)).setText("Gostei do app");
        main.findViewById(R.id.ButtonOK).performClick();
        assertTrue(AppHost.waitFor(() -> "Feedback enviado com sucesso!".equals(ShadowToast.getTextOfLatestToast())));
        // AppHost.live records each feedback post as a map of its form fields; the first one is
        // this message.
        Map<String, String> f = AppHost.live.feedbacks().get(0);
        assertEquals("ana@mail.example|Gostei do app", f.get("EMAIL") + "|" + f.get("MENSAGEM"));
        // Sending the feedback starts the main activity again.
        assertTrue(AppHost.follow() instanceof MainActivity_Fragment);
    }

    @Test
    public void sobreAbreOsLinks() throws Exception {
        abrir(R.id.nav_info);
        assertTrue(mostra("Sobre", "Instagram", "E-mail", "YouTube"));
        main.findViewById(R.id.Sobre_Img_Center).performClick();
        Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
        // The Instagram link targets the Instagram app's package with a view action.
        assertEquals("com.instagram.android " + Intent.ACTION_VIEW + " http://instagram.com/_u/exampleprofile", i.getPackage() + " " + i.getAction() + " " + i.getData());
        main.findViewById(R.id.Sobre_Img_Right).performClick();
        // The e-mail button goes through a chooser, so the mail intent itself sits in the
        // chooser's EXTRA_INTENT.
        i = shadowOf(AppHost.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " suporte@mail.example", i.getAction() + " " + i.getData().getSchemeSpecificPart());
        main.findViewById(R.id.Sobre_Img_Youtube).performClick();
        assertTrue(shadowOf(AppHost.app()).getNextStartedActivity().getDataString().startsWith("https://www.youtube.com/channel/"));
    }

    @Test
    public void permissoesEnquantoFaltaUma() throws Exception {
        // With one storage permission denied, the app shows the permissions screen instead of a
        // drawer item.
        shadowOf(AppHost.app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        abrir(0);
        assertTrue(mostra("Permissões", "Ativar permissões"));
        main.findViewById(R.id.Button_Ativar).performClick();
        Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
        // The button opens the system's details screen for this app's own package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.elleza.centraldasapostas", i.getAction() + " " + i.getData());
    }
}
