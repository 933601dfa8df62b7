/*
 * Lets the user pick a sport in a spinner and browse that sport's championships, grouped by
 * country, in an expandable list; tapping a championship opens JogosFragment for it. A spinner
 * selection writes the server sport id into EsporteId and calls AtualizaCampeonatos, which posts
 * it to the campeonatos endpoint and hands the reply to ProcessDados. The List<Pais> that
 * ProcessDados returns becomes both the list adapter's data and the field the child-click handler
 * reads. onResume resets EsporteId to empty so the next selection counts as a first load, and only
 * a first load restores the list state saved in onPause. IsUpdating, guarded by Lock, keeps one
 * request in flight at a time.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.Http_Simulador;
import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.App_Fragments.CentralDesativado_Fragment;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Adapter.CampeonatosExpandableListaAdapter;
import com.elleza.centraldasapostas.Simulador_Class.Model.Campeonato;
import com.elleza.centraldasapostas.Simulador_Class.Model.Pais;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreateView and onResume cast the host activity to MainActivity_Fragment, so this fragment can
 * only be hosted by that activity.
 */
public class CampeonatosFragment extends Fragment {

    /**
     * Host activity, set in onAttach; each entry point falls back to getActivity() and then to
     * MainActivity_Fragment._Activity while it is still null.
     */
    Activity _Activity;

    /**
     * Shows one group per Pais and one child per Campeonato, built by
     * CampeonatosExpandableListaAdapter from listP.
     */
    ExpandableListView expListView;

    /**
     * Its position selects the sport, both for loading and when a championship is tapped.
     */
    Spinner spinner;

    /**
     * Progress dialog shown while a championship request runs; dismissed in onFinish and, if still
     * showing, in onDestroy.
     */
    ProgressDialog progress = null;
    /**
     * Countries from the last parse; the child-click handler indexes it by group and child
     * position, and onFinish assigns it and the adapter from the same result so the two stay in
     * step.
     */
    List<Pais> listP = null;
    HttpsHelper helper = null;

    /**
     * Server sport id for the current spinner choice, or empty before the first selection after
     * onResume; the empty value is what makes a load restore saved list state.
     */
    String EsporteId = "";

    /**
     * True while a request is in flight; set and cleared only under Lock, in AtualizaCampeonatos
     * and in onFinish.
     */
    boolean IsUpdating = false;
    private Object Lock = new Object();

    /**
     * Scroll and expansion state of expListView captured in onPause and reapplied after the first
     * load that follows a resume.
     */
    Parcelable State = null;
    /**
     * Heading above the list, switched between championships and events by sport id.
     */
    TextView TxtCampeonatosDisponiveis;

    public CampeonatosFragment() {
        State = null;
    }

