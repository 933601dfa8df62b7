/*
 * Shows a feedback form in the main activity's flContent container and sends it through
 * HttpFeedback. The attach and create callbacks keep a static host Activity resolved, falling back
 * to MainActivity_Fragment._Activity, and onResume resets the toolbar, posts to the activity's
 * summary handler, empties flContent and inflates content_feedback. The OK button validates the
 * email and message fields locally, and only a passing form reaches the network call, with a
 * blocking progress dialog shown while it runs. Because the form is rebuilt on every resume, typed
 * text is not kept across a pause.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpFeedback;
import com.elleza.centraldasapostas.DTO.ObjDicasFree;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.List;

public class Feedback_Fragment extends Fragment {

    /**
     * Static host reference shared by all instances; the click listener reads it when the button
     * is pressed, not when the listener is created.
     */
    public static Activity _Activity;

    private static List<ObjDicasFree> Dicas;
    private static List<List<String>> Parceiros;

    public Feedback_Fragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no Bundle, unlike the other fragments in this package.
     */
    public static Fragment newInstance() {

        Feedback_Fragment fragment = new Feedback_Fragment();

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
        // The platform implementation forwards to onAttach(Activity) above when hosted by an
        // Activity, so both overloads may assign _Activity.
        super.onAttach(context);

        try {
            // If the context is not an Activity, the cast throws and the catch starts
            // MainActivity_Fragment using the fallback reference.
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

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null){
            _Activity = MainActivity_Fragment._Activity;
        }

        // Registers this fragment for options menu callbacks so onCreateOptionsMenu below runs.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onResume() {
        super.onResume();


        try {

            if (_Activity == null)
                _Activity = getActivity();

            if (_Activity == null && MainActivity_Fragment._Activity != null) {
                _Activity = MainActivity_Fragment._Activity;
            }

            FrameLayout frameLayout;

            // Toolbar and bar state belong to the activity, so each screen resets them itself on
            // resume.
            MainActivity_Fragment.HideApostasBar();

            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("FeedBack");

            Message message = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            // Sends an empty message (what 0) to the activity's handler so it runs whenever this
            // screen comes back.
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(message);

            Global.Global_Adapter_Bilhetes = null;

            // The form is added directly to the activity's flContent view, so whatever screen was
            // there is cleared first.
            frameLayout = (FrameLayout) _Activity.findViewById(R.id.flContent);

            if (frameLayout != null) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
            }

            LayoutInflater inflater = LayoutInflater.from(_Activity);

            // Inflated without a parent, so it takes FrameLayout's default match_parent layout
            // params when added below.
            View ContentView = inflater.inflate(R.layout.content_feedback, null);

            // Final so the click lambda can read the fields' current text when the button is
            // pressed.
            final EditText edit_email = (EditText) ContentView.findViewById(R.id.Edit_Email);
            final EditText edit_Msg = (EditText) ContentView.findViewById(R.id.Edit_Mensagem);

            Button buttonOK = (Button) ContentView.findViewById(R.id.ButtonOK);

            buttonOK.setOnClickListener(v -> {

                // Rejects the form when either field is empty or the email fails
                // Patterns.EMAIL_ADDRESS; for example a value with nothing after the @ or no
                // dot-separated domain fails and only shows the toast.
                if(edit_email.getText().toString().equals("") || edit_Msg.getText().toString().equals("") || !android.util.Patterns.EMAIL_ADDRESS.matcher(edit_email.getText()).matches()){
                    Toast.makeText(_Activity,"Verifique os dados e tente novamente!",Toast.LENGTH_LONG).show();
                }else{

                    // Not cancelable, so the user cannot dismiss it by back or outside touch; it
                    // is passed along so the send call can close it, and nothing in this class
                    // dismisses it.
                    ProgressDialog progressDialog = new ProgressDialog(_Activity);
                    progressDialog.setMessage("Enviando feedback...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    HttpFeedback.FeedBack(_Activity,edit_email.getText().toString(),edit_Msg.getText().toString(),progressDialog);
                }
            });

            // If flContent was not found this throws, and the empty catch below leaves the screen
            // without the form.
            frameLayout.addView(ContentView);

        } catch (Exception ignored) {}
    }

}
