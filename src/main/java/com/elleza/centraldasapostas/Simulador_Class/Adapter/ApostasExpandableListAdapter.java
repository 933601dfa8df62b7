/*
 * Lists each Bet as an expandable group with its Options as child rows, and each enabled option
 * row toggles that odd in or out of the coupon kept in Global. A click checks
 * Global.List_Odds_Id_contains: if the odd is already in the coupon, ApagarAposta posts its id to
 * ticket.aspx; otherwise InserirAposta posts the row tag to apostas.aspx. Both requests go through
 * HttpsHelper with a non-cancelable progress dialog that opens in onPreExecute and closes in
 * onFinish. When the server confirms, Global's odd list, bet count and quote are updated and
 * notifyDataSetChanged re-binds the rows, which recolors them from Global.
 */
package com.elleza.centraldasapostas.Simulador_Class.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.EmailSender.Email_Enviar;
import com.elleza.centraldasapostas.Fonts.FontManager;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Model.Bet;
import com.elleza.centraldasapostas.Simulador_Class.Model.Option;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApostasExpandableListAdapter extends BaseExpandableListAdapter {
	
	Context con;
	List<Bet>listBet;
	/**
	 * The championship id, match id and match name are fixed for the whole adapter. Every option
	 * tag is built from the two ids, and every insert request sends the match name.
	 */
	String IdPartida;
	String IdCampeonato;
	String PartidaArg;
	
	public ApostasExpandableListAdapter(Context context, List<Bet> listBet,String idCampeonato,String idPartida, String PartidaNome)
	{
		this.con = context;
        this.listBet = listBet;
        this.IdPartida = idPartida;
        this.IdCampeonato = idCampeonato;
        PartidaArg =PartidaNome;
	}

	@Override
	public int getGroupCount() {
		return this.listBet.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.listBet.get(groupPosition).Options.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.listBet.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.listBet.get(groupPosition).Options.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return this.listBet.get(groupPosition).Id;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return this.listBet.get(groupPosition).Options.get(childPosition).Id;
	}

	/**
	 * Returns false, so the list does not rely on the model Id values to keep views across data
	 * changes.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Bet bet = (Bet)getGroup(groupPosition);
		 // A recycled group view is reused as it is, and only its header text is rewritten.
		 if (convertView == null) {
			 	LayoutInflater infalInflater = (LayoutInflater) this.con
		                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		            convertView = infalInflater.inflate(R.layout.layout_apostas_group, null);
	         }
		 TextView lblListHeader = (TextView) convertView
                 .findViewById(R.id.lblListHeaderApostas);
		 
		  lblListHeader.setText(bet.Nome);
		  
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final Option option = (Option) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.con
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_apostas_item, null);
        }
        
        // Captured as final so the anonymous click listener can reach this adapter's methods and
        // fields.
        final ApostasExpandableListAdapter tthis = this;
        TextView Txt_Nome = (TextView)convertView.findViewById(R.id.txtApostaNome);
        LinearLayout Btn_Aposta = (LinearLayout)convertView.findViewById(R.id.btnApostaodd);
      
        Txt_Nome.setText(option.Nome);
        
        //Caso seja odd válida inserir normalmente caso não bloquear
        if(option.Id != 0 && option.Odd != 0){
        	Btn_Aposta.setEnabled(true);
            ((TextView)Btn_Aposta.findViewById(R.id.Txt_Odd_Apostas)).setEnabled(true);
            // Resets the row to the default typeface, because a recycled row may still carry the
            // icon font set in the locked branch below.
            FontManager.markAsIconContainer(Btn_Aposta, Typeface.DEFAULT);
            ((TextView)Btn_Aposta.findViewById(R.id.Txt_Odd_Apostas)).setText(String.format("%.2f",option.Odd));
            // The tag has the form championship_match_bet_option, for example "3_45_7_12". The
            // click handler and InserirAposta both read index 3 as the odd id.
            Btn_Aposta.setTag(this.IdCampeonato +"_"+this.IdPartida +"_"+ option.IdBet+"_"+option.Id );
        	
            Btn_Aposta.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				
    				
    				// Membership is checked when the click happens rather than when the row was
    				// bound, so the toggle follows the coupon's current contents.
    				if(Global.List_Odds_Id_contains(option.Id))
    				{
    					String tag = v.getTag().toString();
    					String[] tags = tag.split("_");	
    					
    					tthis.ApagarAposta(tthis.con, tags[3]);
    				}else{
    					tthis.InserirAposta(tthis.con, tthis.PartidaArg, (String)v.getTag());
    				}
    				
    			}
    		});
            
        } else {
        	FontManager.markAsIconContainer(Btn_Aposta,FontManager.getTypeface(tthis.con,
                    "fonts/fontawesome_webfont.ttf"));
              ((TextView)Btn_Aposta.findViewById(R.id.Txt_Odd_Apostas)).setText(R.string.fa_lock);
            // A recycled row may still hold the click listener from its enabled state. Disabling
            // the button is what stops that listener from running on a locked odd.
            Btn_Aposta.setEnabled(false);
            ((TextView)Btn_Aposta.findViewById(R.id.Txt_Odd_Apostas)).setEnabled(false);
        }
        //Destacar a odd se ela já estiver no cupom
        if(Global.List_Odds_Id_contains(option.Id))
        {
        	Btn_Aposta.setBackgroundColor(this.con.getResources().getColor(R.color.CotacaoSelecionada));
        }else{
        	Btn_Aposta.setBackgroundColor(this.con.getResources().getColor(R.color.CotacaoNaoSelecionada));
        }
        
       
        return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	//Helpers:
	public void InserirAposta(Context con, String PartidaArg, String Parametros)
	{
		String[] tags = Parametros.split("_");		
    	final int OddId = Integer.parseInt(tags[3]);
		
		
		HttpsHelper http = new HttpsHelper(Helper.GetBaseUrl(this.con)+"/api/public/apostas.aspx","POST", 1024*32, this.con);
		http.Parametros.add(new Tuple<String, String>("partida", PartidaArg,true));
		http.Parametros.add(new Tuple<String, String>("parametro", Parametros,true));
		
		final ProgressDialog progress = new ProgressDialog(this.con);
		progress.setMessage("Inserindo Aposta...");
		progress.setCancelable(false);
		
		http.setListener(new HttpsHelper.EventoListener() {
			
			@Override
			public void onUpdate(long totalTransferred, long Size) {
								
			}
			
			@Override
			public void onPreExecute() {
				progress.show();
			}
			
			@Override
			public void onFinish(String result) {
				// The dialog is dismissed before the result is examined, so it closes on every
				// outcome, including a null result.
				if (progress!= null && progress.isShowing()){
					Helper.dismissWithCheck(progress);
			      }
				
				if(result != null)
				{
					try{
						// A raw "403" body leaves Global and the list unchanged.
						if(result != null && result.equals("403")){
								return;
						}
						JSONObject JsonResp = new JSONObject(result);
						String status = JsonResp.getString("status");
						
						// An "ok" reply carries the new bet count in "data" and the total quote in
						// "Cotacao", with a capital C, unlike the "cotacao" key read by
						// ProcessDados.
						if (status.equals("ok"))
						{
							Global.SetApostasCount(JsonResp.getInt("data"));
							Global.SetCotacaoAgendado(JsonResp.getDouble("Cotacao"));
							
				          // The odd joins Global's list only after the server confirms it. The
				          // refresh that follows repaints that row as selected.
				          Global.Insert_into_List_Odds(OddId,ApostasExpandableListAdapter.this.con);
				          ApostasExpandableListAdapter.this.notifyDataSetChanged();
						}else if(status.equals("not-authorized"))
						{
							Global.Not_Auth(ApostasExpandableListAdapter.this.con);
						}else if(status.equals("fail"))
						{
							Helper.showDialog(ApostasExpandableListAdapter.this.con,"Fail",JsonResp.getString("message"));
						}

					} catch (Exception e) {
				      }
				}else{
					// A null result is treated as a lost connection.
					MainActivity_Fragment.Show_No_Internet(ApostasExpandableListAdapter.this.con,"Favor verificar sua conexão com a internet.",false);
				}
				
			}
		});
			
		
		http.Run();
	}
	
	
	
	/**
	 * Parametros is just the odd id, taken from index 3 of the row tag, and it is posted as
	 * "deletar".
	 */
	public void ApagarAposta(Context con, String Parametros)
	{
		final int OddId = Integer.parseInt(Parametros);
		
		HttpsHelper http = new HttpsHelper(Helper.GetBaseUrl(this.con)+"/api/public/ticket.aspx","POST", 1024*32, this.con);
		http.Parametros.add(new Tuple<String, String>("deletar", Parametros,true));
				
		final ProgressDialog progress = new ProgressDialog(this.con);
		progress.setMessage("Apagando aposta...");
		progress.setCancelable(false);
				
		http.setListener(new HttpsHelper.EventoListener() {
			@Override
			public void onUpdate(long totalTransferred, long Size) {				
			}			
			@Override
			public void onPreExecute() {
				progress.show();
			}			
			@Override
			public void onFinish(String result) {
				if (progress!= null && progress.isShowing()){
					Helper.dismissWithCheck(progress);
			      }
				if(result != null)
				{
					// The odd is removed locally only when ProcessDados reports that the coupon
					// state was refreshed.
					if(ApostasExpandableListAdapter.this.ProcessDados(result))
					{
						Global.Remove_into_List_Odds(OddId,ApostasExpandableListAdapter.this.con);
			          	Global.SetApostasCount(Global.GetApostasCount());
			          	ApostasExpandableListAdapter.this.notifyDataSetChanged();
					}
				}else{
						MainActivity_Fragment.Show_No_Internet(ApostasExpandableListAdapter.this.con,"Favor verificar sua conexão com a internet.",false);
					}
			}
		});
		
		http.Run();
	}
	
	/**
	 * Returns true when Global was updated from the reply. It returns false for a "403" body, for
	 * "fail" (the message is shown), for "not-authorized", and for any JSON error. "empty" clears
	 * Global's list and zeroes the count and quote. Any other status must carry a "data" array,
	 * whose length becomes the bet count, and a "cotacao" value, which becomes the quote.
	 */
	public boolean ProcessDados(String Result)
	{
		try {
			if(Result != null && Result.equals("403")){
				return false;
		}
			
			JSONObject JsonResp = new JSONObject(Result);
			String status = JsonResp.getString("status");
			
			if(status.equals("fail"))
			{
				String msg = JsonResp.getString("message");
				MainActivity_Fragment.Show_No_Internet(con,msg,true);
				return false;
			}else if(status.equals("not-authorized"))
			{
				Global.Not_Auth(con);
				return false;
			}else if(status.equals("empty"))
					{
						Global.Limpar_LIsta_E_Shared(con);
						Global.SetApostasCount(0);
						Global.SetCotacaoAgendado(0);						
					}else{
						JSONArray jarray = JsonResp.getJSONArray("data");
						Global.SetCotacaoAgendado(JsonResp.getDouble("cotacao"));
						//set a quantidade de apostas
						Global.SetApostasCount(jarray.length());	
					}
			return true;
		} catch (JSONException e) {
			// A parse failure shows a fixed error code and emails the exception message as a log.
			MainActivity_Fragment.Show_No_Internet(con,"Erro: EP:AEA:0000x1",true);
			Email_Enviar.sendEmail(con, "logs@mail.example", "Log:Erro: Central Das Apostas  : Erro: EP:AEA:0000x1",  e.getMessage());
			return false;
		}
	}


}
