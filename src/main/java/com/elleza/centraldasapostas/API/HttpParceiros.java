/*
 * Shows the partners screen, fetching the partner list from the server only when
 * Global.ParceirosData holds no cached copy. The server returns a JSON object whose keys are
 * partner names and whose values each hold an "img" field. Each entry becomes a two-item list
 * [name, img], and the whole list is cached and passed to Parceiros.newInstance. Each display
 * first clears the current fragments through FragmentHelper, then replaces flContent and adds the
 * transaction to the back stack. Failures show a toast and start MainActivity_Fragment.
 */
package com.elleza.centraldasapostas.API;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.widget.Toast;

import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.App_Fragments.Parceiros;
import com.elleza.centraldasapostas.DTO.Http_Constantes;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class HttpParceiros {

    /**
     * Global.ParceirosData must not be null. A null makes size() throw, and the outer catch then
     * shows the error toast instead of fetching.
     */
    public static void GetParceiros(Activity _Act) {

        try {

            // A non-empty cached list is shown with no network call. An empty list falls through
            // to a fresh GET.
            if(Global.ParceirosData.size() > 0)
            {
                FragmentManager fragmentManager = _Act.getFragmentManager();
                if(fragmentManager != null) {
                    FragmentHelper.Clear_fragment(_Act);

                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // has saved its state; the cost is that this transaction may not be restored
                    // with that state.
                    fragmentManager.beginTransaction()
                            .replace(R.id.flContent, Parceiros.newInstance("",Global.ParceirosData))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }else{
                    Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                    _Act.startActivity(MainActivity);
                }

            }
            else {
                HttpsHelper httpsHelper = new HttpsHelper(Http_Constantes.GetParceiros, "GET", (long) 1024 * 32, _Act);
                httpsHelper.setListener(new HttpsHelper.EventoListener() {

                    @Override
                    public void onFinish(String Resposta) {
                        try {
                            if (Resposta != null) {
                                // `Resposta != "null"` compares references, so a body of the text
                                // "null" is excluded only by the "img" check.
                                if(!Resposta.isEmpty() && Resposta != "null" && Resposta.contains("img")) {
                                    // Example: the body {"A":{"img":"a.png"},"B":{"img":"b.png"}}
                                    // yields [["A","a.png"],["B","b.png"]], in the order that
                                    // keys() returns the names.
                                    List<List<String>> ParceirosData = new ArrayList<>();
                                    JSONObject ReadStream = new JSONObject(Resposta);
                                    try {
                                        Iterator<String> iterator = ReadStream.keys();

                                        while (iterator.hasNext()) {
                                            String NameParceiro= iterator.next();
                                            // Each value must be a JSON object with an "img"
                                            // string. A non-object value throws
                                            // ClassCastException, which bypasses the inner catch
                                            // and lands in the outer one.
                                            JSONObject Parceiro = (JSONObject) ReadStream.get(NameParceiro);
                                            String mImage = Parceiro.getString("img");

                                            List<String> LSParceiro = new ArrayList<>();
                                            LSParceiro.add(NameParceiro);
                                            LSParceiro.add(mImage);

                                            ParceirosData.add(LSParceiro);
                                        }

                                    } catch (JSONException ignored) {
                                        // A JSONException stops the loop at the failing entry.
                                        // After the toast and the MainActivity start, execution
                                        // continues below, and the entries gathered so far are
                                        // still cached and shown.
                                        Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                                        Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(MainActivity);
                                    }

                                    FragmentManager fragmentManager = _Act.getFragmentManager();
                                    if(fragmentManager != null) {

                                        // The cache is written only when a fragment manager is
                                        // available, so the next call fetches again if this
                                        // display could not run.
                                        Global.ParceirosData = ParceirosData;
                                        FragmentHelper.Clear_fragment(_Act);

                                        fragmentManager.beginTransaction()
                                                .replace(R.id.flContent, Parceiros.newInstance("",ParceirosData))
                                                .addToBackStack(null)
                                                .commitAllowingStateLoss();
                                    }else{
                                        Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                        _Act.startActivity(MainActivity);
                                    }
                                }
                                else{
                                    // A body that is empty or has no "img" anywhere in it is
                                    // handled as a connection failure.
                                    Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                                    Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                    _Act.startActivity(MainActivity);
                                }
                            }
                            else
                            {
                                Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                                Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                                _Act.startActivity(MainActivity);
                            }

                        } catch (Exception ignored) {

                            Toast.makeText(_Act, "Verifique sua conexão e tente novamente!", Toast.LENGTH_LONG).show();
                            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
                            _Act.startActivity(MainActivity);
                        }
                    }

                    @Override
                    public void onUpdate(long progress, long total) {
                    }

                    @Override
                    public void onPreExecute() {
                    }
                });
                httpsHelper.Run();
            }
        } catch (Exception e) {

            Toast.makeText(_Act, "Ocorreu um erro ao processar a solicitação!", Toast.LENGTH_LONG).show();
            Intent MainActivity = new Intent(_Act, MainActivity_Fragment.class);
            _Act.startActivity(MainActivity);
        }
    }

}
