/*
 * Opens MainActivity_Fragment straight from an ACTION_VIEW link as if the process had been killed.
 * The database and saved site are left behind, but the static adapter and refresh view are null
 * and the ImageLoader is uninitialised. The test expects the ticket to be added from the link, its
 * card to show the ticket's status, and a tap to open the details.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.elleza.centraldasapostas.DAL.DatabaseHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** A shared link com.elleza.centraldasapostas://<site>/<code> opens the app straight on MainActivity_Fragment. */
@RunWith(RobolectricTestRunner.class)
public class LinkBilheteTest {
    @Before public void setUp() throws Exception { AppHost.start(); }
    @After public void tearDown() { AppHost.stop(); }

    @Test
    public void adicionaPeloLinkComOAppFechado() throws Exception {
        // The app was used before (database, site) but its process is gone: no splash, no screen, no image loader.
        new DatabaseHelper(AppHost.app()).getWritableDatabase().close();
        AppHost.saveSiteUrl();
        // Clears the static UI handles that a running process would keep, so the activity has to
        // build its own.
        Global.Global_Adapter_Bilhetes = null;
        Global.Global_SwipeRefreshLayout = null;
        // destroy is called only when the loader is initialised, which leaves it in the state of a
        // new process.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        // Clears earlier toasts so the waitFor below can only match the toast from this add.
        ShadowToast.reset();

        // The link is the app's scheme, then the site's URL, then the ticket code as its last path
        // segment.
        Uri link = Uri.parse("com.elleza.centraldasapostas://" + AppHost.site.url() + "/MN90PQ12R");
        Activity main = AppHost.launch(MainActivity_Fragment.class, new Intent(Intent.ACTION_VIEW, link));
        assertTrue(AppHost.waitFor(() -> "Bilhete adicionado com sucesso!".equals(ShadowToast.getTextOfLatestToast())));
        AppHost.idle();
        // The card shows both the code and the status read from the site.
        assertTrue(AppHost.texts(main).containsAll(List.of("MN90PQ12R", "Perdido")));
        RecyclerView rv = main.findViewById(R.id.RecyclerView_tela_inicial);
        rv.getChildAt(0).findViewById(R.id.Layout_Adapter_CardView).performClick();
        Activity det = AppHost.follow();
        assertTrue(AppHost.texts(det).containsAll(List.of("MN90PQ12R", "Grêmio")));
    }
}