    /**
     * Takes no arguments; the sport and list are chosen later through the spinner.
     */
    public static Fragment newInstance() {
        return new CampeonatosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        // "EnabledSite" defaults to true, so the screen only gives way when the preference was
        // stored as false.
        SharedPreferences settings = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        //Verifica possibilidade de desativar site através da central
        if (!settings.getBoolean("EnabledSite", true)) {
            //Desativado
            FragmentManager fm = _Activity.getFragmentManager();
            if (fm != null) {
                // When disabled, existing fragments are cleared and CentralDesativado_Fragment
                // replaces flContent; commitAllowingStateLoss lets the transaction run even after
                // the activity state has been saved.
                FragmentHelper.Clear_fragment(_Activity);
                fm.beginTransaction().
                        replace(R.id.flContent, CentralDesativado_Fragment.newInstance("Todos"))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                // Without a fragment manager, restarting MainActivity_Fragment is the fallback.
                Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                _Activity.startActivity(intent);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //region ONCREATE
        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        _Activity.setTitle("Campeonatos");
        MainActivity_Fragment mainActivity = (MainActivity_Fragment) _Activity;
        MainActivity_Fragment.HideApostasBar();
        FragmentHelper.Clear_fragment(_Activity);
        // Clears the shared ticket adapter before this screen builds its own views.
        Global.Global_Adapter_Bilhetes = null;
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        MainActivity_Fragment.hideKeyboard(_Activity);
        //endregion

        View rootView = inflater.inflate(R.layout.fragment_campeonatos, container, false);

        expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

        //region Titulo
        TxtCampeonatosDisponiveis = (TextView) rootView.findViewById(R.id.txtCampeonatosDisponiveis);
        //endregion

        //region Spinner Esportes

        spinner = (Spinner) rootView.findViewById(R.id.spinner);

        //region Add items Spinner
        List<String> list = new ArrayList<String>();
        // The order of these labels is the contract for both position-to-id mappings below, in
        // onItemSelected and in the child-click handler; reordering or inserting a label means
        // updating both.
        list.add("Futebol");
        list.add("Lutas (MMA/UFC)");
        list.add("Tênis");
        list.add("Basquete");
        list.add("Voleibol");
        list.add("Futebol Americano");
        list.add("Hóquei no Gelo");
        list.add("Corrida de Cavalos");
        list.add("Apostas de Longo Prazo");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(_Activity,
                android.R.layout.simple_spinner_item, list);
        //endregion

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);


        // A Spinner also reports its initial selection, position 0, once the adapter is set and
        // the view is laid out, which is how the first load starts without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //region ON_ITEM_SELECTED_LISTENER

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //Futebol
                if (position == 0) {
                    // Every branch follows one pattern: re-selecting the current sport does
                    // nothing; otherwise EsporteId is set and a load starts, with isFirst true
                    // only when EsporteId was empty. Right after onResume EsporteId is empty, so
                    // the initial position 0 sets "102" and calls AtualizaCampeonatos("102",
                    // true), restoring State; picking Tênis next calls AtualizaCampeonatos("8",
                    // false).
                    if (!EsporteId.equals("102")) {
                        if (EsporteId == "") {
                            EsporteId = "102";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "102";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //UFC
                else if (position == 1) {
                    if (!EsporteId.equals("390")) {
                        if (EsporteId == "") {
                            EsporteId = "390";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "390";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Tenis
                else if (position == 2) {
                    if (!EsporteId.equals("8")) {
                        if (EsporteId == "") {
                            EsporteId = "8";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "8";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Basquete
                else if (position == 3) {

                    if (!EsporteId.equals("190")) {
                        if (EsporteId == "") {
                            EsporteId = "190";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "190";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Volei
                else if (position == 4) {
                    if (!EsporteId.equals("177")) {
                        if (EsporteId == "") {
                            EsporteId = "177";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "177";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Futebol Americano
                else if (position == 5) {
                    if (!EsporteId.equals("10")) {
                        if (EsporteId == "") {
                            EsporteId = "10";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "10";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Hóquei no Gelo
                else if (position == 6) {
                    if (!EsporteId.equals("210")) {
                        if (EsporteId == "") {
                            EsporteId = "210";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "210";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Corrida de Cavalos
                else if (position == 7) {
                    if (!EsporteId.equals("100")) {
                        if (EsporteId.equals("")) {
                            EsporteId = "100";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "100";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

                //Apostas de Longo Prazo
                else if (position == 8) {
                    if (!EsporteId.equals("101")) {
                        if (EsporteId.equals("")) {
                            EsporteId = "101";
                            AtualizaCampeonatos(EsporteId, true);
                        } else {
                            EsporteId = "101";
                            AtualizaCampeonatos(EsporteId, false);
                        }
                    }
                }

            }

            // No selection change needs handling, so the current list stays as it is.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
            //endregion
        });
        //endregion

        //region EXPANDABLE LIST VIEW RESIZE

        DisplayMetrics metrics = new DisplayMetrics();
        // Screen width in pixels decides where the group indicator is drawn.
        _Activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Variavel para armazenar o tamanho da largura.
        int width = metrics.widthPixels;

        // Verificação total de versões por causa do método de posicionado para direita.
        if (Build.VERSION.SDK_INT < 18) {
            // Places the expand indicator near the right edge, 50 to 10 dips from it; on a
            // 1080-pixel-wide screen where those come to 150 and 30 pixels, the bounds are 930 and
            // 1050. Before API 18 only this absolute setter exists.
            expListView.setIndicatorBounds(width - Helper.GetPixelFromDips(50F, _Activity), width - Helper.GetPixelFromDips(10f, _Activity));
        } else {
            // From API 18 the relative setter is used, whose bounds follow the layout direction.
            expListView.setIndicatorBoundsRelative(width - Helper.GetPixelFromDips(50F, _Activity), width - Helper.GetPixelFromDips(10f, _Activity));
        }

        //endregion

        //region AQUI FICA O ONCLICK

        expListView.setOnChildClickListener(
                (parent, v, groupPosition, childPosition, id) -> {
                    //region OnChildClickeListener

                    if (listP != null && listP.get(groupPosition) != null && listP.get(groupPosition).Campeonatos != null) {
                        // Group and child positions come from the adapter built on this same
                        // listP, so they index the country and then its championship; the choice
                        // is published through Global for the next screens.
                        Global.SimuladorCamp = listP.get(groupPosition).Campeonatos.get(childPosition);

                        if (Global.SimuladorCamp != null) {

                            //region define qual esporte foi escolhido.

                            int pos = spinner.getSelectedItemPosition();

                            //Futebol
                            if (pos == 0) {
                                // EsporteId is derived again from the spinner's current position
                                // with the same mapping as onItemSelected, so the id sent on
                                // matches what is on screen.
                                EsporteId = "102";
                            }

                            //UFC
                            else if (pos == 1) {
                                EsporteId = "390";
                            }

                            //Tênis
                            else if (pos == 2) {
                                EsporteId = "8";
                            }

                            //Basquete
                            else if (pos == 3) {
                                EsporteId = "190";
                            }

                            //Volei
                            else if (pos == 4) {
                                EsporteId = "177";
                            }

                            //Futebol Americano
                            else if (pos == 5) {
                                EsporteId = "10";
                            }

                            //Hóquei no Gelo
                            else if (pos == 6) {
                                EsporteId = "210";
                            }

                            //Corrida de Cavalos
                            else if (pos == 7) {
                                EsporteId = "100";
                            }

                            //Apostas de Longo Prazo
                            else if (pos == 8) {
                                EsporteId = "101";
                            }

                            // Stores the numeric form of the id, e.g. position 1 gives "390" and
                            // then 390.
                            Global.SimuladorJogoId = Integer.parseInt(EsporteId);
                            //endregion

                            //region Executa proxima janela.

                            FragmentManager fm = _Activity.getFragmentManager();

                            if (fm != null) {
                                // JogosFragment receives the championship and numeric sport id;
                                // the "jogos" back-stack entry lets Back return to this list.
                                fm.beginTransaction().replace(R.id.flContent, JogosFragment.newInstance(Global.SimuladorCamp, Integer.parseInt(EsporteId)))
                                        .addToBackStack("jogos")
                                        .commitAllowingStateLoss();
                            } else {
                                //region Tenta fazer Login

                                if (_Activity == null) _Activity = this.getActivity();
                                if (_Activity == null && MainActivity_Fragment._Activity != null)
                                    _Activity = MainActivity_Fragment._Activity;

                                // Without a fragment manager the handler falls back to
                                // Http_Simulador.Login with the host activity.
                                if(_Activity != null){
                                    Http_Simulador.Login(_Activity, _Activity);
                                } else if (_Activity != null) {
                                    Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
                                    _Activity.startActivity(intent);
                                }
                                //endregion
                            }
                            //endregion

                        } else {
                            // Reached when the championship entry itself is null.
                            MainActivity_Fragment.Show_No_Internet(_Activity, "Não foi possível encontrar o campeonato. Favor atualizar a página.", false);
                        }

                    } else {
                        //Lista de campeonatos indisponível.
                        MainActivity_Fragment.Show_No_Internet(_Activity, "Não foi possível encontrar o campeonato. Favor atualizar a página.", false);
                    }

                    // Returning true marks the click as handled.
                    return true;
                    //endregion
                });

        //endregion

        // Executa funcao criada para mostrar numero de apostas do cabecalho (actionBar) e calcular o resumo da aposta.
        Message message = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
        MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(message);

        return rootView;
    }

    //region ON CREATE OPTION MENU
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            // The toolbar menu is cleared first so items from a previous screen don't pile up with
            // menu_simulador.
            MainActivity_Fragment.toolbar.getMenu().clear();

            // Infla o menu; Isto adiciona itens na barra de acao se presente.
            inflater.inflate(R.menu.menu_simulador, menu);

            // The cart item and its badge view go into MainActivity_Fragment's static fields,
            // where setupBadge and other screens update them; this expects item 0 of
            // menu_simulador to be the cart item with an action view.
            MainActivity_Fragment.menuItem = menu.findItem(R.id.action_cart);

            // Pega a visibilidade do item que contem o carrinho da view e obtém o TextView
            MainActivity_Fragment.textCartItemCount = (TextView) menu.getItem(0).getActionView().findViewById(R.id.cart_badge);
            MainActivity_Fragment.setupBadge(Global.GetApostasCount());

            // Taps on a custom action view don't reach onOptionsItemSelected by themselves, so the
            // listener forwards them and then posts a message to the Finalizar handler.
            menu.getItem(0).getActionView().setOnClickListener(view -> {

                onOptionsItemSelected(MainActivity_Fragment.menuItem);

                Message message = MainActivity_Fragment.mainUIHandler_Finalizar.obtainMessage();
                MainActivity_Fragment.mainUIHandler_Finalizar.sendMessage(message);
            });

            // The cart stays hidden on this screen even though its badge is set up.
            MainActivity_Fragment.menuItem.setVisible(false);

        } catch (Exception ex) {

            // Any failure while building the menu, such as a null toolbar or action view, restarts
            // MainActivity_Fragment.
            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
            _Activity.startActivity(intent);

        }

        super.onCreateOptionsMenu(menu, inflater);
    }
    //endregion

    //region ON RETOMAR
    @Override
    public void onResume() {
        super.onResume();

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        // Clearing EsporteId makes the next spinner selection take the isFirst path and restore
        // State.
        EsporteId = "";
        _Activity.setTitle("Campeonatos");
        MainActivity_Fragment mainActivity = (MainActivity_Fragment) _Activity;
        MainActivity_Fragment.HideApostasBar();

        // Executa funcao criada para mostrar numero de apostas do cabecalho (actionBar) e calcular o resumo da aposta.
        Message message = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
        MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(message);
    }
    //endregion

    //region ON ATTACH
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores the host as soon as it is attached, before onCreate reads it.
        _Activity = activity;

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

    }
    //endregion

    //region ON ATTACH CONTEXT
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload receives the host as a Context; the cast expects it to be an Activity.
        _Activity = (Activity) context;

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

    }
    //endregion

    //region ON DETACH
    @Override
    public void onDetach() {
        super.onDetach();
    }
    //endregion

    //region EXECCUTA PROCESSO E CRIA TELA
    public void AtualizaCampeonatos(String sport_id, boolean isFirst) {
        //region Atualiza Campeonatos

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        // Check and set happen together under Lock so two quick selections can't both start a
        // request; while IsUpdating is true a call returns without fetching, and only onFinish
        // clears it.
        synchronized (Lock) {
            if (IsUpdating) {
                return;
            }
            IsUpdating = true;
        }

        //Verifica se esporte id é 100 ou 101 para direcionar texto da label titulo
        if (EsporteId.equals("100") || EsporteId.equals("101")) {
            // Ids "100" and "101", Corrida de Cavalos and Apostas de Longo Prazo, list events
            // rather than championships, so the heading changes.
            TxtCampeonatosDisponiveis.setText("Eventos Disponíveis");
        } else {
            TxtCampeonatosDisponiveis.setText("Campeonatos disponíveis");
        }

        //Atualiza número de apostas na tela inicial
        Global.SetApostasCount(Global.GetApostasCount());

        // POSTs to the campeonatos endpoint under the base URL from Helper.GetBaseUrl.
        helper = new HttpsHelper(Helper.GetBaseUrl(_Activity) + "/api/public/campeonatos.aspx", "POST", 32768L, _Activity);
        // Sends the field EsporteId, not sport_id; every caller assigns EsporteId the same value
        // just before calling.
        helper.Parametros.add(new Tuple("esporteid", EsporteId, true));
        helper.setListener(new HttpsHelper.EventoListener() {
            @Override
            public void onPreExecute() {
                // The dialog can't be cancelled, so the screen waits for the reply.
                progress = new ProgressDialog(_Activity);
                progress.setMessage("Atualizando campeonatos...");
                progress.setCancelable(false);
                progress.show();
            }

            @Override
            public void onFinish(String result) {

                // IsUpdating is released first so a later selection can fetch again even when this
                // reply fails to parse.
                synchronized (Lock) {
                    IsUpdating = false;
                }

                if (progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);

                // A null result is treated as a connection failure.
                if (result != null) {
                    // ProcessDados returns null on a server error, an authorization failure or bad
                    // JSON; listP then becomes null while the old adapter stays on screen, so
                    // child clicks show the "campeonato" message until a load succeeds.
                    listP = ProcessDados(result);
                    if (listP != null) {
                        expListView.setAdapter(new CampeonatosExpandableListaAdapter(_Activity, listP));
                        // Saved state is reapplied only on the first load after a resume, so
                        // switching sports doesn't carry the previous sport's expansion and scroll
                        // state over.
                        if (State != null && isFirst) {
                            expListView.onRestoreInstanceState(State);
                        }
                    }
                } else {
                    MainActivity_Fragment.Show_No_Internet(_Activity, "Favor verificar sua conexão com a internet.", false);
                }

            }

            @Override
            public void onUpdate(long progress, long total) {

            }
        });
        // Starts the request; the listener callbacks above carry the rest of the flow.
        helper.Run();
        //endregion
    }
    //endregion

    //region  PROCESSA DADOS
    public List<Pais> ProcessDados(String result) {

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        // This local list shadows the field; the caller stores the returned value in the field.
        List<Pais> listP = new ArrayList<Pais>();

        try {
            //region Pega dados retornados e realiza o parser para o objeto

            //Verifica erro de não autorizado
            if (result != null && result.equals("403")) {
                // A raw "403" body is handled as not authorized before any JSON parsing.
                Global.Not_Auth(_Activity);
                return null;
            }

            JSONObject json = new JSONObject(result);

            // The top-level object must carry "status"; "fail" shows the server's "message",
            // "not-authorized" triggers Global.Not_Auth, and any other value is treated as
            // success. A missing status key throws JSONException and ends in the catch.
            String status = json.getString("status");
            if (status.equals("fail")) {
                //Mensagem de erro de resposta do servidor.
                String message = json.getString("message");
                MainActivity_Fragment.Show_No_Internet(_Activity, message, false);
                return null;
            } else if (status.equals("not-authorized")) {
                Global.Not_Auth(_Activity);
                return null;
            } else {
                //TRATAMENTO PARA QUANDO OK
                JSONArray data = json.getJSONArray("data");

                // Each element of "data" is a country with "Key" as its name, an optional "CC" and
                // a "Value" array of championships carrying "Nome", "Id" and "Pais"; an element
                // with two entries in Value becomes one Pais holding two Campeonato. An empty
                // "data" gives an empty list, not null.
                for (int i = 0; i < data.length(); i++) {
                    //Monta o pais
                    Pais p = new Pais();
                    JSONObject pais = data.getJSONObject(i);
                    p.Nome = pais.getString("Key");

                    //Verifica se veio nulo parametro código de país
                    if (pais.has("CC")) {
                        // Both a missing and a JSON-null "CC" leave p.CC null, so only a real
                        // value is stored.
                        if (pais.isNull("CC")) {
                            p.CC = null;
                        } else {
                            p.CC = pais.getString("CC");
                        }
                    } else {
                        p.CC = null;
                    }

                    // "Value" and the championship fields are required; a missing key throws
                    // JSONException and the whole result is dropped rather than returned in part.
                    JSONArray campeonatos = pais.getJSONArray("Value");
                    for (int j = 0; j < campeonatos.length(); j++) {
                        //Monta campeonato
                        Campeonato c = new Campeonato();
                        JSONObject campeonato = campeonatos.getJSONObject(j);
                        c.Nome = campeonato.getString("Nome");
                        c.Id = campeonato.getInt("Id");
                        c.Pais = campeonato.getString("Pais");

                        //Adiciona campeonato
                        p.Campeonatos.add(c);
                    }

                    //Adiciona pais
                    listP.add(p);
                }
            }
            //endregion

        } catch (JSONException e) {

            // Any parse error shows a coded message and returns null, so the caller keeps the
            // previous list on screen.
            MainActivity_Fragment.Show_No_Internet(_Activity, "Erro: EP:CF:0000x1", true);

            return null;

        }

        //Retorna a Lista
        return listP;

    }
    //endregion

    //region Fecha Progressdialog
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog still open because a request was running when the fragment was
        // destroyed.
        if (progress != null && progress.isShowing()) {
            Helper.dismissWithCheck(progress);
        }
    }
    //endregion

    //region PAUSE
    @Override
    public void onPause() {
        super.onPause();

        if (_Activity == null) _Activity = this.getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null) _Activity = MainActivity_Fragment._Activity;

        // Captures expansion and scroll state so the next first load can restore it.
        State = expListView.onSaveInstanceState();
    }

    /**
     * Nothing is written to outState, so the saved list state lives only in the State field of
     * this instance.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
    //endregion

}
