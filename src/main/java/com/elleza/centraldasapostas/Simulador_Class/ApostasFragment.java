/*
 * Shows the bet markets of one match in an expandable list. newInstance stores an
 * underscore-separated parameter, and onCreate splits it into the match name, championship id and
 * match id. onResume posts the raw parameter to the public apostas endpoint through HttpsHelper,
 * showing a progress dialog while the request runs. ProcessData turns the JSON reply into Bet
 * objects with their Option lists, which are bound to an ApostasExpandableListAdapter. The host
 * activity is resolved in several callbacks, falling back to the static
 * MainActivity_Fragment._Activity when getActivity is null. The options menu installs a cart badge
 * that shows the current bet count.
 */
package com.elleza.centraldasapostas.Simulador_Class;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.HttpsHelper;
import com.elleza.centraldasapostas.App_Fragments.FragmentHelper;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.Helper.Helper;
import com.elleza.centraldasapostas.Helper.Tuple;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.Simulador_Class.Adapter.ApostasExpandableListAdapter;
import com.elleza.centraldasapostas.Simulador_Class.Model.Bet;
import com.elleza.centraldasapostas.Simulador_Class.Model.Option;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApostasFragment extends Fragment {

	/**
	 * Bundle key for the match parameter string passed to newInstance.
	 */
	public static final String ARG_PARAM= "param";
	List<Bet> listBet = null;
	ExpandableListView listViewApostas;
	String parametro;
	String NomePartida;
	String IdCampeonato;
	String IdPartida;
	/**
	 * Non-null only while a request is in flight, which keeps onResume from starting a second
	 * request.
	 */
	HttpsHelper helper = null;
	ProgressDialog progress;
	Activity _Activity;

	public ApostasFragment() {
	}

	/**
	 * The Description string must use the underscore layout that onCreate splits.
	 */
	public static Fragment newInstance(String Description) 
	{
		ApostasFragment fragment = new ApostasFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM, Description);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The activity reference is resolved first from getActivity, then from the static activity
		// on MainActivity_Fragment.
		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

		if (getArguments() != null)
		{
			// Other fragments are cleared before this one reads its arguments.
			FragmentHelper.Clear_fragment(_Activity);
			parametro = getArguments().getString(ARG_PARAM);
			String decoded;
			decoded = parametro;
			// partes separadas por "_": [0] nome da partida, [2] id do campeonato, [3] id da partida
			String[] stringSplit = decoded.split("_");
			NomePartida = stringSplit[0];
			IdCampeonato = stringSplit[2];
			IdPartida = stringSplit[3];


		} 

		// Clears the globally held tickets adapter whenever this screen is created.
		Global.Global_Adapter_Bilhetes = null;

		setHasOptionsMenu(true);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

		// The cast requires the host to be MainActivity_Fragment, or a ClassCastException is
		// thrown.
		MainActivity_Fragment mainActivity_fragment= (MainActivity_Fragment)_Activity;
		mainActivity_fragment.ShowApostasBar();

		Global.ReloadApostasCount();
		_Activity.setTitle(NomePartida);

		// helper is reset to null in onFinish, so each later resume fetches the markets again.
		if (helper == null) {
			helper = new HttpsHelper(Helper.GetBaseUrl(_Activity) + "/api/public/apostas.aspx", "POST", 1024 * 32, _Activity);
			// The full unsplit parameter is sent as the "partida" field.
			helper.Parametros.add(new Tuple("partida", parametro, true));

			helper.setListener(new HttpsHelper.EventoListener() {
				@Override
				public void onUpdate(long processed, long total) {

				}

				@Override
				public void onPreExecute() {
					// Any dialog left from an earlier run is dismissed before a new one replaces
					// the reference.
					if (progress != null && progress.isShowing())
						Helper.dismissWithCheck(progress);

					progress = new ProgressDialog(_Activity);
					progress.setMessage("Atualizando apostas...");
					progress.setCancelable(false);
					progress.show();
				}

				@Override
				public void onFinish(String result) {

					if (progress != null && progress.isShowing())
						Helper.dismissWithCheck(progress);

					// A null result is treated as a connection failure.
					if (result != null) {
						listBet = ProcessData(result);

						// ProcessData returns null on a "403" reply, a fail or not-authorized
						// status, or a parse error. In those cases the current adapter stays in
						// place.
						if (listBet != null) {
							ApostasExpandableListAdapter expandableListAdapter = new ApostasExpandableListAdapter(
									_Activity, listBet, IdCampeonato, IdPartida, parametro);
							// listViewApostas is set in onCreateView, which runs before onResume.
							listViewApostas.setAdapter(expandableListAdapter);
						}
					} else {
						MainActivity_Fragment.Show_No_Internet(_Activity, "Favor verificar sua conexão com a internet.", false);
					}

					helper = null;
				}
			});

			helper.Run();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

		MainActivity_Fragment.hideKeyboard(_Activity);

		View view = inflater.inflate(R.layout.fragment_apostas, container, false);

		listViewApostas = (ExpandableListView) view.findViewById(R.id.lvExpApostas);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		_Activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Worked example: a width of 1080 px at density 3 puts the group indicator between 930 and
		// 1050 px, that is 50 dp to 10 dp from the right edge.
		int width = displayMetrics.widthPixels;

		// API 18 and later use the layout-direction-aware setIndicatorBoundsRelative.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
			listViewApostas.setIndicatorBounds(width - Helper.GetPixelFromDips(50, _Activity), width - Helper.GetPixelFromDips(10, _Activity));
		else
			listViewApostas.setIndicatorBoundsRelative(width - Helper.GetPixelFromDips(50, _Activity), width - Helper.GetPixelFromDips(10, _Activity));

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	/**
	 * The Activity overload serves platforms that do not call onAttach(Context).
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		_Activity = activity;

		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		_Activity = (Activity) context;

		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

	}

	@Override
	public void onDetach() {
		super.onDetach();
	}


	/**
	 * Expects an object with "status", an optional "message" and a "data" array. Each entry
	 * carries Nome, Id, IdPartida and an Options array of Id, IdBet, Odd and Nome. It returns null
	 * instead of a list whenever it has already shown an error or a not-authorized notice.
	 */
	public List<Bet> ProcessData(String response) {

		if (_Activity == null) {
			_Activity = getActivity();
		}

		if (_Activity == null) {
			if (MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}
		}

		List<Bet> juegos_list = new ArrayList<>();

		try {
			// A bare "403" body is rejected before any JSON parsing is attempted.
			if (response != null && response.equals("403")) {
				return null;
			}

			JSONObject obj = new JSONObject(response);

			String status = obj.getString("status");

			// Any status other than "fail" or "not-authorized" goes on to read "data".
			if (status.equals("fail")) {
				String message = obj.getString("message");
				MainActivity_Fragment.Show_No_Internet(_Activity, message, true);
				return null;
			} else if (status.equals("not-authorized")) {
				Global.Not_Auth(_Activity);
				return null;
			}

			JSONArray array = obj.getJSONArray("data");

			Bet item;

			for (int i = 0; i < array.length(); i++) {

				item = new Bet();

				JSONObject objitem = array.getJSONObject(i);

				item.Nome = objitem.getString("Nome");
				item.Id = objitem.getInt("Id");
				item.IdPartida = objitem.getInt("IdPartida");

				JSONArray optArray = objitem.getJSONArray("Options");

				Option optItem;
				for (int j = 0; j < optArray.length(); j++) {
					optItem = new Option();

					JSONObject objOpt = optArray.getJSONObject(j);

					optItem.Id = objOpt.getInt("Id");
					optItem.IdBet = objOpt.getInt("IdBet");
					// The odd is narrowed from double to float.
					optItem.Odd = (float) objOpt.getDouble("Odd");
					optItem.Nome = objOpt.getString("Nome");

					item.Options.add(optItem);
				}


				juegos_list.add(item);
			}


			return juegos_list;

		} catch (JSONException e) {
			if (_Activity == null) {
				_Activity = getActivity();
			}

			if (_Activity == null) {
				if (MainActivity_Fragment._Activity != null) {
					_Activity = MainActivity_Fragment._Activity;
				}
			}

			MainActivity_Fragment.Show_No_Internet(_Activity, "Erro: EP:AF:0000x1", true);
			return null;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// Clears the shared toolbar menu so items from the previous screen do not stay alongside
		// this one's.
		MainActivity_Fragment.toolbar.getMenu().clear();

		inflater.inflate(R.menu.menu_simulador, menu);

		MainActivity_Fragment.menuItem= menu.findItem(R.id.action_cart);

		// The badge TextView is taken from the first menu item's action view, and its count comes
		// from Global.GetApostasCount.
		View actionView = menu.getItem(0).getActionView();
		MainActivity_Fragment.textCartItemCount = (TextView) actionView.findViewById(R.id.cart_badge);

		MainActivity_Fragment.setupBadge(Global.GetApostasCount());

		// An item with a custom action view does not dispatch its own clicks, so the listener
		// forwards the click to onOptionsItemSelected and then posts a message to the finish
		// handler.
		menu.getItem(0).getActionView().setOnClickListener((v) ->{

			ApostasFragment.this.onOptionsItemSelected(MainActivity_Fragment.menuItem);

			Message msg = MainActivity_Fragment.mainUIHandler_Finalizar.obtainMessage();
			MainActivity_Fragment.mainUIHandler_Finalizar.sendMessage(msg);
		});

		super.onCreateOptionsMenu(menu, inflater);
	}
}
