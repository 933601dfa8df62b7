/*
 * Shows one live football match: a web widget for the pitch, plus the team names, crests, score
 * and a list of events, all read from Global.CampinhoJogo. onCreate copies the match identifiers
 * from the launching Intent into static fields, sizes the WebView and loads the widget for IDBR.
 * onResume starts a ten-second refresh loop on a static Handler, fills the screen through UpdateUI
 * and loads the crests; onPause and onDestroy stop the loop. UpdateUI is static and draws through
 * _Activity, so it always acts on whichever instance last set that field.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AoVivoFootbalJogo extends AppCompatActivity {

    /**
     * These are static so the static UpdateUI and the polling runnable can read them; getIntExtra
     * yields 0 when an id extra is absent, and getStringExtra yields null.
     */
    private static int CampId;
    private static int JogoId;
    private static String IDBR;
    private static String NomeCamp;

    public static Activity _Activity;

    /**
     * Static together with mRunnable, so removeCallbacks(mRunnable) in onResume, onPause and
     * onDestroy cancels whichever chain is pending, even one posted by another instance.
     */
    static final Handler HandlerJogosUpdate = new Handler();
    static Runnable mRunnable;
    /**
     * True only until the runnable's first run, which onResume calls directly; that run skips the
     * network call and only schedules the next one.
     */
    boolean FirstExecution;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ao_vivo_footbal_jogo);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        Intent Intent = getIntent();
        CampId = Intent.getIntExtra("CampeonatoId", 0);
        JogoId = Intent.getIntExtra("JogoId", 0);
        IDBR = Intent.getStringExtra("IDBR");
        NomeCamp = Intent.getStringExtra("NomeCamp");
        _Activity = this;

        final WebView WebViewCampo = (WebView)findViewById(R.id.WebViewCampo);
        WebViewCampo.getSettings().setJavaScriptEnabled(true);
        WebViewCampo.getSettings().setLoadWithOverviewMode(true);
        WebViewCampo.getSettings().setUseWideViewPort(true);
        // Loading the URL into the same view and returning true keeps every navigation the widget
        // triggers inside this WebView.
        WebViewCampo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Runs after the first layout pass, when the width is known, and sets the height to 11/16
        // of it; a width of 1080 px gives 742.5, truncated to 742. The listener removes itself, so
        // the later layout pass caused by the new height does not resize again.
        WebViewCampo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                int Alturinha;
                ViewGroup.LayoutParams layoutParams = WebViewCampo.getLayoutParams();
                double Width = WebViewCampo.getWidth();
                double resultado = (Width * 11) / 16;
                Alturinha = (int) resultado;
                layoutParams.height = Alturinha;
                WebViewCampo.setLayoutParams(layoutParams);
                WebViewCampo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // The widget picks the match from the matchId fragment, so IDBR must come from the
        // launching Intent before this load.
        WebViewCampo.loadUrl("https://href.li/?https://cs.betradar.com/ls/widgets/?/interwetten/pt/Europe:Berlin/page/widgets_lmts#matchId="+IDBR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar home button acts like the back button; the call still falls through to
            // the superclass afterwards.
            case android.R.id.home:
                super.onBackPressed();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        _Activity = this;

        FirstExecution = true;

        // Cancels the runnable left from an earlier resume before replacing it, so only one
        // ten-second chain is pending.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run reposts itself, so the refresh call happens at 10 s, 20 s, 30 s and so
                // on after resuming; the immediate run at 0 s makes none.
                if (FirstExecution) {
                    FirstExecution = false;
                }
                else {
                    // Sends no progress dialog and an empty name with true as the flag, unlike the
                    // first load in UpdateUI's catch block.
                    HttpAoVivo.AoVivo_FootbalCampinho(_Activity, String.valueOf(CampId), String.valueOf(JogoId), null, IDBR, true, "");
                }

                // Repeat every 10 seconds
                HandlerJogosUpdate.postDelayed(this, 10000);
            }
        };
        mRunnable.run();

        UpdateUI();

        ImageView ImageClickBack = ((ImageView)findViewById(R.id.ImageClickBack));
        ImageClickBack.setOnClickListener((View v) -> {
            _Activity.onBackPressed();
        });

        ImageView ImageTime1 = (ImageView)findViewById(R.id.ImageTime1);
        ImageView ImageTime2 = (ImageView)findViewById(R.id.ImageTime2);

        // The crest URLs read Global.CampinhoJogo directly; if it or its two teams are not loaded
        // yet, the crests are skipped here and UpdateUI above has already requested the data.
        try {
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(Global.CampinhoJogo.Times.get(0).ID), ImageTime1);
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(Global.CampinhoJogo.Times.get(1).ID), ImageTime2);
        } catch (Exception ex) {
        }

        super.onResume();
    }

    /**
     * Redraws the championship name, scores, team names and event rows from Global.CampinhoJogo.
     * Any exception along the way, for example when the match, its scores or its two teams are not
     * loaded yet, turns into a first load: a non-cancelable progress dialog is shown and handed to
     * AoVivo_FootbalCampinho with false as the flag and NomeCamp as the name.
     */
    public static void UpdateUI() {
        try {
            ((TextView) _Activity.findViewById(R.id.TxtCampeonato)).setText(NomeCamp);

            TextView TxtPlacarTime1_Jogo = (TextView) _Activity.findViewById(R.id.TxtPlacarTime1_Jogo);
            TextView TxtPlacarTime2_Jogo = (TextView) _Activity.findViewById(R.id.TxtPlacarTime2_Jogo);

            // A stored score of -1 is shown as 0; any other value is shown as is.
            if (Global.CampinhoJogo.Placar.get(0) != -1)
                TxtPlacarTime1_Jogo.setText(String.valueOf(Global.CampinhoJogo.Placar.get(0)));
            else
                TxtPlacarTime1_Jogo.setText(String.valueOf(0));

            if (Global.CampinhoJogo.Placar.get(1) != -1)
                TxtPlacarTime2_Jogo.setText(String.valueOf(Global.CampinhoJogo.Placar.get(1)));
            else
                TxtPlacarTime2_Jogo.setText(String.valueOf(0));

            TextView TxtTime1 = (TextView) _Activity.findViewById(R.id.TxtTime1);
            TextView TxtTime2 = (TextView) _Activity.findViewById(R.id.TxtTime2);

            TxtTime1.setText(Global.CampinhoJogo.Times.get(0).Nome);
            TxtTime2.setText(Global.CampinhoJogo.Times.get(1).Nome);


            LinearLayout Parent = (LinearLayout) _Activity.findViewById(R.id.LL_ToAddEvent);
            // Repeated calls rebuild the column instead of appending to the rows already there.
            Parent.removeAllViews();

            LayoutInflater layoutInflater = LayoutInflater.from(_Activity);

            View Aux = null;

            // Only the closing row added after index 0 receives these parameters, which leave a 20
            // px margin below it.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 20);

            if (Global.CampinhoJogo.Eventos.size() > 0) {
                // Walks the list from the last index to the first, so the entry with the highest
                // index sits at the top. Time 1 inflates footbol_aovio_event_esq, Time 2
                // footbol_aovivo_event_dir, and any other Time adds no row for that entry.
                for (int i = Global.CampinhoJogo.Eventos.size() - 1; i >= 0; i--) {
                    Aux = null;

                    if (Global.CampinhoJogo.Eventos.get(i).Time == 1) {
                        Aux = layoutInflater.inflate(R.layout.footbol_aovio_event_esq, null);

                        TextView Insert_Jogador = (TextView) Aux.findViewById(R.id.TxtJogador);
                        TextView Insert_GTD = (TextView) Aux.findViewById(R.id.TxtGTD);

                        Insert_Jogador.setText(Global.CampinhoJogo.Eventos.get(i).Jogador);
                        Insert_GTD.setText(Global.CampinhoJogo.Eventos.get(i).GTD);

                        // The row for the highest index is the first one added, so its top divider
                        // is hidden and no line appears above the list.
                        if (i == Global.CampinhoJogo.Eventos.size() - 1)
                            Aux.findViewById(R.id.TopDivider).setVisibility(View.INVISIBLE);

                        ImageView Image_Action = (ImageView) Aux.findViewById(R.id.Image_Action);
                        // Tipo values 0 to 3 each pick an icon; any other Tipo keeps the image the
                        // row layout declares.
                        if (Global.CampinhoJogo.Eventos.get(i).Tipo == 0)
                            Image_Action.setImageResource(R.drawable.ic_footbal_gol);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 1)
                            Image_Action.setImageResource(R.drawable.ic_id_card_yellow);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 2)
                            Image_Action.setImageResource(R.drawable.ic_id_card_red);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 3)
                            Image_Action.setImageResource(R.drawable.ic_footbal_penalt_loser);
                    }
                    else if (Global.CampinhoJogo.Eventos.get(i).Time == 2) {
                        Aux = layoutInflater.inflate(R.layout.footbol_aovivo_event_dir, null);

                        TextView Insert_Jogador = (TextView) Aux.findViewById(R.id.TxtJogador);
                        TextView Insert_GTD = (TextView) Aux.findViewById(R.id.TxtGTD);

                        Insert_Jogador.setText(Global.CampinhoJogo.Eventos.get(i).Jogador);
                        Insert_GTD.setText(Global.CampinhoJogo.Eventos.get(i).GTD);

                        if (i == Global.CampinhoJogo.Eventos.size() - 1)
                            Aux.findViewById(R.id.TopDivider).setVisibility(View.INVISIBLE);

                        ImageView Image_Action = (ImageView) Aux.findViewById(R.id.Image_Action);
                        if (Global.CampinhoJogo.Eventos.get(i).Tipo == 0)
                            Image_Action.setImageResource(R.drawable.ic_footbal_gol);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 1)
                            Image_Action.setImageResource(R.drawable.ic_id_card_yellow);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 2)
                            Image_Action.setImageResource(R.drawable.ic_id_card_red);
                        else if (Global.CampinhoJogo.Eventos.get(i).Tipo == 3)
                            Image_Action.setImageResource(R.drawable.ic_footbal_penalt_loser);
                    }

                    if (Aux != null)
                        Parent.addView(Aux);


                    // After the row for index 0 a footbol_event_init row closes the list, even
                    // when that entry's Time was neither 1 nor 2.
                    if (i == 0) {
                        Aux = layoutInflater.inflate(R.layout.footbol_event_init, null);
                        Parent.addView(Aux);

                        LinearLayout TestView = (LinearLayout) Aux.findViewById(R.id.LLGeral);
                        TestView.setLayoutParams(params);
                    }
                }
            } else {
                // With no events the column holds a single footbal_sem_eventos view.
                Aux = layoutInflater.inflate(R.layout.footbal_sem_eventos, null);
                Parent.addView(Aux);
            }
        } catch (Exception ex) {
            ProgressDialog pd = new ProgressDialog(_Activity);
            pd.setMessage("Abrindo o campinho...");
            pd.setCancelable(false);
            pd.show();

            HttpAoVivo.AoVivo_FootbalCampinho(_Activity, String.valueOf(CampId), String.valueOf(JogoId), pd, IDBR, false, NomeCamp);
        }
    }
}
