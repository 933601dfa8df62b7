/*
 * Exercises the Settings screen of the home activity. It checks that the betting-shop URL is saved
 * only when the local site answers, the limit on failed attempts, the stored switches, and the
 * path into and out of CentralDesativado_Fragment when the site reports itself disabled. setUp
 * goes from splash to home and opens Settings before each test, and each test reads the UserInfo
 * preferences the screen writes. The toast record is reset before each action, so every check
 * reads only the answer to the action just taken.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings (nav_config): the betting-shop URL checked against the site, and the switches. */
@RunWith(RobolectricTestRunner.class)
public class Configuracoes_FragmentTest {
    private MainActivity_Fragment main;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.launch(activity_splash_screen.class, null);
        main = (MainActivity_Fragment) AppHost.follow();
        // Mode 0 is Context.MODE_PRIVATE; this is the same file AppHost.saveSiteUrl writes.
        prefs = main.getSharedPreferences("UserInfo", 0);
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_config, 0);
        AppHost.idle();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /** Types the URL and taps Salvar; returns the toast the app shows. */
    private String salvar(String url) {
        ShadowToast.reset();
        ((EditText) main.findViewById(R.id.Url_Banca)).setText(url);
        main.findViewById(R.id.Button_Salvar_Url).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Returns null if no toast came within waitFor's limit.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savesTheUrlOnlyWhenTheSiteAnswers() {
        assertEquals("Verifique a URL", salvar(""));
        String site = AppHost.site.url();
        assertEquals("A URL informada foi salva com sucesso.", salvar(site.replace("http://", "")));
        assertEquals(site, prefs.getString("Url_Banca", ""));
        assertTrue(prefs.getBoolean("EnabledSite", false));
        // The maximum prize comes from the site's answer and is kept in Global.
        assertEquals(50000.0, Global.GetPremioMaximo(), 0);
    }

    /** An unreachable site (keyboard Done) saves nothing; after six failures the field is locked. */
    @Test
    public void anUnreachableUrlIsRefusedAndRepeatedFailuresLockTheField() {
        String down = AppHost.site.url();
        // The server is stopped but its URL is kept, so every request fails to connect.
        AppHost.site.stop();
        EditText campo = main.findViewById(R.id.Url_Banca);
        campo.setText(down);
        for (int i = 0; i < 7; i++) {
            ShadowToast.reset();
            campo.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
            // Attempts i = 0 to 5 get the retry message; the seventh attempt, i = 6, gets the
            // limit message.
            assertEquals(i < 6 ? "Verifique a url informada ou conexão com a internet e tente novamente!"
                    : "Limite de tentativas atingido, aguarde 2 minutos.", ShadowToast.getTextOfLatestToast());
        }
        // Neither the failures nor the lock store the URL.
        assertFalse(prefs.contains("Url_Banca"));
    }

    @Test
    public void theSwitchesAreStored() {
        int[] ids = {R.id.Switch_Wifi, R.id.Switch_Dados_Moveis, R.id.Switch_Ativar_Som, R.id.Switch_Aposta_Perdida,
                R.id.Switch_Jogo_Cancelado, R.id.Switch_Jogos_Apos_Perdido, R.id.Switch_Ativar_Relatorios};
        String[] keys = {"Switch_Wifi", "Switch_Dados_Moveis", "Switch_Ativar_Som", "Switch_Aposta_Perdida",
                "Switch_Jogo_Cancelado", "Switch_Jogos_Apos_Perdido", "Relatorios"};
        for (int i = 0; i < ids.length; i++) {
            Switch s = main.findViewById(ids[i]);
            s.performClick();
            // The default is the opposite of the switch's state, so a key that was never written
            // fails the check. The key names match the ids except for Relatorios.
            assertEquals(keys[i], s.isChecked(), prefs.getBoolean(keys[i], !s.isChecked()));
        }
        // After all seven clicks, the LLSound block is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.LLSound).getVisibility());
        // A dialog is open after the clicks and closes within two seconds of main-looper time,
        // after which the reports toast is the latest one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("De agora em diante todos os bilhetes adicionados estarão disponíveis no relatório. ",
                ShadowToast.getTextOfLatestToast());
    }

    /** A site that answers "not-enabled" leads to CentralDesativado_Fragment until it answers "ok" again. */
    @Test
    public void aDisabledSiteLeadsToCentralDesativado() {
        AppHost.site.setModo("not-enabled");
        ((EditText) main.findViewById(R.id.Url_Banca)).setText(AppHost.site.url());
        main.findViewById(R.id.Button_Salvar_Url).performClick();
        // The check runs on a real thread, so the fragment swap is polled for.
        assertTrue(AppHost.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.flContent) instanceof CentralDesativado_Fragment));
        assertEquals("Suporte desativado", MainActivity_Fragment.toolbar.getTitle());
        assertFalse(prefs.getBoolean("EnabledSite", true));

        // A fresh launch still opens CentralDesativado_Fragment, so the disabled state outlives
        // the activity.
        Activity again = AppHost.launch(MainActivity_Fragment.class, null);
        assertTrue(again.getFragmentManager().findFragmentById(R.id.flContent) instanceof CentralDesativado_Fragment);
        assertTrue(AppHost.texts(again).contains("O site da banca está desativado no Central das Apostas."));

        AppHost.site.setModo("not-authorized"); // a status the check has no branch of its own for
        ((EditText) again.findViewById(R.id.Url_Banca)).setText(AppHost.site.url());
        again.findViewById(R.id.OutraUrl).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(again).contains("Ocorreu um erro ao processar a solicitação.")));
        // The error text is shown on the page itself, and the latest dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Activity denovo = AppHost.launch(MainActivity_Fragment.class, null);
        // On yet another launch the site answers ok again, and OutraUrl's check leads to
        // Tela_Inicial_Fragment with EnabledSite true and the URL stored.
        AppHost.site.setModo("ok");
        ((EditText) denovo.findViewById(R.id.Url_Banca)).setText(AppHost.site.url());
        denovo.findViewById(R.id.OutraUrl).performClick();
        assertTrue(AppHost.waitFor(() -> denovo.getFragmentManager().findFragmentById(R.id.flContent) instanceof Tela_Inicial_Fragment));
        assertTrue(prefs.getBoolean("EnabledSite", false));
        assertEquals(AppHost.site.url(), prefs.getString("Url_Banca", ""));
    }
}
