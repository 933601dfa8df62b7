/*
 * newInstance stores the live flag; onCreate resolves the host activity and clears the global
 * ticket adapter. onCreateView inflates the coupon and links the stake field to the bet bar. Every
 * onResume posts to the live or regular coupon page and passes the reply to MostrarCupom. The
 * finish button posts the stake; an ok status clears the local coupon and shows the PIN, and any
 * other reply is rendered as a coupon. One progress dialog field serves both requests and is
 * closed in onDestroy.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Constantes;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Adapter.CuponsListAdapter;
import com.elleza.centraldasapostas.Simulador_Class.Model.Ticket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The simulator's coupon, a Fragment despite its name: lists the picks the site holds, takes the
 * stake, shows the possible return and finishes the bet, which the site answers with the PIN.
 */
public class FinalizarApostaActivity extends Fragment {

    /**
     * Bundle keys written by newInstance.
     */
    private static final String ARG_AOVIVO = "finalizar_aovivo";
    private static final String ARG_PARAM = "param";

    /**
     * Host activity, resolved in onCreate, onCreateView and onResume from getActivity, with
     * MainActivity_Fragment._Activity as the fallback. onCreateView casts it to
     * MainActivity_Fragment, so it must be that activity.
     */
    Activity _Activity;
    /**
     * Each request's onPreExecute replaces this field, so only the latest dialog can be dismissed
     * through it.
     */
    ProgressDialog progress = null;
    /**
     * Chooses the live or regular page for both the coupon request and the finish request.
     */
    boolean IsAoVivo = false;
    View CuponsView;
    ListView lvCupons;
    EditText txtValorAposta;
    TextView lblPossivelRetorno;

    /**
     * Both values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static Fragment newInstance(boolean isAoVivo, String param) {

        Fragment fragment = new FinalizarApostaActivity();
        Bundle args = new Bundle();

        args.putBoolean(ARG_AOVIVO, isAoVivo);
        args.putString(ARG_PARAM, param);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An _Activity that is already set is kept; the same lookup is repeated in onCreateView
        // and onResume.
        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // Without arguments IsAoVivo stays false, so the regular pages are used.
        if (getArguments() != null)
            IsAoVivo = getArguments().getBoolean(ARG_AOVIVO);

        // No ticket list is showing, so Update_UI and onBackPressed leave this screen alone.
        Global.Global_Adapter_Bilhetes = null;

        // Without this, onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The coupon has no toolbar items; the cart of the previous screen is removed.
        MainActivity_Fragment.toolbar.getMenu().clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        FragmentHelper.Clear_fragment(_Activity);

        // CuponsView holds the txtValorAposta, lblCotacao and lblPossivelRetorno that
        // CuponsListAdapter fills.
        CuponsView = inflater.inflate(R.layout.fragment_finalizar_aposta, container, false);
        lvCupons = (ListView) CuponsView.findViewById(R.id.listCupons);
        txtValorAposta = (EditText) CuponsView.findViewById(R.id.txtValorAposta);
        lblPossivelRetorno = (TextView) CuponsView.findViewById(R.id.lblPossivelRetorno);

        // The stake starts from the bet bar and is copied back to it, so both keep the same value.
        MainActivity_Fragment mainActivity_fragment = (MainActivity_Fragment) _Activity;
        txtValorAposta.setText(mainActivity_fragment.GetTxtValorApostas());
        // The watcher is added after setText, so filling in the initial stake neither writes back
        // to the bar nor recalculates.
        txtValorAposta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mainActivity_fragment.SetTxtValorApostas(s.toString());
                // Runs after the copy to the bar, and reads the field, which already holds the
                // edited text.
                RecalculaRetorno();
            }
        });

        Button btnFinalizar = (Button) CuponsView.findViewById(R.id.btnFinalizarAposta);
        btnFinalizar.setOnClickListener(v -> Finalizar());

        return CuponsView;
    }

    /**
     * Refetches the coupon on every resume, so returning to this screen shows the picks the site
     * holds at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // The stake is typed here, so the bar below is hidden.
        MainActivity_Fragment.HideApostasBar();
        _Activity.setTitle("Cupom");

        // The base URL comes from prefs, followed by the page chosen by IsAoVivo. No Parametros
        // are added to this request.
        HttpsHelper helper = new HttpsHelper(Helper.GetBaseUrl(_Activity) + (IsAoVivo ? Constantes.CUPONS_PAGE_AOVIVO : Constantes.CUPONS_PAGE),
                "POST", 32768L, _Activity);

        helper.setListener(new HttpsHelper.EventoListener() {
            @Override
            public void onPreExecute() {
                progress = new ProgressDialog(_Activity);
                progress.setMessage("Atualizando cupom...");
                // Not cancelable, so it stays until onFinish or onDestroy dismisses it.
                progress.setCancelable(false);
                progress.show();
            }

            @Override
            public void onFinish(String Dados) {
                if (progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);

                // A null reply is treated as a connection failure, and the coupon on screen is
                // left as it was.
                if (Dados != null)
                    MostrarCupom(Dados);
                else
                    MainActivity_Fragment.Show_No_Internet(_Activity, "Favor verificar sua conexão com a internet.", false);
            }

            @Override
            public void onUpdate(long atual, long total) {
            }
        });
        helper.Run();
    }

    /**
     * Hands a coupon reply to CuponsListAdapter.ProcessDados, which fills the labels and handles
     * "empty", "fail", "not-authorized" and "403"; a null list means it has already done so.
     */
    public void MostrarCupom(String Dados) {
        // The first adapter is built over an empty list only to parse the reply; the adapter built
        // from its result is the one attached.
        List<Ticket> listTicket = new CuponsListAdapter(_Activity, new ArrayList<>(), CuponsView, Global.GetPremioMaximo()).ProcessDados(Dados, CuponsView);
        if (listTicket != null)
            lvCupons.setAdapter(new CuponsListAdapter(_Activity, listTicket, CuponsView, Global.GetPremioMaximo()));
    }

