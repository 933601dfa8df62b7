/*
 * Backs a list that mixes separator rows with game rows. A string item "P:name" becomes a country
 * header, any other string a championship header, and each Jogo becomes a row with up to three
 * odds buttons. Tapping an odds button either posts the bet through InsereAposta or deletes it
 * through ApagarAposta, depending on whether Global.List_Odds_Id_contains reports that odd id.
 * Both replies update Global totals and call notifyDataSetChanged, so getView recolours the
 * buttons. The Filter builds listJogosFiltrados from listJogos, and UpdateData replaces both.
 */
package com.elleza.centraldasapostas.Simulador_Class.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.Fonts.FontManager;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.ApostasFragment;
import com.elleza.centraldasapostas.Simulador_Class.Model.Jogo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JogosListAdapter extends BaseAdapter implements Filterable {
    /**
     * Full source list of String separators and Jogo items; the filter always reads from here,
     * never from the filtered list.
     */
    List<Object> listJogos;
    /**
     * What the view actually shows: getCount and getItem read this list, and publishResults
     * replaces it.
     */
    List<Object> listJogosFiltrados;
    Context con;
    /**
     * Compared as text against "100" and "101" to hide the odds buttons, and embedded in the tag
     * passed to ApostasFragment.
     */
    String IdEsporte;

    public JogosListAdapter(List<Object> listJogos, Context con, String IdEsporte) {
        this.listJogos = listJogos;
        // A separate list object, so replacing the filtered list never touches the source list;
        // the items themselves are shared.
        this.listJogosFiltrados = CloneList(listJogos);
        this.con = con;
        this.IdEsporte = IdEsporte;
    }

    /**
     * Shallow copy: a new ArrayList holding the same element references in the same order.
     */
    private List<Object> CloneList(List<Object> list){
        List<Object> listx = new ArrayList<>();
        for(int x = 0; x < list.size();x++)
            listx.add(list.get(x));

        return listx;
    }

    /**
     * Resets the filtered list to the full new list, so any active filter text is dropped; it does
     * not call notifyDataSetChanged, so the caller must refresh the view.
     */
    public void UpdateData(List<Object> listJogos, String IdEsporte) {
        this.listJogos = listJogos;
        this.listJogosFiltrados = CloneList(listJogos);
        this.IdEsporte = IdEsporte;
    }

    @Override
    public int getCount() {
        return listJogosFiltrados.size();
    }

    @Override
    public Object getItem(int position) {
        return listJogosFiltrados.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the filter changes the visible list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {

        // getView runs for each visible row in whatever order the list asks, so this global ends
        // up holding the position of the row drawn last.
        Global.SimuladorJogosPosition = position;
        View v = convertView;

        Object item = getItem(position);
        if (item instanceof String) {
            // A string item must contain a colon; dados[1] is the text between the first and
            // second colon, so "P:Brasil" yields a country header showing "Brasil".
            String[] dados = ((String) item).split(":");
            LayoutInflater inf = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (dados[0].equals("P")) {
                // Separator rows are always inflated fresh and never reuse convertView.
                v = inf.inflate(R.layout.layout_separator_pais, null);
                TextView NomePais = v.findViewById(R.id.txtNomePais_Jogos);
                NomePais.setText(dados[1]);
            } else {
                v = inf.inflate(R.layout.layout_separator_campeonatos, null);
                TextView NomeCampeonato = v.findViewById(R.id.txtNomePais_Jogos);
                NomeCampeonato.setText(dados[1]);
            }
        } else if (item instanceof Jogo) {
            Jogo j = (Jogo) item;
            // convertView is reused only when its tag equals "jogos"; any other recycled view,
            // such as a separator, is replaced by a fresh game row.
            if (v == null || !(v.getTag().equals("jogos"))) {
                LayoutInflater inf = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inf.inflate(R.layout.layout_jogos_item, null);
            }
            LinearLayout llJogo = (LinearLayout) v.findViewById(R.id.RL2);
            TextView Player1 = v.findViewById(R.id.txtJogoNome);
            TextView Player2 = v.findViewById(R.id.txtJogoNome2);
            TextView Data = v.findViewById(R.id.txtJogoData);
            TextView QuantidadeApostas = v.findViewById(R.id.txtJogoQuantidadeApostas);
            LinearLayout llCotacaoCasa = v.findViewById(R.id.btnJogosCasa);
            LinearLayout llCotacaoEmpate = v.findViewById(R.id.btnJogosEmpate);
            LinearLayout llCotacaoFora = v.findViewById(R.id.btnJogosFora);
            TextView cCasa = llCotacaoCasa.findViewById(R.id.Txt_Cot_Casa);
            TextView cEmpate = llCotacaoEmpate.findViewById(R.id.Txt_Cot_Empt);
            TextView cFora = llCotacaoFora.findViewById(R.id.Txt_Cot_Fora);
            LinearLayout BtnCasaAll = v.findViewById(R.id.Btn_casa_All);
            LinearLayout BtnEmpateAll = v.findViewById(R.id.Btn_Empate_all);
            LinearLayout BtnForaAll = v.findViewById(R.id.Btn_Fora_All);
            // All three buttons are made visible first, because a recycled row may have had them
            // hidden for sport 100 or 101.
            BtnCasaAll.setVisibility(View.VISIBLE);
            BtnEmpateAll.setVisibility(View.VISIBLE);
            BtnForaAll.setVisibility(View.VISIBLE);


            // Splitting "A x B" gives "A" and "B" for the two labels; a name without " x " gives
            // one element, shown under the label "Evento Disponível".
            String[] nameplayers = j.Nome.split(" x ");

            if(nameplayers.length <2){
                Player1.setText("Evento Disponível");
                Player2.setText(nameplayers[0]);
            }else{
                Player1.setText(j.Nome.split(" x ")[0]);
                Player2.setText(j.Nome.split(" x ")[1]);
            }

            String data = "";
            try {
                 // Parses and reformats with the same pattern, which pads single-digit fields to
                 // two digits; if j.Data does not parse, the exception is swallowed and the date
                 // text stays empty.
                 data= new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(j.Data.toString()));
            }catch (Exception e)
            { }
            Data.setText(data);
            QuantidadeApostas.setText("+"+String.valueOf(j.QuantidadeApostas));

            // Six fields joined by "_" (name, sport, championship, game id, winner bet id, date);
            // ApostasFragment.newInstance receives this string as its only argument.
            String tag = j.Nome + "_" + IdEsporte + "_" + j.IdCampeonato + "_" + j.Id + "_" + j.IdBetVencedor + "_" + j.Data;
            Player1.setTag(tag);
            final JogosListAdapter adp = this;
            // The row opens ApostasFragment only when the game has at least one bet; otherwise the
            // listener is cleared, since a recycled row could still hold a previous game's
            // listener.
            if(j.QuantidadeApostas > 0)
            llJogo.setOnClickListener(view -> {
                ((Activity) adp.con).getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.flContent, ApostasFragment.newInstance(tag))
                        .addToBackStack("apostas")
                        .commitAllowingStateLoss();
            });
            else
                llJogo.setOnClickListener(null);


            // Sports 100 and 101 hide all three odds buttons. For other sports, a zero odd id or a
            // zero odd shows a lock icon and disables the button.
            if (IdEsporte.equals("101") || IdEsporte.equals("100")) {
                BtnCasaAll.setVisibility(View.GONE);
            }else if(j.IdOddCasa == 0 ||  j.OddCasa == 0){
                // The lock glyph is text from the icon font, so the typeface is switched to that
                // font before setting fa_lock.
                FontManager.markAsIconContainer(cCasa, FontManager.getTypeface(con, "fonts/fontawesome_webfont.ttf"));
                cCasa.setText(R.string.fa_lock);
                BtnCasaAll.setEnabled(false);
                llCotacaoCasa.setEnabled(false);
            }else {
                BtnCasaAll.setEnabled(true);
                llCotacaoCasa.setEnabled(true);
                // Restores the default typeface, because a recycled row may still use the icon
                // font from a locked state.
                FontManager.markAsIconContainer(cCasa, Typeface.DEFAULT);
                // "%.2f" uses the device's default locale, so 1.5 shows as "1.50" or "1,50"
                // depending on that locale.
                cCasa.setText(String.format("%.2f", j.OddCasa));
                // Tag format is "championship-game-winnerBet-oddId", for example "12-345-6-789";
                // the click handler and InsereAposta both read index 3 as the odd id, and
                // InsereAposta sends the whole tag to the server.
                llCotacaoCasa.setTag(String.valueOf(j.IdCampeonato) + "-" + j.Id + "-" + j.IdBetVencedor + "-" + j.IdOddCasa);

                    // Toggles the selection: if the odd is already selected, the bet is deleted by
                    // odd id, otherwise it is inserted using the full tag.
                    llCotacaoCasa.setOnClickListener(v1 -> {
                        String[]TipoAposta = v1.getTag().toString().split("-");
                        if (Global.List_Odds_Id_contains(j.IdOddCasa))
                            ApagarAposta(con,TipoAposta[3]);
                        else
                            InsereAposta((String) v1.getTag(), con);
                    });

                // Colour reflects the current selection; the notifyDataSetChanged after a server
                // reply reruns this check for every visible row.
                if (Global.List_Odds_Id_contains(j.IdOddCasa))
                    llCotacaoCasa.findViewById(R.id.Button_Color_Casa).setBackgroundColor(con.getResources().getColor(R.color.CotacaoSelecionada));
                else
                    llCotacaoCasa.findViewById(R.id.Button_Color_Casa).setBackgroundColor(con.getResources().getColor(R.color.CotacaoNaoSelecionada));

            }

            // Same rules as the home button, applied to the draw odd.
            if (IdEsporte.equals("101") || IdEsporte.equals("100")) {
                BtnEmpateAll.setVisibility(View.GONE);
            }else if(j.IdOddEmpate == 0 ||  j.OddEmpate == 0){
                FontManager.markAsIconContainer(cEmpate, FontManager.getTypeface(con, "fonts/fontawesome_webfont.ttf"));
                cEmpate.setText(R.string.fa_lock);
                BtnEmpateAll.setEnabled(false);
                // Unlike the home branch, the draw text view is disabled here as well, and it is
                // re-enabled in the else branch below.
                cEmpate.setEnabled(false);
                llCotacaoEmpate.setEnabled(false);
            }else {
                BtnEmpateAll.setEnabled(true);
                cEmpate.setEnabled(true);
                llCotacaoEmpate.setEnabled(true);
                FontManager.markAsIconContainer(cEmpate, Typeface.DEFAULT);
                cEmpate.setText(String.format("%.2f", j.OddEmpate));
                llCotacaoEmpate.setTag(String.valueOf(j.IdCampeonato) + "-" + j.Id + "-" + j.IdBetVencedor + "-" + j.IdOddEmpate);

                    llCotacaoEmpate.setOnClickListener(v1 -> {
                        String[]TipoAposta = v1.getTag().toString().split("-");

                        if (Global.List_Odds_Id_contains(j.IdOddEmpate))
                            ApagarAposta(con,TipoAposta[3]);
                        else
                            InsereAposta((String) v1.getTag(), con);
                    });

                if (Global.List_Odds_Id_contains(j.IdOddEmpate))
                    llCotacaoEmpate.findViewById(R.id.Button_Color_Empate).setBackgroundColor(con.getResources().getColor(R.color.CotacaoSelecionada));
                else
                    llCotacaoEmpate.findViewById(R.id.Button_Color_Empate).setBackgroundColor(con.getResources().getColor(R.color.CotacaoNaoSelecionada));
            }

            // Same rules as the home button, applied to the away odd.
            if (IdEsporte.equals("101") || IdEsporte.equals("100")) {
                BtnForaAll.setVisibility(View.GONE);
            }else if(j.IdOddFora == 0 || j.OddFora == 0){
                FontManager.markAsIconContainer(cFora, FontManager.getTypeface(con, "fonts/fontawesome_webfont.ttf"));
                cFora.setText(R.string.fa_lock);
                BtnForaAll.setEnabled(false);
                cFora.setEnabled(false);
                llCotacaoFora.setEnabled(false);
            }else {
                BtnForaAll.setEnabled(true);
                cFora.setEnabled(true);
                llCotacaoFora.setEnabled(true);
                FontManager.markAsIconContainer(cFora, Typeface.DEFAULT);
                cFora.setText(String.format("%.2f", j.OddFora));
                llCotacaoFora.setTag(String.valueOf(j.IdCampeonato) + "-" + j.Id + "-" + j.IdBetVencedor + "-" + j.IdOddFora);

                    llCotacaoFora.setOnClickListener(v1 -> {
                        String[]TipoAposta = v1.getTag().toString().split("-");

                        if (Global.List_Odds_Id_contains(j.IdOddFora))
                            ApagarAposta(con,TipoAposta[3]);
                        else
                            InsereAposta((String) v1.getTag(), con);
                    });
                if (Global.List_Odds_Id_contains(j.IdOddFora))
                    llCotacaoFora.findViewById(R.id.Button_Color_Fora).setBackgroundColor(con.getResources().getColor(R.color.CotacaoSelecionada));
                else
                    llCotacaoFora.findViewById(R.id.Button_Color_Fora).setBackgroundColor(con.getResources().getColor(R.color.CotacaoNaoSelecionada));
            }
        }
        return v;
    }

    public void InsereAposta(String tag,Context con) {
        // Reads the odd id from tag index 3, so "12-345-6-789" gives 789; a non-numeric part
        // throws before any request is made.
        final int OddId = Integer.parseInt(tag.split("-")[3]);
        HttpsHelper h = new HttpsHelper(Helper.GetBaseUrl(con)+ "/api/public/jogos.aspx",
                "POST",32768L,con);
        // The whole hyphenated tag is sent to the games endpoint as the "parametro" field.
        h.Parametros.add(new Tuple("parametro", tag,true));
        // The dialog is shown in onPreExecute and dismissed in onFinish; it cannot be cancelled,
        // so it blocks the screen until the reply arrives.
        ProgressDialog progress = new ProgressDialog(con);
        progress.setMessage("Inserindo Aposta...");
        progress.setCancelable(false);
        h.setListener(new HttpsHelper.EventoListener() {
            @Override
            public void onPreExecute() {
                progress.show();
            }

            @Override
            public void onFinish(String resposta) {
                // The dialog is dismissed before the reply is parsed, so a parse error cannot
                // leave it on screen.
                if(progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);
                if(resposta!= null){
                    try {
                        // A literal "403" body ends the handler silently, with no message shown.
                        if(resposta!= null&& resposta.equals("403")) return;
                        JSONObject json = new JSONObject(resposta);
                        String status = json.getString("status");
                        // On "ok", "data" is the new bet count and "Cotacao" the combined odd;
                        // both go to Global, the odd id is recorded locally, and the redraw shows
                        // the button as selected.
                        if(status.equals("ok")) {
                            int ApostasCount = json.getInt("data");
                            double Cotacao = json.getDouble("Cotacao");
                            Global.SetCotacaoAgendado(Cotacao);
                            Global.SetApostasCount(ApostasCount);
                            Global.Insert_into_List_Odds(OddId,con);
                            JogosListAdapter.this.notifyDataSetChanged();
                        }else if(status.equals("not-authorized"))
                            Global.Not_Auth(con);
                        else if(status.equals("fail")) {
                            // A "fail" reply shows the server's "message" text; JSON errors below
                            // are ignored without feedback.
                            Helper.showDialog(con, "Fail", json.getString("message"));
                        }
                    } catch (JSONException ignored) {
                    }
                }else {
                    // A null reply is treated as lost connectivity.
                    MainActivity_Fragment.Show_No_Internet(con,"Favor verificar sua conexão com a internet.",false);
                }
            }

            @Override
            public void onUpdate(long current, long total) {

            }
        });
        h.Run();
    }

    public void ApagarAposta(Context context, String Id) {
        // The odd id comes from the fourth part of the tag, split off by the click handler, and is
        // sent as "deletar" to the ticket endpoint.
        final int OddId = Integer.parseInt(Id);
        HttpsHelper h = new HttpsHelper(Helper.GetBaseUrl(con)+ "/api/public/ticket.aspx",
                "POST",32768L,con);
        h.Parametros.add(new Tuple("deletar", Id,true));
        ProgressDialog progress = new ProgressDialog(con);
        progress.setMessage("Apagando aposta...");
        progress.setCancelable(false);
        h.setListener(new HttpsHelper.EventoListener() {
            @Override
            public void onPreExecute() {
                progress.show();
            }

            @Override
            public void onFinish(String resposta) {
                if(progress != null && progress.isShowing())
                    Helper.dismissWithCheck(progress);
                if(resposta!= null){
                    // The odd is removed from the local selection only when ProcessDados accepts
                    // the reply; on false the button stays selected.
                    if(JogosListAdapter.this.ProcessDados(resposta)) {
                        Global.Remove_into_List_Odds(OddId,con);
                        Global.SetApostasCount(Global.GetApostasCount());
                        JogosListAdapter.this.notifyDataSetChanged();
                    }
                }else {
                    MainActivity_Fragment.Show_No_Internet(JogosListAdapter.this.con,"Favor verificar sua conexão com a internet.",false);
                }
            }

            @Override
            public void onUpdate(long current, long total) {
            }
        });
        h.Run();
    }

    /**
     * Returns false for "403", "fail", "not-authorized" or unparsable JSON, and true for "empty"
     * or any other status; along the way it updates the Global totals and shows dialogs.
     */
    public boolean ProcessDados(String resposta) {
        try {
            // A literal "403" body is rejected without any message.
            if (resposta != null && resposta.equals("403")) return false;
            JSONObject json = new JSONObject(resposta);

            String status = json.getString("status");
            if (status.equals("fail")) {
                String mensagem = json.getString("message");
               MainActivity_Fragment.Show_No_Internet(con,mensagem,true);
                return false;
            } else if (status.equals("not-authorized")) {
                Global.Not_Auth(con);
                return false;
            } else if (status.equals("empty")) {
                Global.SetCotacaoAgendado(0.0);
                Global.SetApostasCount(0);
            } else {
                // Any other status is read as success. The count is the length of the "data"
                // array, and this reply uses the lowercase key "cotacao", unlike the insert reply.
                JSONArray bets = json.getJSONArray("data");
                Global.SetCotacaoAgendado(json.getDouble("cotacao"));
                Global.SetPremioMaximo(json.getDouble("premioMaximo"));
                Global.SetApostasCount(bets.length());
                // The maximum prize is stored as a string in the "List_Idds_Odds" preferences
                // file.
                SharedPreferences sharedPreferences = con.getSharedPreferences("List_Idds_Odds", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPreferences.edit();
                ed.putString("premioMaximo", String.valueOf(Global.GetPremioMaximo()));
                ed.apply();
            }
            return true;
        } catch (JSONException e) {
            // A malformed reply shows a fixed coded error and reports failure to the caller.
            MainActivity_Fragment.Show_No_Internet(con,"Erro: EP:JLA:0000x1",true);
            return false;
        }
    }


    @Override
    public Filter getFilter() {
        // Each call builds a new Filter whose two methods share only the adapter's fields.
        return new Filter() {

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults result) {
                // Swaps in the list built by performFiltering and refreshes the view.
                listJogosFiltrados = (List<Object>) result.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults result = new FilterResults();
                List<Object> resultados = new ArrayList<>();
                // Matching is case-insensitive on names because both the typed text and the name
                // are lowercased.
                String textoDigitadopesquisa = constraint.toString().toLowerCase().toString();
                for (int i = 0; i < listJogos.size(); i++) {
                    // With empty text every item, separators included, is kept in order; with any
                    // text, separators are skipped and only Jogo items can match.
                    if(!textoDigitadopesquisa.equals("") && !(listJogos.get(i) instanceof Jogo))
                          continue;
                    Object item = listJogos.get(i);
                    if (item instanceof Jogo) {
                        Jogo j = (Jogo) item;
                        // The name is lowercased but the date is compared as stored, so typing
                        // "fla" matches a game named "Flamengo x Vasco", and digits can match the
                        // date.
                        if (j.Nome.toLowerCase().contains(textoDigitadopesquisa)||j.Data.contains(textoDigitadopesquisa))
                            resultados.add(j);
                    }else
                        resultados.add((String) item);
                }

                result.count = resultados.size();
                result.values = resultados;
                // Logs the whole result list at error level on every filter pass.
                Log.e("VALUES",result.values.toString());
                return result;
            }
        };
    }


}
