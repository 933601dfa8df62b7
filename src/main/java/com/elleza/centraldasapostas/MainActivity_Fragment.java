/*
 * Acts as the app's single host screen: a navigation drawer, an options menu and a bottom betting
 * bar frame one content area (R.id.flContent), and every menu or drawer choice swaps a fragment
 * into it. Static fields hold the current toolbar, context, activity and handlers, so that network
 * classes and fragments can call static helpers such as Show_No_Internet, setupBadge or
 * ShowApostasBar without holding a reference. onCreate builds the views and a process-wide crash
 * recorder and shows the home screen. onResume then picks home, permissions or disabled screen
 * from stored preferences and permission state. Ticket links arriving by intent are parsed and
 * handed to Http_Bilhetes.Obter_Bilhete.
 */
package com.elleza.centraldasapostas;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.API.HttpParceiros;
import com.elleza.centraldasapostas.API.Http_Bilhetes;
import com.elleza.centraldasapostas.API.Http_Simulador;
import com.elleza.centraldasapostas.App_Fragments.Bilhetes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.CentralDesativado_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Configuracoes_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Dicas_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Feedback_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.App_Fragments.Parceiros;
import com.elleza.centraldasapostas.App_Fragments.QrCode_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Sobre_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Tela_Inicial_Fragment;
import com.elleza.centraldasapostas.App_Fragments.Update_UI;
import com.elleza.centraldasapostas.App_Fragments.app_permissoes_fragment;
import com.elleza.centraldasapostas.Calculadora.Calcular;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.EXTENSIONS.Fragments.Loadingfragment;
import com.elleza.centraldasapostas.EmailSender.SendMail;
import com.elleza.centraldasapostas.Exceptions.ExceptionHandler;
import com.elleza.centraldasapostas.Exceptions.ProcessEx;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.RecyclerView.Compartilhar_Bilhetes;
import com.elleza.centraldasapostas.RecyclerView.Excluir_Bilhetes;
import com.elleza.centraldasapostas.Resumo.Calcular_Resumo;
import com.elleza.centraldasapostas.Simulador_Class.ApostasFragment;
import com.elleza.centraldasapostas.Simulador_Class.CampeonatosFragment;
import com.elleza.centraldasapostas.Simulador_Class.FinalizarApostaActivity;
import com.elleza.centraldasapostas.Simulador_Class.JogosFragment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Most navigation branches share one pattern: when a FragmentManager is available,
 * FragmentHelper.Clear_fragment is called and then the target fragment replaces flContent with
 * commitAllowingStateLoss; otherwise the activity restarts itself with a plain intent.
 */
