/*
 * Types stakes into the bet bar of the main activity and waits for the possible-return label, with
 * the odd and the pick count set through Global.
 */
package com.elleza.centraldasapostas;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** MainActivity_Fragment.RecalculaValoresBarra: the bet bar's possible return, capped at the maximum prize. */
@RunWith(RobolectricTestRunner.class)
public class BarraDeApostasTest {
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
     * Waits for the label to read the expected text; on failure the message shows what was typed
     * and what the label held.
     */
    void valor(String digitado, String retorno) {
        ((EditText) main.findViewById(R.id.TxtValorApostaGeral)).setText(digitado);
        TextView lbl = main.findViewById(R.id.LblPossivelRetornoGeral);
        assertTrue(digitado + " -> " + lbl.getText(), AppHost.waitFor(() -> lbl.getText().toString().equals(retorno)));
    }

    @Test
    public void retornoEPremioMaximo() {
        // A cap of 50000 and odd 4.0 give 12.5 × 4.0 = 50.00 for the first stake.
        Global.SetPremioMaximo(50000);
        Global.SetCotacaoAgendado(4.0);
        valor("12,5", "R$ 50.00"); // comma as the decimal mark
        valor("20000", "R$ 50000.00"); // 80000 capped
        // An empty stake brings back the label's placeholder text.
        valor("", "Retorno");
        Global.SetCotacaoAgendado(2.5);
        Global.SetApostasCount(2); // a new pick recalculates with the stake already typed
        // 12.5 × 2.5 = 31.25, below the cap.
        valor("12,5", "R$ 31.25");
        // With the odd and the pick count back to zero, the label shows R$ 0.00 with no new
        // typing.
        Global.SetCotacaoAgendado(0);
        Global.SetApostasCount(0);
        assertTrue(AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.LblPossivelRetornoGeral)).getText().toString().equals("R$ 0.00")));
    }
}
