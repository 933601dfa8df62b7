/*
 * Sets up a toolbar with an up arrow and colours the status bar on Lollipop and later. It then
 * fills a ViewPager with two report tabs and links it to a TabLayout. Both the up arrow and the
 * back key start MainActivity_Fragment explicitly.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.Relatorio_Bilhetes_Fragment_Tab;
import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.Relatorio_Geral_Fragment_Tab;
import com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments.ViewPagerAdapter_Relatorios;

/**
 * Reports screen: an overall tab (totals, top choices and the status timeline) and a tab of the
 * tickets grouped by month. Back and up return to MainActivity_Fragment.
 */
public class Relatorios extends AppCompatActivity {

    // Read by the report tabs when they have no activity of their own yet.
    public static Activity _Activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_relatorios);

        // Set before the tabs attach, since they fall back to it.
        _Activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitle("Relatórios");
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null only after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Up starts MainActivity_Fragment with a plain intent and does not finish this activity.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
            _Activity.startActivity(intent);
        });

        // setStatusBarColor exists only from API 21. The translucent flag is cleared and the
        // bar-background flag set so the colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        ViewPager viewPager = findViewById(R.id.viewpager);
        ViewPagerAdapter_Relatorios adapter = new ViewPagerAdapter_Relatorios(getSupportFragmentManager());
        // Tabs follow insertion order: Geral is position 0 and Bilhetes position 1.
        adapter.addFragment(new Relatorio_Geral_Fragment_Tab(), "Geral");
        adapter.addFragment(new Relatorio_Bilhetes_Fragment_Tab(), "Bilhetes");
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager takes the tab titles from getPageTitle, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Reassigned before use, so the intent is built from this instance.
        _Activity = this;
        Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
        _Activity.startActivity(intent);

        // super then finishes this activity, after MainActivity_Fragment has been started.
        super.onBackPressed();
    }
}
