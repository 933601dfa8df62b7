/*
 * Walks the drawer's ticket lists after three tickets are added through the site. Each list is
 * read off the screen as nine-character codes in view order; then a filter, a favourite star and a
 * pull-to-refresh change what is shown. The field main holds the activity followed from the splash
 * screen, and the helpers codigos, puxar and lista all use it, so each test sets it before calling
 * them. The second test expires the session and makes the login fail, then checks that the
 * progress dialog is closed after the error toast.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.DAL.DatabaseHelper;
import com.elleza.centraldasapostas.Global;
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ticket lists of the drawer, the filter dialog, the favourite star and pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class ListasBilhetesTest {
    private Activity main;

    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    /** Ticket codes on screen, top to bottom. */
    private List<String> codigos() {
        // Idling first lets pending list updates reach the views before their texts are read.
        AppHost.idle();
        List<String> r = new ArrayList<>();
        // Only texts of exactly nine capital letters or digits count, which drops status, names
        // and amounts. A card outside the screen is missed, because texts keeps only visible
        // views.
        for (String t : AppHost.texts(main)) if (t.matches("[A-Z0-9]{9}")) r.add(t);
        return r;
    }

    /** A minute after the last check, the user pulls the list down. */
    private void puxar() throws Exception {
        // Backdates every ticket's last check through the app's own DatabaseHelper, so the refresh
        // does not skip the tickets just added.
        new DatabaseHelper(main).getWritableDatabase().execSQL("UPDATE table_bilhetes SET Ultima_Verificacao = '2000/01/01 00:00:00'");
        AppHost.pull(Global.Global_SwipeRefreshLayout);
    }

    private List<String> lista(int item) {
        // performIdentifierAction runs the drawer item's handler as a tap would; codigos then
        // reads the new list.
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(item, 0);
        return codigos();
    }

    @Test
    public void listasFiltroFavoritoEAtualizacao() throws Exception {
        // A 2000dp-tall screen lets all three cards be laid out at once; otherwise texts would
        // leave out the cards that are not visible.
        RuntimeEnvironment.setQualifiers("h2000dp");
        AppHost.launch(activity_splash_screen.class, null);
        main = AppHost.follow();
        AppHost.saveSiteUrl();
        for (String c : new String[]{"GH56JK78L", "MN90PQ12R", "AB12CD34E"}) AppHost.addTicket(c);
        // The filtered lists below show the site's answers: AB12CD34E open, GH56JK78L won and
        // MN90PQ12R lost. The full list also puts AB12CD34E first, although it was added last.
        assertEquals(List.of("AB12CD34E", "GH56JK78L", "MN90PQ12R"), lista(R.id.nav_bilhetes));
        assertEquals(List.of("AB12CD34E"), lista(R.id.nav_ativos));
        assertEquals(List.of("GH56JK78L"), lista(R.id.nav_ganhos));
        assertEquals(List.of("MN90PQ12R"), lista(R.id.nav_perdidos));

        lista(R.id.nav_bilhetes);
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(R.id.Filtros));
        AppHost.idle();
        // The filter dialog is found by its fragment tag "dialog". Perdeu followed by Aplicar
        // narrows the full list to the lost ticket.
        View filtro = ((DialogFragment) main.getFragmentManager().findFragmentByTag("dialog")).getView();
        filtro.findViewById(R.id.Filtro_Status_Button_Perdeu).performClick();
        filtro.findViewById(R.id.Filtro_Button_Aplicar).performClick();
        assertEquals(List.of("MN90PQ12R"), codigos());

        lista(R.id.nav_bilhetes);
        RecyclerView rv = main.findViewById(R.id.ListView_Bilhetes);
        // The third card here is MN90PQ12R. Starring it moves it to the top of the full list.
        rv.getChildAt(2).findViewById(R.id.Card_Image_Star).performClick();
        assertEquals(List.of("MN90PQ12R", "AB12CD34E", "GH56JK78L"), codigos());

        // The site has settled AB12CD34E as won.
        AppHost.site.setStatus("AB12CD34E", 2);
        // Settling all three picks with status 2 gives the "3 Jogos - 3 Acertos" line checked at
        // the end.
        for (int i = 0; i < 3; i++) AppHost.site.setPickStatus("AB12CD34E", i, 2);
        puxar();
        // The success toast marks the end of the refresh, so the won list read next already
        // includes AB12CD34E.
        assertTrue(AppHost.waitFor(() -> "Bilhetes Atualizados Com Sucesso!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of("AB12CD34E", "GH56JK78L"), lista(R.id.nav_ganhos));
        assertTrue(AppHost.texts(main).contains("3 Jogos - 3 Acertos"));
    }

    @Test
    public void atualizacaoCujoLoginFalhaFechaOProgresso() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        main = AppHost.follow();
        AppHost.saveSiteUrl();
        AppHost.addTicket("AB12CD34E");
        AppHost.site.expirarSessaoBilhetes(); // the update is answered "not-authorized" and the login fails
        // Mode "fail" makes the site's login fail too, so the update ends with the unavailability
        // toast.
        AppHost.site.setModo("fail");
        puxar();
        assertTrue(AppHost.waitFor(() -> "Banca indisponível no momento.".equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog is the refresh's progress dialog, and it must be dismissed on this
        // failure path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
