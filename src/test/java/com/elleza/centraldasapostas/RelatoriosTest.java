/*
 * Checks the reports screen opened from the toolbar. Reports first have to be switched on in
 * settings, and they open only once enough tickets are stored. The test then reads the totals, the
 * pick statistics and the timeline on the general page, and the first row of the monthly page. The
 * tickets are added by code from the site served by AppHost and cover open, won, lost, cancelled
 * and returned.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reports from the toolbar menu, over the tickets of the stand-in site added by their codes. */
@RunWith(RobolectricTestRunner.class)
public class RelatoriosTest {
    /**
     * Set in setUp once the splash screen has opened the main activity. Every helper calls into
     * it.
     */
    MainActivity_Fragment main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.launch(activity_splash_screen.class, null);
        main = (MainActivity_Fragment) AppHost.follow();
        AppHost.saveSiteUrl();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * Calls onOptionsItemSelected directly with the toolbar item and then idles the looper, so the
     * toast or the new activity is ready for the next assert.
     */
    void menu(int id) {
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(id));
        AppHost.idle();
    }

    void adicionar(String codigo) {
        assertEquals("Bilhete adicionado com sucesso!", AppHost.addTicket(codigo));
    }

    @Test
    public void relatoriosDosBilhetesAdicionados() throws Exception {
        // Reports are off by default, so the first attempt only shows a toast pointing to
        // settings.
        menu(R.id.action_relatorios);
        assertEquals("Ative os relatórios em configurações", ShadowToast.getTextOfLatestToast());
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_config, 0);
        AppHost.idle();
        // The switch turns reports on, and two seconds of looper time let its change settle before
        // the drawer leaves settings.
        main.findViewById(R.id.Switch_Ativar_Relatorios).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_inicio, 0);
        AppHost.idle();
        // open, won, lost, cancelled and returned on the site
        for (String c : new String[]{"AB12CD34E", "GH56JK78L", "MN90PQ12R", "ST78UV90W"}) adicionar(c);
        menu(R.id.action_relatorios);
        // Four stored tickets are one short, so the app asks for one more before it opens the
        // reports.
        assertEquals("Adicione mais 1 bilhete para prosseguir!", ShadowToast.getTextOfLatestToast());
        adicionar("XY34ZA56B");
        menu(R.id.action_relatorios);
        Activity rel = AppHost.follow();
        assertEquals(Relatorios.class, rel.getClass());

        ViewPager pager = rel.findViewById(R.id.viewpager);
        // Fragment 0 of the pager is the general page.
        View geral = ((Relatorios) rel).getSupportFragmentManager().getFragments().get(0).getView();
        // staked: 10 + 20 + 5 (cancelled and returned tickets left out); open and won count their returns
        assertEquals("R$ 35.00", AppHost.text(geral, R.id.Total_Apostado));
        // Waiting counts the returns of open tickets and won counts the returns of won tickets,
        // not their stakes.
        assertEquals("R$ 65.12", AppHost.text(geral, R.id.Total_Aguardando));
        assertEquals("R$ 193.20", AppHost.text(geral, R.id.Total_Ganho));
        assertEquals("R$ 5.00", AppHost.text(geral, R.id.Total_Perdeu));
        // This bar's text has no space after "R$", unlike the totals above, so the expected string
        // is written that way.
        assertEquals("R$15.00", AppHost.text(geral, R.id.Geral_Bar_Total_Cancelado));
        assertEquals("2 Escolhas", AppHost.text(geral, R.id.Geral_Bar_Escolhas_Devolvido));
        assertEquals("Vencedor do Encontro", AppHost.text(geral, R.id.Geral_1_Escolhas));
        assertEquals("70.0%", AppHost.text(geral, R.id.Geral_1_Porcentagem));
        assertEquals("30.0%", AppHost.text(geral, R.id.Geral_2_Porcentagem));

        // Each laid-out timeline row is read as the code plus its status change. A set is used, so
        // the rows' order is not checked.
        RecyclerView timeline = geral.findViewById(R.id.Recycler_Timeline);
        Set<String> linhas = new HashSet<>();
        for (int i = 0; i < timeline.getChildCount(); i++)
            linhas.add(AppHost.text(timeline.getChildAt(i), R.id.text_timeline_title) + " " + AppHost.text(timeline.getChildAt(i), R.id.Txts_Status));
        assertEquals(new HashSet<>(java.util.Arrays.asList("AB12CD34E Adicionado -> Aberto", "GH56JK78L Adicionado -> Ganhou",
                "MN90PQ12R Adicionado -> Perdido", "ST78UV90W Adicionado -> Cancelado", "XY34ZA56B Adicionado -> Devolvido")), linhas);

        // Page 1 holds the monthly list. All five tickets fall in its first row, so its totals
        // equal the general page's.
        pager.setCurrentItem(1);
        AppHost.idle();
        RecyclerView meses = ((Relatorios) rel).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.Recycler_View);
        assertEquals("R$ 35.00", AppHost.text(meses.getChildAt(0), R.id.Total_Apostado));
        assertEquals("R$ 193.20", AppHost.text(meses.getChildAt(0), R.id.Total_Ganho));
    }
}
