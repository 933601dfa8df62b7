/*
 * Shows the details of one locally stored betting ticket, named by the Id_Bilhete Intent extra, in
 * a RecyclerView fed by RecyclerAdapter_Detalhes. Atualizar_Bilhete rereads the ticket through
 * DAL_Bilhete and rebinds the adapter; onResume calls it, and so does any message sent to
 * mainUIHandler. While the ticket's status is neither "3" nor "4", onResume also starts a
 * ten-second loop on a static Handler that requests team and game-center data through HttpAoVivo.
 * A pull-to-refresh asks Http_Bilhetes to update the ticket, at most once per minute after its
 * last check.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.multidex.MultiDex;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.API.Http_Bilhetes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.GetEscolhasDataMin;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter_Detalhes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Bilhete_Detalhes extends AppCompatActivity {

    /**
     * The polling runnable reads this static field on every run, so it always works on the ticket
     * Atualizar_Bilhete loaded most recently.
     */
    private static Bilhete Bilhete_;
    static final Handler HandlerJogosUpdate = new Handler();
    static Runnable mRunnable;
    public static String Id_Bilhete;

    static RecyclerAdapter_Detalhes Detalhes = null;

    /**
     * Created in onCreate with no Looper argument, so it is bound to the main thread; any message,
     * whatever its content, runs Atualizar_Bilhete there.
     */
    public static Handler mainUIHandler;
    public static Context context;
    public static Activity _Activity;

    /**
     * Reset to true in every onCreate; while it stays true, each loop run also calls AoVivo_Times.
     */
    public static boolean GetTimes = true;

    boolean FirstExecution;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GetTimes = true;
        setContentView(R.layout.activity_bilhete__detalhes);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Id_Bilhete = (String) getIntent().getStringExtra("Id_Bilhete");

        toolbar.setTitle(Id_Bilhete);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Inside the lambda super means AppCompatActivity, so this click skips this class's
        // onBackPressed and its loop cleanup; onPause does that cleanup when the screen leaves.
        toolbar.setNavigationOnClickListener((View view) -> {super.onBackPressed();});


        Bilhete_ = DAL_Bilhete.DAL_Obter_Bilhete(this, Id_Bilhete);
        // Built once; later refreshes swap its values and notify it rather than creating a new
        // adapter.
        Detalhes = new RecyclerAdapter_Detalhes(Bilhete_, this, toolbar);

        RecyclerView Bilhete_Detalhes_Recycle = (RecyclerView) findViewById(R.id.Bilhete_Detalhes_Recycle);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        Bilhete_Detalhes_Recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Bilhete_Detalhes_Recycle.setAdapter(Detalhes);

        context = this;
        final Activity _this = this;

        // Stored in Global; onResume stores this screen's layout again in case another screen
        // replaced it meanwhile.
        Global.Global_SwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.Bilhetes_Swipe_Refresh);
        Global.Global_SwipeRefreshLayout.setOnRefreshListener(
                () -> {

                    // A refresh is allowed only once a minute has passed since Ultima_Verificacao,
                    // parsed as yyyy/MM/dd HH:mm:ss. If the last check was at 10:00:30, a pull at
                    // 10:01:10 gives 10:01:30, which is not before now, so it is refused; a pull
                    // at 10:01:45 proceeds. A null value goes through the ParseException branch
                    // and gets the same refusal toast.
                    Locale BR = new Locale("pt", "BR");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", BR);

                    Bilhete Bilhete_tmp;
                    Bilhete_tmp = DAL_Bilhete.DAL_Obter_Bilhete(context, Id_Bilhete);

                    try {
                        if (Bilhete_tmp.Ultima_Verificacao == null)
                            throw new ParseException("Ultima_Verificacao", 0);
                        Date date = sdf.parse(Bilhete_tmp.Ultima_Verificacao);
                        Calendar cal = Calendar.getInstance();

                        cal.setTime(date);
                        cal.add(Calendar.MINUTE, 1);

                        if (cal.getTime().compareTo(Calendar.getInstance().getTime()) < 0)
                            Http_Bilhetes.Atualizar_Bilhete_Detalhe(_this, Bilhete_tmp, Bilhete_tmp.Url_Base);
                        else {
                            Toast.makeText(_this, "Você ainda não pode atualizar este bilhete", Toast.LENGTH_LONG).show();
                            Global.Global_SwipeRefreshLayout.post(()->{
                               Global.Global_SwipeRefreshLayout.setRefreshing(false);
                            });
                        }
                    } catch (ParseException ex) {
                        Toast.makeText(_this, "Você ainda não pode atualizar este bilhete", Toast.LENGTH_LONG).show();
                    }
                }
        );

        mainUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg)
            {
                Atualizar_Bilhete();
            }
        };

        // Replaces the global ticket-list adapter with one over an empty list, given this screen,
        // its toolbar and a NavigationView that is not in any layout.
        NavigationView mNavigationView = new NavigationView(this);
        ArrayList<Bilhete> BilhetesList = new ArrayList<Bilhete>();
        Global.Global_Adapter_Bilhetes = new RecyclerAdapter(BilhetesList, this, toolbar, mNavigationView);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex.install lets classes load from secondary dex files on platforms without
        // built-in multidex support, so it runs here before other app code.
        MultiDex.install(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        _Activity = this;
        // A detail screen opened on top has set these for its own ticket; this screen takes them back.
        context = this;
        Id_Bilhete = getIntent().getStringExtra("Id_Bilhete");
        Detalhes = (RecyclerAdapter_Detalhes) ((RecyclerView) findViewById(R.id.Bilhete_Detalhes_Recycle)).getAdapter();
        Global.Global_SwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.Bilhetes_Swipe_Refresh);

        Bilhete_ = DAL_Bilhete.DAL_Obter_Bilhete(this, Id_Bilhete);

        // Called once on every resume, even when the ticket is missing or finished and no loop
        // starts.
        HttpAoVivo.AoVivo_Times(_Activity);

        if (Bilhete_ != null) {
            // The status is checked only at resume; Atualizar_Bilhete can still stop the loop
            // later.
            if (!Bilhete_.Data.Status.equals("3") && !Bilhete_.Data.Status.equals("4")) {
                FirstExecution = true;

                HandlerJogosUpdate.removeCallbacks(mRunnable);
                mRunnable = new Runnable() {
                    @Override
                    public void run() {

                        Log.i("GetingBilheteDetalhes", new Date().toString());
                        if (FirstExecution) {
                            FirstExecution = false;

                            boolean HasGame = false;
                            // A selection counts as a game to follow when its Tipo_AoVivo is
                            // anything but 3; one such selection is enough.
                            for (int i = 0; i < Bilhete_.Data.Escolhas.length; i++) {
                                if (Bilhete_.Data.Escolhas[i].Tipo_AoVivo != 3) {
                                    HasGame = true;
                                    break;
                                }
                            }

                            if (HasGame) {
                                Date dataAgora = new Date();

                                // Requests data only once the current time has reached the date
                                // GetMin returns for the selections. The ids are the Id_365 values
                                // of selections that have a non-empty one, parsed as integers;
                                // with none, no request is made and the flag stays unchanged.
                                if (dataAgora.compareTo(GetEscolhasDataMin.GetMin(Bilhete_.Data.Escolhas)) >= 0) {
                                    List<Integer> JogosGameCenter = new ArrayList<Integer>();
                                    for (int i = 0; i < Bilhete_.Data.Escolhas.length; i++) {
                                        if (Bilhete_.Data.Escolhas[i].Id_365 != null && !Bilhete_.Data.Escolhas[i].Id_365.equals("")) {
                                            JogosGameCenter.add(Integer.parseInt(Bilhete_.Data.Escolhas[i].Id_365));
                                        }
                                    }

                                    if (JogosGameCenter.size() > 0) {
                                        HttpAoVivo.AoVivo_GameCenter(_Activity, JogosGameCenter, true);
                                        Global.IsGetingGameCenterJson = true;
                                    }
                                }
                            }

                            if (GetTimes)
                                HttpAoVivo.AoVivo_Times(_Activity);
                        } else {
                            // Later runs repeat the first run's checks and requests; only
                            // FirstExecution differs.
                            boolean HasGame = false;
                            for (int i = 0; i < Bilhete_.Data.Escolhas.length; i++) {
                                if (Bilhete_.Data.Escolhas[i].Tipo_AoVivo != 3) {
                                    HasGame = true;
                                    break;
                                }
                            }

                            if (HasGame) {
                                Date dataAgora = new Date();

                                if (dataAgora.compareTo(GetEscolhasDataMin.GetMin(Bilhete_.Data.Escolhas)) >= 0) {
                                    List<Integer> JogosGameCenter = new ArrayList<Integer>();
                                    for (int i = 0; i < Bilhete_.Data.Escolhas.length; i++) {
                                        if (Bilhete_.Data.Escolhas[i].Id_365 != null && !Bilhete_.Data.Escolhas[i].Id_365.equals("")) {
                                            JogosGameCenter.add(Integer.parseInt(Bilhete_.Data.Escolhas[i].Id_365));
                                        }
                                    }

                                    if (JogosGameCenter.size() > 0) {
                                        HttpAoVivo.AoVivo_GameCenter(_Activity, JogosGameCenter, true);
                                        Global.IsGetingGameCenterJson = true;
                                    }
                                }
                            }

                            if (GetTimes)
                                HttpAoVivo.AoVivo_Times(_Activity);
                        }

                        // Repeat every 10 seconds
                        HandlerJogosUpdate.postDelayed(this, 10000);
                    }
                };
                // The first run happens synchronously here, then again every 10 000 ms.
                mRunnable.run();
            }
        }

        // Atualizar_Bilhete returns early when the ticket is missing from local storage.
        Atualizar_Bilhete();
    }

    /**
     * Stops the loop but, unlike onPause, leaves IsGetingGameCenterJson set.
     */
    public void CancelHandler() { HandlerJogosUpdate.removeCallbacks(mRunnable); }

    @Override
    public void onDestroy() {
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        Global.IsGetingGameCenterJson = false;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        Global.IsGetingGameCenterJson = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        Global.IsGetingGameCenterJson = false;
        super.onPause();
    }


    /**
     * Needs onCreate to have set context and Detalhes first. When no selection has a Tipo_AoVivo
     * other than 3, it stops the polling loop; it then hands the fresh ticket to the existing
     * adapter and calls notifyDataSetChanged, so every row is rebound.
     */
    public static void Atualizar_Bilhete() {

        int Pos = RecyclerAdapter_Detalhes.Position;

        Bilhete_ = DAL_Bilhete.DAL_Obter_Bilhete(context, Id_Bilhete);
        if (Bilhete_ == null)
            return;

        boolean HasGame = false;

        for (int i = 0; i < Bilhete_.Data.Escolhas.length; i++) {
            if (Bilhete_.Data.Escolhas[i].Tipo_AoVivo != 3) {
                HasGame = true;
                break;
            }
        }

        if (!HasGame) {
            HandlerJogosUpdate.removeCallbacks(mRunnable);
        }

        RecyclerView RecyclerView_Bilhetes = (RecyclerView) ((Activity) context).findViewById(R.id.Bilhete_Detalhes_Recycle);
        Detalhes.values = Bilhete_;

        Detalhes.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This also calls the superclass back handling, bypassing this class's onBackPressed,
            // then falls through to super.onOptionsItemSelected.
            case android.R.id.home:
                super.onBackPressed();

                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_top_dir_selecionado_info, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
}
