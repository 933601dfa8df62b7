/*
 * Walks the app's start under Robolectric in two cases: a new user with nothing saved, and a user
 * whose betting-shop site URL is saved and who then adds three tickets. Each test runs between
 * AppHost.start and AppHost.stop and reads the current screen through screen(). It checks that
 * screen against tables of menu id, expected fragment class and expected toast text. The toolbar
 * and drawer are reached through the static fields MainActivity_Fragment.toolbar and Nav_View, not
 * through the activity.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Configuracoes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Dicas_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Feedback_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Parceiros;
import com.elleza.centraldasapostas.App_Fragments.QrCode_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Sobre_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.Simulador_Class.CampeonatosFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash → MainActivity_Fragment → home, and the drawer and toolbar menus. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * The screen a menu item opened is whatever fragment sits in the R.id.flContent container of
     * the platform FragmentManager; this gives null while none has been added.
     */
    private static Fragment screen(Activity a) {
        return a.getFragmentManager().findFragmentById(R.id.flContent);
    }

    /** A new user: no site, no tickets. Each item opens its screen, or says what it needs first. */
    @Test
    public void startsOnTheEmptyHomeAndTheMenusOpenTheirScreens() throws Exception {
        activity_splash_screen splash = AppHost.launch(activity_splash_screen.class, null);
        // Takes the intent the splash started. The null check after it proves the splash started
        // exactly one activity, and that same intent then launches the main screen, so the main
        // screen gets whatever the splash put in it.
        Intent pedido = shadowOf(splash).getNextStartedActivity();
        assertNull("one main screen", shadowOf(splash).getNextStartedActivity());
        MainActivity_Fragment main = AppHost.launch(MainActivity_Fragment.class, pedido);
        assertTrue(screen(main) instanceof Tela_Inicial_Fragment);
        assertEquals("Central das Apostas", MainActivity_Fragment.toolbar.getTitle());
        assertTrue(AppHost.texts(main).contains("Você ainda não tem bilhetes"));
        // With no tickets the summary bar RLBarraGeral stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.RLBarraGeral).getVisibility());
        View header = MainActivity_Fragment.Nav_View.getHeaderView(0);
        assertEquals("Apostas: 0", AppHost.text(header, R.id.Nav_Total_Apostado_Count));
        assertEquals("R$ 0,00", AppHost.text(header, R.id.Nav_Lucro_Total));

        String semUrl = "Primeiro você precisa adicionar A URL da banca.";
        // Each row is {menu id, fragment expected in flContent afterwards, text of the latest
        // toast or null for none}. Without a site URL, Simulador and Ao Vivo land on settings with
        // the semUrl toast, so a nav_inicio row follows each to bring the screen back home.
        // Feedback without tickets stays on home with its own toast. A row expects the screen left
        // by the rows above it, so their order matters.
        Object[][] drawer = {{R.id.nav_bilhetes, Bilhetes_Fragment.class, null}, {R.id.nav_ganhos, Bilhetes_Fragment.class, null},
                {R.id.nav_qr_code, QrCode_Fragment.class, null}, {R.id.nav_info, Sobre_Fragment.class, null},
                {R.id.nav_config, Configuracoes_Fragment.class, null}, {R.id.nav_inicio, Tela_Inicial_Fragment.class, null},
                {R.id.nav_simulador, Configuracoes_Fragment.class, semUrl}, {R.id.nav_inicio, Tela_Inicial_Fragment.class, null},
                {R.id.nav_ao_vivo, Configuracoes_Fragment.class, semUrl}, {R.id.nav_inicio, Tela_Inicial_Fragment.class, null},
                {R.id.nav_feedback, Tela_Inicial_Fragment.class, "Adicione um bilhete para prosseguir!"}};
        for (Object[] d : drawer) {
            // Clearing the toasts makes getTextOfLatestToast reflect only this item, so null
            // proves it showed none.
            ShadowToast.reset();
            MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction((Integer) d[0], 0);
            // Runs pending main-thread work so the fragment transaction commits before screen()
            // reads the container.
            AppHost.idle();
            // The id's resource entry name is the failure message, so a failing row names its menu
            // item.
            assertEquals(main.getResources().getResourceEntryName((Integer) d[0]), d[1], screen(main).getClass());
            assertEquals(d[2], ShadowToast.getTextOfLatestToast());
        }

        // Same row shape for the toolbar menu: Relatórios and Calculadora keep the home screen,
        // and Adicionar sends a user without a site URL to settings.
        Object[][] toolbar = {{R.id.action_acompanhar_bilhetes, Bilhetes_Fragment.class, null},
                {R.id.action_configuracoes, Configuracoes_Fragment.class, null}, {R.id.action_sobre, Sobre_Fragment.class, null},
                {R.id.action_relatorios, Tela_Inicial_Fragment.class, "Ative os relatórios em configurações"},
                {R.id.Adicionar, Configuracoes_Fragment.class, "Primeiro você precisa adicionar a URL da banca no menu configurações"},
                {R.id.action_calculadora, Tela_Inicial_Fragment.class, null}};
        for (Object[] t : toolbar) {
            // Every toolbar item is tried from the home screen, so each expected class is judged
            // from the same start.
            MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_inicio, 0);
            AppHost.idle();
            // Reset after the trip home, so a toast from that navigation is not taken for this
            // item's.
            ShadowToast.reset();
            // The item comes from the toolbar's own inflated menu; findItem gives null for an id
            // the menu lacks.
            main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem((Integer) t[0]));
            AppHost.idle();
            assertEquals(main.getResources().getResourceEntryName((Integer) t[0]), t[1], screen(main).getClass());
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
        // The calculator row is last, so the latest dialog is the one it opened.
        assertEquals("Calculadora", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** With a saved site the splash shows its logo, then home lists the tickets with their summary. */
    @Test
    public void withASiteTheSplashShowsItsLogoThenHomeShowsTheTicketsAndTheirSummary() throws Exception {
        // Saved before launch, because the splash reads the site when it starts.
        AppHost.saveSiteUrl();
        activity_splash_screen splash = AppHost.launch(activity_splash_screen.class, null);
        ImageView logo = splash.findViewById(R.id.ImageBanca);
        // The logo is set later, so the test waits for the drawable instead of checking at once.
        assertTrue(AppHost.waitFor(() -> logo.getDrawable() != null));
        assertEquals(View.VISIBLE, logo.getVisibility());
        // Nothing has been started yet, because the splash holds while the logo shows.
        assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
        // Moves the main looper 2 s ahead so the splash's delayed hand-off runs; follow() then
        // returns the activity it started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity_Fragment main = (MainActivity_Fragment) AppHost.follow();

        // Tickets as the app adds them (the add-ticket job has its own test).
        for (String codigo : new String[]{"AB12CD34E", "GH56JK78L", "MN90PQ12R"}) AppHost.addTicket(codigo);
        AppHost.idle();
        assertTrue(screen(main) instanceof Tela_Inicial_Fragment);
        View home = main.findViewById(R.id.flContent);
        // The summary lines agree with one another. There are 3 bets staked for R$ 35.00, one won
        // returning R$ 193.20 and one open at R$ 65.12, so the profit is 193.20 − 35.00 = 158.20.
        assertEquals("Apostas: 3", AppHost.text(home, R.id.Adapter_Txt_N_Apostado));
        assertEquals("R$ 35.00", AppHost.text(home, R.id.Adapter_Txt_Valor_Apostado_Resumo));
        assertEquals("Ganho: 1", AppHost.text(home, R.id.Adapter_Txt_Ganho_N));
        assertEquals("R$ 193.20", AppHost.text(home, R.id.Adapter_Txt_Ganho_Valor));
        assertEquals("Aberto: 1", AppHost.text(home, R.id.Adapter_Txt_Aberto_N));
        assertEquals("R$ 65.12", AppHost.text(home, R.id.Adapter_Txt_Valor_Aberto));
        assertEquals("R$ 158.20", AppHost.text(home, R.id.Adapter_Txt_Lucro_Total));
        assertTrue(AppHost.texts(main).contains("AB12CD34E"));
        View header = MainActivity_Fragment.Nav_View.getHeaderView(0);
        assertEquals("R$ 35.00", AppHost.text(header, R.id.Nav_Total_Apostado));
        assertEquals("Acertos: 2", AppHost.text(header, R.id.Nav_Ganho_Count));
        assertEquals("R$ 65.12", AppHost.text(header, R.id.Nav_Aguardando_Total));
        assertEquals("Apostas: 1", AppHost.text(header, R.id.Nav_Aguarando_Count));
        assertEquals("R$ 158.20", AppHost.text(header, R.id.Nav_Lucro_Total));

        // The screens that need the site.
        Object[][] drawer = {{R.id.nav_simulador, CampeonatosFragment.class}, {R.id.nav_dicas, Dicas_Fragment.class},
                {R.id.nav_parceiros, Parceiros.class}, {R.id.nav_feedback, Feedback_Fragment.class}};
        // No idle() here: these screens fill from server answers, so each is waited for by its
        // fragment class.
        for (Object[] d : drawer) {
            MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction((Integer) d[0], 0);
            assertTrue(main.getResources().getResourceEntryName((Integer) d[0]), AppHost.waitFor(() -> ((Class<?>) d[1]).isInstance(screen(main))));
        }
        // Ao Vivo opens an activity rather than a fragment, so the test checks the started
        // intent's component.
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_ao_vivo, 0);
        assertTrue(AppHost.waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null));
        assertEquals(AoVivo.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
