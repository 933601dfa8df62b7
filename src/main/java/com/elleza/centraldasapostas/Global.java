/*
 * Process-wide static state. It holds screen references published by fragments, live-feed data
 * with a shared lock, and the coupon's local state: selected odd ids, bet count, combined odd and
 * maximum prize, with one change listener. It also has helpers for prefs and image-loader setup.
 * Only the odd id list is mirrored to SharedPreferences; everything else is lost when the process
 * ends. The coupon fields are plain statics without locking.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;

import com.elleza.centraldasapostas.API.Http_Simulador;
import com.elleza.centraldasapostas.DTO.GeralBasicJogos;
import com.elleza.centraldasapostas.DTO.JsonAoVivo;
import com.elleza.centraldasapostas.Helper.Constantes;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;
import com.elleza.centraldasapostas.Simulador_Class.Model.Campeonato;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens, the HTTP classes and the push service for the life of the process.
 */
public class Global {

    /** Last live-games feed parsed by ParseJsonAoVivo. */
    public static JsonAoVivo ArrAoVivo;
    /** Match shown on the football pitch screen. */
    public static GeralBasicJogos CampinhoJogo;
    /** Adapter of the ticket list on screen; null when no ticket list is shown. */
    public static RecyclerAdapter Global_Adapter_Bilhetes;
    /**
     * Published by the home screen; UI_Com_Bilhetes and UI_Sem_Bilhetes toggle it, so it must be
     * set before either runs.
     */
    public static SwipeRefreshLayout Global_SwipeRefreshLayout;
    /** Copy of the "IDNOTIFICATION" pref: "<match id>;<choice id>". */
    public static String IDNOTIFICATION;
    /** True while Bilhete_Detalhes polls GameCenter, so the push service skips its own request. */
    public static volatile boolean IsGetingGameCenterJson;
    /** Bearer token of the live-scores API. */
    public static String JTWToken;
    /**
     * volatile makes a newly assigned list visible to other threads. It does not cover changes
     * made inside the list.
     */
    public static volatile List<GeralBasicJogos> ListaJogosGameCenter;
    /**
     * Monitor object for code that reads or replaces the live-feed data across threads; it locks
     * nothing by itself.
     */
    public static final Object LockAoVivo = new Object();
    /** Partner sites, each row [name, image url]. */
    public static List<List<String>> ParceirosData = new ArrayList<>();
    /** Value of the "A_K" request header; no key is held in the app. */
    public static String Request_Key = "";
    public static Campeonato SimuladorCamp;
    /** Sport id of the simulator's last championship list. */
    public static int SimuladorJogoId;
    public static int SimuladorJogosPosition;
    public static String User_Agent_Selected = Constantes.USER_AGENT;
    /** android:versionCode of the manifest. */
    public static int versionCode = 1378;

    /**
     * Receives the new bet count every time SetApostasCount or ReloadApostasCount runs.
     */
    public interface ApostasCountListener {
        void onChange(int count);
    }

    /**
     * Changed through SetApostasCount so the listener hears of it. Limpar_LIsta_E_Shared zeroes it
     * without notifying, so callers follow that with SetApostasCount(0).
     */
    private static int ApostasCount = 0;
    private static double CotacaoAgendado = 0;
    private static double PremioMaximo = 0;
    /**
     * Holds unique ids in selection order, because Insert_into_List_Odds checks before adding.
     */
    private static final List<Integer> List_Odds_Id = new ArrayList<>();
    // One slot: each MainActivity_Fragment.onCreate replaces the listener of the previous instance.
    private static ApostasCountListener apostasCountListener;

    public static int GetApostasCount() {
        return ApostasCount;
    }

    /**
     * Stores the coupon's bet count and always tells the listener, so SetApostasCount(GetApostasCount())
     * refreshes the badge and the bet bar.
     */
    public static void SetApostasCount(int count) {
        ApostasCount = count;
        ReloadApostasCount();
    }

