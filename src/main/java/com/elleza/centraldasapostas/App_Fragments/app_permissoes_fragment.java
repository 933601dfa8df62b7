/*
 * Shows a permissions screen that sends the user to the system settings page for this app,
 * following the same pattern as the about screen. Every lifecycle hook resolves the static
 * _Activity, trying the attached activity, then getActivity(), then
 * MainActivity_Fragment._Activity. onResume clears the shared ticket adapter, hides the bets bar,
 * sets the toolbar to the config menu with the "Permissões" title and posts to the summary
 * handler. It then inflates content_permissoes into flContent. When no activity or frame can be
 * found, the main activity is started instead.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

public class app_permissoes_fragment extends Fragment
{

    /**
     * Static and shared across instances; the button listener reads it when tapped, not when the
     * listener is created.
     */
    public static Activity _Activity = null;

    /**
     * Puts the argument under the key "param"; this class never reads it back.
     */
    public static Fragment newInstance(String param)
    {
        app_permissoes_fragment fragment = new app_permissoes_fragment();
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
            // A context that is not an Activity throws here; the catch falls back to the main
            // activity's reference and starts it again.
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
        // Required for the framework to call onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clears the shared toolbar before inflating, so menu items from the previous screen do
        // not remain.
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(_Activity == null){_Activity = getActivity();}
        if(_Activity == null && MainActivity_Fragment._Activity != null)
        {
            _Activity = MainActivity_Fragment._Activity;
        }
        if(_Activity != null)
        {
            // With the shared adapter null, Update_UI.Atualizar skips all work while this screen
            // is shown.
            Global.Global_Adapter_Bilhetes = null;

            MainActivity_Fragment.HideApostasBar();

            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("Permissões");

            Message msg1 = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg1);

            FrameLayout mainContent = _Activity.findViewById(R.id.flContent);
            if(mainContent != null && mainContent.getChildCount() > 0)
            {
                // The frame is shared by all screens, so the previous screen's views must go
                // before this layout is added.
                mainContent.removeAllViews();
            }

            if(mainContent != null)
            {
              // Inflated with a null root, so the layout is attached only by the addView at the
              // end of this branch.
              View layout = LayoutInflater.from(_Activity).inflate(R.layout.content_permissoes, null);

              Button Button_Ativar = layout.findViewById(R.id.Button_Ativar);
              Button_Ativar.setOnClickListener(v ->
              {
                  // The "package:" URI built from this app's own package name opens the details
                  // page for this app rather than a general settings list.
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                          Uri.parse("package:" + _Activity.getPackageName()));
                  intent.addCategory(Intent.CATEGORY_DEFAULT);
                  // NEW_TASK starts the settings page in its own task, apart from this app's back
                  // stack.
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  _Activity.startActivity(intent);
              });

              mainContent.addView(layout);
            }
            else
            {
              if(_Activity == null && MainActivity_Fragment._Activity != null)
              {
                  _Activity = MainActivity_Fragment._Activity;
              }
              // No content frame in the host, so the main activity is started again to rebuild its
              // layout.
              startActivity(new Intent(_Activity, MainActivity_Fragment.class));
            }
        }
        else
        {
            if(_Activity == null && MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
            // No activity was found by any lookup, so the main activity is started again.
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }
}
