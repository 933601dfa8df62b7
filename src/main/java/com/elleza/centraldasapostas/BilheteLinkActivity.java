/*
 * Shows a non-cancelable loading dialog and, on resume, passes control to Global.openBilheteLink.
 * When the site-disabled preference is set, it opens AppIntoSiteDesativado instead. If
 * openBilheteLink throws, it falls back to MainActivity.
 */
package com.elleza.centraldasapostas;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elleza.centraldasapostas.Extensions.Global;
import com.elleza.centraldasapostas.Extensions.ThemeHelper;

public class BilheteLinkActivity extends AppCompatActivity {

    ProgressDialog loadingDialog = null;
    /**
     * Starts true, and onCreate sets it to false. Nothing shown sets it back, so every onResume
     * after onCreate calls openBilheteLink.
     */
    boolean initialized = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilhete_link);
        // Any failure while theming or showing the dialog is swallowed, so the activity still goes
        // on to onResume.
        try {
            ThemeHelper.applyTheme(this, null);
            loadingDialog = new ProgressDialog(this, ThemeHelper.getDialogTheme(this));
            loadingDialog.setMessage("Aguarde nesta tela até que o bilhete seja adicionado...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ex) { }
        initialized = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent i;
        // Reads the "SiteDativado" flag from the private "UserInfo" preferences; when the key is
        // absent it counts as false.
        if (this.getSharedPreferences("UserInfo", MODE_PRIVATE).getBoolean("SiteDativado", false))
            i = new Intent(this, AppIntoSiteDesativado.class);
        else {
            try {
                if (!initialized)
                    Global.openBilheteLink(BilheteLinkActivity.this);
                // Returning here skips the startActivity at the end, so on success this activity
                // launches nothing itself.
                return;
            } catch (Exception e) {
                // MainActivity is used only when openBilheteLink throws.
                i = new Intent(this, MainActivity.class);
            }
        }
        startActivity(i);
    }
}
