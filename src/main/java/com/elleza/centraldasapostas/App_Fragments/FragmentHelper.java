/*
 * Small static helpers used by the fragments: one empties the activity's flContent container
 * before a new screen is placed there, the other reports whether the device has a connected
 * network. Neither keeps state.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

public class FragmentHelper {

    /**
     * Accepts an Activity or null; null falls back to MainActivity_Fragment._Activity, and a
     * Context that is not an Activity fails the cast. Does nothing when no context or container is
     * found.
     */
    public static void  Clear_fragment(Context m_context){

        FrameLayout frameLayout;

        if(m_context == null && MainActivity_Fragment._Activity != null){
            m_context = MainActivity_Fragment._Activity;
        }

        if(m_context != null){
            frameLayout = (FrameLayout)  ((Activity) m_context).findViewById(R.id.flContent);
            if (frameLayout != null){
                if(frameLayout.getChildCount() > 0){
                    frameLayout.removeAllViews();
                }
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports connected; no active network
     * gives false. The activity must not be null.
     */
    public static boolean isNetworkAvailable(Activity activity) {

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
