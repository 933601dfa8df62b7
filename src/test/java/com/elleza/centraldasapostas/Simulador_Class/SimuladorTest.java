/*
 * Takes the bet simulator end to end on the site served by AppHost. The first test picks two games
 * from two championships, checks the coupon's odds, return and prize cap, and finishes the bet. It
 * then adds the returned code as a ticket. The second test checks the missing-URL redirect and how
 * a session answered not-authorized leads to a fresh, empty session. The helpers tap through the
 * fragments in flContent and wait on what each screen loads, so every step starts from a loaded
 * list.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.AlertDialog;
import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The bet simulator against the stand-in site: championships, games, markets, the coupon and the bet bar. */
@RunWith(RobolectricTestRunner.class)
public class SimuladorTest {
    MainActivity_Fragment main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.launch(activity_splash_screen.class, null);
        main = (MainActivity_Fragment) AppHost.follow();
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /**
     * The fragment now in flContent. Every wait compares its type, or its identity, to tell which
     * screen is showing.
     */
    Fragment atual() {
        return main.getFragmentManager().findFragmentById(R.id.flContent);
    }

    void esperar(BooleanSupplier c) {
        assertTrue(AppHost.waitFor(c));
    }

    String texto(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Opens the simulator from the drawer and waits for the championships. */
    CampeonatosFragment simulador() {
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_simulador, 0);
        // Waits for both the fragment and its list adapter, because the championships arrive after
        // the fragment is shown.
        esperar(() -> atual() instanceof CampeonatosFragment && ((ExpandableListView) main.findViewById(R.id.lvExp)).getExpandableListAdapter() != null);
        return (CampeonatosFragment) atual();
    }

    /** Taps the only championship of a country (a group of the list) and waits for its games. */
    void campeonato(int pais) {
        ExpandableListView lista = main.findViewById(R.id.lvExp);
        lista.expandGroup(pais);
        // Clicks the group's first child through its flat list position, as a tap on that
        // championship row would.
        lista.performItemClick(null, lista.getFlatListPosition(ExpandableListView.getPackedPositionForChild(pais, 0)), 0);
        esperar(() -> atual() instanceof JogosFragment && ((ListView) main.findViewById(R.id.listJogos)).getChildCount() > 0);
    }

    /** Taps the game row and waits for its markets, the given one expanded. */
    ExpandableListView mercados(int mercado) {
        // RL2 is the game row. Expanding the group and idling lays out its option rows so callers
        // can reach them with getChildAt.
        main.findViewById(R.id.RL2).performClick();
        esperar(() -> atual() instanceof ApostasFragment && ((ExpandableListView) main.findViewById(R.id.lvExpApostas)).getExpandableListAdapter() != null);
        ExpandableListView lista = main.findViewById(R.id.lvExpApostas);
        lista.expandGroup(mercado);
        AppHost.idle();
        return lista;
    }

    void voltar(Class<?> tela) {
        main.onBackPressed();
        esperar(() -> tela.isInstance(atual()));
    }

    /**
     * Always expects exactly two coupon rows and a hidden bet bar, so it only fits the two-pick
     * state of the first test.
     */
    void carrinho() {
        MainActivity_Fragment.toolbar.getMenu().findItem(R.id.action_cart).getActionView().performClick();
        AppHost.idle();
        esperar(() -> atual() instanceof FinalizarApostaActivity && ((ListView) main.findViewById(R.id.listCupons)).getChildCount() == 2);
        assertTrue(!main.findViewById(R.id.RLBarraGeral).isShown());
    }

    /**
     * Setting the text fires the bar's watcher, and the wait lasts until the possible return shows
     * the expected value.
     */
    void valorNaBarra(String valor, String retorno) {
        ((EditText) main.findViewById(R.id.TxtValorApostaGeral)).setText(valor);
        esperar(() -> texto(R.id.LblPossivelRetornoGeral).equals(retorno));
    }

