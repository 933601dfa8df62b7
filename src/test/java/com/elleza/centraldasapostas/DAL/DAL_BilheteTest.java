/*
 * Tests how DAL_Bilhete stores tickets and the report and timeline rows it keeps beside them. It
 * works straight against the app's SQLite database, with no servers. bilhete builds a Bilhete
 * shaped like the site's reply, and Inserir_Bilhete saves it. The tests then read back counts,
 * timeline changes, live picks and month groups. setUp opens and closes a writable database first,
 * so the tables exist before any DAL_Bilhete call.
 */
package com.elleza.centraldasapostas.DAL;

import android.content.Context;

import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.Relatorio_Bilhetes_Fragment_Tab;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete_Escolhas;
import com.elleza.centraldasapostas.DTO.Ordenar;
import com.elleza.centraldasapostas.DTO.Relatorio;
import com.elleza.centraldasapostas.DTO.Relatorio_Timeline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The report rows DAL_Bilhete keeps for the reports screen. */
@RunWith(RobolectricTestRunner.class)
public class DAL_BilheteTest {
    /**
     * Robolectric's application context, passed to DatabaseHelper and to the DAL_Bilhete calls.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        new DatabaseHelper(ctx).getWritableDatabase().close();
    }

    /** A ticket as the site's reply gives it, with one pick per bet name. */
    static Bilhete bilhete(String codigo, String status, String data, String... bets) {
        Bilhete b = new Bilhete();
        // Chained assignment gives the ticket id and the reply's code the same value.
        b.Id_Bilhete = b.Data.Codigo_Do_Bilhete = codigo;
        b.PercentualPremioCambista = b.Data.Comissao = "0";
        b.Data.Status = status;
        b.Data.Data_Da_Aposta = data;
        b.Data.Valor_Da_Aposta = "10.00";
        b.Data.Possivel_Retorno = 20f;
        b.Data.Cotacao = "2.00";
        b.Data.Quantidade_De_Escolhas = String.valueOf(bets.length);
        // Inicializar_Escolhas sizes Escolhas to the bet count, which Quantidade_De_Escolhas also
        // records as text.
        b.Data.Inicializar_Escolhas(bets.length);
        for (int i = 0; i < bets.length; i++) {
            b.Data.Escolhas[i].Nome_Bet = bets[i];
            b.Data.Escolhas[i].Valor_Odd = b.Data.Escolhas[i].Nome_Odd = b.Data.Escolhas[i].Nome_Jogo = "x";
            b.Data.Escolhas[i].Nome_Esporte = b.Data.Escolhas[i].NomeCampeonato = b.Data.Escolhas[i].Data = "x";
            // Each pick takes the ticket's status, so a settled ticket built here has settled
            // picks too.
            b.Data.Escolhas[i].Status = status;
            // IdPartidaBR stays "0" unless a test rewrites the stored row, as the live test does
            // with 7.
            b.Data.Escolhas[i].IdPartidaBR = "0";
        }
        return b;
    }

    @Test
    public void relatorioEscritoNaPrimeiraVezAtualizadoELimpo() {
        Bilhete b = bilhete("AB12CD34E", "0", "10/01/2025 10:00:00", "Vencedor do Encontro");
        assertEquals(1, DAL_Bilhete.Inserir_Bilhete(ctx, b));
        // A second insert of the same ticket returns 0.
        assertEquals(0, DAL_Bilhete.Inserir_Bilhete(ctx, b)); // already saved
        DAL_Bilhete.Deletar_Bilhete_Detalhes(ctx, "AB12CD34E");
        // After Deletar_Bilhete_Detalhes the ticket inserts again with 1. The counts below still
        // show one report and one timeline row.
        assertEquals(1, DAL_Bilhete.Inserir_Bilhete(ctx, b)); // added again: its report stays one
        assertEquals(1, DAL_Bilhete.Get_Relatorios_Count(ctx));
        assertEquals(1, DAL_Bilhete.Get_Timeline_Count(ctx));

        b.Data.Status = "2";
        // Atualizar with status 2 rewrites the report row's status and records a change from 0.
        assertTrue(DAL_Bilhete.Atualizar(ctx, b));
        assertEquals("2", DAL_Bilhete.DAL_Obter_ALL_RELATORIO(ctx).get(0).Status);
        List<String> mudancas = new ArrayList<>();
        for (Relatorio_Timeline t : DAL_Bilhete.DAL_Obter_Timeline_Order_By_Date(ctx, 5))
            mudancas.add(t.Old_Status + ">" + t.New_Status + " " + t.Id_Bilhete.split(";")[0]);
        // "0>0" is the row written at the first insert, and "0>2" comes from the update.
        assertTrue(mudancas.toString(), mudancas.contains("0>2 AB12CD34E") && mudancas.contains("0>0 AB12CD34E"));
        // The second argument caps the rows returned: 1 of the 2 that exist.
        assertEquals(1, DAL_Bilhete.DAL_Obter_Timeline_Order_By_Date(ctx, 1).size());

        DAL_Bilhete.Limpar_Relatorios(ctx);
        assertEquals(0, DAL_Bilhete.Get_Relatorios_Count(ctx));
        assertEquals(0, DAL_Bilhete.Get_Timeline_Count(ctx));
        // Limpar_Relatorios empties both report tables but leaves the stored ticket in place.
        assertEquals(1, DAL_Bilhete.Get_Bilhetes_Count());
    }

