/*
 * Runs the app's onboarding as a four-slide AppIntro sequence: a disclaimer slide first, then
 * green, dark and purple themed slides. Each slide gets a title, a description, a drawable and a
 * background color. Tapping either Done or Skip opens MainActivity.
 */
package com.elleza.centraldasapostas;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elleza.centraldasapostas.ui.intro.DarkIntroSlide;
import com.elleza.centraldasapostas.ui.intro.DisclaimerSlide;
import com.elleza.centraldasapostas.ui.intro.GreenIntroSlide;
import com.elleza.centraldasapostas.ui.intro.PurpleIntroSlide;
import com.github.paolorotolo.appintro.AppIntro;

public class AppInto extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slides appear in the order they are added, so the disclaimer about checking results on
        // the betting site is always the first page.
        addSlide(DisclaimerSlide.newInstance("Central das Apostas",
                "Obs: O aplicativo é independente e não pertence a nenhum site de apostas. Se o aplicativo apresentar que você ganhou, verifique no site de apostas antes de reclamar seu prêmio, pois é possível a existência de erros ao buscar um determinado placar.",
                R.drawable.aw,
                Color.parseColor("#3F51B5")));

        // Color.parseColor throws IllegalArgumentException on a malformed string, so each color
        // literal must stay in "#RRGGBB" form.
        addSlide(GreenIntroSlide.newInstance("Central das Apostas 1",
                "Descrição Central das Apostas 1",
                com.elleza.centraldasapostas.R.drawable._gosquared,
                Color.parseColor("#00A03E")));

        addSlide(DarkIntroSlide.newInstance("Central das Apostas 1",
                "Descrição Central das Apostas 1",
                R.drawable.cv,
                Color.parseColor("#160A47")));

        addSlide(PurpleIntroSlide.newInstance("Central das Apostas 1",
                "Descrição Central das Apostas 1",
                R.drawable.ee,
                Color.parseColor("#442D65")));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // The library's own Done handling runs first, and only then is MainActivity started.
        super.onDonePressed(currentFragment);
        // Do something when users tap on Done button.
        Intent i = new Intent(this, MainActivity.class );
        startActivity(i);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skipping ends in the same place as Done: MainActivity is opened after the library's skip
        // handling.
        super.onSkipPressed(currentFragment);
        // Do something when users tap on Skip button.
        Intent i = new Intent(this, MainActivity.class );
        startActivity(i);
    }
}
