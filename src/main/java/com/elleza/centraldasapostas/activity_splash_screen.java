/*
 * Splash screen that stores the Firebase instance token, subscribes to a messaging topic, makes
 * sure the local database exists and shows the betting house logo when Url_Banca is set. onResume
 * then opens MainActivity_Fragment after a 2000 ms delay, or at once when no URL is stored.
 * onPause cancels any pending delayed run.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.elleza.centraldasapostas.DAL.DatabaseHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;

public class activity_splash_screen extends AppCompatActivity {

    private final Handler mHandler = new Handler();
    /**
     * A single Runnable instance is kept so that removeCallbacks in onPause can match and cancel
     * the exact task that onResume posted.
     */
    private final Runnable mTela = this::Tela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        final Activity Act = this;

        // The token arrives asynchronously and is saved under FIREBASETOKEN. Because the listener
        // is bound to this activity, it is removed once the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String mToken = instanceIdResult.getToken();

                    SharedPreferences UserInfo = Act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = UserInfo.edit();

                    edit.putString("FIREBASETOKEN", mToken);
                    edit.apply();
                });

        FirebaseMessaging.getInstance().subscribeToTopic("AutoRestartService");

        try {
            // Opening and closing a writable database here makes any creation or upgrade work run
            // during the splash. Failures are ignored.
            DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
            SQLiteDatabase db = helper.getWritableDatabase();
            db.close();
        } catch (Exception ignored) {
        }

        ImageView Banca = findViewById(R.id.ImageBanca);
        Banca.setVisibility(View.GONE);

        SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        String Banca_Url = UserInfo.getString("Url_Banca","");
        boolean NotaApp = UserInfo.getBoolean("NotaApp",false);
        // An empty "Url_Banca" means no logo to load; onResume then opens the main screen at once.
        if(!Banca_Url.equals("")){
            // The logo path is appended to the stored base URL. The view stays hidden when no URL
            // is stored.
            ImageLoader.getInstance().displayImage(Banca_Url + "/api/img/logo.png", Banca, Global.initImageLoader_splash(this));
            Banca.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The image loader is set up on every resume, before any delayed navigation.
        Global.initImageLoader(this);

        SharedPreferences UserInfo = this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        String Banca_Url = UserInfo.getString("Url_Banca","");
        boolean NotaApp = UserInfo.getBoolean("NotaApp",false);

        if(!Banca_Url.equals("")){
            // The delayed call is cancelled in onPause, so only one Tela run is pending at a
            // time.
            mHandler.postDelayed(mTela, 2000);
        }
        else{
            startActivity(new Intent(this, MainActivity_Fragment.class));
        }
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mTela);
        super.onPause();
    }

    private void Tela() {

        try {
            // The database is opened once more just before the main screen starts.
            DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
            SQLiteDatabase db = helper.getWritableDatabase();
            db.close();
        } catch (Exception ignored) {
        }

        startActivity(new Intent(this, MainActivity_Fragment.class));
    }


}
