/*
 * Shows a single slide saying the partner site is not enabled, with the Skip button and the status
 * bar hidden. Pressing Done shows only a toast and starts nothing, so the user stays on this
 * screen. BilheteLinkActivity and MainActivity open it when the "SiteDativado" flag in the
 * "UserInfo" preferences is true.
 */
package com.elleza.centraldasapostas;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elleza.centraldasapostas.ui.intro.DeactivatedSiteSlide;
import com.github.paolorotolo.appintro.AppIntro;

public class AppIntoSiteDesativado extends AppIntro {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(DeactivatedSiteSlide.newInstance("Central das Apostas",
                "Infelizmente esse site parceiro não está habilitado para acessar o Cenrtal das Apostas, favor contactar seu cambista para mais informações.",
                R.drawable.aw,
                Color.parseColor("#3F51B5")));

        // With Skip hidden, Done is the only button left on the slide.
        showSkipButton(false);
        showStatusBar(false);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Unlike AppInto, no activity is started here, so Done never leaves this screen.
        Toast
                .makeText(getApplicationContext(), "Salve a URL da banca para prosseguir!", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }
}
