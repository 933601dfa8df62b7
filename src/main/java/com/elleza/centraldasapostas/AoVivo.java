/*
 * Shows the day's games in three tabs (football, basketball and tennis), each backed by a fragment
 * that this activity creates, registers with a pager adapter and keeps references to. While the
 * activity is resumed, a Handler loop calls HttpAoVivo.Service_AoVivo every 10 seconds after a
 * skipped first tick. Every pause, destroy or back press removes the pending callback. The
 * toolbar's Live menu item toggles the IsLive flag on all three fragments and refreshes whichever
 * are visible. When the saved EnabledSite preference is false, the flContent container is replaced
 * by CentralDesativado_Fragment. Static fields expose the current activity and its tab bar without
 * an instance.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.AoVivo_Fragments.BasqueteFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.FootbalFragment;
import com.elleza.centraldasapostas.AoVivo_Fragments.TenisFragment;
import com.elleza.centraldasapostas.App_Fragments.CentralDesativado_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.ViewPagerAdapter_Relatorios;

public class AoVivo extends AppCompatActivity {

    private ViewPager viewPager;
    private Toolbar toolbar;

    /**
     * Static, so these are readable without an instance; _Activity is reassigned in onCreate,
     * onResume, onRestart and onBackPressed, so it tracks the instance that last ran one of them.
     */
    public static Activity _Activity;
    public static AppBarLayout _AppBarLayout;
    public static TabLayout tabLayout;

    /**
     * Posts on the thread that constructed the activity; mRunnable holds the current loop so it
     * can be removed before a new one starts or when the activity leaves the screen.
     */
    final Handler HandlerJogosUpdate = new Handler();
    Runnable mRunnable;
    /**
     * Static flag read by the runnable: true makes the next tick skip the network call, so polling
     * starts one period after onResume.
     */
    public static boolean FirstExecution;


    /**
     * Set in setupViewPager in tab order 0, 1, 2; onResume and the Live menu item read them, so
     * setupViewPager must run before either.
     */
    public FootbalFragment _FootbalFragment = null;
    public BasqueteFragment _BasqueteFragment = null;
    public TenisFragment _TenisFragment = null;


    public static boolean isFutebolJogoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorios);

        Toolbar toolbar =findViewById(R.id.toolbar2);
        toolbar.setTitle("Jogos do dia");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow starts MainActivity_Fragment without finishing this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        });

        // Status bar colouring needs API 21; older versions keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        Global.Global_Adapter_Bilhetes = null;
        _Activity = this;

        _AppBarLayout = findViewById(R.id.AppBarLayout);
        _Activity = this;

        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager so the tab bar gets one tab per page;
        // setupTabIcons then relies on tabs 0 to 2 existing.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        // EnabledSite defaults to true, so a missing preference leaves the tabs shown; only an
        // explicit false swaps in the disabled notice.
        SharedPreferences sharedPref = _Activity.getSharedPreferences("UserInfo", MODE_PRIVATE);
        boolean _EnabledSite = sharedPref.getBoolean("EnabledSite", true);
        if(_EnabledSite == false) {
            FragmentManager mFragmentManager = _Activity.getFragmentManager();
            if(mFragmentManager != null ) {
                FragmentHelper.Clear_fragment(this);

                CentralDesativado_Fragment ContentFragment = CentralDesativado_Fragment.newInstance("Todos");
                // Replaces flContent through the framework FragmentManager, records the change on
                // the back stack, and commits even if the state has already been saved.
                mFragmentManager.beginTransaction().replace(R.id.flContent, ContentFragment).addToBackStack(null).commitAllowingStateLoss();
            } else {
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }
    }

    /**
     * Builds the pager adapter from the three sport fragments; the order of the addFragment calls
     * fixes each tab's index, which the three tab setters assume.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter_Relatorios adapter = new ViewPagerAdapter_Relatorios(getSupportFragmentManager());

        _FootbalFragment = new FootbalFragment();
        _FootbalFragment.IsLive = false;
        _BasqueteFragment.IsLive = false;
        _TenisFragment.IsLive = false;
        _BasqueteFragment = new BasqueteFragment();
        _TenisFragment = new TenisFragment();

        adapter.addFragment(_FootbalFragment, "Futebol");
        adapter.addFragment(_BasqueteFragment, "Basquete");
        adapter.addFragment(_TenisFragment, "Tenis");
        viewPager.setAdapter(adapter);
    }

    /**
     * Must run after tabLayout.setupWithViewPager, because each setter fetches its tab by index
     * and getTabAt returns null for an index with no tab.
     */
    private void setupTabIcons() {
        SetFootbal();
        SetBasquete();
        Settenis();
    }

    /**
     * Inflates the shared tab layout, takes its TextView, adds the label and a left icon, and
     * installs it as tab 0's custom view; SetBasquete and Settenis do the same for tabs 1 and 2.
     */
    public void SetFootbal(){
        LinearLayout _View_SportType = (LinearLayout) LayoutInflater.from(AoVivo.this).inflate(R.layout.tab_footbal, null);
        TextView txtFootbal = (TextView) _View_SportType.findViewById(R.id.tabContent);
        txtFootbal.setText(" Futebol");
        txtFootbal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_soccer_ball, 0, 0, 0);
        tabLayout.getTabAt(0).setCustomView(txtFootbal);
    }

    public void SetBasquete(){
        LinearLayout _View_SportType = (LinearLayout) LayoutInflater.from(AoVivo.this).inflate(R.layout.tab_footbal, null);
        TextView txtBasquete_Imp = (TextView) _View_SportType.findViewById(R.id.tabContent);
        txtBasquete_Imp.setText(" Basquete");
        txtBasquete_Imp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_basketball, 0, 0, 0);
        tabLayout.getTabAt(1).setCustomView(txtBasquete_Imp);
    }

    public void Settenis(){
        LinearLayout _View_SportType = (LinearLayout) LayoutInflater.from(AoVivo.this).inflate(R.layout.tab_footbal, null);
        TextView txttenis = (TextView) _View_SportType.findViewById(R.id.tabContent);
        txttenis.setText(" Tênis");
        txttenis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ball_tenis, 0, 0, 0);
        tabLayout.getTabAt(2).setCustomView(txttenis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes fragments already on screen; any exception is swallowed so that the polling
        // setup below still runs.
        try {
            if (_FootbalFragment.isVisible()) {
                _FootbalFragment.UpdateUI();
            }

            if (_BasqueteFragment.isVisible()) {
                _BasqueteFragment.UpdateUI();
            }

            if (_TenisFragment.isVisible()) {
                _TenisFragment.UpdateUI();
            }
        }catch (Exception e){}

        _Activity = this;

        FirstExecution = true;
        // Removing the previous runnable first keeps a repeated onResume from leaving two loops
        // running side by side.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
                        mRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (FirstExecution){
                                        FirstExecution = false;
                                    } else {
                                        HttpAoVivo.Service_AoVivo(_Activity);
                                    }
                                    HandlerJogosUpdate.postDelayed(this, 10000);
                                 }
                        };
                        // Runs the first tick at once: with FirstExecution true it only schedules
                        // itself, so the first request fires at 10 s and each later one 10 s after
                        // the previous tick (t=0 no call, t=10 s call, t=20 s call).
                        mRunnable.run();
    }

    @Override
    protected void onRestart() {
        _Activity = this;
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        _Activity = this;

        // Stops polling before leaving, opens MainActivity_Fragment, and then lets the default
        // back handling run.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
        _Activity.startActivity(intent);

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Clears any pending tick so none runs after destruction.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.aovivo_menu, menu);
        // Assumes the Live item is the menu's first item; it starts unchecked, matching the
        // IsLive=false set in setupViewPager.
        MenuItem LiveClick = menu.getItem(0);
        LiveClick.setChecked(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case R.id.Live:
                // Flips the check state first, then picks the icon from the new state: unchecked
                // gives ic_live_news, checked gives ic_live_news_red.
                item.setChecked(!item.isChecked());
                item.setIcon(!item.isChecked() ? R.drawable.ic_live_news : R.drawable.ic_live_news_red);

            // Pushes one flag to all three fragments so every tab shares the same state; only the
            // visible ones are redrawn now.
            _FootbalFragment.IsLive = item.isChecked();
            _BasqueteFragment.IsLive = item.isChecked();
            _TenisFragment.IsLive = item.isChecked();

            if (_FootbalFragment.isVisible()) {
                _FootbalFragment.UpdateUI();
            }

            if (_BasqueteFragment.isVisible()) {
                _BasqueteFragment.UpdateUI();
            }

            if (_TenisFragment.isVisible()) {
                _TenisFragment.UpdateUI();
            }
                break;
            case R.id.action_inicio:
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
                break;
        }
        // Both handled cases break out of the switch and still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() { HandlerJogosUpdate.removeCallbacks(mRunnable); super.onPause(); }
}
