/*
 * Lists the Tickets in the coupon, each row showing the option, bet type, match and odd, with a
 * close button that deletes that odd through ticket.aspx. ProcessDados parses the reply. It
 * rebuilds the ticket list from the server data, updates Global's count and quote, and writes the
 * quote and possible return into labels inside the CuponsView supplied by the caller. Only when it
 * returns a list is the odd removed from Global, the adapter's list replaced and
 * notifyDataSetChanged called.
 */
package com.elleza.centraldasapostas.Simulador_Class.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Model.Ticket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CuponsListAdapter extends BaseAdapter {

	List<Ticket> listTicket;
	Context con;
	/**
	 * Upper limit on the possible-return amount that is displayed.
	 */
	private double MaxPossivelRetorno;
	/**
	 * This view must contain txtValorAposta, lblCotacao and lblPossivelRetorno, which ProcessDados
	 * reads and updates.
	 */
	View CuponsView;
	
	public CuponsListAdapter(Context context, List<Ticket> listTicket,View CuponsView, double MaxPossivelRetorno)
	{
		this.listTicket = listTicket;
		this.con = context;
		this.CuponsView = CuponsView;
		this.MaxPossivelRetorno = MaxPossivelRetorno;
	}
	
	@Override
	public int getCount() {
		return this.listTicket.size();
	}

	@Override
	public Object getItem(int position) {
		return this.listTicket.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the ticket's odd id.
		return this.listTicket.get(position).IdOdd;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Ticket ticket = (Ticket) getItem(position);
		if (convertView == null) {
	            LayoutInflater infalInflater = (LayoutInflater) this.con
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            convertView = infalInflater.inflate(R.layout.layout_ticket, null);
	        }
		TextView txtCupomOption = (TextView)convertView.findViewById(R.id.txtCupomOption);
		TextView txtCupomTipoAposta = (TextView)convertView.findViewById(R.id.txtCupomTipoAposta);
		TextView txtCupomJogo = (TextView)convertView.findViewById(R.id.txtCupomJogo);
		TextView txtCupomCotacao = (TextView)convertView.findViewById(R.id.txtCupomCotacao);
		Button btnCupomFechar = (Button)convertView.findViewById(R.id.btnCupomFechar);
		
		// The listener is replaced on every bind, so a recycled row always deletes the ticket it
		// currently shows.
		btnCupomFechar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				CuponsListAdapter.this.ApagarAposta(CuponsListAdapter.this.con, ticket.IdOdd+"");
				
			}
		});
		
		txtCupomOption.setText(ticket.NomeOdd);
		txtCupomTipoAposta.setText(ticket.NomeBet);
		txtCupomJogo.setText(ticket.NomeJogo);
		// For example, a ValorOdd of 2.5 is shown as "Cotação: 2.50", using the default locale's
		// decimal separator.
		txtCupomCotacao.setText("Cotação: "+String.format("%.2f",ticket.ValorOdd));
		return convertView;
	}
	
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
					// A null return means the deletion failed or was refused. An "empty" status
					// returns an empty list, so deleting the last ticket clears the rows.
					List<Ticket>listTicket = CuponsListAdapter.this.ProcessDados(result,CuponsView);
					if(listTicket != null)
					{
						Global.Remove_into_List_Odds(OddId,CuponsListAdapter.this.con);
			          	Global.SetApostasCount(Global.GetApostasCount());	          	
			          	CuponsListAdapter.this.listTicket = listTicket;
			          	CuponsListAdapter.this.notifyDataSetChanged();
					}
				}else{
						MainActivity_Fragment.Show_No_Internet(CuponsListAdapter.this.con,"Favor verificar sua conexão com a internet.",false);
					}
			}
		});
		
		http.Run();
	}
	
	/**
	 * Returns null for a "403" body, "fail", "not-authorized" or any JSON error, an empty list for
	 * "empty", and otherwise one Ticket per element of "data".
	 */
	public List<Ticket> ProcessDados(String Result,View CuponsView)
	{
		final EditText efValor = (EditText)CuponsView.findViewById(R.id.txtValorAposta);
		final TextView lblCotacao = (TextView)CuponsView.findViewById(R.id.lblCotacao);
		final TextView lblPossivelRetorno = (TextView)CuponsView.findViewById(R.id.lblPossivelRetorno);
		List<Ticket> listTicket = new ArrayList<>();
		try {
		if(Result != null && Result.equals("403")){
			return null;
		}
		
		JSONObject JsonResp = new JSONObject(Result);
		String status = JsonResp.getString("status");
		
		if(status.equals("fail"))
		{
			String msg = JsonResp.getString("message");
			MainActivity_Fragment.Show_No_Internet(CuponsListAdapter.this.con,msg,true);
			return null;
		}else if(status.equals("not-authorized"))
		{
			Global.Not_Auth(CuponsListAdapter.this.con);
			return null;
		}else if(status.equals("empty"))
				{
					lblCotacao.setText("Cotação: 0,00");
					lblPossivelRetorno.setText("Possível Retorno: R$ 0,00");
					Global.Limpar_LIsta_E_Shared(this.con);
					Global.SetCotacaoAgendado(0.00);
					Global.SetApostasCount(0);
				}else{
					JSONArray jarray = JsonResp.getJSONArray("data");
					Double cotacao = JsonResp.getDouble("cotacao");
					Global.SetCotacaoAgendado(cotacao);
					Global.SetApostasCount(jarray.length());
					
					lblCotacao.setText(String.format("Cotação: %.2f",cotacao));
					try
					{
						// The stake is read from the text field with commas turned into dots, so
						// "10,50" becomes 10.5. If the field is blank or not a number, the return
						// label keeps its previous text.
						Double valor = Double.parseDouble(efValor.getText().toString().replace(",","."));
						
						
						// The return is the stake times the quote, capped at MaxPossivelRetorno.
						// For example, a stake of 10 and a quote of 3.2 give 32, which shows as
						// 20.00 when the cap is 20.
						lblPossivelRetorno.setText(String.format("Possível Retorno: R$ %.2f",(valor*cotacao)>this.MaxPossivelRetorno?
																							this.MaxPossivelRetorno:(valor*cotacao)));
						
					}catch(NumberFormatException e){}
					
					// Any missing key in an element throws JSONException. That abandons the whole
					// list and returns null through the catch block below.
					for(int i = 0;i<jarray.length();i++)
					{
						Ticket ticket = new Ticket();
						
						JSONObject json_data = jarray.getJSONObject(i);
						
						ticket.IdOdd = json_data.getInt("IdOdd");
						ticket.IdPartida = json_data.getInt("IdPartida");
						ticket.IdBet = json_data.getInt("IdBet");
						ticket.IdCampeonato = json_data.getInt("IdCampeonato");
						// ValorOdd and ValorApostado are narrowed from double to float.
						ticket.ValorOdd = (float)json_data.getDouble("ValorOdd");
						ticket.NomeOdd = json_data.getString("NomeOdd");
						ticket.NomeBet = json_data.getString("NomeBet");
						ticket.NomeJogo = json_data.getString("NomeJogo");
						ticket.NomeEsporte = json_data.getString("NomeEsporte");
						ticket.ValorApostado = (float)json_data.getDouble("ValorApostado");
						ticket.Data = json_data.getString("Data");
						
						listTicket.add(ticket);
					}		
					
				}
		return listTicket;
			} catch (JSONException e) {
				// A parse failure shows a fixed error code, and this adapter sends no log email.
				MainActivity_Fragment.Show_No_Internet(CuponsListAdapter.this.con,"Erro: EP:CLA:0000x1",true);
				return null;
		}
	}

}