    @Test
    public void apostaDoCampeonatoAteOBilheteFinalizado() throws Exception {
        AppHost.saveSiteUrl();
        simulador();
        campeonato(0); // Brasil: Série A, where only Corinthians x Santos has not started
        assertEquals("Brasil - Série A", main.getTitle().toString());
        assertEquals("Corinthians", texto(R.id.txtJogoNome));
        main.findViewById(R.id.btnJogosCasa).performClick(); // Casa 1.95
        esperar(() -> texto(R.id.cart_badge).equals("1"));
        // 10 × 1.95 = 19.50.
        valorNaBarra("10", "R$ 19.50");

        mercados(1);
        voltar(JogosFragment.class);
        voltar(CampeonatosFragment.class);
        campeonato(1); // Inglaterra: Premier League, Arsenal x Chelsea
        ExpandableListView gols = mercados(1);
        // Row 2 of the expanded list as laid out is the over 2.5 option.
        assertEquals("Mais de 2,5", ((TextView) gols.getChildAt(2).findViewById(R.id.txtApostaNome)).getText().toString());
        gols.getChildAt(2).findViewById(R.id.btnApostaodd).performClick(); // 1.80
        esperar(() -> texto(R.id.cart_badge).equals("2"));
        // Both picks multiply: 10 × 1.95 × 1.80 = 35.10.
        esperar(() -> texto(R.id.LblPossivelRetornoGeral).equals("R$ 35.10"));

        carrinho();
        voltar(ApostasFragment.class); // the coupon's back goes to the markets, with the bar and the cart
        assertTrue(main.findViewById(R.id.RLBarraGeral).isShown());
        assertEquals("2", texto(R.id.cart_badge));
        carrinho();
        ListView cupom = main.findViewById(R.id.listCupons);
        assertEquals("10", texto(R.id.txtValorAposta));
        // 1.95 × 1.80 = 3.51, and 10 × 3.51 = 35.10.
        assertEquals("Cotação: 3.51", texto(R.id.lblCotacao));
        assertEquals("Possível Retorno: R$ 35.10", texto(R.id.lblPossivelRetorno));
        cupom.getChildAt(0).findViewById(R.id.btnCupomFechar).performClick(); // Corinthians x Santos leaves the coupon
        // Removing a pick recomputes the odds from the one that remains.
        esperar(() -> cupom.getChildCount() == 1 && texto(R.id.lblCotacao).equals("Cotação: 1.80"));
        assertEquals("Arsenal x Chelsea", ((TextView) cupom.getChildAt(0).findViewById(R.id.txtCupomJogo)).getText().toString());
        ((EditText) main.findViewById(R.id.txtValorAposta)).setText("30000");
        // 30000 × 1.80 = 54000, which is above the cap, so the return shows 50000.00.
        assertEquals("Possível Retorno: R$ 50000.00", texto(R.id.lblPossivelRetorno)); // the site's maximum prize
        ((EditText) main.findViewById(R.id.txtValorAposta)).setText("");
        assertEquals("Possível Retorno: R$ 0,00", texto(R.id.lblPossivelRetorno)); // the layout's default again
        ((EditText) main.findViewById(R.id.txtValorAposta)).setText("20");
        // 20 × 1.80 = 36.00.
        assertEquals("Possível Retorno: R$ 36.00", texto(R.id.lblPossivelRetorno));
        assertEquals("20", main.GetTxtValorApostas()); // the bar keeps the stake typed here

        main.findViewById(R.id.btnFinalizarAposta).performClick();
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Txt_Pin) != null);
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        List<String> codigos = AppHost.site.codigos();
        String codigo = ((TextView) pin.findViewById(R.id.Txt_Pin)).getText().toString();
        // The PIN shown must be the last code the site issued.
        assertEquals(codigos.get(codigos.size() - 1), codigo);
        Fragment antes = atual();
        pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // a new session
        // Waits for a new CampeonatosFragment instance, so a reused fragment does not pass.
        esperar(() -> atual() instanceof CampeonatosFragment && atual() != antes);
        // The new session starts with an empty coupon.
        assertEquals(0, Global.GetApostasCount());
        main.onBackPressed();
        // Back does not leave the simulator; it only shows this toast.
        assertEquals("Selecione uma opção no menu para sair do simulador", ShadowToast.getTextOfLatestToast());

        // The site holds the bet as a ticket that is added by its code.
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_inicio, 0);
        AppHost.idle();
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(R.id.Adicionar));
        AlertDialog adicionar = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) adicionar.findViewById(R.id.Txt_Id_Bilhete)).setText(codigo);
        adicionar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The add runs asynchronously, so the test waits until the ticket is stored.
        esperar(() -> DAL_Bilhete.DAL_Obter_Bilhete(main, codigo) != null);
        Bilhete b = DAL_Bilhete.DAL_Obter_Bilhete(main, codigo);
        // The stored ticket matches the finished coupon: one pick and a 36.00 return.
        assertEquals(36.0, b.Data.Possivel_Retorno, 0.001);
        assertEquals("Arsenal x Chelsea", b.Data.Escolhas[0].Nome_Jogo);
        assertEquals(1, b.Data.Escolhas.length);
    }

    @Test
    public void semUrlAbreConfiguracoesESessaoExpiradaEntraDeNovo() throws Exception {
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(R.id.action_simular_aposta));
        AppHost.idle();
        // With no site URL, the simulator does not open. The user is sent to settings instead.
        assertEquals("Primeiro Você Precisa Adicionar A URL Da Banca.", ShadowToast.getTextOfLatestToast());
        assertEquals("Configuracoes_Fragment", atual().getClass().getSimpleName());

        AppHost.saveSiteUrl();
        CampeonatosFragment primeiro = simulador();
        campeonato(0);
        main.findViewById(R.id.btnJogosCasa).performClick();
        esperar(() -> texto(R.id.cart_badge).equals("1"));
        // From here the site answers the session's calls with not-authorized.
        AppHost.site.expirarSessoes();
        main.findViewById(R.id.btnJogosEmpate).performClick(); // answered not-authorized: Global.Not_Auth logs in again
        esperar(() -> atual() instanceof CampeonatosFragment && ((ExpandableListView) main.findViewById(R.id.lvExp)).getExpandableListAdapter() != null);
        // A different fragment instance proves the simulator was rebuilt for the new session.
        assertNotSame(primeiro, atual());
        campeonato(0); // the new session's coupon is empty
        // The badge is hidden when the coupon is empty, so the pick from the expired session is
        // gone.
        assertEquals(View.GONE, main.findViewById(R.id.cart_badge).getVisibility());
        main.findViewById(R.id.btnJogosCasa).performClick();
        esperar(() -> texto(R.id.cart_badge).equals("1"));
    }
}