    @Test
    public void escolhasDeMesesPassadosNaoEntramNoAoVivo() {
        // Same day-first pattern as the dates given to bilhete.
        String agora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        Bilhete antigo = bilhete("OLD000001", "0", "31/12/2000 10:00:00", "A");
        antigo.Data.Escolhas[0].Data = "31/12/2000 15:00:00"; // a later day of the month than today's, years ago
        Bilhete hoje = bilhete("HOJE00001", "0", agora, "A");
        hoje.Data.Escolhas[0].Data = agora;
        DAL_Bilhete.Inserir_Bilhete(ctx, antigo);
        DAL_Bilhete.Inserir_Bilhete(ctx, hoje);
        // both picks followed live, with no score yet
        new DatabaseHelper(ctx).getWritableDatabase().execSQL("UPDATE table_escolhas SET IdPartidaBR='7', IdTime1BR='1', IdTime2BR='2', AoVivo_Actived='1'");
        // Both live-pick queries are checked the same way: only today's pick may come back.
        for (List<Bilhete_Escolhas> lista : List.of(DAL_Bilhete.Obter_Escolhas_Order_By_Data_Where_Ativo_(ctx), DAL_Bilhete.Obter_Escolhas_Order_By_Data_Where_Ativo_And_PLACAR(ctx))) {
            Set<String> bilhetes = new HashSet<>();
            for (Bilhete_Escolhas e : lista) bilhetes.add(e.Id_Bilhete);
            // A set ignores how many picks each query returns and in what order.
            assertEquals(Set.of("HOJE00001"), bilhetes);
        }
    }

    @Test
    public void relatoriosDoMaisNovoPorMesDepoisDoCorte() throws Exception {
        DAL_Bilhete.Inserir_Bilhete(ctx, bilhete("JAN100000", "1", "10/01/2025 10:00:00", "A"));
        DAL_Bilhete.Inserir_Bilhete(ctx, bilhete("FEV050000", "2", "05/02/2025 09:00:00", "B"));
        // JAN200000 has two picks. It is added last, but its date falls between the other two.
        DAL_Bilhete.Inserir_Bilhete(ctx, bilhete("JAN200000", "0", "20/01/2025 21:00:00", "A", "B"));
        List<String> ordem = new ArrayList<>();
        for (Relatorio r : DAL_Bilhete.DAL_Obter_ALL_RELATORIO(ctx)) ordem.add(r.Id_Bilhete + r.Escolhas.length);
        // Each entry is the code followed by its pick count, so reports come newest bet first:
        // 05/02, then 20/01, then 10/01.
        assertEquals("[FEV0500001, JAN2000002, JAN1000001]", ordem.toString());

        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        // Groups the reports by year and month for bets after the cut-off of 01/01/2025 12:00; all
        // three are later than that.
        List<List<List<Relatorio>>> anos = Ordenar.Ordenar_Lista_Relatorio_Por_Ano_e_Mes(ctx, f.parse("01/01/2025 12:00"));
        // With argument 3 this gives two month lists, February's one report and January's two;
        // with argument 1 it gives a single list.
        List<List<Relatorio>> meses = Relatorio_Bilhetes_Fragment_Tab.Ordenar_Lista_Ano_Mes(anos, 3);
        assertEquals(2, meses.size()); // February, then January's two
        assertEquals(1, meses.get(0).size());
        assertEquals(2, meses.get(1).size());
        assertEquals(1, Relatorio_Bilhetes_Fragment_Tab.Ordenar_Lista_Ano_Mes(anos, 1).size());
        // the cut-off day itself is left out
        assertEquals(1, DAL_Bilhete.DAL_Obter_ALL_RELATORIO_Order_Date(ctx, f.parse("20/01/2025 08:00")).size());
    }
}
