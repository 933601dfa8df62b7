/*
 * Stores four tickets with different statuses, stakes and dates, then checks the lists by status,
 * the filter dialog's query in Aplicar_Filtro and the favourites order of Filtro_Favorito. Dates
 * are built relative to now through dia, so the same tickets sort and filter the same way on any
 * day. quatroBilhetes runs before every test and also opens the database so its tables exist.
 * filtro turns the query's tickets into their codes, keeping null as null.
 */
package com.elleza.centraldasapostas.DAL;

import android.content.Context;

import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.RecyclerView.Aplicar_Filtro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The status lists, the filter dialog's query and the favourites order, on tickets stored as the site sends them. */
@RunWith(RobolectricTestRunner.class)
public class StatusEFiltrosTest {
    private final Context c = RuntimeEnvironment.getApplication();

    /** Now plus some days, in the site's format (dd/MM/yyyy HH:mm:ss or another pattern). */
    public static String dia(int dias, String padrao) {
        // dias * 86400000L is a long product, so large day counts do not overflow int; the time is
        // then moved back one hour, so dia(-3, ...) is three days and one hour before now.
        return new SimpleDateFormat(padrao).format(new Date(System.currentTimeMillis() + dias * 86400000L - 3600000L));
    }

    /** A ticket as Json_Bilhete builds it, with one pick per status given. */
    public static Bilhete bilhete(String codigo, String status, String valor, int dias, float retorno, String... picks) {
        // Each status in picks becomes one pick with that status, and each pick takes the bet's
        // date as its own.
        Bilhete b = new Bilhete();
        b.Id_Bilhete = codigo;
        b.PercentualPremioCambista = "0";
        b.Data.Codigo_Do_Bilhete = codigo;
        b.Data.Status = status;
        b.Data.Valor_Da_Aposta = valor;
        b.Data.Data_Da_Aposta = dia(dias, "dd/MM/yyyy HH:mm:ss");
        b.Data.Possivel_Retorno = retorno;
        b.Data.Cotacao = "2.00";
        b.Data.Quantidade_De_Escolhas = String.valueOf(picks.length);
        b.Data.Inicializar_Escolhas(picks.length);
        for (int i = 0; i < picks.length; i++) {
            Bilhete_Escolhas e = b.Data.Escolhas[i];
            e.Valor_Odd = "2.00"; e.Nome_Odd = "Casa"; e.Nome_Bet = "Vencedor do Encontro"; e.Nome_Jogo = "A x B";
            e.Nome_Esporte = "Futebol"; e.Data = b.Data.Data_Da_Aposta; e.NomeCampeonato = "Brasil - Série A"; e.Status = picks[i];
        }
        return b;
    }

    /** Open 10.00 today, lost 5.00 three days ago, won 20.00 ten days ago, cancelled 8.00 yesterday. */
    public static void quatroBilhetes(Context c) {
        new DatabaseHelper(c).getWritableDatabase().close();
        DAL_Bilhete.Inserir_Bilhete(c, bilhete("ABERTO001", "0", "10.00", 0, 20f, "0"));
        DAL_Bilhete.Inserir_Bilhete(c, bilhete("PERDIDO01", "1", "5.00", -3, 10f, "1", "2"));
        DAL_Bilhete.Inserir_Bilhete(c, bilhete("GANHOU001", "2", "20.00", -10, 80f, "2", "2"));
        DAL_Bilhete.Inserir_Bilhete(c, bilhete("CANCEL001", "3", "8.00", -1, 16f, "3"));
    }

    private static List<String> codigos(List<Bilhete> lista) {
        // A null query result stays null, so a test can tell it from an empty list.
        if (lista == null) return null;
        List<String> r = new ArrayList<>();
        for (Bilhete b : lista) r.add(b.Id_Bilhete);
        return r;
    }

    private List<String> filtro(String status, int min, int max, String de, String ate) {
        return codigos(Aplicar_Filtro.Aplicar(status, min, max, de, ate, c));
    }

    @Before
    public void setUp() {
        quatroBilhetes(c);
    }

