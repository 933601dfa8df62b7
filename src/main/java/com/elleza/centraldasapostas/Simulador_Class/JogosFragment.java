/*
 * Shows the games of one championship in one sport as a searchable list loaded from the server.
 * newInstance stores the championship and sport id in the fragment arguments, and onCreateView
 * reads them back and builds the search box and list view. onResume posts both values to the jogos
 * endpoint every time the fragment becomes visible. ProcessDados turns the JSON reply into a flat
 * list in which "P:" and "C:" header strings come before each run of games from a new country or
 * championship, and a JogosListAdapter displays that list. The scroll position is saved in onPause
 * and restored after the next load finishes.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Adapter.JogosListAdapter;
import com.elleza.centraldasapostas.Simulador_Class.Model.Campeonato;
import com.elleza.centraldasapostas.Simulador_Class.Model.Jogo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JogosFragment extends Fragment {

    Activity _Activity;
    ProgressDialog progress = null;
    List<Object> listJogos = null;
    ListView lvJogos = null;
    JogosListAdapter adapter;
    /**
     * Created in onCreateView; onResume detaches it while clearing the search box so that clearing
     * does not start a filter, then attaches it again.
     */
    TextWatcher TextWatcher;
    EditText InputSearch;
    HttpsHelper helper  = null;
    TextView txtEmpate;
    /**
     * Sport id from the arguments: it is sent to the server, passed to the adapter as a string,
     * and the value 100 changes the search hint.
     */
    int EsporteId = 0;

    /**
     * Static so it outlives view recreation, but the constructor resets it, so each new
     * JogosFragment starts at the top of its list.
     */
    private static Parcelable State = null;

    private static final String ARG_CAMPEONATO = "jogos_camp";
    private static final String ARG_ESPORTEID = "jogos_id_esporte";
    Campeonato camp;

    public JogosFragment() {
        State = null;
    }

    /**
     * Arguments are not read here; onCreateView unpacks them, so the values survive the system
     * recreating the fragment through its empty constructor.
     */
    public static Fragment newInstance(Campeonato camp, int esporteId) {

        Fragment fragment = new JogosFragment();
        Bundle args = new Bundle();

        args.putSerializable(ARG_CAMPEONATO, camp);
        args.putInt(ARG_ESPORTEID, esporteId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fallback order repeated across the lifecycle methods: the field set in onAttach, then
        // getActivity(), then the static activity held by MainActivity_Fragment.
        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // Without this flag onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        MainActivity_Fragment.hideKeyboard((Activity) MainActivity_Fragment._Context);

        // Clears the shared toolbar first so items from the previous screen do not stack with
        // menu_simulador.
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.menu_simulador, menu);
        MainActivity_Fragment.menuItem = menu.findItem(R.id.action_cart);

        // Assumes item 0 of menu_simulador is the cart and that its action view contains the
        // cart_badge counter.
        MainActivity_Fragment.textCartItemCount = (TextView) menu.getItem(0).getActionView().findViewById(R.id.cart_badge);
        MainActivity_Fragment.setupBadge(Global.GetApostasCount());

        final JogosFragment ref = this;
        // A custom action view does not route its clicks to onOptionsItemSelected, so the listener
        // forwards the cart item itself and then posts an empty message to
        // mainUIHandler_Finalizar.
        menu.getItem(0).getActionView().setOnClickListener(v -> {

            ref.onOptionsItemSelected(MainActivity_Fragment.menuItem);
            Message msg = MainActivity_Fragment.mainUIHandler_Finalizar.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Finalizar.sendMessage(msg);
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        MainActivity_Fragment tmp = (MainActivity_Fragment)_Activity;

        MainActivity_Fragment.ShowApostasBar();

        Global.ReloadApostasCount();

        // camp is filled in onCreateView, which the lifecycle runs before onResume. The title
        // becomes "country - championship name".
        _Activity.setTitle(camp.Pais + " - " + camp.Nome);

        if(InputSearch != null)
        {
            // Removing the watcher before setText("") keeps the reset from calling the old
            // adapter's filter; the adapter is replaced when the new data arrives.
            InputSearch.removeTextChangedListener(TextWatcher);
            InputSearch.setText("");
            InputSearch.addTextChangedListener(TextWatcher);
        }

        // A new request is built on every resume, so the games are fetched again each time the
        // fragment comes back into view.
        helper = new HttpsHelper(Helper.GetBaseUrl(_Activity) + "/api/public/jogos.aspx", "POST",
                32768, _Activity);

        helper.Parametros.add(new Tuple("campeonatoid", String.valueOf(camp.Id), true));
        helper.Parametros.add(new Tuple("esporteid", String.valueOf(EsporteId), true));

        helper.setListener(new HttpsHelper.EventoListener() {

            @Override
            public void onPreExecute() {

                // Closes any dialog left from an earlier load before making a new one; the dialog
                // cannot be cancelled, so it stays up until onFinish.
                if (progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);

                progress = new ProgressDialog(_Activity);
                progress.setMessage("Atualizando jogos...");
                progress.setCancelable(false);

                if (!progress.isShowing())
                    progress.show();
            }

            @Override
            public void onUpdate(long value, long Total) {
            }

            @Override
            public void onFinish(String Dados) {

                if (progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);

                // A null body is treated as a lost connection. A null result from ProcessDados
                // means the error was already shown, and the list keeps its current adapter.
                if (Dados != null) {

                    listJogos = ProcessDados(Dados);
                    if(listJogos != null) {

                        adapter = new JogosListAdapter(listJogos, _Activity, String.valueOf(EsporteId));
                        lvJogos.setAdapter(adapter);

                        // The state is restored only after the adapter is set, because the
                        // ListView needs its items in place to return to the saved scroll
                        // position.
                        if(State != null)
                            lvJogos.onRestoreInstanceState(State);
                    }
                }
                else
                    MainActivity_Fragment.Show_No_Internet(_Activity
                            , "Favor verificar sua conexão com a internet.", false);
            }
        });

        helper.Run();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        FragmentHelper.Clear_fragment(_Activity);

        if (getArguments() != null) {

            camp = (Campeonato) getArguments().getSerializable(ARG_CAMPEONATO);
            EsporteId = getArguments().getInt(ARG_ESPORTEID);
        }

        TextWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Before the first load the adapter is null, so typing does nothing; once the
                // adapter is set, the filter runs only if it implements Filterable.
                if (lvJogos.getAdapter() != null && lvJogos.getAdapter() instanceof Filterable)
                    ((Filterable) lvJogos.getAdapter()).getFilter().filter(s);
            }
        };

        Global.Global_Adapter_Bilhetes = null;

        View view = inflater.inflate(R.layout.fragment_jogos, container, false);
        InputSearch = (EditText) view.findViewById(R.id.inputFilter);

        // esporte 100 lista corridas em vez de jogos
        if(EsporteId == 100)
            InputSearch.setHint("Buscar corridas por nome ou horário");

        lvJogos = (ListView) view.findViewById(R.id.listJogos);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _Activity = activity; // use for previous API versions

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Assumes the host context is an Activity; any other Context would cause a
        // ClassCastException here.
        _Activity = (Activity) context;

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;
    }

    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds a list that mixes header strings with Jogo objects. A header is added only when a
     * game's name differs from the previous game's. For example, games Brasil/Serie A,
     * Brasil/Serie A, Brasil/Copa give ["P:Brasil", "C:Serie A", jogo1, jogo2, "C:Copa", jogo3].
     * Returns null on a "403" body, on status "fail" or "not-authorized", or on any JSON error.
     */
    public List<Object> ProcessDados(String Dados)
    {
        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        List<Object> listJogos = new ArrayList<>();
        String NomePais = "", NomeCampeonato = "";

        JSONObject object;
        JSONObject obj;

        try {

            // A bare "403" body returns null without showing any message.
            if(Dados != null && Dados.equals("403"))
                return null;

            object = new JSONObject(Dados);
            String status = object.getString("status");

            // Only "fail" and "not-authorized" stop here; any other status value goes on to read
            // "data".
            if(status.equals("fail"))
            {
                String msg = object.getString("message");
                MainActivity_Fragment.Show_No_Internet(_Activity, msg, true);
                return null;
            }
            else if(status.equals("not-authorized"))
            {
                Global.Not_Auth(_Activity);
                return null;
            }

            // getJSONArray and every getX call below throw JSONException if a key is missing or
            // has the wrong type, so one malformed game drops the whole list into the catch block.
            JSONArray response = object.getJSONArray("data");

            for (int i = 0; i < response.length(); i++) {

                Jogo jogo = new Jogo();

                obj = response.getJSONObject(i);

                jogo.Id = obj.getInt("Id");
                jogo.IdBetVencedor = obj.getInt("IdBetVencedor");
                jogo.IdCampeonato = obj.getInt("IdCampeonato");

                jogo.Nome = obj.getString("Nome");
                jogo.NomeCampeonato = obj.getString("NomeCampeonato");
                jogo.NomePais = obj.getString("NomePais");
                jogo.Data = obj.getString("Data");
                jogo.QuantidadeApostas = obj.getInt("QuantidadeApostas");

                jogo.OddCasa = (float) obj.getDouble("OddCasa");
                jogo.IdOddCasa = obj.getInt("IdOddCasa");

                jogo.IdTimeCasa = obj.getInt("IdTimeCasa");

                jogo.OddEmpate = (float) obj.getDouble("OddEmpate");
                jogo.IdOddEmpate = obj.getInt("IdOddEmpate");

                jogo.OddFora = (float) obj.getDouble("OddFora");
                jogo.IdOddFora = obj.getInt("IdOddFora");

                jogo.IdTimeFora = obj.getInt("IdTimeFora");

                // "UNDEFINED" is replaced with the country or name of the championship passed in,
                // so the headers still show a real name.
                jogo.NomePais = jogo.NomePais.equals("UNDEFINED") ? camp.Pais : jogo.NomePais;
                jogo.NomeCampeonato = jogo.NomeCampeonato.equals("UNDEFINED") ? camp.Nome : jogo.NomeCampeonato;

                // The trackers start as "", so the first game adds both headers unless its names
                // are empty strings.
                if(!jogo.NomePais.equals(NomePais))
                {
                    NomePais = jogo.NomePais;
                    listJogos.add("P:" + NomePais);
                }

                if(!jogo.NomeCampeonato.equals(NomeCampeonato))
                {
                    NomeCampeonato = jogo.NomeCampeonato;
                    listJogos.add("C:" + NomeCampeonato);
                }

                listJogos.add(jogo);
            }

            return listJogos;
        } catch (JSONException e) {

            if(_Activity == null)
                _Activity = getActivity();

            if(_Activity == null && MainActivity_Fragment._Activity != null)
                _Activity = MainActivity_Fragment._Activity;

            // Every parse failure shows the same fixed error code, whatever the cause.
            MainActivity_Fragment.Show_No_Internet(_Activity, "Erro: EP:JF:0000x1", true);
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();

        if(_Activity == null)
            _Activity = getActivity();

        if(_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // Read back in onFinish after the next load, so returning to this screen keeps the list at
        // the same scroll position.
        State = lvJogos.onSaveInstanceState();
    }
}
