/*
 * Hosts the main screen. In onCreate it resets Global, themes and installs the toolbar, loads
 * InicioFragment into flContent, and stores its views, handlers and progress dialog in static
 * Global fields for other classes to use. It then starts AppBootstrap, requests runtime
 * permissions through Dexter, starts Global services and schedules alarms for stored bets. A back
 * press looks at the tag of the fragment in flContent and moves to a parent screen instead of
 * leaving. On resume it opens AppIntoSiteDesativado when the site-disabled flag is set and
 * restores the menu selection.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elleza.centraldasapostas.DTO.bets.model.Bet;
import com.elleza.centraldasapostas.Extensions.Global;
import com.elleza.centraldasapostas.Extensions.ThemeHelper;
import com.elleza.centraldasapostas.scheduling.alarms.AppBootstrap;
import com.elleza.centraldasapostas.scheduling.alarms.BetAlarm;
import com.elleza.centraldasapostas.data.BetDataLoader;
import com.elleza.centraldasapostas.ui.InicioFragment;
import com.elleza.centraldasapostas.ui.matchday.CountriesDayFragment;
import com.elleza.centraldasapostas.ui.simulator.screens.ChampionshipsFragment;
import com.elleza.centraldasapostas.ui.simulator.screens.GamesFragment;
import com.elleza.centraldasapostas.menu.ToolbarConfigurer;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Map;

import k.b.b.c;

public class MainActivity extends AppCompatActivity {

    public static Activity currentActivity;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        Global.prepareBackNavigation(this);

        // Back padrão aos Fragments!
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.flContent);

        // Only an untagged fragment falls through to the normal back behavior. Any tag not listed
        // below, including "InicioFragment", reaches the default case. So a back press on the home
        // screen reloads home instead of leaving.
        if(currentFragment.getTag() != null) { // Meu back aos fragments!
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            switch (currentFragment.getTag())
            {
                // Returns before commit, so the transaction is dropped and the simulator's
                // championship list stays on screen.
                case "CampeonatosFragment":
                    Toast.makeText(this, "Selecione uma opção no menu para sair do simulador", Toast.LENGTH_LONG).show();
                    return;
                // The games screen and the bet-finish screen both go back to the championship
                // list.
                case "FinalizarApostaActivity":
                case "JogosFragment":
                    transaction.replace(R.id.flContent, ChampionshipsFragment.newInstance(), "CampeonatosFragment");
                    break;
                case "ApostasFragment":
                    // Goes back to that championship's games only when both its name and its id
                    // are set. An id of 0 counts as no selection, and then the championship list
                    // is shown.
                    if(Global.selectedChampionship != null && Global.selectedChampionshipId != 0)
                        transaction.replace(R.id.flContent, GamesFragment.newInstance(Global.selectedChampionship, Global.selectedChampionshipId, true), "JogosFragment");
                    else
                        transaction.replace(R.id.flContent, ChampionshipsFragment.newInstance(), "CampeonatosFragment");
                    break;
                // Each of the three match-day levels goes back to the countries list. Because that
                // list carries the "JogosDia_Paises_Fragment" tag, a back press on it reloads the
                // same list.
                case "JogosDia_Jogos_Fragment":
                case "JogosDia_Paises_Fragment":
                case "JogosDia_Campeonatos_Fragment":
                    CountriesDayFragment frag = new CountriesDayFragment();
                    transaction.replace(R.id.flContent, frag, "JogosDia_Paises_Fragment");
                    break;
                default:
                    // Keeps the stored menu selection in step with the home fragment loaded next.
                    Global.menuState.setSelectedItem(1L);
                    transaction.replace(R.id.flContent, new InicioFragment(), "InicioFragment");
            }

            transaction.commit();
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view is stored, so the Global fields filled in below come from this
        // instance.
        Global.resetState();

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Global.toolbar = toolbar;

        ThemeHelper.applyTheme(this, toolbar);

        setSupportActionBar(toolbar);

        ToolbarConfigurer.setup(this, toolbar);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flContent, new InicioFragment(), "InicioFragment");
        transaction.commit();

        // refreshHandler reads Global.currentActivity when each message arrives, not when the
        // handler is created. onResume sets it again so it tracks this activity.
        Global.currentActivity = this;

        // A Handler built with no Looper uses the current thread's Looper. onCreate runs on the
        // main thread, so refresh messages are handled there.
        Global.refreshHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Global.refresh(Global.currentActivity);
            }
        };

        Global.secondaryHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

            }
        };

        Global.betBar = (RelativeLayout)findViewById(R.id.RLBarraGeral);
        // The bet bar starts hidden.
        Global.betBar.setVisibility(View.GONE);

        Global.betValueInput = (EditText) findViewById(R.id.TxtValorApostaGeral);

        Global.possibleReturnLabel = (TextView) findViewById(R.id.LblPossivelRetornoGeral);
        // The possible-return label takes no input and cannot be focused. Tapping it only shows a
        // toast saying the value is calculated automatically.
        Global.possibleReturnLabel.setRawInputType(InputType.TYPE_NULL);
        Global.possibleReturnLabel.setFocusable(false);
        Global.possibleReturnLabel.setOnClickListener(view -> Toast.makeText(MainActivity.this, "O Possível Retorno É Calculado Automaticamente.", Toast.LENGTH_LONG).show());

        // The watcher can only be attached after betValueInput has been assigned from the layout.
        Global.betValueInput.addTextChangedListener(Global.betValueWatcher);

        // Each liveness callback stores the new state and clears the reading flag.
        Global.setVarAliveListener(isVarAlive -> {
            Global.setVarAlive(isVarAlive);
            Global.setReading(false);
        });

        // The dialog is set up here but not shown. It is spinner-style, and touching outside it
        // does not dismiss it.
        Global.progressDialog = new ProgressDialog(this);
        Global.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        Global.progressDialog.setMessage("Aguarde...");
        Global.progressDialog.setIndeterminate(true);
        Global.progressDialog.setCanceledOnTouchOutside(false);

        AppBootstrap.start(this);

        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so it is requested only there.
        // Older versions ask for camera and storage only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(this)
                    .withPermissions(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        }

                    })
                    .check();
        }
        else {
            Dexter.withActivity(this)
                    .withPermissions(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        }
                    }).check();
        }
        c.a(this);

        Global.startServices(getApplicationContext());

        // Alarms are scheduled only when at least one stored bet exists. Any exception from
        // loading or scheduling is swallowed so startup still finishes.
        try {
            Map<Integer, Bet> allBets = BetDataLoader.loadAll(getApplicationContext());
            if (allBets.size() > 0)
                BetAlarm.schedule(getApplicationContext(), allBets);
        } catch (Exception ex) { }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The redirect starts the disabled-site screen, and the code then goes on to restore the
        // menu and set currentActivity anyway.
        if (getSharedPreferences("UserInfo", MODE_PRIVATE).getBoolean("SiteDativado", false))
        {
            Intent i = new Intent(this, AppIntoSiteDesativado.class);
            startActivity(i);
        }
        // Selects the stored menu item again on every resume, so the shown screen matches
        // menuState.
        Global.selectMenuItem(MainActivity.this, Global.menuState.getSelectedItem());
        Global.currentActivity = MainActivity.this;
    }
}