    @Test
    public void listasPorStatusEAtualizacao() {
        // Inserting an existing code again stores nothing and returns 0.
        assertEquals(0, DAL_Bilhete.Inserir_Bilhete(c, bilhete("ABERTO001", "0", "10.00", 0, 20f, "0")));
        // Newest bet first: today, one day ago, three days ago, ten days ago.
        assertEquals(List.of("ABERTO001", "CANCEL001", "PERDIDO01", "GANHOU001"), codigos(DAL_Bilhete.Obter_Bilhetes_Order_By_Data(c)));
        // Status 0 is active, 1 lost and 2 won; the cancelled ticket, with status 3, is in none of
        // these lists.
        assertEquals(List.of("ABERTO001"), codigos(DAL_Bilhete.Obter_Bilhetes_Ativos__Order_By_Data(c)));
        assertEquals(List.of("PERDIDO01"), codigos(DAL_Bilhete.Obter_Bilhetes_Perdido__Order_By_Data(c)));
        assertEquals(List.of("GANHOU001"), codigos(DAL_Bilhete.Obter_Bilhetes_Ganho__Order_By_Data(c)));
        // A refresh brings the site's new status: the open ticket was won.
        DAL_Bilhete.Atualizar(c, bilhete("ABERTO001", "2", "10.00", 0, 20f, "2"));
        assertEquals(List.of(), codigos(DAL_Bilhete.Obter_Bilhetes_Ativos__Order_By_Data(c)));
        // The updated ticket joins the won list, ahead of the older won ticket.
        assertEquals(List.of("ABERTO001", "GANHOU001"), codigos(DAL_Bilhete.Obter_Bilhetes_Ganho__Order_By_Data(c)));
        Bilhete b = DAL_Bilhete.DAL_Obter_Bilhete(c, "ABERTO001");
        assertEquals("2", b.Data.Status);
        // Atualizar also rewrites the stored picks' statuses.
        assertEquals("2", b.Data.Escolhas[0].Status);
    }

    @Test
    public void filtroPorStatusValorEDatas() {
        String hoje = dia(0, "dd/MM/yyyy");
        // The arguments are status, lowest and highest stake, a start date or Qualquer for any,
        // and an end date.
        assertEquals(List.of("ABERTO001", "CANCEL001", "PERDIDO01", "GANHOU001"), filtro("Todos", 0, 10000, "Qualquer", hoje));
        assertEquals(List.of("ABERTO001"), filtro("Aberto", 0, 10000, "Qualquer", hoje));
        assertEquals(List.of("PERDIDO01"), filtro("Perdido", 0, 10000, "Qualquer", hoje));
        assertEquals(List.of("GANHOU001"), filtro("Ganhou", 0, 10000, "Qualquer", hoje));
        // Stakes 6 to 15 keep 10.00 and 8.00 and drop 5.00 and 20.00; the kept tickets' returns of
        // 20 and 16 lie outside the range, so the bounds apply to the stake.
        assertEquals(List.of("ABERTO001", "CANCEL001"), filtro("Todos", 6, 15, "Qualquer", hoje));
        assertEquals(List.of("ABERTO001", "GANHOU001"), filtro("Todos", 9, 10000, "Qualquer", hoje));
        assertEquals(List.of("ABERTO001"), filtro("Aberto", 0, 50, "Qualquer", hoje));
        // Starting five days back drops the ticket from ten days ago.
        assertEquals(List.of("ABERTO001", "CANCEL001", "PERDIDO01"), filtro("Todos", 0, 10000, dia(-5, "dd/MM/yyyy"), hoje));
        // Ending two days back drops today's and yesterday's tickets.
        assertEquals(List.of("PERDIDO01", "GANHOU001"), filtro("Todos", 0, 10000, "Qualquer", dia(-2, "dd/MM/yyyy")));
        assertEquals(List.of("PERDIDO01"), filtro("Perdido", 0, 50, dia(-5, "dd/MM/yyyy"), dia(-2, "dd/MM/yyyy")));
        // A start date after the end date gives null, not an empty list.
        assertNull(filtro("Todos", 0, 10000, hoje, dia(-2, "dd/MM/yyyy")));
    }

    @Test
    public void favoritosPrimeiroEDepoisOsMaisNovos() {
        Bilhete velho = bilhete("VELHO0001", "0", "1.00", -400, 2f, "0");
        velho.Is_Favorito = true;
        Bilhete dezembro = bilhete("DEZEMBRO1", "0", "1.00", 0, 2f, "0");
        dezembro.Data.Data_Da_Aposta = "31/12/2026 23:00:00";
        Bilhete janeiro = bilhete("JANEIRO01", "0", "1.00", 0, 2f, "0");
        janeiro.Data.Data_Da_Aposta = "02/01/2027 10:00:00";
        Bilhete ilegivel = bilhete("ILEGIVEL1", "0", "1.00", 0, 2f, "0");
        ilegivel.Data.Data_Da_Aposta = "";
        // The favourite comes first although it is the oldest. The others go newest first by
        // parsed date, so 02/01/2027 comes before 31/12/2026 even though it sorts lower as text,
        // and the empty date goes last.
        assertEquals(List.of("VELHO0001", "JANEIRO01", "DEZEMBRO1", "ILEGIVEL1"),
                codigos(Filtro_Favorito.Filtrar(List.of(ilegivel, dezembro, velho, janeiro))));
    }
}