    /**
     * Possible return = stake × combined odd, capped at the maximum prize, e.g. 10 × 3.20 = 32.00.
     */
    public void RecalculaRetorno() {
        try {
            double Valor = Double.parseDouble(txtValorAposta.getText().toString().replace(",", "."));
            double Retorno = Valor * Global.GetCotacaoAgendado();
            // Example: a stake of 20 at combined odd 3.20 gives 64.00; with a maximum prize of 50,
            // the label shows 50.00.
            if (Retorno > Global.GetPremioMaximo())
                Retorno = Global.GetPremioMaximo();
            lblPossivelRetorno.setText(String.format("Possível Retorno: R$ %.2f", Retorno));
        } catch (NumberFormatException e) {
            // An empty or unparsable stake, such as a lone comma, restores the default label.
            lblPossivelRetorno.setText(R.string.possivel_retorno_padrao);
        }
    }

    public void Finalizar() {
        // Only emptiness is checked here; the trimmed text, with the comma turned into a dot, is
        // sent as typed.
        String Valor = txtValorAposta.getText().toString().trim().replace(",", ".");
        if (Valor.isEmpty()) {
            Toast.makeText(_Activity, "Digite o valor da aposta", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpsHelper helper = new HttpsHelper(Helper.GetBaseUrl(_Activity) + (IsAoVivo ? Constantes.FINALIZAR_APOSTA_AOVIVO_PAGE : Constantes.FINALIZAR_APOSTA_PAGE),
                "POST", 32768L, _Activity);
        // The value is URL-encoded when the Tuple is built, so "12.50" goes into the body
        // unchanged.
        helper.Parametros.add(new Tuple("valor", Valor, true));

        helper.setListener(new HttpsHelper.EventoListener() {
            @Override
            public void onPreExecute() {
                progress = new ProgressDialog(_Activity);
                progress.setMessage("Finalizando aposta...");
                progress.setCancelable(false);
                progress.show();
            }

            @Override
            public void onFinish(String Dados) {
                if (progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);

                // With no reply, the coupon on screen and the local state stay as they were.
                if (Dados == null) {
                    MainActivity_Fragment.Show_No_Internet(_Activity, "Favor verificar sua conexão com a internet.", false);
                    return;
                }
                try {
                    // A reply that is not a JSON object, or has no status, throws JSONException
                    // and falls through to MostrarCupom.
                    JSONObject json = new JSONObject(Dados);
                    if (json.getString("status").equals("ok")) {
                        // The site has closed the coupon: the picks are cleared here too and the
                        // PIN is shown; closing its dialog starts a new simulator session.
                        Global.Limpar_LIsta_E_Shared(_Activity);
                        // The clear above does not notify the listener; this call does, so the
                        // badge and the bet bar show zero.
                        Global.SetApostasCount(0);
                        // If pin is missing, getString throws after the clear above, and the reply
                        // still goes on to MostrarCupom.
                        Show_Info.SHOW(_Activity, json.getString("pin"));
                        return;
                    }
                } catch (JSONException ignored) {
                }
                // Any other reply is read like a coupon reply.
                MostrarCupom(Dados);
            }

            @Override
            public void onUpdate(long atual, long total) {
            }
        });
        helper.Run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A request still running when the fragment is destroyed would leave its non-cancelable
        // dialog open, so it is closed here.
        if (progress != null && progress.isShowing())
            Helper.dismissWithCheck(progress);
    }
}
