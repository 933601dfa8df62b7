/*
 * Draws a settings screen straight into the host activity's flContent container each time the
 * fragment resumes, and ties every control to keys in the "UserInfo" shared preferences file. The
 * attach, activity-created and resume callbacks fill the static _Activity reference. Each one
 * tries getActivity() and then MainActivity_Fragment._Activity in turn, and every later listener
 * relies on that reference. On resume the shared toolbar is reset, the main activity's summary
 * handler is signalled and the global ticket adapter is cleared. After that the view is inflated,
 * filled from preferences, wired and added. The bank URL field and the save button check the typed
 * address and pass it to Verificar_Url. A counter read and written through DAL_Bilhete blocks
 * attempts for two minutes after repeated invalid entries. If the container is absent or any step
 * throws, MainActivity_Fragment is started again.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.API.Verificar_Url;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.Obter_Data;
import com.elleza.centraldasapostas.DTO.URLprotect;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Configuracoes_Fragment extends Fragment{

    /**
     * Static, so it is shared by every instance of this fragment and outlives each one.
     * Preferences, assets, dialogs, toasts and intents below all go through it, so it must be
     * non-null by the time onResume builds the screen.
     */
    public static Activity _Activity;
    public static List<Bilhete> List_Bilhetes = new ArrayList<>();
    /**
     * Highest index of the notification stream, read in onResume. It sets the seek bar's range and
     * is the base of the logarithmic preview volume. It is an instance field, so if the audio
     * calls fail it stays 0 on first use, or keeps the value from an earlier resume.
     */
    public int maxVolume = 0;

    /**
     * Stores the text under the "param" key through setArguments. The platform keeps a fragment's
     * arguments bundle when it recreates the fragment, which a constructor parameter would not
     * survive.
     */
    public static Fragment newInstance(String text) {
        Configuracoes_Fragment f = new Configuracoes_Fragment();
        Bundle b = new Bundle();
        b.putString("param", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _Activity = activity;
        if(_Activity==null){
            _Activity=getActivity();
        }
        if(_Activity==null){
            if(MainActivity_Fragment._Activity!=null) {
                _Activity = MainActivity_Fragment._Activity;
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The cast throws ClassCastException when the Context is not an Activity. The catch
            // then tries the main activity's static reference and starts MainActivity_Fragment
            // again.
            _Activity = (Activity) activity;
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null)// Se ainda estiver null
            {
                if(MainActivity_Fragment._Activity!=null) {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }
        }
        catch (Exception ee){
            if(_Activity == null)// Se ainda estiver null
            {
                if(MainActivity_Fragment._Activity!=null) {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(_Activity == null)
        {
            _Activity=getActivity();
        }
        if(_Activity == null){
            if(MainActivity_Fragment._Activity!=null) {
                _Activity = MainActivity_Fragment._Activity;
            }
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the shared toolbar's menu first, so items left by the previous screen do not sit
        // beside this screen's top_menu_config items.
        MainActivity_Fragment.toolbar.getMenu().clear();
        inflater.inflate(R.menu.top_menu_config, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }
    @Override
    public void onResume(){
        super.onResume();
        try {
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null) {
                if(MainActivity_Fragment._Activity!=null) {
                    _Activity = MainActivity_Fragment._Activity;
                }
            }
            //################### ######DEFINE O TOOLBAR
            MainActivity_Fragment.HideApostasBar();
            // The toolbar belongs to the main activity and is shared by other screens. It is
            // cleared, refilled with this screen's menu and retitled here as well as in
            // onCreateOptionsMenu.
            MainActivity_Fragment.toolbar.getMenu().clear();
            MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_config);// Menu principal
            MainActivity_Fragment.toolbar.setTitle("Configurações");
            // An empty message from the main activity's summary handler. No what code or data is
            // set, so the handler acts on the message's arrival alone.
            Message msgObj = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
            MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msgObj);
            // Drops the global ticket adapter reference while the settings screen is shown.
            Global.Global_Adapter_Bilhetes = null;
            // Looks the container up in the host activity, not in a view of this fragment, because
            // the screen is drawn into it directly.
            FrameLayout flContent = (FrameLayout) _Activity.findViewById(R.id.flContent);

            if (flContent != null) {
                // Removes the previous screen's views, so each successful resume leaves exactly
                // one settings view in the container.
                if (flContent.getChildCount() > 0) {
                    flContent.removeAllViews();
                }
                LayoutInflater inflater = LayoutInflater.from(_Activity);
                // Inflated with a null parent, so the layout_ attributes on the XML root are
                // dropped. addView at the end gives it the FrameLayout's default layout
                // parameters.
                View Configuracoes_View = inflater.inflate(R.layout.content_configuracoes, null);
                // Every key on this screen lives in the "UserInfo" file, and the listeners reopen the
                // same file.
                SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                // Every control is looked up in this freshly inflated view, because it is not yet
                // part of the activity's hierarchy.
                SeekBar seekBar = (SeekBar) Configuracoes_View.findViewById(R.id.Config_Seek_Bar);
                // Tints the bar's progress drawable with the primary colour using MULTIPLY, which
                // scales the drawable's existing colours by the tint.
                seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                // The audio service is also captured by the progress listener below, which sets
                // the stream volume on every change.
                AudioManager am = (AudioManager) _Activity.getSystemService(Context.AUDIO_SERVICE);
                //verifica o volume maximo
                try {
                    // Puts the ringer into normal mode so the notification stream can be heard. On
                    // newer Android, setRingerMode can throw SecurityException when leaving Do Not
                    // Disturb without notification policy access. Both calls share one try, so
                    // that failure also skips reading the maximum, and the exception is swallowed.
                    am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                }catch (Exception ex){
                }
                // The bar runs from 0 to maxVolume, one step per stream index; a stream whose
                // maximum is 7 gives eight positions. When no "SoundVolume" has been saved, the
                // bar starts at the maximum.
                seekBar.setMax((int)maxVolume);
                seekBar.incrementProgressBy(1);
                // One player shared by the three seek bar callbacks. It is final so the anonymous
                // listener can capture it.
                final MediaPlayer mp = new MediaPlayer();
                //volta ate o volume salvo anteriormente
                seekBar.setProgress(sharedPreferences.getInt("SoundVolume", maxVolume));
                //coloca um listener no seekBar para que a cada mudança o aparelho possa alterar o volume
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // setProgress above runs before this listener is attached, so restoring the
                    // saved volume neither plays the preview nor writes the preference back.
                    @Override
                    //quando o bar for alterado
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //se não estiver tocando nada começa o som log do volume atual para demonstrar
                        if (mp.isPlaying() == false) {
                            // Loads and starts the test sound only when nothing is playing, so
                            // dragging does not restart it on every step. reset is needed because
                            // a stopped or finished MediaPlayer cannot take a new data source or
                            // be prepared without it. Errors while loading or preparing are
                            // swallowed, so the bar keeps working with no sound.
                            try {
                                mp.reset();
                                AssetFileDescriptor afd = null;
                                // openFd needs the asset to be stored uncompressed in the package.
                                // The start offset and length select that asset's slice of the
                                // shared file descriptor.
                                afd = _Activity.getAssets().openFd("soundtest.mp3");
                                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                mp.prepare();
                                mp.start();
                            } catch (Exception e) {
                            }
                        }
                        //altera o volume apenas para "notificacao" sem mostrar nada na tela
                        am.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
                        //diminiu para editar o som
                        final float volume = (float) (1 - (Math.log(maxVolume - progress) / Math.log(maxVolume)));
                        // The player volume is 1 minus ln(max - progress) / ln(max), a logarithmic
                        // curve. With max 7, progress 0 gives 1 - 1 = 0, and progress 3 gives 1 -
                        // ln 4 / ln 7 ≈ 1 - 0.712 = 0.288. The same value is used for both
                        // channels. The notification stream itself has already been set to the raw
                        // index.
                        mp.setVolume(volume, volume);
                        //grava na preferencia do som
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        // Every change is saved, including changes made by code, since fromUser is
                        // not checked. apply updates the in-memory preferences at once and writes
                        // to disk in the background.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("SoundVolume", progress);
                        editor.apply();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //logo quando começar o toque
                        try {
                            // Restarts the preview from the beginning as soon as a touch starts,
                            // even if it was already playing. While it plays, the isPlaying check
                            // in onProgressChanged leaves it alone for the rest of the drag.
                            mp.reset();
                            AssetFileDescriptor afd = null;
                            afd = _Activity.getAssets().openFd("soundtest.mp3");
                            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            mp.prepare();
                            mp.start();
                        } catch (Exception e) {
                        }
                    }

                    // Stops the preview when the finger lifts. The player then reports not
                    // playing, so the next progress change reloads and replays the asset.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //quando soltar o toque
                        mp.stop();

                    }

                });

                sharedPreferences.getInt("Inicial", 0);

                // Defaults for keys that were never written: the reports switch and the after-loss
                // games switch start off, and every other switch starts on.
                boolean Relatorios = sharedPreferences.getBoolean("Relatorios", false);
                boolean Wifi = sharedPreferences.getBoolean("Switch_Wifi", true);
                boolean Dados_Moveis = sharedPreferences.getBoolean("Switch_Dados_Moveis", true);
                boolean Ativar_Vibracao = sharedPreferences.getBoolean("Switch_Ativar_Vibracao", true);
                boolean Ativar_Som = sharedPreferences.getBoolean("Switch_Ativar_Som", true);

                boolean Aposta_Ganha = sharedPreferences.getBoolean("Switch_Aposta_Ganha", true);
                boolean Aposta_Perdida = sharedPreferences.getBoolean("Switch_Aposta_Perdida", true);
                boolean Aposta_Devolvida = sharedPreferences.getBoolean("Switch_Aposta_Devolvida", true);
                boolean Aposta_Cancelada = sharedPreferences.getBoolean("Switch_Aposta_Cancelada", true);


                boolean Jogos_Apos_Perdido = sharedPreferences.getBoolean("Switch_Jogos_Apos_Perdido", false);


                boolean Jogo_Ganho = sharedPreferences.getBoolean("Switch_Jogo_Ganho", true);
                boolean Jogo_Cancelado = sharedPreferences.getBoolean("Switch_Jogo_Cancelado", true);
                boolean Jogo_Devolvido = sharedPreferences.getBoolean("Switch_Jogo_Devolvido", true);
                ////###################  Atualizar a URL do ALTAMENTE PROTEGIDO
                String DataBd = sharedPreferences.getString("Url_Banca", "");
                // Only a non-empty saved address is copied into the field, trimmed. Otherwise the
                // field keeps whatever text the layout gives it.
                if (DataBd.isEmpty() == false) {
                    EditText Url_Banca = (EditText) Configuracoes_View.findViewById(R.id.Url_Banca);
                    Url_Banca.setText(DataBd.trim());
                }
                Switch Switch_Wifi = (Switch) Configuracoes_View.findViewById(R.id.Switch_Wifi);
                Switch Switch_Dados_Moveis = (Switch) Configuracoes_View.findViewById(R.id.Switch_Dados_Moveis);
                Switch Switch_Ativar_Vibracao = (Switch) Configuracoes_View.findViewById(R.id.Switch_Ativar_Vibracao);
                Switch Switch_Ativar_Som = (Switch) Configuracoes_View.findViewById(R.id.Switch_Ativar_Som);
                //LINEAR LAYOUT DO SOM
                final LinearLayout LLsom = (LinearLayout) Configuracoes_View.findViewById(R.id.LLSound);
                // The volume section follows the saved sound switch. The sound switch's listener
                // applies the same rule whenever it changes.
                if (Ativar_Som) {
                    LLsom.setVisibility(View.VISIBLE);
                } else {
                    LLsom.setVisibility(View.GONE);
                }
                Switch Switch_Jogo_Devolvido = (Switch) Configuracoes_View.findViewById(R.id.Switch_Jogo_Devolvido);
                Switch Switch_Jogo_Cancelado = (Switch) Configuracoes_View.findViewById(R.id.Switch_Jogo_Cancelado);
                Switch Switch_Aposta_Ganha = (Switch) Configuracoes_View.findViewById(R.id.Switch_Aposta_Ganha);
                Switch Switch_Aposta_Perdida = (Switch) Configuracoes_View.findViewById(R.id.Switch_Aposta_Perdida);
                Switch Switch_Aposta_Devolvida = (Switch) Configuracoes_View.findViewById(R.id.Switch_Aposta_Devolvida);
                Switch Switch_Aposta_Cancelada = (Switch) Configuracoes_View.findViewById(R.id.Switch_Aposta_Cancelada);
                Switch Switch_Jogo_Ganho = (Switch) Configuracoes_View.findViewById(R.id.Switch_Jogo_Ganho);
                Switch Switch_Jogos_Apos_Perdido = (Switch) Configuracoes_View.findViewById(R.id.Switch_Jogos_Apos_Perdido);
                Switch Switch_Alert = (Switch) Configuracoes_View.findViewById(R.id.Switch_Ativar_Relatorios);

                // Saved states are applied before any listener is attached. Restoring them
                // therefore writes nothing back and, for the reports switch, neither clears
                // reports nor shows the waiting dialog.
                Switch_Alert.setChecked(Relatorios);
                Switch_Jogos_Apos_Perdido.setChecked(Jogos_Apos_Perdido);
                Switch_Jogo_Ganho.setChecked(Jogo_Ganho);
                Switch_Jogo_Devolvido.setChecked(Jogo_Devolvido);
                Switch_Jogo_Cancelado.setChecked(Jogo_Cancelado);


                Switch_Wifi.setChecked(Wifi);
                Switch_Dados_Moveis.setChecked(Dados_Moveis);
                Switch_Ativar_Vibracao.setChecked(Ativar_Vibracao);
                Switch_Ativar_Som.setChecked(Ativar_Som);
                Switch_Aposta_Ganha.setChecked(Aposta_Ganha);
                Switch_Aposta_Perdida.setChecked(Aposta_Perdida);
                Switch_Aposta_Devolvida.setChecked(Aposta_Devolvida);
                Switch_Aposta_Cancelada.setChecked(Aposta_Cancelada);
                // Same view id as the saved-URL block above. It is final so both the keyboard and
                // button listeners can capture it.
                final EditText Url_Banca = (EditText) Configuracoes_View.findViewById(R.id.Url_Banca);

                //############################
                Url_Banca.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's Done action is handled. false is returned in every
                        // case, so TextView still applies its default handling for Done, which
                        // hides the soft keyboard.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Attempt counter and block time come from DAL_Bilhete. When no record
                            // is returned, the action does nothing at all, not even a toast.
                            URLprotect obj = DAL_Bilhete.ObterBdURLPROTECT(_Activity);
                            if (obj != null) {
                                int count = Integer.parseInt(obj.count);
                                // A count above 5 means attempts are blocked. The code below
                                // continues only after two minutes have passed since DataBlock.
                                if (count > 5) {
                                    try {

                                        String inputString = obj.DataBlock;
                                        Locale ptBR = new Locale("pt", "BR");
                                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", ptBR);
                                        // DataBlock and the current time from
                                        // Obter_Data.DataDDMMYYYY() are both parsed with this
                                        // day/month/year hour:minute:second pattern, so both must
                                        // use that form. A parse failure is swallowed by the catch
                                        // below and the action silently does nothing.
                                        Date date2 = format.parse(inputString);

                                        //adiciona 2 minutos
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date2);
                                        // The unblock time is DataBlock plus two minutes. For a
                                        // block at 14:00:00, an attempt at 14:01:30, or at exactly
                                        // 14:02:00, gets the limit toast, because compareTo must
                                        // be strictly positive. An attempt at 14:02:01 goes
                                        // through.
                                        cal.add(Calendar.MINUTE, 2);
                                        Date date_data_2_minuto_pra_frente = cal.getTime();

                                        Date date = format.parse(Obter_Data.DataDDMMYYYY());

                                        if (date.compareTo(date_data_2_minuto_pra_frente) > 0) {
                                            // Once the block has expired, the counter is set back
                                            // to 0 before the address is examined.
                                            DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(0), true);
                                            Url_Banca.clearFocus();
                                            String dominio = Url_Banca.getText().toString().trim();
                                            if (!dominio.isEmpty()) {
                                                if (!dominio.startsWith("http://") && !dominio.startsWith("https://"))
                                                    dominio = "http://" + dominio;
                                                // The address is rejected only when both checks
                                                // fail. Passing either Patterns.WEB_URL or
                                                // URLUtil.isValidUrl is enough to go on to
                                                // verification.
                                                if (!Patterns.WEB_URL.matcher(dominio).matches() && !URLUtil.isValidUrl(dominio)) {
                                                    Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    //verifica a url digitado
                                                    final ProgressDialog progressDialog = new ProgressDialog(_Activity);
                                                    progressDialog.setMessage("Verificando a url informada...");
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.show();
                                                    Verificar_Url.Verificar(_Activity, _Activity, dominio, progressDialog, Url_Banca);
                                                }
                                                //URL MAIS VAZIA
                                            } else {
                                                // An empty field here also updates the counter. obj
                                                // was read before the reset above and is not
                                                // reloaded, so its count is still above 5. The
                                                // second case therefore runs and stores the old
                                                // count plus one, with false as the last argument.
                                                Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                                if (Integer.parseInt(obj.count) == 5) {

                                                    DAL_Bilhete.UpdateUrlCount(_Activity, Obter_Data.DataDDMMYYYY(), String.valueOf(6), true);

                                                } else if (Integer.parseInt(obj.count) > 5) {
                                                    //tente mais uma
                                                    int count2 = Integer.parseInt(obj.count) + 1;
                                                    DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), false);

                                                } else {
                                                    int count2 = Integer.parseInt(obj.count) + 1;
                                                    DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), true);

                                                }
                                            }

                                        } else {
                                            // Still inside the two-minute window, so only a toast
                                            // is shown and the counter is left as it is.
                                            Toast.makeText(_Activity, "Limite de tentativas atingido, aguarde 2 minutos.", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    catch (Exception ee) {
                                    }
                                } else {
                                    // At a count of 5 or less the address is checked and verified
                                    // without touching the counter. Invalid entries submitted with
                                    // Done therefore never move it forward.
                                    Url_Banca.clearFocus();
                                    String dominio = Url_Banca.getText().toString().trim();
                                    if (!dominio.isEmpty()) {
                                        if (!dominio.startsWith("http://") && !dominio.startsWith("https://"))
                                            dominio = "http://" + dominio;
                                        if (!Patterns.WEB_URL.matcher(dominio).matches() && !URLUtil.isValidUrl(dominio)) {
                                            Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                        } else {
                                            final ProgressDialog progressDialog = new ProgressDialog(_Activity);
                                            progressDialog.setMessage("Verificando a url informada...");
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();
                                            Verificar_Url.Verificar(_Activity, _Activity, dominio, progressDialog, Url_Banca);
                                        }
                                        //URL MAIS VAZIA
                                    } else {
                                        Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                    }

                                }

                            } // OBJ = NULLL
                        }
                        return false;
                    }
                });

                final Button Url_Banca_Button = (Button) Configuracoes_View.findViewById(R.id.Button_Salvar_Url);

                Url_Banca_Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button checks for an empty field before reading the counter, so an
                        // empty field only shows a toast and never counts as an attempt.
                        String dominio = Url_Banca.getText().toString().trim();
                        if (!dominio.isEmpty()) {
                            URLprotect obj = DAL_Bilhete.ObterBdURLPROTECT(_Activity);
                            if (obj != null) {
                                // Same two-minute block as the keyboard path, with the same
                                // pattern and the same strict comparison. A parse failure is
                                // swallowed by the catch and nothing happens.
                                if (Integer.parseInt(obj.count) > 5) {
                                    try {
                                        String inputString = obj.DataBlock;
                                        Locale ptBR = new Locale("pt", "BR");
                                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", ptBR);
                                        Date date2 = format.parse(inputString);
                                        //ADICIONA 2 MINUTOS
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date2);
                                        cal.add(Calendar.MINUTE, 2);
                                        Date date_data_2_minuto_pra_frente = cal.getTime();
                                        Date date = format.parse(Obter_Data.DataDDMMYYYY());
                                        if (date.compareTo(date_data_2_minuto_pra_frente) > 0) {
                                            // Block expired, so the counter is reset to 0. An
                                            // invalid address then updates it again from the count
                                            // read before the reset, which is above 5. The second
                                            // case stores that count plus one, with false.
                                            DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(0), true);
                                            if (!dominio.startsWith("http://") && !dominio.startsWith("https://"))
                                                dominio = "http://" + dominio;
                                            if (!Patterns.WEB_URL.matcher(dominio).matches() && !URLUtil.isValidUrl(dominio)) {
                                                Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                                if (Integer.parseInt(obj.count) == 5) {
                                                    DAL_Bilhete.UpdateUrlCount(_Activity, Obter_Data.DataDDMMYYYY(), String.valueOf(6), true);

                                                } else if (Integer.parseInt(obj.count) > 5) {
                                                    //tente mais uma
                                                    int count2 = Integer.parseInt(obj.count) + 1;
                                                    DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), false);

                                                } else {
                                                    int count2 = Integer.parseInt(obj.count) + 1;
                                                    DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), true);

                                                }
                                            } else {
                                                final ProgressDialog progressDialog = new ProgressDialog(_Activity);
                                                progressDialog.setMessage("Verificando a url informada...");
                                                progressDialog.setCancelable(false);
                                                progressDialog.show();
                                                Verificar_Url.Verificar(_Activity, _Activity, dominio, progressDialog, Url_Banca);
                                            }

                                        } else {
                                            Toast.makeText(_Activity, "Limite de tentativas atingido, aguarde 2 minutos.", Toast.LENGTH_LONG).show();

                                        }
                                    } catch (Exception ee) {
                                    }
                                } else {

                                    // Below the threshold, every invalid address moves the counter
                                    // forward. Trace: count 3 becomes 4, and 4 becomes 5. At 5,
                                    // the next invalid entry stores 6 together with the current
                                    // time as the block start, which sends later attempts through
                                    // the two-minute check above.
                                    if (!dominio.startsWith("http://") && !dominio.startsWith("https://"))
                                        dominio = "http://" + dominio;
                                    if (!Patterns.WEB_URL.matcher(dominio).matches() && !URLUtil.isValidUrl(dominio)) {
                                        Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                                        // This try covers only the count parsing and the updates.
                                        // A failure is swallowed and leaves the stored counter
                                        // unchanged.
                                        try {
                                            if (Integer.parseInt(obj.count) == 5) {
                                                DAL_Bilhete.UpdateUrlCount(_Activity, Obter_Data.DataDDMMYYYY(), String.valueOf(6), true);

                                            } else if (Integer.parseInt(obj.count) > 5) {
                                                //tente mais uma
                                                int count2 = Integer.parseInt(obj.count) + 1;
                                                DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), false);

                                            } else {
                                                int count2 = Integer.parseInt(obj.count) + 1;
                                                DAL_Bilhete.UpdateUrlCount(_Activity, "0", String.valueOf(count2), true);

                                            }
                                        } catch (Exception ee) {
                                        }
                                    } else {
                                        //verifica a url digitado
                                        final ProgressDialog progressDialog = new ProgressDialog(_Activity);
                                        progressDialog.setMessage("Verificando a url informada...");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        // Valid address below the threshold: verification starts
                                        // and the counter is not touched.
                                        Verificar_Url.Verificar(_Activity, _Activity, dominio, progressDialog, Url_Banca);
                                    }

                                }

                            } // FIM OBJ NULL

                        } else {
                            Toast.makeText(_Activity, "Verifique a URL", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // ****************************** RELATORIOS ****************************************
                Switch_Alert.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        // The choice is saved first. Turning reports on also calls
                        // DAL_Bilhete.Limpar_Relatorios, while turning them off calls nothing else
                        // here.
                        editor.putBoolean("Relatorios", isChecked);
                        editor.apply();

                        // apaga ao marcar
                        if(isChecked){
                            DAL_Bilhete.Limpar_Relatorios(_Activity);
                        }
                        //mostra carregamento
                        final ProgressDialog progressDialog = new ProgressDialog(_Activity);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setMessage("Aguarde...");
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        // Registered after show, but it fires on any later close, including the
                        // timed cancel, because cancel also dismisses the dialog. The toast
                        // appears only when reports were turned on.
                        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (isChecked) {
                                    Toast.makeText(_Activity, "De agora em diante todos os bilhetes adicionados estarão disponíveis no relatório. ", Toast.LENGTH_LONG).show();
                                }

                            }
                        });
                        // A Handler created without a looper uses the current thread's looper,
                        // here the main thread, and cancels the dialog 2000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.cancel();

                            }
                        }, 2000);//fecha automaticamente

                    }
                });//FIM DO ESCUTA
                // ****************************** NOTIFICAR JOGOS APOS PERDIDO ****************************************
                Switch_Jogos_Apos_Perdido.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each switch from here on writes only its own key. The keys must match
                        // the ones read near the top of onResume, or the saved state will not come
                        // back on the next resume.
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Jogos_Apos_Perdido", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** NOTIFICAR JOGO GANHO ****************************************
                Switch_Jogo_Ganho.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Jogo_Ganho", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA


                // ****************************** NOTIFICAR JOGO DEVOLVIDO ****************************************
                Switch_Jogo_Devolvido.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Jogo_Devolvido", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA

                // ****************************** NOTIFICAR Jogo CANCELADO ****************************************
                Switch_Jogo_Cancelado.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Jogo_Cancelado", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch Wifi ****************************************
                Switch_Wifi.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Wifi", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch_Dados_Moveis ****************************************
                Switch_Dados_Moveis.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Dados_Moveis", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch_Ativar_Vibracao ****************************************
                Switch_Ativar_Vibracao.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Ativar_Vibracao", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA

                Switch_Ativar_Som.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Besides saving, this switch shows or hides the volume section right
                        // away, using the same rule as when the screen was built.
                        editor.putBoolean("Switch_Ativar_Som", isChecked);
                        editor.apply();
                        //declarado no top LLsom
                        if (isChecked) {
                            LLsom.setVisibility(View.VISIBLE);
                        } else {
                            LLsom.setVisibility(View.GONE);
                        }
                    }
                });//FIM DO Switch_Ativar_Som//

                // ****************************** Switch_Aposta_Ganha ****************************************
                Switch_Aposta_Ganha.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Aposta_Ganha", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch_Aposta_Perdida ****************************************
                Switch_Aposta_Perdida.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Aposta_Perdida", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch_Aposta_Devolvida ****************************************
                Switch_Aposta_Devolvida.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Aposta_Devolvida", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA
                // ****************************** Switch_Aposta_Cancelada ****************************************
                Switch_Aposta_Cancelada.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferences sharedPreferences = _Activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("Switch_Aposta_Cancelada", isChecked);
                        editor.apply();

                    }
                });//FIM DO ESCUTA

                //##################CHARME DO APP - Nav View Drawer
                DrawerLayout drawer = (DrawerLayout) _Activity.findViewById(R.id.drawer_layout);
                // Builds a drawer toggle bound to the shared toolbar, so its navigation icon opens
                // the activity's drawer from this screen. syncState sets the icon to match the
                // drawer's current open or closed state.
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                        _Activity, drawer, MainActivity_Fragment.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                // The settings view is added to the container only after all wiring. A failure
                // anywhere above leaves the container emptied and goes to the catch.
                drawer.addDrawerListener(toggle);
                toggle.syncState();
                //##################FIM CHARME
                flContent.addView(Configuracoes_View);

            }
            else{
                // No content container in the host: after the usual lookup of _Activity, the main
                // activity is started again.
                if(_Activity==null){
                    _Activity=getActivity();
                }
                if(_Activity==null){
                    if(MainActivity_Fragment._Activity!=null) {
                        _Activity = MainActivity_Fragment._Activity;
                    }
                }
                startActivity(new Intent(_Activity, MainActivity_Fragment.class));
            }
        }
        catch (Exception ee) {
            // Any exception while building the screen, such as a null _Activity or a view missing
            // from the layout, also ends with MainActivity_Fragment being started again.
            if(_Activity==null) {
            _Activity=getActivity();
             }
             if(_Activity==null){
                 if(MainActivity_Fragment._Activity!=null) {
                      _Activity = MainActivity_Fragment._Activity;
                  }
             }
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));

        }
    }
    //FIM ONRESUME
}