public class MainActivity_Fragment extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static so the static helpers below can retitle the bar, for example to "Campeonatos" before
     * the simulator login starts.
     */
    public static Toolbar toolbar;
    public static NavigationView Nav_View;
    /**
     * Shared spinner, built once in onCreate; the no-internet retry button shows it for one second
     * before reporting a failed connection.
     */
    public static ProgressDialog dialog;
    /**
     * Stake entry in the bottom bar; every edit schedules RecalculaValoresBarra, which parses this
     * text.
     */
    EditText TxtValorAposta;
    /**
     * Read-only label for the computed possible return; only RecalculaValoresBarra writes it.
     */
    TextView LblPossivelRetorno;
    /**
     * Badge view for the count of selected bets; setupBadge does nothing while it is null.
     */
    public static TextView textCartItemCount;
    /**
     * Menu entry that is shown and hidden together with the betting bar; both bar helpers skip it
     * while it is null.
     */
    public static MenuItem menuItem;
    /**
     * Set only in onResume, so getInstance returns null until the first resume has run.
     */
    public static MainActivity_Fragment instance;
    /**
     * Bottom betting bar; it starts hidden in onCreate and is toggled only through ShowApostasBar
     * and HideApostasBar.
     */
    private static RelativeLayout RLBarraGeral;
    /**
     * Reassigned in onCreate, onResume and onBackPressed so the static helpers always act on the
     * newest instance of this activity.
     */
    public static Context _Context;
    public static Activity _Activity;
    /**
     * Static, so it survives activity recreation inside one process; the crash handler is
     * therefore installed once, and a later onCreate never wraps the app's own handler a second
     * time, which would record each crash twice.
     */
    private static boolean Relatorio_Erro_Ativo = false;
    /**
     * Passed to FinalizarApostaActivity.newInstance when the checkout screen opens.
     */
    private boolean IsAoVivoPage = false;

    private static final int PERMISSION_REQUEST_CODE = 200;

    final static Integer WRITE_EXST = 3;
    final static Integer READ_EXST = 4;

    /**
     * Replaced on every recalculation, because a cancelled java.util.Timer rejects any further
     * schedule call with IllegalStateException.
     */
    private Timer timer = new Timer();
    /**
     * Debounce window in milliseconds: only the last edit made within 500 ms of the one before it
     * triggers a recalculation.
     */
    private final long DELAY = 500;

    /**
     * Any message posted to this handler, whatever its content, makes Update_UI refresh the screen
     * on the main thread.
     */
    public static Handler mainUIHandler;
    /**
     * Messages posted here recompute the summary shown in the drawer header.
     */
    public static Handler mainUIHandler_Calcula_Resumo;
    /**
     * Messages posted here open the bet checkout screen via Menu_Finalizar_CLick.
     */
    public static Handler mainUIHandler_Finalizar;

    /**
     * Handles the two ways a ticket can reach the activity through its launch intent: extras on an
     * intent whose flags are exactly FLAG_ACTIVITY_CLEAR_TOP, or a VIEW intent carrying a deep
     * link. In both cases any current selection is cleared, and the ticket is only fetched when
     * the home screen or the ticket list owns the shared adapter.
     */
    private void ProcessIntentShareContent() {
        Intent intent = getIntent();

        if (intent != null) {
            Log.d("ProcessingIntent", "");
            // The comparison is exact equality, so an intent that carries CLEAR_TOP together with
            // any other flag falls through to the VIEW branch.
            if (intent.getFlags() == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
                Bundle bundle = intent.getExtras();
                String IdTicket = bundle.getString("IDBILHETE");
                String url = bundle.getString("URLBANCA");
                if (Global.Global_Adapter_Bilhetes != null) {
                    // Selection is reset before the fetch so the incoming ticket is not mixed into
                    // a multi-select in progress.
                    if (Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados != null) {
                        Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados = new ArrayList<>();
                        if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class || Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class) {
                            Toast.makeText(this, "Adicionando o bilhte", Toast.LENGTH_LONG).show();
                            Http_Bilhetes.Obter_Bilhete(this, IdTicket, url, this);
                        }
                    }
                }
            } else if (intent.getAction() != null && intent.getAction().equals("android.intent.action.VIEW")) {
                Uri myUri = intent.getData();
                if (myUri != null) {
                    String str = myUri.toString();
                    if (!str.isEmpty()) {
                        // After the scheme prefix is removed, the last path segment is taken as
                        // the ticket id and everything before it is rebuilt as the base URL.
                        str = str.replace("com.elleza.centraldasapostas://", "");
                        // String.split drops trailing empty strings, so a link that ends in "/"
                        // makes the segment before the slash the id.
                        String[] code = str.split("/");
                        String IdTicket = "";
                        String url = "";
                        for (int i = 0; i < code.length; i++) {
                            if (code[i].isEmpty()) {
                                // An empty segment comes from a double slash, so "//" is restored
                                // here; the next segment then joins without a separator because
                                // url ends with "/".
                                url = url + "//";
                            } else {
                                if (i == code.length - 1) {
                                    IdTicket = code[i];
                                } else {
                                    url = url + ((url.isEmpty() || url.endsWith("/")) ? "" : "/") + code[i];
                                }
                            }
                        }
                        // Copied into effectively final locals so the posted lambda can capture
                        // them.
                        final String Id_Link = IdTicket, Url_Link = url;
                        // Runs after onResume: on a cold start the home screen publishes its adapter only then.
                        new Handler().post(() -> {
                        if (Global.Global_Adapter_Bilhetes != null) {
                            if (Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados != null) {
                                Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados = new ArrayList<>();
                                if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class || Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class) {
                                    Toast.makeText(this, "Adicionando o bilhte", Toast.LENGTH_LONG).show();
                                    Http_Bilhetes.Obter_Bilhete(this, Id_Link, Url_Link, this);
                                }
                            }
                        }
                        });
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The static context must be set before the crash handler and the ticket
     * fetch use it; the handlers and the bar must exist before any listener fires; and the home
     * fragment is committed before the intent is processed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__fragment);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        _Context = MainActivity_Fragment.this;
        _Activity = MainActivity_Fragment.this;
        // Image loading is set up before any fragment that may display images is attached.
        Global.initImageLoader(this);
        if (!Relatorio_Erro_Ativo) {
            Relatorio_Erro_Ativo = true;
            // The previous default handler is kept so the crash still reaches it after being
            // recorded, and the platform's normal crash handling still runs.
            final Thread.UncaughtExceptionHandler Anterior = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
                String Erro = ProcessEx.Process(ex, _Context);
                try {
                    // commit() rather than apply() writes synchronously, so the text is on disk
                    // before the process dies; onResume mails it on the next launch when the
                    // stored value is not empty.
                    _Context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("EXCEPTION", Erro).commit();
                    _Context.startService(new Intent(_Context, ExceptionHandler.class).putExtra("Text", Erro));
                } finally {
                    // In finally, so the previous handler still runs even if saving the text or
                    // starting ExceptionHandler throws.
                    if (Anterior != null) Anterior.uncaughtException(thread, ex);
                }
            });
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Any extras bundle on the launch intent triggers a ticket lookup with its IDBILHETE
            // and URLBANCA values.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String IdTicket = bundle.getString("IDBILHETE");
                String url = bundle.getString("URLBANCA");
                Http_Bilhetes.Obter_Bilhete(_Context, IdTicket, url, (Activity) _Context);
            }
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState aligns the hamburger icon with the drawer's current open or closed state.
        toggle.syncState();

        Nav_View = (NavigationView) findViewById(R.id.nav_view);
        Nav_View.setNavigationItemSelectedListener(this);

        // Header view captured once so the summary handler can redraw it later without looking it
        // up again.
        final View H_View = Nav_View.getHeaderView(0);

        // Handlers are created on the main thread here, so they are bound to its looper and their
        // callbacks may touch views even when messages come from worker threads.
        mainUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Update_UI.Atualizar(_Context);
            }
        };

        mainUIHandler_Calcula_Resumo = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Calcular_Resumo.Calcular_Resumo_Menu_Bar(_Context, H_View);
            }
        };

        mainUIHandler_Finalizar = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Menu_Finalizar_CLick();
            }
        };

        RLBarraGeral = (RelativeLayout) findViewById(R.id.RLBarraGeral);
        RLBarraGeral.setVisibility(View.GONE);
        TxtValorAposta = (EditText) findViewById(R.id.TxtValorApostaGeral);
        LblPossivelRetorno = (TextView) findViewById(R.id.LblPossivelRetornoGeral);
        // TYPE_NULL input plus no focus keeps the label from ever opening a keyboard; a tap only
        // explains that the value is computed.
        LblPossivelRetorno.setRawInputType(InputType.TYPE_NULL);
        LblPossivelRetorno.setFocusable(false);
        LblPossivelRetorno.setOnClickListener(v -> Toast.makeText(_Context, "O Possível Retorno É Calculado Automaticamente.", Toast.LENGTH_LONG).show());

        TxtValorAposta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts the debounce timer; the recalculation runs silently, so
                // the maximum-prize warning is not shown while typing.
                RecalculaValoresBarra(false);
            }
        });

        final MainActivity_Fragment fragment = this;
        // When the global bet count changes, the badge is updated and the possible return
        // recomputed, since the combined odds change with the selection.
        Global.addApostasCountListener(count -> {
            setupBadge(count);
            fragment.RecalculaValoresBarra(false);
        });

        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Aguarde...");
        dialog.setIndeterminate(true);
        // Taps outside the spinner do not dismiss it; only code does.
        dialog.setCanceledOnTouchOutside(false);

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The home screen is installed right away; onResume may later replace it with the
            // permissions or disabled screen.
            fragmentManager.beginTransaction()
                    .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            Intent RestartIntent = new Intent(_Activity, MainActivity_Fragment.class);
            _Activity.startActivity(RestartIntent);
        }

        // Runs last so the home fragment is already committed when ticket-link processing looks at
        // the shared adapter.
        ProcessIntentShareContent();
    }

    /**
     * Returns true only when CAMERA is already granted; it never asks the user.
     */
    private boolean checkCameraPermission() {

        int result = ContextCompat.checkSelfPermission(MainActivity_Fragment.this, android.Manifest.permission.CAMERA);

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted; used together with the camera
     * check to decide whether onResume shows the permissions screen.
     */
    private boolean checkStoragePermission() {

        int result = ContextCompat.checkSelfPermission(MainActivity_Fragment.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the system details page for this package so the user can grant permissions by hand;
     * NEW_TASK lets the settings screen start as its own task.
     */
    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Runs on every return to the activity, so the static references and the screen choice are
     * refreshed each time. "EnabledSite" defaults to true when it was never stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        _Context = MainActivity_Fragment.this;
        _Activity = MainActivity_Fragment.this;
        MainActivity_Fragment.instance = this;
        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        Boolean Enabled = sharedPreferences.getBoolean("EnabledSite", true);
        String Exception = sharedPreferences.getString("EXCEPTION", "");
        // A crash text saved by the handler in onCreate is mailed as soon as the app is resumed.
        if (!Exception.isEmpty()) {
            SendMail mm = new SendMail(this.getApplicationContext(), "logs@mailer.example", "Log:Erro: Central Das Apostas", Exception);
            mm.execute();
        }
        // Decision order: a disabled site shows CentralDesativado; a missing camera permission and
        // then a missing storage permission each show the permissions screen; with both granted,
        // the home screen is rebuilt only if the permissions screen or the home screen is current.
        if (Enabled) {
            try {
                if (checkCameraPermission()) {
                    if (checkStoragePermission()) {
                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                        if (fragmentManager != null) {
                            Fragment fragment = getFragmentManager().findFragmentById(R.id.flContent);
                            if (fragment != null) {
                                // Leaving the permissions screen after the user grants access in
                                // system settings lands on the home screen.
                                if (fragment.getClass() == app_permissoes_fragment.class) {
                                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                } else if (fragment.getClass() == Tela_Inicial_Fragment.class) {
                                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            } else {
                                // No fragment in flContent means the layout is in an unexpected
                                // state, so the activity starts a fresh copy of itself.
                                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                                _Activity.startActivity(ii);
                            }
                        } else {
                            Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                            _Activity.startActivity(ii);
                        }
                    } else {
                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                        if (fragmentManager != null) {
                            FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                            fragmentManager.beginTransaction()
                                    .replace(R.id.flContent, app_permissoes_fragment.newInstance(""))
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        } else {
                            Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                            _Activity.startActivity(ii);
                        }
                    }
                } else {
                    FragmentManager fragmentManager = _Activity.getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                        fragmentManager.beginTransaction()
                                .replace(R.id.flContent, app_permissoes_fragment.newInstance(""))
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    } else {
                        Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                        _Activity.startActivity(ii);
                    }
                }
            } catch (Exception ex) {
            }
        } else {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, CentralDesativado_Fragment.newInstance("Todos"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        }
    }

    /**
     * Shows the selected-bet count on the badge, capped at two digits: 5 shows "5", 150 shows
     * "99", and 0 hides the badge. Visibility is only changed when it differs from the current
     * state.
     */
    public static void setupBadge(int count) {
        if (textCartItemCount != null) {
            if (count == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(Math.min(count, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Replaces the content area's views with an error layout holding the given message and a retry
     * button. Retry runs only when the network is available: for an authorization failure it hands
     * off to Global.Not_Auth; otherwise it rebuilds whichever screen was active.
     */
    public static void Show_No_Internet(Context context, String Error_Message, Boolean Is_Not_Auth) {
        // The betting bar is hidden before the error page is drawn, so stakes cannot be entered
        // over it.
        HideApostasBar();
        if (RLBarraGeral != null) {
            ((Activity) context).setTitle("Ops");
            RLBarraGeral.setVisibility(View.GONE);
        }
        if (context != null) {
            FrameLayout frameLayout = (FrameLayout) ((Activity) context).findViewById(R.id.flContent);
            if (frameLayout != null) {
                // Views are removed directly rather than through a fragment transaction; the retry
                // branches then call Clear_fragment before replacing flContent.
                frameLayout.removeAllViews();
                View v = LayoutInflater.from(context).inflate(R.layout.no_internet, null, false);
                TextView TxtNoInternet = (TextView) v.findViewById(R.id.Txt_No_Internet_Error_Message);
                TxtNoInternet.setText(Error_Message);
                Button BtnNoInternet = (Button) v.findViewById(R.id.Button_No_Internet);
                // Retry logic: with network, the screen to rebuild comes from the shared adapter's
                // FragmentClass when an adapter exists. Otherwise it comes from the current
                // fragment, and every simulator screen (championships, bets, checkout, games)
                // restarts at CampeonatosFragment.
                BtnNoInternet.setOnClickListener(v1 -> {
                    if (FragmentHelper.isNetworkAvailable(_Activity)) {
                        if (Is_Not_Auth) {
                            Global.Not_Auth(_Context);
                        } else {
                            if (Global.Global_Adapter_Bilhetes != null) {
                                if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class) {
                                    FragmentManager fragmentManager = _Activity.getFragmentManager();
                                    if (fragmentManager != null) {
                                        FragmentHelper.Clear_fragment(_Activity);
                                        fragmentManager.beginTransaction()
                                                .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                                .addToBackStack(null)
                                                .commitAllowingStateLoss();
                                    } else {
                                        Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                        _Activity.startActivity(intent);
                                    }
                                } else if (Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class) {
                                    FragmentManager fragmentManager = _Activity.getFragmentManager();
                                    if (fragmentManager != null) {
                                        FragmentHelper.Clear_fragment(_Activity);
                                        fragmentManager.beginTransaction()
                                                .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Todos"))
                                                .addToBackStack(null)
                                                .commitAllowingStateLoss();
                                    } else {
                                        Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                        _Activity.startActivity(intent);
                                    }
                                } else if (Global.Global_Adapter_Bilhetes.FragmentClass == Configuracoes_Fragment.class) {
                                    FragmentManager fragmentManager = _Activity.getFragmentManager();
                                    if (fragmentManager != null) {
                                        FragmentHelper.Clear_fragment(_Activity);
                                        fragmentManager.beginTransaction()
                                                .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                                                .addToBackStack(null)
                                                .commitAllowingStateLoss();
                                    } else {
                                        Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                        _Activity.startActivity(intent);
                                    }
                                }
                            } else {
                                Fragment fragment = _Activity.getFragmentManager().findFragmentById(R.id.flContent);
                                if (fragment != null) {
                                    if (fragment.getClass() == CampeonatosFragment.class) {
                                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                                        if (fragmentManager != null) {
                                            FragmentHelper.Clear_fragment(_Activity);
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.flContent, CampeonatosFragment.newInstance())
                                                    .addToBackStack(null)
                                                    .commitAllowingStateLoss();
                                        } else {
                                            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                            _Activity.startActivity(intent);
                                        }
                                    } else if (fragment.getClass() == ApostasFragment.class) {
                                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                                        if (fragmentManager != null) {
                                            FragmentHelper.Clear_fragment(_Activity);
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.flContent, CampeonatosFragment.newInstance())
                                                    .addToBackStack(null)
                                                    .commitAllowingStateLoss();
                                        } else {
                                            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                            _Activity.startActivity(intent);
                                        }
                                    } else if (fragment.getClass() == FinalizarApostaActivity.class) {
                                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                                        if (fragmentManager != null) {
                                            FragmentHelper.Clear_fragment(_Activity);
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.flContent, CampeonatosFragment.newInstance())
                                                    .addToBackStack(null)
                                                    .commitAllowingStateLoss();
                                        } else {
                                            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                            _Activity.startActivity(intent);
                                        }
                                    } else if (fragment.getClass() == JogosFragment.class) {
                                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                                        if (fragmentManager != null) {
                                            FragmentHelper.Clear_fragment(_Activity);
                                            fragmentManager.beginTransaction()
                                                    .replace(R.id.flContent, CampeonatosFragment.newInstance())
                                                    .addToBackStack(null)
                                                    .commitAllowingStateLoss();
                                        } else {
                                            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                            _Activity.startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        dialog.show();
                        new Handler().postDelayed(() -> {
                            dialog.dismiss();
                            Toast.makeText(_Context, "Verifique a conexão", Toast.LENGTH_LONG).show();
                        }, 1000);
                    }
                });
                frameLayout.addView(v);
            } else {
                // With no content frame to draw into, the fallback restarts the simulator flow
                // through the loading page and a login.
                toolbar.setTitle("Campeonatos");
                Show_Loading_Page(_Context);
                Http_Simulador.Login(_Context, (Activity) _Context);
            }
        } else {
            toolbar.setTitle("Campeonatos");
            Show_Loading_Page(_Context);
            Http_Simulador.Login(_Context, (Activity) _Context);
        }
    }

    /**
     * Puts the Loadingfragment placeholder into flContent. Unlike the variants below, it starts no
     * request, so callers start their own request right after, as with Http_Simulador.Login.
     */
    public static void Show_Loading_Page(Context context) {
        if (context != null) {
            FrameLayout frameLayout = (FrameLayout) ((Activity) context).findViewById(R.id.flContent);
            if (frameLayout != null) {
                FragmentManager fragmentManager = _Activity.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentHelper.Clear_fragment(_Activity);
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Loadingfragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(intent);
                }
            } else {
                toolbar.setTitle("Campeonatos");
                Show_Loading_Page(_Context);
                Http_Simulador.Login(_Context, (Activity) _Context);
            }
        }
    }

    /**
     * Shows the loading placeholder and only then starts the live-games request, so the
     * placeholder is in place while that request is running.
     */
    public static void Show_Loading_Page_AoVivo(Context context) {
        if (context != null) {
            FrameLayout frameLayout = (FrameLayout) ((Activity) context).findViewById(R.id.flContent);
            if (frameLayout != null) {
                FragmentManager fragmentManager = _Activity.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentHelper.Clear_fragment(_Activity);
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Loadingfragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    HttpAoVivo.AoVivo(_Activity);
                } else {
                    Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }
    }

    /**
     * Same sequence as the live-games loader, but starts the free-tips request instead.
     */
    public static void Show_Loading_Page_Dicas(Context context) {
        if (context != null) {
            FrameLayout frameLayout = (FrameLayout) ((Activity) context).findViewById(R.id.flContent);
            if (frameLayout != null) {
                FragmentManager fragmentManager = _Activity.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentHelper.Clear_fragment(_Activity);
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Loadingfragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    HttpAoVivo.AoVivo_FreeDicas(_Activity);
                } else {
                    Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }
    }

    /**
     * Same sequence again, starting the partners request.
     */
    public static void Show_Loading_Parceiros(Context context) {
        if (context != null) {
            FrameLayout frameLayout = (FrameLayout) ((Activity) context).findViewById(R.id.flContent);
            if (frameLayout != null) {
                FragmentManager fragmentManager = _Activity.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentHelper.Clear_fragment(_Activity);
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Loadingfragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    HttpParceiros.GetParceiros(_Activity);
                } else {
                    Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }
    }

    /**
     * The soft keyboard is tied to a window token, taken from the focused view; with no focused
     * view nothing is hidden.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Debounced calculation of the possible return. Each call cancels the pending timer task and
     * schedules a new one DELAY ms later; the task hops to the UI thread, multiplies the stake by
     * Global.GetCotacaoAgendado() and caps the result at Global.GetPremioMaximo().
     */
    public void RecalculaValoresBarra(boolean ShowMsg) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) _Context).runOnUiThread(() -> {
                    Double Premio = 0.00;
                    try {
                        Double Cotacao = Global.GetCotacaoAgendado();
                        // The stake text is normalized before parsing. For example, "R$ 10,50"
                        // becomes "10.50". With combined odds of 2.0 this gives 21.0, formatted
                        // with two decimals in the default locale.
                        Premio = Double.parseDouble(TxtValorAposta.getText().toString().replace(",", ".").replace("R$ ", "")) * Cotacao;
                        // With a cap of 1000 and a result of 1500, the label shows 1000.00; the
                        // dialog appears only when ShowMsg is true.
                        if (Premio > Global.GetPremioMaximo()) {
                            Premio = Global.GetPremioMaximo();
                            if (ShowMsg) {
                                Helper.showDialog(_Context, "Aviso", "O prêmio máximo permitido é de \n" + "R$" + String.format("%.2f", Global.GetPremioMaximo()));
                            }
                        }
                        LblPossivelRetorno.setText(String.format("R$ %.2f", Premio));
                    } catch (NumberFormatException ex) {
                        // An empty or non-numeric stake resets the label to the placeholder text
                        // "Retorno".
                        LblPossivelRetorno.setText("Retorno");
                    } catch (NullPointerException e) {

                    }
                });
            }
        }, DELAY);
    }

    /**
     * Gives other classes the raw stake text, or "" before the field has been bound.
     */
    public String GetTxtValorApostas() {
        if (TxtValorAposta != null) {
            return TxtValorAposta.getText().toString();
        }
        return "";
    }

    public void SetTxtValorApostas(String text) {
        if (TxtValorAposta != null) {
            TxtValorAposta.setText(text);
        }
    }

    /**
     * Back-key priority: first close an open drawer, then clear a multi-select, then apply
     * per-screen rules. The static context is refreshed first because the branches below use it.
     */
    @Override
    public void onBackPressed() {
        _Context = MainActivity_Fragment.this;
        _Activity = MainActivity_Fragment.this;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (Global.Global_Adapter_Bilhetes != null) {
                if (Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados != null) {
                    // When tickets are selected, back only clears the selection and redraws the
                    // list; it does not navigate.
                    if (Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados.size() > 0) {
                        Global.Global_Adapter_Bilhetes.Bilhetes_Selecionados = new ArrayList<>();
                        Global.Global_Adapter_Bilhetes.notifyDataSetChanged();
                    } else {
                        if (Global.Global_Adapter_Bilhetes.FragmentClass == Tela_Inicial_Fragment.class) {
                            // On the home screen, back sends the user to the launcher instead of
                            // popping fragments, leaving this activity in the background.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (Global.Global_Adapter_Bilhetes.FragmentClass == Bilhetes_Fragment.class) {
                            FragmentManager fragmentManager = _Activity.getFragmentManager();
                            if (fragmentManager != null) {
                                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                                fragmentManager.beginTransaction()
                                        .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            } else {
                                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                                _Activity.startActivity(ii);
                            }
                        } else {
                            super.onBackPressed();
                        }
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                // With no shared adapter, the current fragment in flContent decides what back
                // does.
                Fragment fragment = getFragmentManager().findFragmentById(R.id.flContent);
                if (fragment != null) {
                    if (fragment.getClass() == CampeonatosFragment.class) {
                        // Back is blocked inside the simulator; only a menu choice leaves it.
                        Toast.makeText(_Activity, "Selecione uma opção no menu para sair do simulador", Toast.LENGTH_LONG).show();
                    } else if (fragment.getClass() == QrCode_Fragment.class) {
                        // Leaving the QR screen restarts the activity from scratch.
                        Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                        _Activity.startActivity(ii);
                    } else if (fragment.getClass() == CentralDesativado_Fragment.class) {
                        // On the disabled screen back is ignored entirely.
                        return;
                    } else if (fragment.getClass() == Dicas_Fragment.class || fragment.getClass() == Parceiros.class) {
                        FragmentManager fragmentManager = _Activity.getFragmentManager();
                        if (fragmentManager != null) {
                            FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                            fragmentManager.beginTransaction()
                                    .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        } else {
                            Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                            _Activity.startActivity(ii);
                        }
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_top_dir_add, menu);
        return true;
    }

    /**
     * Shows the betting bar along with its menu entry; nothing happens until onCreate has bound
     * the bar.
     */
    public static void ShowApostasBar() {
        if (RLBarraGeral != null) {
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
            RLBarraGeral.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bar and its menu entry; Show_No_Internet also calls this before drawing the error
     * page.
     */
    public static void HideApostasBar() {
        if (RLBarraGeral != null) {
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            RLBarraGeral.setVisibility(View.GONE);
        }
    }

    /**
     * Items that end with break fall through to super.onOptionsItemSelected; share and delete
     * return true at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        final int id = item.getItemId();

        switch (id) {
            case R.id.Adicionar:
                final SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                String Url = sharedPreferences.getString("Url_Banca", "");
                // Adding a ticket needs a stored bookmaker URL; without one the user is sent to
                // the settings screen.
                if (!Url.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity_Fragment.this);
                    LayoutInflater inflater = getLayoutInflater();
                    final View vi = inflater.inflate(R.layout.show_dialog_add, null);
                    builder.setView(vi);
                    final EditText TxtIdBilhete = (EditText) vi.findViewById(R.id.Txt_Id_Bilhete);
                    builder.setTitle("Adicionar bilhete");
                    builder.setMessage("Utilize o mesmo formato de seu site de apostas, com espaços, pontos, e traços se forem necessários.");
                    final MainActivity_Fragment fragment = this;
                    builder.setPositiveButton("Ok", (dialog, which) -> {
                        // An id is accepted only if it is exactly 9 characters and contains no
                        // space, which also rejects leading and trailing spaces before trim runs.
                        // For example, "abc12-xyz" is sent as "ABC12-XYZ" to Obter_Bilhete with
                        // the stored URL.
                        if (!TxtIdBilhete.getText().toString().isEmpty() && TxtIdBilhete.getText().toString().length() == 9 && !TxtIdBilhete.getText().toString().contains(" ")) {
                            Http_Bilhetes.Obter_Bilhete(_Context, TxtIdBilhete.getText().toString().trim().toUpperCase(), Url, (Activity) _Context);
                        } else {
                            Toast.makeText(fragment.getApplicationContext(), "Digite um bilhete valido", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Cancel only closes the dialog.
                    builder.setNegativeButton("Cancelar", (dialog, which) -> {

                    });
                    builder.setIcon(R.drawable.ic_search_png);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    Toast.makeText(this, "Primeiro você precisa adicionar a URL da banca no menu configurações", Toast.LENGTH_SHORT).show();
                    FragmentManager fragmentManager = _Activity.getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                        fragmentManager.beginTransaction()
                                .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    } else {
                        Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                        _Activity.startActivity(ii);
                    }
                }
                break;
            case R.id.Selecionado_Compartilhar:
                Compartilhar_Bilhetes.Compartilhar(this, Global.Global_Adapter_Bilhetes);
                return true;
            case R.id.Selecionado_excluir:
                Excluir_Bilhetes.Excluir(this, toolbar);
                return true;
            case R.id.action_acompanhar_bilhetes:
                FragmentManager fragmentManager = _Activity.getFragmentManager();
                if (fragmentManager != null) {
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Todos"))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(ii);
                }
                break;
            case R.id.action_simular_aposta:
                // The simulator needs a base URL; with one it shows the loading page and logs in,
                // otherwise it opens settings with a prompt.
                if (!Helper.GetBaseUrl(this).isEmpty()) {
                    toolbar.setTitle("Campeonatos");
                    Show_Loading_Page(_Context);
                    Http_Simulador.Login(_Context, (Activity) _Context);
                } else {
                    FragmentManager fragmentManager2 = _Activity.getFragmentManager();
                    if (fragmentManager2 != null) {
                        Toast.makeText(this, "Primeiro Você Precisa Adicionar A URL Da Banca.", Toast.LENGTH_LONG).show();
                        FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                        fragmentManager2.beginTransaction()
                                .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    } else {
                        Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                        _Activity.startActivity(ii);
                    }
                }
                break;
            case R.id.action_configuracoes:
                FragmentManager fragmentManager3 = _Activity.getFragmentManager();
                if (fragmentManager3 != null) {
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager3.beginTransaction()
                            .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(ii);
                }
                break;
            case R.id.action_sobre:
                FragmentManager fragmentManager4 = _Activity.getFragmentManager();
                if (fragmentManager4 != null) {
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager4.beginTransaction()
                            .replace(R.id.flContent, Sobre_Fragment.newInstance(""))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(ii);
                }
                break;
            case R.id.action_Feedback:
                // Feedback needs at least one stored ticket.
                int Bilhetes_Count = DAL_Bilhete.Get_Bilhetes_Count();
                if (Bilhetes_Count >= 1) {
                    FragmentManager fragmentManager8 = _Activity.getFragmentManager();
                    if (fragmentManager8 != null) {
                        FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                        fragmentManager8.beginTransaction()
                                .replace(R.id.flContent, Feedback_Fragment.newInstance())
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    } else {
                        Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                        _Activity.startActivity(ii);
                    }
                } else {
                    Toast.makeText(_Activity, "Adicione um bilhete para prosseguir!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.Filtros:
                // The filter dialog is shown as a DialogFragment over the current content instead
                // of replacing flContent.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                DialogFragment newFragment = Bilhetes_Fragment.MyDialogFragment.newInstance(this);
                newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
                newFragment.show(ft, "dialog");
                break;
            case R.id.action_calculadora:
                Calcular.Passo_1(_Activity);
                break;
            case R.id.action_relatorios:
                SharedPreferences sharedPreferences5 = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                Boolean Relatorios = sharedPreferences5.getBoolean("Relatorios", false);
                // Reports need the "Relatorios" preference turned on and at least 5 counted
                // tickets. A count of 4 gives the singular prompt "1 bilhete"; a count of 2 gives
                // "3 bilhetes".
                if (Relatorios) {
                    int count = DAL_Bilhete.Get_Relatorios_Count(_Activity);
                    if (count >= 5) {
                        startActivity(new Intent(this, Relatorios.class));
                    } else if (count == 4) {
                        Toast.makeText(_Activity, "Adicione mais " + String.valueOf(5 - count) + " bilhete para prosseguir!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(_Activity, "Adicione mais " + String.valueOf(5 - count) + " bilhetes para prosseguir!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(_Activity, "Ative os relatórios em configurações", Toast.LENGTH_LONG).show();
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the checkout screen without calling Clear_fragment, under the back-stack name "frag",
     * so back returns to the screen the bet came from. The keyboard is hidden first so it does not
     * cover the new screen.
     */
    public void Menu_Finalizar_CLick() {
        FragmentManager fragmentManager = _Activity.getFragmentManager();
        if (fragmentManager != null) {
            hideKeyboard(this);
            Fragment fragment = FinalizarApostaActivity.newInstance(IsAoVivoPage, "");
            fragmentManager.beginTransaction()
                    .replace(R.id.flContent, fragment)
                    .addToBackStack("frag")
                    .commitAllowingStateLoss();
        } else {
            Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
            _Activity.startActivity(ii);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();
        if (id == R.id.nav_bilhetes) {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Todos"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_inicio) {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, Tela_Inicial_Fragment.newInstance(""))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_ativos) {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Aberto"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_ganhos) {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Ganhou"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_perdidos) {
            FragmentManager fragmentManager = _Activity.getFragmentManager();
            if (fragmentManager != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager.beginTransaction()
                        .replace(R.id.flContent, Bilhetes_Fragment.newInstance("Perdido"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_simulador) {
            // Same base-URL gate as the options-menu simulator entry.
            if (!Helper.GetBaseUrl(this).isEmpty()) {
                toolbar.setTitle("Campeonatos");
                Show_Loading_Page(_Context);
                Http_Simulador.Login(_Context, (Activity) _Context);
            } else {
                FragmentManager fragmentManager2 = _Activity.getFragmentManager();
                if (fragmentManager2 != null) {
                    Toast.makeText(this, "Primeiro você precisa adicionar A URL da banca.", Toast.LENGTH_LONG).show();
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager2.beginTransaction()
                            .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(ii);
                }
            }
        } else if (id == R.id.nav_info) {
            FragmentManager fragmentManager5 = _Activity.getFragmentManager();
            if (fragmentManager5 != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager5.beginTransaction()
                        .replace(R.id.flContent, Sobre_Fragment.newInstance(""))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_config) {
            FragmentManager fragmentManager3 = _Activity.getFragmentManager();
            if (fragmentManager3 != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager3.beginTransaction()
                        .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_ao_vivo) {
            FragmentManager fragmentManager7 = _Activity.getFragmentManager();
            if (fragmentManager7 != null) {
                SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                String Url = sharedPreferences.getString("Url_Banca", "");
                // Live games need a stored bookmaker URL. When Global.ArrAoVivo already holds
                // data, the AoVivo activity opens straight away; otherwise a fetch runs behind the
                // loading page.
                if (!Url.equals("")) {
                    toolbar.setTitle("");
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    if (Global.ArrAoVivo != null) {
                        if (Global.ArrAoVivo.Data != null) {
                            Intent intent = new Intent(this, AoVivo.class);
                            startActivity(intent);
                        } else {
                            Show_Loading_Page_AoVivo(this);
                        }
                    } else {
                        Show_Loading_Page_AoVivo(this);
                    }

                } else {
                    Toast.makeText(this, "Primeiro você precisa adicionar A URL da banca.", Toast.LENGTH_LONG).show();
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager7.beginTransaction()
                            .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_dicas) {
            FragmentManager fragmentManager7 = _Activity.getFragmentManager();
            if (fragmentManager7 != null) {
                SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                String Url = sharedPreferences.getString("Url_Banca", "");
                // Tips follow the same URL check but always fetch, using no cached data.
                if (!Url.equals("")) {
                    toolbar.setTitle("");
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    Show_Loading_Page_Dicas(this);
                } else {
                    Toast.makeText(this, "Primeiro você precisa adicionar A URL da banca.", Toast.LENGTH_LONG).show();
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager7.beginTransaction()
                            .replace(R.id.flContent, Configuracoes_Fragment.newInstance(""))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_qr_code) {
            FragmentManager fragmentManager7 = _Activity.getFragmentManager();
            if (fragmentManager7 != null) {
                FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                fragmentManager7.beginTransaction()
                        .replace(R.id.flContent, QrCode_Fragment.newInstance(""))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(ii);
            }
        } else if (id == R.id.nav_parceiros || id == R.id.nav_Suportados) {
            toolbar.setTitle("");
            FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
            Show_Loading_Parceiros(this);
        } else if (id == R.id.nav_feedback) {
            // Feedback uses the same at-least-one-ticket rule as the options menu.
            int Bilhetes_Count = DAL_Bilhete.Get_Bilhetes_Count();
            if (Bilhetes_Count >= 1) {
                toolbar.setTitle("");
                FragmentManager fragmentManager8 = _Activity.getFragmentManager();
                if (fragmentManager8 != null) {
                    FragmentHelper.Clear_fragment(MainActivity_Fragment.this);
                    fragmentManager8.beginTransaction()
                            .replace(R.id.flContent, Feedback_Fragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Intent ii = new Intent(_Activity, MainActivity_Fragment.class);
                    _Activity.startActivity(ii);
                }
            } else {
                Toast.makeText(_Activity, "Adicione um bilhete para prosseguir!", Toast.LENGTH_LONG).show();
            }
        }

        // Fecha o menu ao selecionar alguma opção
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closing happens after the branch, so even a refused choice, such as feedback with no
        // tickets, closes the drawer.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Lets other classes reach the activity last resumed; returns null before any onResume.
     */
    public static MainActivity_Fragment getInstance() {
        return instance;
    }

}
