/*
 * Shows a "support disabled" screen inside the host activity's content frame and lets the user
 * either revalidate the stored address or submit a different one. Every lifecycle callback
 * re-resolves one static activity reference, falling back to MainActivity_Fragment._Activity, and
 * onResume builds the screen with it. Invalid entries typed into the second field are counted in
 * the URLprotect record read through DAL_Bilhete; once the count passes 5, new entries are refused
 * until two minutes after the stored block time. When no activity or content frame is available,
 * MainActivity_Fragment is started instead.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.Verificar_Url;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.DTO.URLprotect;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CentralDesativado_Fragment extends Fragment {

    /**
     * Static, so it is shared by every instance and outlives a single attach; each callback below
     * overwrites or fills it before onResume relies on it.
     */
    public static Activity _Activity;

    /**
     * The argument is only stored in the arguments bundle under the key "param".
     */
    public static CentralDesativado_Fragment newInstance(String param1) {
        CentralDesativado_Fragment fragment = new CentralDesativado_Fragment();
        Bundle args = new Bundle();
        args.putString("param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _Activity = activity;
        if (_Activity == null)
            _Activity = getActivity();
        if (_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context is not an Activity, the cast throws ClassCastException; the catch then
        // falls back to the main activity's reference and relaunches MainActivity_Fragment.
        try {
            _Activity = (Activity) context;
            if (_Activity == null)
                _Activity = getActivity();
            if (_Activity == null && MainActivity_Fragment._Activity != null)
                _Activity = MainActivity_Fragment._Activity;
        } catch (Exception ex) {

            if (_Activity == null && MainActivity_Fragment._Activity != null)
                _Activity = MainActivity_Fragment._Activity;

            Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (_Activity == null) {
            _Activity = getActivity();
        }

        if (_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // Without this the framework would not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater subMenuInflater) {
        // The toolbar's own menu is emptied first, so only top_menu_config remains once it is
        // inflated into the supplied menu.
        MainActivity_Fragment.toolbar.getMenu().clear();
        subMenuInflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, subMenuInflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (_Activity == null) {
            _Activity = getActivity();
        }

        if (_Activity == null && MainActivity_Fragment._Activity != null)
            _Activity = MainActivity_Fragment._Activity;

        // Any failure here is ignored, for example a host that is not an AppCompatActivity or one
        // that has no support action bar.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        if (_Activity != null) {
            // Resets the shared screen state: the bets adapter is cleared and the toolbar is
            // rebuilt with the config menu and this screen's title.
            Global.Global_Adapter_Bilhetes = null;
            MainActivity_Fragment.HideApostasBar();
            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);
            MainActivity_Fragment.toolbar.setTitle("Suporte desativado");
            // An empty message is posted so that the main activity's summary handler runs again.
            Message msg = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg);
            FrameLayout fr_Content = (FrameLayout) _Activity.findViewById(R.id.flContent);
            if (fr_Content != null) {
                // Earlier content is removed so that this layout is the only child of the frame.
                if (fr_Content.getChildCount() > 0) {
                    fr_Content.removeAllViews();
                }
                View v = LayoutInflater.from(_Activity).inflate(R.layout.content_site_desativado, null);
                Button button = (Button) v.findViewById(R.id.Button_Salvar_Url);
                SharedPreferences user1 = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                // Read once per onResume, so the first button keeps using the value that was
                // stored when the screen was built.
                String url = user1.getString("Url_Banca", "");
                button.setOnClickListener((View b) -> {
                    Verificar_Url.RevalidarAcesso(_Activity, _Activity, url);
                });

                Button OutraUrl = (Button) v.findViewById(R.id.OutraUrl);
                EditText Url_Campo = (EditText) v.findViewById(R.id.Url_Banca);
                OutraUrl.setOnClickListener((View B) -> {
                    String _Url = Url_Campo.getText().toString();
                    // Empty input only shows a toast and leaves the attempt counter untouched.
                    if (!_Url.isEmpty()) {
                        // If no URLprotect record exists, a non-empty entry produces no response
                        // at all.
                        URLprotect url_protec = DAL_Bilhete.ObterBdURLPROTECT(_Activity);
                        if (url_protec != null) {
                            // Counts 0 through 5 still allow a validation attempt. Example: with a
                            // stored count of 5, one more invalid entry stores 6 together with a
                            // block time, so the next click goes to the blocked branch.
                            if (Integer.parseInt(url_protec.count) <= 5) {
                                if (!_Url.startsWith("http://") && !_Url.startsWith("https://"))
                                    _Url = "http://" + _Url;
                                Boolean valida = false;
                                // The entry is accepted if either the pattern match or URLUtil's
                                // check passes.
                                valida = Patterns.WEB_URL.matcher(_Url).matches() || URLUtil.isValidUrl(_Url);
                                if (valida) {
                                    Verificar_Url.RevalidarAcesso(_Activity, _Activity, _Url);
                                } else {
                                    Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                    try {
                                        // At exactly 5 the current date-time is saved as the block
                                        // start along with count 6. Below 5 the count is
                                        // incremented and the date is stored as "0", so 2 becomes
                                        // 3.
                                        if (Integer.parseInt(url_protec.count) == 5) {
                                            DAL_Bilhete.UpdateUrlCount(_Activity, Obter_Data.DataDDMMYYYY(), String.valueOf(6), true);
                                        } else if (Integer.parseInt(url_protec.count) > 5) {
                                            int x = Integer.parseInt(url_protec.count) + 1;
                                            DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(x), false);
                                        } else {
                                            int x = Integer.parseInt(url_protec.count) + 1;
                                            DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(x), true);
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            } else {
                                // Blocked branch. A parse failure of either date is swallowed, so
                                // the user gets no message at all.
                                try {
                                    Locale locale = new Locale("pt", "BR");
                                    SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale);
                                    //Transforma uma String em Obj date
                                    Date dataBaseInicial = formatador.parse(url_protec.DataBlock);
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(dataBaseInicial);
                                    // The block ends two minutes after DataBlock. For a block at
                                    // 10:00:00, entries are accepted only from a current time
                                    // strictly later than 10:02:00, because compareTo must be
                                    // greater than 0.
                                    c.add(Calendar.MINUTE, 2);
                                    Date DataBaseFinal = c.getTime();
                                    //Data atual comparada com a data do bloqueio + 2 minutos
                                    Date data1 = formatador.parse(Obter_Data.DataDDMMYYYY());
                                    if (data1.compareTo(DataBaseFinal) > 0) {
                                        // The counter is reset to 0 before validating, and the
                                        // in-memory url_protec.count follows it, so a bad URL here
                                        // is counted from the reset value.
                                        DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(0), true);
                                        url_protec.count = String.valueOf(0);
                                        if (!_Url.startsWith("http://") && !_Url.startsWith("https://"))
                                            _Url = "http://" + _Url;
                                        Boolean valida = false;
                                        valida = Patterns.WEB_URL.matcher(_Url).matches() || URLUtil.isValidUrl(_Url);
                                        if (valida) {
                                            Verificar_Url.RevalidarAcesso(_Activity, _Activity, _Url);
                                        } else {
                                            Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                            // Because the count was just reset to 0, only the last
                                            // branch runs, and it stores a count of 1.
                                            if (Integer.parseInt(url_protec.count) == 5) {
                                                DAL_Bilhete.UpdateUrlCount(_Activity, Obter_Data.DataDDMMYYYY(), String.valueOf(6), true);
                                            } else if (Integer.parseInt(url_protec.count) > 5) {
                                                int x = Integer.parseInt(url_protec.count) + 1;
                                                DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(x), false);
                                            } else {
                                                int x = Integer.parseInt(url_protec.count) + 1;
                                                DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(x), true);
                                            }
                                        }
                                    } else
                                        Toast.makeText(_Activity, "Limite de tentativas atingido, aguarde 2 minutos.", Toast.LENGTH_LONG).show();
                                } catch (Exception ex) {
                                }
                            }
                        }
                    } else
                        Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                });
                // The view is attached only after both listeners are wired.
                fr_Content.addView(v);
            } else {
                // A missing content frame means this screen cannot be shown, so the main activity
                // is started instead.
                if (_Activity == null && MainActivity_Fragment._Activity != null)
                    _Activity = MainActivity_Fragment._Activity;
                Intent mainIntent = new Intent(_Activity, MainActivity_Fragment.class);
                startActivity(mainIntent);
            }
        } else {
            // The same relaunch is used when no activity reference could be resolved at all.
            if (_Activity == null && MainActivity_Fragment._Activity != null)
                _Activity = MainActivity_Fragment._Activity;
            Intent mainIntent = new Intent(_Activity, MainActivity_Fragment.class);
            startActivity(mainIntent);
        }
    }
}
