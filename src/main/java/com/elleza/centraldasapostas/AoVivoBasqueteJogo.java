/*
 * Shows one live basketball game, picked out of the shared Global.ArrAoVivo data by the
 * championship and game ids from the launching intent. onCreate loads both team logos, sizes a
 * WebView to 11/16 of its width and loads the game's court page, then fills the texts through
 * UpdateUI. While the activity is resumed, a static Handler loop calls
 * HttpAoVivo.Service_AoVivo_BasqueteJogo every 10 seconds after a skipped first tick. UpdateUI and
 * GetJogo are static and read the ids and _Activity from static fields, so they work only after
 * onCreate has set them. When GetJogo finds the game no longer live, it stops polling, shows a
 * toast and goes back.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpAoVivo;
import com.elleza.centraldasapostas.DTO.Basquete.BasqueteCampeonato;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AoVivoBasqueteJogo extends AppCompatActivity {

    public static Activity _Activity;
    /**
     * The Handler and runnable are static, so all instances share one pending loop; GetJogo
     * removes it through the same fields.
     */
    final static Handler HandlerJogosUpdate = new Handler();
    static Runnable mRunnable;
    /**
     * Instance flag: true makes the next tick skip the request.
     */
    boolean FirstExecution;
    /**
     * Static so the static GetJogo can read them; each defaults to 0 when its intent extra is
     * absent, and GetJogo then matches only an item whose ID is 0.
     */
    private static int CampId;
    private static int JogoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ao_vivo_basquete_jogo);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        _Activity = this;
        Intent myIntent = getIntent();
        CampId = myIntent.getIntExtra("CampeonatoId", 0);
        JogoId = myIntent.getIntExtra("JogoId", 0);

        // With no live match, onCreate stops here, so the WebView, logos, texts and back-image
        // listener below are not set up; GetJogo may already have called onBackPressed for a
        // finished game.
        BasqueteCampeonato _JogoSelecionado = GetJogo();
        if (_JogoSelecionado.Jogos.size() == 0) {
            return;
        }

        final WebView WebViewCampo = (WebView) findViewById(R.id.WebViewCampo);
        // Wide viewport with overview mode scales the loaded page to fit the view's width.
        WebViewCampo.getSettings().setJavaScriptEnabled(true);
        WebViewCampo.getSettings().setLoadWithOverviewMode(true);
        WebViewCampo.getSettings().setUseWideViewPort(true);

        ImageView img1 = findViewById(R.id.ImageTime1);
        ImageView img2 = findViewById(R.id.ImageTime2);
        // Each logo URL appends a team's numeric ID to an image-cache path; for example, ID 1234
        // gives a URL ending in /Competitors/1234. ImageLoader fetches it asynchronously into the
        // view.
        String Logo1 = "http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(_JogoSelecionado.Jogos.get(0).Times.get(0).ID);
        ImageLoader.getInstance().displayImage(Logo1, img1);
        String Logo2 = "http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(_JogoSelecionado.Jogos.get(0).Times.get(1).ID);
        ImageLoader.getInstance().displayImage(Logo2, img2);

        // Force links and redirects to open in the WebView instead of in a browser
        WebViewCampo.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            public void onPageFinished(WebView view, final String url) {
            }
        });

        // The height can only be computed once layout has given the view a width: a width of 1080
        // px becomes (int)(1080 * 0.6875) = 742. The listener removes itself so that the layout
        // triggered by setLayoutParams does not resize the view again.
        WebViewCampo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = WebViewCampo.getLayoutParams();
                layoutParams.height = (int) (WebViewCampo.getWidth() * (11.0 / 16.0));
                WebViewCampo.setLayoutParams(layoutParams);
                WebViewCampo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        WebViewCampo.loadUrl(_JogoSelecionado.Jogos.get(0).UrlCampo);

        // UpdateUI re-runs GetJogo, so any call shows whatever Global.ArrAoVivo holds at that
        // moment.
        UpdateUI();

        ImageView _ImageClickBack = findViewById(R.id.ImageClickBack);
        // The back image takes the same path as the system back key.
        _ImageClickBack.setOnClickListener(v -> _Activity.onBackPressed());
    }

    /**
     * Static: it looks up views through _Activity, so it updates the instance that last set that
     * field.
     */
    public static void UpdateUI() {
        BasqueteCampeonato _JogoSelecionado = GetJogo();
        if (_JogoSelecionado.Jogos.size() == 0) {
            return;
        }

        TextView TxtCampeonato = (TextView) _Activity.findViewById(R.id.TxtCampeonato);
        TxtCampeonato.setText(_JogoSelecionado.Nome);

        TextView txtPlacarCasa = (TextView) _Activity.findViewById(R.id.TxtPlacarTime1_Jogo);
        TextView txtPlacarVisitante = (TextView) _Activity.findViewById(R.id.TxtPlacarTime2_Jogo);

        // -1 marks a missing score and is shown as 0; for example, Placar [-1, 12] displays 0 for
        // the first side and 12 for the second.
        if (_JogoSelecionado.Jogos.get(0).Placar.get(0) != -1) {
            txtPlacarCasa.setText(String.valueOf(_JogoSelecionado.Jogos.get(0).Placar.get(0)));
        } else {
            txtPlacarCasa.setText(String.valueOf(0));
        }

        if (_JogoSelecionado.Jogos.get(0).Placar.get(1) != -1) {
            txtPlacarVisitante.setText(String.valueOf(_JogoSelecionado.Jogos.get(0).Placar.get(1)));
        } else {
            txtPlacarVisitante.setText(String.valueOf(0));
        }

        TextView txtTime1 = (TextView) _Activity.findViewById(R.id.TxtTime1);
        TextView txtTime2 = (TextView) _Activity.findViewById(R.id.TxtTime2);
        txtTime1.setText(_JogoSelecionado.Jogos.get(0).Times.get(0).Nome);
        txtTime2.setText(_JogoSelecionado.Jogos.get(0).Times.get(1).Nome);
    }

    /**
     * This searches Global.ArrAoVivo for the championship CampId and the game JogoId. A live game
     * is returned as a copy of the championship holding only that game. A finished game stops
     * polling, shows a toast and goes back. If no match is found, Jogos stays empty, and callers
     * return early in that case.
     */
    public static BasqueteCampeonato GetJogo(){
        // Starts with no games, so a failed search returns an empty Jogos list, which both callers
        // check.
        BasqueteCampeonato JogoSelecionado = new BasqueteCampeonato();

        for (int n = 0; n < Global.ArrAoVivo.Data.BasquetePaises.size(); n++) {
            for (int i = 0; i < Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.size(); i++) {
                // Matches the championship by ID, then the game inside it by ID.
                if (CampId == Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).ID) {
                    for (int c = 0; c < Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).Jogos.size(); c++) {
                        if (JogoId == Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).Jogos.get(c).ID) {
                            JogoSelecionado.CID = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).CID;
                            JogoSelecionado.GamesCount = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).GamesCount;
                            JogoSelecionado.ID = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).ID;
                            JogoSelecionado.LiveCount = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).LiveCount;
                            JogoSelecionado.Nome = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).Nome;
                            JogoSelecionado.SID = Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).SID;
                            if (Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).Jogos.get(c).AoVivo){
                                JogoSelecionado.Jogos.add(Global.ArrAoVivo.Data.BasquetePaises.get(n).Campeonatos.get(i).Jogos.get(c));
                                // break leaves only the innermost loop; the size checks below then
                                // return from the two outer loops.
                                break;
                            } else {
                                // For a finished game nothing is added, so after going back the
                                // search carries on and the method returns with no games, which
                                // stops the callers.
                                HandlerJogosUpdate.removeCallbacks(mRunnable);
                                Toast.makeText(_Activity, "O jogo foi finalizado", Toast.LENGTH_LONG).show();
                                _Activity.onBackPressed();
                            }
                        }
                    }
                }

                if (JogoSelecionado.Jogos.size() == 1) {
                    return JogoSelecionado;
                }
            }

            if (JogoSelecionado.Jogos.size() == 1) {
                return JogoSelecionado;
            }
        }
        // Reached when no live game matched; Jogos is empty here.
        return JogoSelecionado;
    }

    @Override
    protected void onRestart() {
        _Activity = this;
        super.onRestart();
    }

    @Override
    protected void onResume() {
        _Activity = this;

        FirstExecution = true;
        // removeCallbacks uses the static field, so it clears the last stored loop before a new
        // one starts.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (FirstExecution){
                    FirstExecution = false;
                } else {
                    HttpAoVivo.Service_AoVivo_BasqueteJogo(_Activity);
                }
                HandlerJogosUpdate.postDelayed(this, 10000);
            }
        };
        // The first tick only schedules itself; the first request goes out 10 seconds later.
        // super.onResume runs after the loop is started.
        mRunnable.run();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the pending tick so none runs after destruction.
        HandlerJogosUpdate.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() { HandlerJogosUpdate.removeCallbacks(mRunnable); super.onPause(); }
}
