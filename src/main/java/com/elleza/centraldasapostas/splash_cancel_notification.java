/*
 * Splash variant that also dismisses a notification saved in UserInfo under IDNOTIFICATION. Like
 * the launch splash, it stores the Firebase token and shows the betting house logo. On each resume
 * it cancels the saved notification, resets the related live choice through DAL_Bilhete and clears
 * the saved value. When Url_Banca is set, it then opens MainActivity_Fragment after 2000 ms, and
 * onPause cancels that pending run.
 */
package com.elleza.centraldasapostas;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DAL.DatabaseHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.nostra13.universalimageloader.core.ImageLoader;

public class splash_cancel_notification extends AppCompatActivity {

    private final Handler mHandler = new Handler();
    /**
     * The same Runnable instance is reused so that removeCallbacks in onPause can cancel the
     * posted task.
     */
    private final Runnable mTela = this::Tela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Activity Act = this;

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    String mToken = instanceIdResult.getToken();

                    SharedPreferences UserInfo = Act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = UserInfo.edit();

                    edit.putString("FIREBASETOKEN", mToken);
                    edit.apply();
                });

        ImageView Banca = findViewById(R.id.ImageBanca);
        Banca.setVisibility(View.GONE);

        SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        String Banca_Url = UserInfo.getString("Url_Banca","");
        if(!Banca_Url.equals("")){
            ImageLoader.getInstance().displayImage(Banca_Url + "/api/img/logo.png", Banca, Global.initImageLoader_splash(this));
            Banca.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


        try
        {
            SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // Global.IDNOTIFICATION is overwritten from preferences on every resume, and becomes
            // "" when nothing is stored.
            Global.IDNOTIFICATION = UserInfo.getString("IDNOTIFICATION", "");

            // The value is read as "<notification id>;<ticket id>". For example, "17;AB12" cancels
            // notification 17 and calls Atualizar_AoVivoEscolha with "0", "AB12", "0". A value
            // without ';' stays stored, and nothing is cancelled.
            if(Global.IDNOTIFICATION != null && !Global.IDNOTIFICATION.isEmpty()) {
                if(Global.IDNOTIFICATION.contains(";")){
                    String Ids[] = Global.IDNOTIFICATION.split(";");
                    NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // A non-numeric first part throws NumberFormatException. The catch swallows it
                    // before the stored value is cleared, so the same value is read again on the
                    // next resume.
                    notificationManager.cancel(Integer.valueOf(Ids[0]));

                    DAL_Bilhete.Atualizar_AoVivoEscolha(this, String.valueOf(0), Ids[1], "0");

                    // Only the stored preference is cleared. Global.IDNOTIFICATION keeps the old
                    // text until the next read.
                    SharedPreferences.Editor edit = UserInfo.edit();
                    edit.putString("IDNOTIFICATION", "");
                    edit.apply();
                }
            }
        }
        catch (Exception ignored){
        }

        Intent MyIntent = this.getIntent();
        MyIntent.getExtras();

        Global.initImageLoader(this);

        SharedPreferences UserInfo = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        String Banca_Url = UserInfo.getString("Url_Banca","");
        if(!Banca_Url.equals("")){
            // The main screen only opens when a logo URL is stored. The delayed call is cancelled
            // in onPause, so only one Tela run is pending at a time.
            mHandler.postDelayed(mTela, 2000);
        }

    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mTela);
        super.onPause();
    }

    private void Tela() {

        try {
            // The database is opened and closed once before MainActivity_Fragment starts, so any
            // creation or upgrade work runs here.
            DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
            SQLiteDatabase db = helper.getWritableDatabase();
            db.close();
        } catch (Exception ignored) {
        }

        startActivity(new Intent(this, MainActivity_Fragment.class));
    }


}
