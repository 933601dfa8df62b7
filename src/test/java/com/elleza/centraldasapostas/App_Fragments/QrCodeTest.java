/*
 * Opens the drawer's QR code screen, hands its fragment a decoded QR result directly, and checks
 * that the ticket is added and shown. The scan leads to a new activity, which the test follows
 * before waiting for the toast and reading the new screen's texts.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.activity_splash_screen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Drawer QR code: the scanner hands its decoded "<site>/<code>" to MainActivity_Fragment, which adds the ticket. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    @Test
    public void adicionaPeloQrCode() throws Exception {
        AppHost.launch(activity_splash_screen.class, null);
        Activity main = AppHost.follow();
        AppHost.saveSiteUrl();
        MainActivity_Fragment.Nav_View.getMenu().performIdentifierAction(R.id.nav_qr_code, 0);
        AppHost.idle();
        // The scanner fragment is the one the drawer item placed in the main content frame.
        QrCode_Fragment scanner = (QrCode_Fragment) main.getFragmentManager().findFragmentById(R.id.flContent);
        // Clears earlier toasts so the count checked below covers only what the scan shows.
        ShadowToast.reset();
        // What the camera would hand over after decoding the ticket's QR code.
        scanner.handleResult(new Result(AppHost.site.url() + "/GH56JK78L", null, null, BarcodeFormat.QR_CODE));
        Activity nova = AppHost.follow();
        assertTrue(AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        AppHost.idle();
        assertEquals("Bilhete adicionado com sucesso!", ShadowToast.getTextOfLatestToast());
        // Exactly one toast: the ticket's addition is reported once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(AppHost.texts(nova).containsAll(java.util.List.of("GH56JK78L", "Ganhou", "Ana Lima")));
    }
}
