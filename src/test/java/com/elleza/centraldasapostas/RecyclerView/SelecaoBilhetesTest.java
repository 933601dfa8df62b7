/*
 * Checks the main list's selection mode. A long press selects a card and later taps toggle other
 * cards, with the count in the toolbar title. Sharing builds one chooser whose text holds each
 * selected code and its check link. A confirmed delete removes only the selected tickets and ends
 * selection mode, so a tap opens the details again.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.Bilhete_Detalhes;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Long press selects cards; the toolbar shares them (ACTION_SEND chooser) and deletes them after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SelecaoBilhetesTest {
    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    @Test
    public void selecionaCompartilhaEExclui() throws Exception {
        // A tall screen lays out all three cards at once. getChildAt only reaches rows that are
        // laid out, so without this the child at index 2 could be missing.
        RuntimeEnvironment.setQualifiers("h2000dp");
        AppHost.launch(activity_splash_screen.class, null);
        Activity main = AppHost.follow();
        AppHost.saveSiteUrl();
        // The list's order is not the order of adding. The share assertions show that children 0
        // and 2 are AB12CD34E and MN90PQ12R, with GH56JK78L between them.
        for (String c : new String[]{"GH56JK78L", "MN90PQ12R", "AB12CD34E"}) AppHost.addTicket(c);
        RecyclerView rv = main.findViewById(R.id.RecyclerView_tela_inicial);
        // The long press starts selection with this card selected. While selection lasts, the tap
        // on child 2 adds that card instead of opening it.
        rv.getChildAt(0).findViewById(R.id.Layout_Adapter_CardView).performLongClick();
        rv.getChildAt(2).findViewById(R.id.Layout_Adapter_CardView).performClick();
        assertEquals("Selecionado: 2", MainActivity_Fragment.toolbar.getTitle().toString());

        MainActivity_Fragment.toolbar.getMenu().performIdentifierAction(R.id.Selecionado_Compartilhar, 0);
        // Sharing starts a chooser, and the ACTION_SEND intent with the text is inside it as
        // EXTRA_INTENT.
        Intent seletor = shadowOf(AppHost.app()).getNextStartedActivity();
        Intent envio = seletor.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        String texto = envio.getStringExtra(Intent.EXTRA_TEXT);
        // Each selected ticket appears as "Bilhete: <code>", a newline, then the site's
        // ConferirBilhete link with that code.
        assertTrue(texto, texto.contains("Bilhete: AB12CD34E\n" + AppHost.site.url() + "/mobile/ConferirBilhete.aspx?bid=AB12CD34E"));
        assertTrue(texto, texto.contains("Bilhete: MN90PQ12R\n") && !texto.contains("GH56JK78L"));

        MainActivity_Fragment.toolbar.getMenu().performIdentifierAction(R.id.Selecionado_excluir, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the delete and its toast on the looper before the texts are read.
        AppHost.idle();
        assertEquals("Bilhetes Deletados Com Sucesso!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(main).contains("GH56JK78L"));
        assertFalse(AppHost.texts(main).contains("AB12CD34E") || AppHost.texts(main).contains("MN90PQ12R"));
        // Selection mode has ended: a tap opens the ticket.
        rv = main.findViewById(R.id.RecyclerView_tela_inicial);
        rv.getChildAt(0).findViewById(R.id.Layout_Adapter_CardView).performClick();
        assertEquals(Bilhete_Detalhes.class, AppHost.follow().getClass());
    }
}
