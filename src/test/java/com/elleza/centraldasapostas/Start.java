/*
 * Runs the app's start path under Robolectric and prints what it shows. AppHost starts, the splash
 * activity launches, and follow() returns the activity the splash hands on to. The toolbar title,
 * the menu titles and the screen's texts then go to standard output. tearDown stops AppHost after
 * every run, whether it passes or fails.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.view.Menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app from its launcher activity on this machine's
 * host (Robolectric) against the stand-in servers and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @After
    public void tearDown() {
        AppHost.stop();
    }

    @Test
    public void start() throws Exception {
        AppHost.start();
        AppHost.launch(activity_splash_screen.class, null);
        Activity main = AppHost.follow();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Title: " + MainActivity_Fragment.toolbar.getTitle());
        Menu menu = MainActivity_Fragment.toolbar.getMenu();
        StringBuilder items = new StringBuilder();
        // Joins the menu titles with commas, leaving the separator off after the last one, so
        // three items print as "A, B, C".
        for (int i = 0; i < menu.size(); i++) items.append(menu.getItem(i).getTitle()).append(i + 1 < menu.size() ? ", " : "");
        System.out.println("Menu: " + items);
        System.out.println("Texts: " + AppHost.texts(main));
    }
}
