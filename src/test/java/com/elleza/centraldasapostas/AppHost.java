package com.elleza.centraldasapostas;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.FragmentManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ServidorAoVivo;
import stubs.server.ServidorBanca;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * What the app's host does under Robolectric: starts the stand-in servers, runs Firebase's init
 * (Robolectric runs no manifest provider), grants the permissions a user grants, launches
 * activities as the system would when the app starts one, and lets the main looper and the
 * background requests run.
 */
public final class AppHost {
    public static ServidorBanca site;
    public static ServidorAoVivo live;

    private AppHost() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts both servers, points the backend URLs at this machine and grants the permissions. */
    public static void start() throws Exception {
        site = new ServidorBanca();
        site.start();
        live = new ServidorAoVivo();
        live.start();
        ServidorAoVivo.pointAppAt(Http_Constantes.class, live.url());
        if (FirebaseApp.getApps(app()).isEmpty()) FirebaseApp.initializeApp(app());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void stop() {
        if (site != null) site.stop();
        if (live != null) live.stop();
    }

    /** The betting-shop URL as a user saves it in Settings. */
    public static void saveSiteUrl() {
        app().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putString("Url_Banca", site.url()).commit();
    }

    /** Launches an activity as the system does. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Starts the activity the app asked for last (the system's part), or returns null. */
    @SuppressWarnings("unchecked")
    public static Activity follow() throws ClassNotFoundException {
        Intent last = shadowOf(app()).getNextStartedActivity(); // Robolectric hands back the newest first
        if (last == null || last.getComponent() == null) return null;
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(last.getComponent().getClassName());
        return launch(type, last);
    }

    /** Runs each service the app asked to start, as the system does. */
    @SuppressWarnings("unchecked")
    public static void runServices() throws ClassNotFoundException {
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; idle())
            Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 1);
    }

    /** Waits until the app asks for an activity of this type, then starts it as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T await(Class<T> type) throws ClassNotFoundException {
        waitFor(() -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
        });
        return (T) follow();
    }

    /** Runs the main looper until the condition holds (requests run on real threads). */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap on the shown text that starts with the given one: clicks its nearest clickable view. */
    public static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** Sends a ticket's code as a user does (toolbar Adicionar, the code typed, Ok), with no toast shown yet. */
    public static void sendTicket(String code) {
        MainActivity_Fragment main = MainActivity_Fragment.getInstance();
        main.onOptionsItemSelected(MainActivity_Fragment.toolbar.getMenu().findItem(R.id.Adicionar));
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.Txt_Id_Bilhete)).setText(code);
        ShadowToast.reset();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Adds a ticket as a user does and returns the toast that answers. */
    public static String addTicket(String code) {
        sendTicket(code);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The user's pull on a refresh control: its listener runs. */
    public static void pull(SwipeRefreshLayout control) throws Exception {
        Field ouvinte = SwipeRefreshLayout.class.getDeclaredField("mListener");
        ouvinte.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) ouvinte.get(control)).onRefresh();
    }

    /** The text of the TextView with this id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of every TextView that is shown and on screen, in view-tree order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0 && v.getGlobalVisibleRect(new Rect())) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * On a device /data/data/<package> is the app's data folder, where DAL_Bilhete opens the database;
     * Robolectric keeps that folder elsewhere (set in robolectric.properties).
     */
    @Implements(SQLiteDatabase.class)
    public static class DataDir {
        @Implementation
        protected static SQLiteDatabase openDatabase(String path, SQLiteDatabase.CursorFactory factory, int flags) {
            path = path.replace("/data/data/" + app().getPackageName(), app().getDataDir().getPath());
            return reflector(Aberto.class).openDatabase(path, factory, flags);
        }
    }

    @ForType(SQLiteDatabase.class)
    interface Aberto {
        @Static @Direct
        SQLiteDatabase openDatabase(String path, SQLiteDatabase.CursorFactory factory, int flags);
    }

    /**
     * Android's Back: Activity.onBackPressed pops the activity's fragment back stack, else finishes;
     * Robolectric's own only finishes (set in robolectric.properties).
     */
    @Implements(Activity.class)
    public static class Voltar extends ShadowActivity {
        @Implementation
        protected void onBackPressed() {
            FragmentManager fm = realActivity.getFragmentManager();
            if (!fm.isStateSaved() && fm.popBackStackImmediate()) return;
            super.onBackPressed();
        }
    }
}
