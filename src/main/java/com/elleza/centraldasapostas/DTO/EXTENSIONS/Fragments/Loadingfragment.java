/*
 * Shows a waiting screen by putting a layout into the host activity's flContent container rather
 * than returning a view of its own. Each lifecycle callback fills the static _Activity in the same
 * order: first the activity passed in, then getActivity(), then the static
 * MainActivity_Fragment._Activity. onCreateView draws the spinner and turns on the options menu,
 * so onCreateOptionsMenu then clears the main toolbar's menu and sets its title to "Carregando".
 */
package com.elleza.centraldasapostas.DTO.EXTENSIONS.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

public class Loadingfragment extends Fragment
{
    /**
     * Static, so every instance shares it, and it keeps the last activity assigned after this
     * fragment detaches.
     */
    public static Activity _Activity;
    static public Fragment newInstance() {
        return new Loadingfragment();
    }

    //Region "Obter View"

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        _Activity = activity;

        if(_Activity == null)
        {
            _Activity = getActivity();
        }

        if (_Activity == null)
        {
            if (MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try {
            // A context that is not an Activity makes this cast throw, which sends control to the
            // catch below.
            _Activity=(Activity) context;

            if(_Activity == null)
            {
                _Activity = getActivity();
            }

            if (_Activity == null)
            {
                if (MainActivity_Fragment._Activity != null)
                {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }
        }
        catch (final Exception ex)
        {
            if (_Activity == null)
            {
                if (MainActivity_Fragment._Activity != null)
                {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }

            // In that case the fragment falls back to the static activity and launches
            // MainActivity_Fragment from it.
            Intent intent = new Intent(_Activity,MainActivity_Fragment.class );
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        // Set to null each time the loading screen is built, so code that reads it afterwards sees
        // null until something sets it again.
        Global.Global_Adapter_Bilhetes = null;

        if(_Activity == null)
        {
            _Activity = getActivity();
        }

        if (_Activity == null)
        {
            if (MainActivity_Fragment._Activity != null)
            {
                _Activity = MainActivity_Fragment._Activity;
            }
        }

        FrameLayout view;
        // Looks up the container in the host activity, not in this fragment's own view hierarchy.
        view = (FrameLayout) _Activity.findViewById(R.id.flContent);

        // If the activity has no flContent view, nothing is drawn and the method still returns
        // normally.
        if (view != null)
        {
            if(view.getChildCount() > 0)
            {
                // Removes the screen that was showing, so the spinner replaces it instead of
                // stacking on top of it.
                view.removeAllViews();
            }

           // Inflated with no parent, then attached to flContent by addView below.
           View layout = inflater.inflate(R.layout.layout_aguarde, null);

            ImageView _imgView = (ImageView) layout.findViewById(R.id.imageView2);

            // Glide loads the raw resource into imageView2 of the inflated layout and ties the
            // request to the activity.
            Glide.with(_Activity)
                    .load(R.raw.spinergeif)
                    .into(_imgView);

                    view.addView(layout);
          }

        //Return view
        setHasOptionsMenu(true);

        // The base Fragment returns null here, so this fragment has no view of its own; the
        // spinner lives only in flContent.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    //Endregion "Obter View"

    //Region "Resumo"

    @Override
    public void onResume()
    {
        // Resolves _Activity again with the same fallbacks in case it is still null; any exception
        // is ignored.
        super.onResume();

        try
        {
            if(_Activity == null)
            {
                _Activity = getActivity();
            }

            if (_Activity == null)
            {
                if (MainActivity_Fragment._Activity != null)
                {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }

        }
        catch (Exception ex)
        {

        }
    }

    //Region "ToolBar Options"

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Runs only because onCreateView called setHasOptionsMenu(true); it changes the toolbar
        // that MainActivity_Fragment holds statically, not the menu passed in.
        MainActivity_Fragment.toolbar.getMenu().clear();
        MainActivity_Fragment.toolbar.setTitle("Carregando");
        super.onCreateOptionsMenu(menu, inflater);

    }
}