    public static void ReloadApostasCount() {
        // With no listener registered, the count is stored but nobody is told.
        if (apostasCountListener != null)
            apostasCountListener.onChange(ApostasCount);
    }

    public static void addApostasCountListener(ApostasCountListener listener) {
        apostasCountListener = listener;
    }

    public static double GetCotacaoAgendado() {
        return CotacaoAgendado;
    }

    public static void SetCotacaoAgendado(double cotacao) {
        CotacaoAgendado = cotacao;
    }

    public static double GetPremioMaximo() {
        return PremioMaximo;
    }

    public static void SetPremioMaximo(double premio) {
        PremioMaximo = premio;
    }

    /**
     * The selected odd ids are kept in memory and mirrored as "1,2,3" under "Ids" in the
     * "List_Idds_Odds" preferences.
     */
    public static void Insert_into_List_Odds(int oddId, Context context) {
        // An id already present is not added twice, but the prefs are still rewritten.
        if (!List_Odds_Id.contains(oddId))
            List_Odds_Id.add(oddId);
        Salvar_List_Odds(context);
    }

    public static void Remove_into_List_Odds(int oddId, Context context) {
        // Integer.valueOf selects remove(Object). Passing the raw int would select remove(int),
        // which treats the id as an index.
        List_Odds_Id.remove(Integer.valueOf(oddId));
        Salvar_List_Odds(context);
    }

    public static boolean List_Odds_Id_contains(int oddId) {
        return List_Odds_Id.contains(oddId);
    }

    private static void Salvar_List_Odds(Context context) {
        SharedPreferences sp = context.getSharedPreferences("List_Idds_Odds", Context.MODE_PRIVATE);
        // The ids are joined in list order; for example, ids 4 and 9 are stored as "4,9".
        sp.edit().putString("Ids", TextUtils.join(",", List_Odds_Id)).apply();
    }

    /**
     * Empties the coupon's local state (selected odds, bet count, combined odd) and the whole
     * "List_Idds_Odds" preferences, premioMaximo included.
     */
    public static void Limpar_LIsta_E_Shared(Context context) {
        // PremioMaximo in memory keeps its value; only its stored copy is cleared with the prefs.
        List_Odds_Id.clear();
        ApostasCount = 0;
        CotacaoAgendado = 0;
        // apply writes asynchronously, but the in-memory state is already cleared when this
        // returns.
        context.getSharedPreferences("List_Idds_Odds", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Starts the simulator session again, as MainActivity_Fragment does; context must be an Activity.
     */
    public static void Not_Auth(Context context) {
        // MainActivity_Fragment.toolbar must already be set, or this throws before the login
        // starts.
        MainActivity_Fragment.toolbar.setTitle("Campeonatos");
        MainActivity_Fragment.Show_Loading_Page(context);
        Http_Simulador.Login(context, (Activity) context);
    }

    /**
     * Token stored by the splash screens; empty when none was received yet.
     */
    public static String GetFirebaseToken(Context context) {
        return context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getString("FIREBASETOKEN", "");
    }

    /**
     * Initialises the image loader once; images shown without options are cached in memory and on disk.
     */
    public static void initImageLoader(Context context) {
        // The first caller's application context and options take effect; later calls do nothing.
        if (!ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            // The application context is used, so the loader singleton never keeps an Activity
            // alive.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(options)
                    .build();
            ImageLoader.getInstance().init(config);
        }
    }

    /**
     * Options for the betting-shop logo; called in onCreate, before initImageLoader in onResume,
     * so it initialises the loader too.
     */
    public static DisplayImageOptions initImageLoader_splash(Context context) {
        initImageLoader(context);
        // A new options object on each call, with the same caching as the defaults above.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Options for the partner logos; the recycled view is cleared before its new logo loads.
     */
    public static DisplayImageOptions initImageLoader_Parceiros(Context context) {
        initImageLoader(context);
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
