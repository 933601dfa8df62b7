/*
 * Shows the app's "about" screen by inflating a layout straight into the host activity's shared
 * flContent frame, not through a view returned by the fragment. Each lifecycle hook resolves the
 * static _Activity in the same order: the attached activity, then getActivity(), then
 * MainActivity_Fragment._Activity. onResume does the work: it clears the shared ticket adapter,
 * hides the bets bar, swaps the toolbar menu and title, and posts a message to the main summary
 * handler. It then fills the frame and wires three image taps to outside apps. If no activity or
 * content frame is found, it starts MainActivity_Fragment again.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

public class Sobre_Fragment extends Fragment
{
    /**
     * Static, so every instance of this fragment shares one reference, and it stays set after the
     * fragment is gone; each hook below may overwrite it.
     */
    public static Activity _Activity = null;
    /**
     * Stores the string under the key "param" in the arguments bundle; nothing in this class reads
     * it back.
     */
    public static Fragment newInstance(String param)
    {
        Sobre_Fragment fragment = new Sobre_Fragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        _Activity = activity;
        // The fallback chain is repeated in every hook because either lookup can yield null,
        // depending on which attach overload the platform calls.
        if(_Activity == null){_Activity = getActivity();}
        if(_Activity == null && MainActivity_Fragment._Activity != null)
        {
            _Activity = MainActivity_Fragment._Activity;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The cast throws ClassCastException when the context is not an Activity; the catch
            // then uses the main activity's static reference and starts that activity.
            _Activity = (Activity) context;
            if(_Activity == null){_Activity = getActivity();}
            if(_Activity == null && MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
        }
        catch(Exception E){
            if(_Activity == null && MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if(_Activity == null){_Activity = getActivity();}
        if(_Activity == null && MainActivity_Fragment._Activity != null)
        {
            _Activity = MainActivity_Fragment._Activity;
        }
        // Without this call the framework never invokes onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clears the shared toolbar first, so items left by the previous screen do not stay next
        // to top_menu_config.
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(_Activity == null){_Activity = getActivity();}
        if(_Activity == null && MainActivity_Fragment._Activity != null)
        {
            _Activity = MainActivity_Fragment._Activity;
        }
        if(_Activity != null)
        {
            // Update_UI.Atualizar returns at once while the shared adapter is null, so ticket
            // refreshes leave this screen alone.
            Global.Global_Adapter_Bilhetes = null;

            MainActivity_Fragment.HideApostasBar();

            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("Sobre");

            // An empty message with no what, arg or obj set is sent to the main activity's summary
            // handler.
            Message msg1 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg1);

            FrameLayout mainContent = _Activity.findViewById(R.id.flContent);
            if(mainContent != null && mainContent.getChildCount() > 0)
            {
                // Every screen draws into the same flContent frame, so the previous screen's views
                // must be removed before this layout is added.
                mainContent.removeAllViews();
            }

            if(mainContent != null)
            {
                // Inflated with a null root, so the layout joins the view tree only when addView
                // runs at the end of this branch.
                View layout = LayoutInflater.from(_Activity).inflate(R.layout.content_sobre, null);

                // Opens the app's database file read-write only to read its user version;
                // NO_LOCALIZED_COLLATORS skips the locale collator setup.
                SQLiteDatabase test_db = SQLiteDatabase.openDatabase("/data/data/com.elleza.centraldasapostas/databases/central_das_apostas.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                int versao_do_banco = test_db.getVersion();
                TextView Txt_Versao_App = layout.findViewById(R.id.Txt_Versao_App);
                // For example, versionCode 12 and database version 3 display "Versão do app:
                // 12:3".
                Txt_Versao_App.setText("Versão do app: "+ String.valueOf(Global.versionCode) + ":" + String.valueOf(versao_do_banco));

                ImageView Sobre_Img_Center = layout.findViewById(R.id.Sobre_Img_Center);
                // The intent is first pinned to the dedicated app's package; if that app is
                // missing, startActivity throws and the catch opens the web profile in any
                // handler.
                Sobre_Img_Center.setOnClickListener(v ->
                {
                    Uri uri = Uri.parse("http://instagram.com/_u/exampleprofile");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");

                    try {
                        startActivity(likeIng);
                    }
                    catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/exampleprofile")));
                    }
                });

                ImageView Sobre_Img_Right = layout.findViewById(R.id.Sobre_Img_Right);
                Sobre_Img_Right.setOnClickListener(v -> {
                    try
                    {
                        // ACTION_SENDTO with a mailto URI limits the chooser to email apps, and
                        // any failure to start one is swallowed.
                        Intent Intent_Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","suporte@mail.example", null));
                        Intent_Email.putExtra(Intent.EXTRA_SUBJECT, "Solicitação");
                        startActivity(Intent.createChooser(Intent_Email, "Enviar Email"));
                    } catch (Exception ignore) {}
                });

                ImageView Sobre_Img_Youtube = layout.findViewById(R.id.Sobre_Img_Youtube);
                Sobre_Img_Youtube.setOnClickListener(v -> {
                    try
                    {
                        // The view intent is not pinned to a package, so any app registered for
                        // the URL may open it; when no app can, the exception is ignored.
                        Intent Intent_Youtube = new Intent(Intent.ACTION_VIEW);
                        Uri data = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/featured");
                        Intent_Youtube.setData(data);
                        startActivity(Intent_Youtube);
                    } catch (Exception ignore) {}
                });

                mainContent.addView(layout);
            }
            else
            {
                if(_Activity == null && MainActivity_Fragment._Activity != null)
                {
                    _Activity = MainActivity_Fragment._Activity;
                }
                // No content frame means the host is not showing the expected main layout, so the
                // main activity is started again.
                startActivity(new Intent(_Activity, MainActivity_Fragment.class));
            }
        }
        else
        {
            if(_Activity == null && MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
            // Reached only when no activity could be resolved by any lookup.
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }
}
