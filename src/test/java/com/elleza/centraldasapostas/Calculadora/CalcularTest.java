/*
 * Opens the toolbar's calculator dialog on the main activity, fills in the stake and the odd,
 * confirms, and reads the dialog or toast that follows. calcular returns whatever alert dialog is
 * latest after the click, which is the result dialog when the input is accepted.
 */
package com.elleza.centraldasapostas.Calculadora;

import android.app.AlertDialog;
import android.widget.EditText;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar's calculator: stake and odd typed, possible return shown. */
@RunWith(RobolectricTestRunner.class)
public class CalcularTest {
    @After
    public void tearDown() {
        AppHost.stop();
    }

    AlertDialog calcular(MainActivity_Fragment main, String valor, String cotacao) {
        // Each call opens a fresh calculator from the menu item and checks its title first.
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(R.id.action_calculadora));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Calculadora", shadowOf(d).getTitle().toString());
        ((EditText) d.findViewById(R.id.Txt_Calcular_Valor_Aposta)).setText(valor);
        ((EditText) d.findViewById(R.id.Txt_Calcular_Cotacao)).setText(cotacao);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void calculaOPossivelRetorno() throws Exception {
        AppHost.start();
        AppHost.launch(activity_splash_screen.class, null);
        MainActivity_Fragment main = (MainActivity_Fragment) AppHost.follow();
        // 12,50 with a comma is read as 12.50; 12.50 × 3.20 = 40.00, shown with two decimals.
        AlertDialog r = calcular(main, "12,50", "3.2");
        assertEquals("Possível retorno", shadowOf(r).getTitle().toString());
        assertEquals("Valor apostado: R$ 12.50\nCotação: 3.20\nPossível retorno: R$ 40.00", shadowOf(r).getMessage().toString());
        // An empty odd is refused with a toast instead of a result.
        calcular(main, "10", "");
        assertEquals("Digite um valor valido", ShadowToast.getTextOfLatestToast());
    }
}
