/*
 * Scans QR codes with a ZXing camera view placed in the main activity's flContent container and
 * turns a scan into a ticket id plus a site address. onResume builds and starts a new scanner view
 * limited to QR codes, with this fragment as its result handler; onPause and onDestroy stop the
 * camera. handleResult splits the scanned text on "/": the last segment becomes the ticket id and
 * the rest is joined back into a URL. A URL that passes validation is sent to
 * MainActivity_Fragment as intent extras; otherwise, or on any exception, a toast is shown and a
 * fresh scanner fragment replaces this one so scanning starts over.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrCode_Fragment extends Fragment implements ZXingScannerView.ResultHandler {

    /**
     * Private here, unlike the public host fields of the other fragments; shared by all instances
     * of this class.
     */
    private static Activity _Activity;
    /**
     * Recreated on every resume; a camera is only running between startCamera in onResume and the
     * next pause, destroy or result.
     */
    private ZXingScannerView mScannerView;

    public QrCode_Fragment() {
        // Required empty public constructor
    }

    /**
     * The param value is stored in the arguments Bundle under "param"; handleResult calls this
     * with an empty string to restart scanning.
     */
    public static Fragment newInstance(String param1) {

        QrCode_Fragment fragment = new QrCode_Fragment();

        Bundle args = new Bundle();
        args.putString("param", param1);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        _Activity = activity;

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        // When hosted by an Activity the platform forwards this call to onAttach(Activity), so
        // both overloads can assign _Activity.
        super.onAttach(context);
        try {
            // If the context is not an Activity the cast throws, and the catch relaunches
            // MainActivity_Fragment through the fallback reference.
            _Activity = (Activity) context;

            if(_Activity == null)
                _Activity = getActivity();

            if(_Activity == null && MainActivity_Fragment._Activity != null){
                _Activity = MainActivity_Fragment._Activity;
            }

            return;
        } catch (Exception e) {

            if(_Activity == null && MainActivity_Fragment._Activity != null){
                _Activity = MainActivity_Fragment._Activity;
            }

            Intent intent = new Intent(_Activity,MainActivity_Fragment.class);

            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the shared adapter reference at create time, while the other fragments do it on
        // each resume.
        Global.Global_Adapter_Bilhetes = null;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }

        // Makes the system call onCreateOptionsMenu below for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void handleResult(Result rawResult) {

        Log.v("LogImage", rawResult.getText()); // Prints scan results
        Log.v("LogImage", rawResult.getBarcodeFormat().toString());

        try {
            String split[] = rawResult.getText().split("/");

            String IDBILHETE = "";
            String URL = "";

            // The last path segment is the ticket id, the rest rebuilds the site URL
            for (int i=0;i<split.length;i++){
                // An empty segment comes from a double slash, as after the scheme, so "//" is put
                // back and the next segment is appended without another slash.
                if(split[i].isEmpty()){
                    URL = URL + "//";
                }else{
                    // With no "/" in the text the single segment is last, so the whole text
                    // becomes the id and URL stays empty, which then fails validation.
                    if(i == (split.length-1)){
                        IDBILHETE = split[i];
                    }else{
                        URL = URL + ((URL.isEmpty() || URL.endsWith("/")) ? "" : "/") + split[i];
                    }
                }
            }

            boolean ValidateURL = false;

            // Either check is enough: the WEB_URL pattern match or URLUtil's scheme-based check.
            if(android.util.Patterns.WEB_URL.matcher(URL).matches() || URLUtil.isValidUrl(URL)){
                ValidateURL = true;
            }

            if(ValidateURL == true){
                if(mScannerView != null){
                    // The camera is stopped before leaving so it is released before the main
                    // activity comes forward.
                    mScannerView.stopCamera();
                }

                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                // CLEAR_TOP makes an existing MainActivity_Fragment in the task come to the top,
                // removing the activities above it, and receive the id and URL extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IDBILHETE", IDBILHETE);
                intent.putExtra("URLBANCA", URL);
                startActivity(intent);
            }else{
                Toast.makeText(_Activity,"QR Code inválido",Toast.LENGTH_LONG).show();

                if(mScannerView != null){
                    mScannerView.stopCamera();
                }

                FragmentManager fragmentManager = _Activity.getFragmentManager();

                if(fragmentManager != null){
                    FragmentHelper.Clear_fragment(_Activity);
                    // Replaces this screen with a new scanner fragment so the user can scan again;
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // state was saved, at the cost of losing it on restore.
                    fragmentManager.beginTransaction().replace(R.id.flContent, QrCode_Fragment.newInstance("")).addToBackStack(null).commitAllowingStateLoss();
                }else{
                    // With no fragment manager, the main activity is started instead of restarting
                    // the scanner.
                    Intent intent = new Intent(_Activity,MainActivity_Fragment.class);
                    _Activity.startActivity(intent);
                }
            }

        }catch(Exception exception){

            // Any exception while parsing or navigating is handled like an invalid code: toast,
            // stop the camera and restart scanning.
            Toast.makeText(_Activity,"QR Code inválido",Toast.LENGTH_LONG).show();

            if(mScannerView != null){
                mScannerView.stopCamera();
            }

            FragmentManager fragmentManager = _Activity.getFragmentManager();

            if(fragmentManager != null){
                FragmentHelper.Clear_fragment(_Activity);
                fragmentManager.beginTransaction().replace(R.id.flContent, QrCode_Fragment.newInstance("")).addToBackStack(null).commitAllowingStateLoss();
            }else{
                Intent intent = new Intent(_Activity,MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Also stops the camera here so a destroy that skips the pause path still frees it.
        super.onDestroy();

        if(mScannerView != null){
            mScannerView.stopCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Frees the camera whenever the fragment leaves the foreground; onResume then builds a new
        // scanner view.
        if(mScannerView != null){
            mScannerView.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (_Activity == null)
            _Activity = getActivity();

        if (_Activity == null && MainActivity_Fragment._Activity != null) {
            _Activity = MainActivity_Fragment._Activity;
        }

        if(_Activity != null){

            FrameLayout frameLayout;

            MainActivity_Fragment.HideApostasBar();

            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("QR Code");

            // The scanner is drawn into the activity's flContent view, so the previous screen's
            // views are removed first.
            frameLayout = (FrameLayout) _Activity.findViewById(R.id.flContent);

            if (frameLayout != null) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }

                LayoutInflater inflater = LayoutInflater.from(_Activity);

                try {
                    mScannerView = new ZXingScannerView(_Activity);
                    frameLayout.addView(mScannerView);
                    // The handler is set before startCamera so the first decoded frame already
                    // reaches handleResult.
                    mScannerView.setResultHandler(this);
                    // Turns the camera flash on for scanning.
                    mScannerView.setFlash(true);
                    List<BarcodeFormat> formats = new ArrayList<>();
                    // Limits decoding to QR codes, so other barcode types in view are not
                    // reported.
                    formats.add(BarcodeFormat.QR_CODE);
                    mScannerView.setFormats(formats);
                    mScannerView.setAspectTolerance(0.5f);
                    mScannerView.setCameraDistance(0.1f);
                    mScannerView.startCamera();
                    frameLayout.addView(mScannerView);

                }catch (Exception ignored){

                }
            }

        }else{

            if(_Activity == null && MainActivity_Fragment._Activity != null){
                _Activity = MainActivity_Fragment._Activity;
            }

            // Reached only when no host Activity could be found, so the main activity is started
            // again.
            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
            startActivity(intent);
        }
    }
}
