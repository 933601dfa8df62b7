/*
 * Runs Calcular_Resumo.Calcular_Resumo_Menu_Bar over an inflated drawer header and reads back the
 * summary texts. These are staked and bet count, won and hits, waiting with its count, and profit.
 * The test checks them first on an empty database and then after StatusEFiltrosTest.quatroBilhetes
 * stores four tickets.
 */
package com.elleza.centraldasapostas.Resumo;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elleza.centraldasapostas.DAL.DatabaseHelper;
import com.elleza.centraldasapostas.DAL.StatusEFiltrosTest;
import com.elleza.centraldasapostas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The drawer header's summary: staked, won with its hits, waiting and profit. */
@RunWith(RobolectricTestRunner.class)
public class Calcular_ResumoTest {
    private final Context c = RuntimeEnvironment.getApplication();
    /**
     * The header is inflated without a parent and themed with AppTheme, so it can be filled
     * without any activity.
     */
    private final View cabecalho = LayoutInflater.from(new ContextThemeWrapper(c, R.style.AppTheme)).inflate(R.layout.nav_header_main, null);

    private String texto(int id) {
        return ((TextView) cabecalho.findViewById(id)).getText().toString();
    }

    /**
     * Recomputes the header on each call and joins the values in a fixed order, so a whole summary
     * can be compared as one string.
     */
    private String resumo() {
        Calcular_Resumo.Calcular_Resumo_Menu_Bar(c, cabecalho);
        return texto(R.id.Nav_Total_Apostado) + " " + texto(R.id.Nav_Total_Apostado_Count) + " | " + texto(R.id.Nav_Total_Ganho) + " "
                + texto(R.id.Nav_Ganho_Count) + " | " + texto(R.id.Nav_Aguardando_Total) + " " + texto(R.id.Nav_Aguarando_Count) + " | " + texto(R.id.Nav_Lucro_Total);
    }

    @Test
    public void semBilhetesEComQuatroStatus() {
        // Creates the schema with no tickets. Empty totals show as "R$ 0,00", with a comma, unlike
        // the computed totals below.
        new DatabaseHelper(c).getWritableDatabase().close();
        assertEquals("R$ 0,00 Apostas: 0 | R$ 0,00 Acertos: 0 | R$ 0,00 Apostas: 0 | R$ 0,00", resumo());
        // Open 10 (return 20), lost 5, won 20 (return 80, two hits), cancelled 8: the cancelled stake is left out.
        StatusEFiltrosTest.quatroBilhetes(c);
        // Staked 10 + 5 + 20 = 35, yet the bet count is 4 because the cancelled ticket is still
        // counted. Won is 80 with 2 hits, waiting is the open ticket's return of 20, and profit is
        // 80 - 35 = 45.
        assertEquals("R$ 35.00 Apostas: 4 | R$ 80.00 Acertos: 2 | R$ 20.00 Apostas: 1 | R$ 45.00", resumo());
    }
}
