/*
 * Shows the stored Bilhete records in a list that the fragment builds in code inside the
 * activity's flContent frame, with filter state kept in static fields. Popular_Bilhetes puts a
 * SwipeRefreshLayout around a RecyclerView there and calls Set_Refresh_action. That method loads
 * the list for the current Status from DAL_Bilhete and makes a pull-to-refresh call
 * Http_Bilhetes.Atualizar_Bilhetes. MyDialogFragment edits Status, the value range and the date
 * range, runs Aplicar_Filtro.Aplicar and swaps the adapter, and Update_Bilhetes reapplies the same
 * static filter. Status must be set, by newInstance or by the "param" argument, before the views
 * are built, because every branch compares it with equals.
 */
package com.elleza.centraldasapostas.App_Fragments;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elleza.centraldasapostas.API.Http_Bilhetes;
import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.DTO.SelectDateFragment;
import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.Aplicar_Filtro;
import com.elleza.centraldasapostas.RecyclerView.RecyclerAdapter;
import com.elleza.centraldasapostas.RecyclerView.RecyclerResumoAdapter;
import com.elleza.centraldasapostas.Resumo.Calcular_Resumo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Bilhetes_Fragment extends Fragment {

	public static String Status;
	/**
	 * Bounds of the value filter, on the same 0 to 10000 scale as the dialog's seek bars, which
	 * step by 20.
	 */
	public static int Valor_Min, Valor_Max;
	/**
	 * Date bounds as dd/MM/yyyy text; a refresh sets Data_Min to "Qualquer" and Data_Max to today,
	 * and Popular_Bilhetes sets Data_Min to null.
	 */
	public static String Data_Min, Data_Max;
	/**
	 * Set_Refresh_action replaces this with a new list from DAL_Bilhete, so a reference taken
	 * before that call still points at the old list.
	 */
	public static List<Bilhete> List_Bilhetes = new ArrayList<>();
	/**
	 * Activity used by the static methods; each lifecycle method fills it from getActivity() and
	 * falls back to MainActivity_Fragment._Activity.
	 */
	public static Activity _Activity;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Status is taken from the arguments only while it is still null. A status picked later in
		// the dialog therefore outlives the fragment being recreated from the same arguments.
		if (Status == null && getArguments() != null && getArguments().getString("param") != null) {
			Status = getArguments().getString("param").trim();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {

			// The static may be empty when the fragment is rebuilt before onAttach has stored the
			// activity.
			if (_Activity == null) {
				_Activity = getActivity();
			}
			if (_Activity == null && MainActivity_Fragment._Activity != null) {
				_Activity = MainActivity_Fragment._Activity;
			}

			// Popular_Bilhetes is called before setHasOptionsMenu, so if building the list throws,
			// the menu is not turned on and the catch block below starts MainActivity_Fragment
			// again.
			MainActivity_Fragment.HideApostasBar();
			Popular_Bilhetes();

			setHasOptionsMenu(true); //Ativa o método onCreateOptionsMenu

		} catch (Exception e) {
			if(_Activity == null){
				_Activity = getActivity();
			}
			if(_Activity == null && MainActivity_Fragment._Activity != null){
				_Activity = MainActivity_Fragment._Activity;
			}

			// Any failure while building the screen ends up here, and the screen falls back to the
			// main activity.
			Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
			_Activity.startActivity(intent);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The shared toolbar's menu is cleared first so that the filter menu does not pile up on
		// top of items left by another screen.
		MainActivity_Fragment.toolbar.getMenu().clear();
		inflater.inflate(R.menu.top_menu_filtros, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	public void Popular_Bilhetes() {

		// The same fallback order is used as in onActivityCreated, because this method is also
		// reached from onResume.
		if (_Activity == null) {
			_Activity = getActivity();
		}
		if (_Activity == null && MainActivity_Fragment._Activity != null) {
			_Activity = MainActivity_Fragment._Activity;
		}
		if(_Activity != null){

			FrameLayout flContent = _Activity.findViewById(R.id.flContent);

			if(flContent != null){

				// Everything already shown in flContent is removed, so each call rebuilds the list
				// instead of adding a second one.
				if(flContent.getChildCount() > 0){
					flContent.removeAllViews();
				}

				// Kept in Global so that Set_Refresh_action, Update_Bilhetes and the dialog reach
				// this same layout; it must exist before Set_Refresh_action runs.
				Global.Global_SwipeRefreshLayout = new SwipeRefreshLayout(_Activity);
				Global.Global_SwipeRefreshLayout.setId(R.id.Swipe_Refresh);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				Global.Global_SwipeRefreshLayout.setLayoutParams(params);

				RecyclerView Global_RecyclerView = new RecyclerView(_Activity);
				// The id lets Update_Bilhetes and the dialog find this RecyclerView later, since
				// it has no XML layout.
				Global_RecyclerView.setId(R.id.ListView_Bilhetes);
				Global_RecyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
				Global.Global_SwipeRefreshLayout.addView(Global_RecyclerView);

				flContent.addView(Global.Global_SwipeRefreshLayout);

				// The adapter gets List_Bilhetes as it is before Set_Refresh_action reloads it.
				Global.Global_Adapter_Bilhetes = new RecyclerAdapter(List_Bilhetes, _Activity, MainActivity_Fragment.toolbar, MainActivity_Fragment.Nav_View);
				// Reloads List_Bilhetes for the current Status and sets the pull-to-refresh
				// action. The checks below see the freshly loaded list.
				Set_Refresh_action();

				if (List_Bilhetes != null) {
					if (List_Bilhetes.size() > 0) {
						Global_RecyclerView.setAdapter(Global.Global_Adapter_Bilhetes);
						// values is pointed at the list Set_Refresh_action just loaded, since the
						// adapter was built with the earlier reference.
						Global.Global_Adapter_Bilhetes.values = List_Bilhetes;
						Global.Global_Adapter_Bilhetes.notifyDataSetChanged();
					} else {
						// When no records match, a RecyclerResumoAdapter is shown in place of the
						// ticket adapter.
						RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
						Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
					}
				} else {
					RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
					Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
				}

				// The value filter goes back to the full seek bar range and the start date is
				// cleared. Data_Max keeps its last value.
				Valor_Min = 0;
				Valor_Max = 10000;
				Data_Min = null;

				// An empty message to the main handler asks it to recompute the summary; nothing
				// is put in the message.
				Message msg_mainHandler_Calcula_Resumo = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
				MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg_mainHandler_Calcula_Resumo);

			}else{

				if(_Activity == null){
					_Activity = getActivity();
				}
				if(_Activity == null && MainActivity_Fragment._Activity != null){
					_Activity = MainActivity_Fragment._Activity;
				}


				// No flContent frame means the host is not the expected layout, so the main
				// activity is opened again.
				Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
				startActivity(intent);

			}

		}else{

			if(_Activity == null){
				_Activity = getActivity();
			}
			if(_Activity == null && MainActivity_Fragment._Activity != null){
				_Activity = MainActivity_Fragment._Activity;
			}


			Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
			startActivity(intent);

		}

	}

	/**
	 * Static so the dialog and other screens can reset the refresh action. It needs Status to be
	 * non-null and Global.Global_SwipeRefreshLayout to be set already.
	 */
	public static void Set_Refresh_action(){

		if(_Activity == null && MainActivity_Fragment._Activity != null){
			_Activity = MainActivity_Fragment._Activity;
		}

		// Each branch pairs a DAL_Bilhete query with a refresh listener. A Status outside the four
		// names reloads nothing and keeps the previous listener.
		if (Status.equals("Todos")) {

			List_Bilhetes = DAL_Bilhete.Obter_Bilhetes_Order_By_Data(_Activity);
			Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

				Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, true, false, false, false, _Activity);

				// After a refresh the filter returns to its defaults for this status: the full 0
				// to 10000 range, "Qualquer" as the start date and today as the end date.
				Status = "Todos";
				Valor_Min = 0;
				Valor_Max = 10000;
				Data_Min = "Qualquer";

				// SimpleDateFormat uses the device's default locale here, while the dialog uses
				// pt-BR for the same pattern.
				String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
				Data_Max = DateToStr;

			});

		} else if (Status.equals("Aberto")) {

			List_Bilhetes = DAL_Bilhete.Obter_Bilhetes_Ativos__Order_By_Data(_Activity);
			Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

				// Only the second flag is true, which matches "Aberto".
				Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, true, false, false, _Activity);

				Status = "Aberto";
				Valor_Min = 0;
				Valor_Max = 10000;
				Data_Min = "Qualquer";

				String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
				Data_Max = DateToStr;

			});

		} else if (Status.equals("Ganhou")) {

			List_Bilhetes = DAL_Bilhete.Obter_Bilhetes_Ganho__Order_By_Data(_Activity);
			Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

				// Only the third flag is true, which matches "Ganhou".
				Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, false, true, false, _Activity);

				Status = "Ganhou";
				Valor_Min = 0;
				Valor_Max = 10000;
				Data_Min = "Qualquer";

				String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
				Data_Max = DateToStr;

			});

		} else if (Status.equals("Perdido")) {

			List_Bilhetes = DAL_Bilhete.Obter_Bilhetes_Perdido__Order_By_Data(_Activity);
			Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

				// Only the fourth flag is true, which matches "Perdido".
				Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, false, false, true, _Activity);

				Status = "Perdido";
				Valor_Min = 0;
				Valor_Max = 10000;
				Data_Min = "Qualquer";

				String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
				Data_Max = DateToStr;

			});

		}

	}

	/**
	 * Status is set statically here as well as being stored in the arguments. The stored argument
	 * is untrimmed, and onCreate trims it if it reads it. A null param1 throws at trim.
	 */
	public static Fragment newInstance(String param1) {
		String filter = param1.trim();
		Bilhetes_Fragment fragmentFirst = new Bilhetes_Fragment();
		Bundle args = new Bundle();
		args.putString("param", param1);
		fragmentFirst.setArguments(args);
		Status = filter;
		return fragmentFirst;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume can run before onActivityCreated on a restored fragment, so the activity is
		// looked up here too.
		if(_Activity == null){
			_Activity = getActivity();
		}
		if(_Activity == null && MainActivity_Fragment._Activity != null){
			_Activity = MainActivity_Fragment._Activity;
		}

		// The whole list is rebuilt on each resume, so records changed on another screen appear
		// when the user comes back.
		Popular_Bilhetes();

		Message msg_mainHandler_Calcula_Resumo = MainActivity_Fragment.mainUIHandler_Calcula_Resumo.obtainMessage();
		MainActivity_Fragment.mainUIHandler_Calcula_Resumo.sendMessage(msg_mainHandler_Calcula_Resumo);

		// The shared toolbar is reset on each resume because other screens change its title and
		// menu.
		MainActivity_Fragment.toolbar.setTitle("Bilhetes");
		MainActivity_Fragment.toolbar.getMenu().clear();
		MainActivity_Fragment.toolbar.inflateMenu(R.menu.top_menu_filtros);

	}

	/**
	 * Applies the static filter to the stored records and updates the existing RecyclerView
	 * without rebuilding views. It expects Popular_Bilhetes to have created the RecyclerView and
	 * Global.Global_SwipeRefreshLayout.
	 */
	public static void Update_Bilhetes() {
		if(_Activity == null && MainActivity_Fragment._Activity != null){
			_Activity = MainActivity_Fragment._Activity;
		}
		if(_Activity != null){
			try{

				String DateToStr;

				// Without an end date the filter would get null, so today is used and kept in
				// Data_Max.
				if (Data_Max == null) {
					DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
					Data_Max = DateToStr;
				}

				List<Bilhete> Bilhetes_Filtrados = Aplicar_Filtro.Aplicar(Status, Valor_Min, Valor_Max, Data_Min, Data_Max, _Activity);
				RecyclerView Global_RecyclerView = _Activity.findViewById(R.id.ListView_Bilhetes);

				if (Bilhetes_Filtrados != null) {
					if (Bilhetes_Filtrados.size() > 0) {
						// Both values and Set_Values are given the filtered list, then the adapter
						// is set again in case the resume adapter was showing.
						Global.Global_Adapter_Bilhetes.values = Bilhetes_Filtrados;
						Global.Global_Adapter_Bilhetes.Set_Values(Bilhetes_Filtrados);
						Global_RecyclerView.setAdapter(Global.Global_Adapter_Bilhetes);
						Global.Global_Adapter_Bilhetes.notifyDataSetChanged();
						// Pull-to-refresh is on only while there are records to show. With an
						// empty result it is turned off below, so a pull cannot start a refresh.
						Global.Global_SwipeRefreshLayout.setEnabled(true); //Habilitando o swipeToRefresh
						// setRefreshing(false) is posted to the view's queue, so the spinner is
						// stopped after the current layout pass rather than during it.
						Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
					} else {
						RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
						Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
						Global.Global_SwipeRefreshLayout.setEnabled(false); //Desabilitando swipeToRefresh
						Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
					}
				} else {
					RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
					Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
					Global.Global_SwipeRefreshLayout.setEnabled(false); //Desabilitando swipeToRefresh
					Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
				}

			}catch (Exception e){

				// Any failure while filtering or finding the views sends the user back to the main
				// activity.
				Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
				_Activity.startActivity(intent);

			}
		}else{

			Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
			_Activity.startActivity(intent);
		}

	}

	/**
	 * Full-screen filter dialog. The chosen status lives only in the text colour of its four
	 * buttons, and the Apply button reads it back from there.
	 */
	public static class MyDialogFragment extends DialogFragment {

		/**
		 * Only makes sure the shared _Activity is set; the context argument is not read.
		 */
		public static MyDialogFragment newInstance(Context context) {
			if(_Activity == null && MainActivity_Fragment._Activity != null){
				_Activity = MainActivity_Fragment._Activity;
			}
			return new MyDialogFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
			try{
				View v = inflater.inflate(R.layout.filtros, parent, false);
				TextView txtDataDe, txtDataAte;

				txtDataDe = v.findViewById(R.id.Filtro_Txt_Data_Min);
				DialogFragment dialog = this;

				txtDataDe.setOnClickListener(v1 -> {
					DialogFragment Date = new SelectDateFragment();
					// The true/false flags mark this label as the start date; the current Data_Min
					// and Data_Max go along so the picker can use the bounds.
					SelectDateFragment.Set_Variables(txtDataDe, true, false,_Activity, Data_Min, Data_Max);
					Date.show(dialog.getFragmentManager(), "DatePicker");
				});

				txtDataAte = v.findViewById(R.id.Filtro_Txt_Data_Max);
				txtDataAte.setOnClickListener(v1 -> {
					DialogFragment Date = new SelectDateFragment();
					// The flags are swapped here, so the picker edits the end date.
					SelectDateFragment.Set_Variables(txtDataAte, false, true,_Activity, Data_Min, Data_Max);
					Date.show(dialog.getFragmentManager(), "DatePicker");
				});

				Button Filtro_Button_Todos = v.findViewById(R.id.Filtro_Status_Button_Todos);
				Button Filtro_Button_Ganho = v.findViewById(R.id.Filtro_Status_Button_Ganhou);
				Button Filtro_Button_Perdido = v.findViewById(R.id.Filtro_Status_Button_Perdeu);
				Button Filtro_Button_Aberto = v.findViewById(R.id.Filtro_Status_Button_Ativo);


				// Each status button gives itself the coloured background and white text and sets
				// the other three back to black. Apply relies on exactly one white button, so
				// these colours must stay in step with the checks there.
				Filtro_Button_Todos.setOnClickListener(v1 -> {

					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));

				});

				Filtro_Button_Ganho.setOnClickListener(v1 -> {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));
				});

				Filtro_Button_Perdido.setOnClickListener(v1 -> {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));
				});

				Filtro_Button_Aberto.setOnClickListener(v1 -> {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros_color);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#FFFFFF"));
				});

				final TextView Filtro_Txt_Valor_Min = v.findViewById(R.id.Filtro_Txt_Valor_Min);
				final SeekBar Filtro_SeekBar_Min = v.findViewById(R.id.Filtro_SeekBar_Min);
				Filtro_SeekBar_Min.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
				// Both bars run from 0 to 10000 in steps of 20, matching the 0 and 10000 defaults
				// Popular_Bilhetes and the refresh listeners write.
				Filtro_SeekBar_Min.incrementProgressBy(20);
				Filtro_SeekBar_Min.setMax(10000);

				final TextView Filtro_Txt_Valor_Max = v.findViewById(R.id.Filtro_Txt_Valor_Max);
				final SeekBar Filtro_Seek_Bar_Max = v.findViewById(R.id.Filtro_Seek_Bar_Max);
				Filtro_Seek_Bar_Max.incrementProgressBy(20);
				Filtro_Seek_Bar_Max.setMax(10000);
				Filtro_Seek_Bar_Max.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

				Filtro_SeekBar_Min.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// The minimum cannot reach the top: 10000 is pulled back to 9980, one step
						// below, so the range stays open. The setProgress call runs this listener
						// again with 9980.
						if (progress == 10000) {

							Filtro_SeekBar_Min.setProgress(9980);

						} else if (progress > Filtro_Seek_Bar_Max.getProgress()) {

							int ProgressMax = Filtro_Seek_Bar_Max.getProgress();

							Filtro_SeekBar_Min.setProgress(ProgressMax);

							Filtro_Txt_Valor_Min.setText(String.valueOf("R$ "+ProgressMax));

						} else if (progress == 10000) {

							Filtro_Txt_Valor_Min.setText("R$ ∞");

						} else {

							Filtro_Txt_Valor_Min.setText(String.valueOf("R$ "+progress));

						}
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
					}

				});
				// The listeners are attached before these initial setProgress calls, so any change
				// of value also updates the labels.
				Filtro_SeekBar_Min.setProgress(0);

				Filtro_Seek_Bar_Max.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// The maximum cannot drop to zero: 0 is raised to 20, the smallest step.
						if (progress == 0) {
							Filtro_Seek_Bar_Max.setProgress(20);
						} else if (progress <= Filtro_SeekBar_Min.getProgress()) {

							int ProgressMin = Filtro_SeekBar_Min.getProgress();

							Filtro_Seek_Bar_Max.setProgress(ProgressMin);

							Filtro_Txt_Valor_Max.setText(String.valueOf("R$ "+ProgressMin));

						} else if (progress == 10000) {

							Filtro_Txt_Valor_Max.setText("R$ ∞");

						} else {

							Filtro_Txt_Valor_Max.setText(String.valueOf("R$ "+progress));

						}
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
					}

				});
				Filtro_Seek_Bar_Max.setProgress(10000);

				Toolbar toolbar = v.findViewById(R.id.Filtros_Toolbar);
				toolbar.setTitle(getResources().getString(R.string.Nome_Do_App));
				toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
				// Back removes this dialog through the activity's FragmentManager without applying
				// anything.
				toolbar.setNavigationOnClickListener(v2 -> {
					FragmentManager fm1 = _Activity.getFragmentManager();
					FragmentTransaction fragTransaction1 = fm1.beginTransaction();
					fragTransaction1.remove(Bilhetes_Fragment.MyDialogFragment.this).commit();
				});

				// The start label stays as the layout defines it while Data_Min is null.
				if (Data_Min != null) {
					txtDataDe.setText("De: " + Data_Min);
				}

				if (Data_Max == null) {
					String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
					txtDataAte.setText("Até: " + DateToStr);
				} else {
					txtDataAte.setText("Até: " + Data_Max);
				}

				// The label above keeps the previous Data_Max, but the static is moved to today
				// with the pt-BR locale. Apply overwrites it again from the label text.
				Locale local = new Locale("pt", "BR");
				Data_Max = new SimpleDateFormat("dd/MM/yyyy", local).format(new Date());

				// The minimum is set before the maximum, against the max of 10000 set above, so a
				// saved minimum is not pulled down by a lower bar value.
				Filtro_SeekBar_Min.setProgress(Valor_Min);
				Filtro_Seek_Bar_Max.setProgress(Valor_Max);

				// The button colours are copied from the current Status, because Apply reads the
				// status back from those colours.
				if (Status.equals("Todos")) {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));
				}else if (Status.equals("Aberto")) {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros_color);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#FFFFFF"));

				} else if (Status.equals("Ganhou")) {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));

				} else if (Status.equals("Perdido")) {
					Filtro_Button_Todos.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Ganho.setBackgroundResource(R.drawable.button_retangle_filtros);
					Filtro_Button_Perdido.setBackgroundResource(R.drawable.button_retangle_filtros_color);
					Filtro_Button_Aberto.setBackgroundResource(R.drawable.button_retangle_filtros);

					Filtro_Button_Todos.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Ganho.setTextColor(Color.parseColor("#000000"));
					Filtro_Button_Perdido.setTextColor(Color.parseColor("#FFFFFF"));
					Filtro_Button_Aberto.setTextColor(Color.parseColor("#000000"));

				}

				Button Filtro_Button_Aplicar = v.findViewById(R.id.Filtro_Button_Aplicar);
				Filtro_Button_Aplicar.setOnClickListener(v1 -> {

					// The seek bar values go straight into the static bounds. The listeners above
					// keep the minimum at or below the maximum.
					Valor_Min = Filtro_SeekBar_Min.getProgress();
					Valor_Max = Filtro_Seek_Bar_Max.getProgress();

					// The status comes from whichever button has white text. If none has, Status
					// keeps its previous value.
					if (Filtro_Button_Todos.getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
						Status = "Todos";
					} else if (Filtro_Button_Aberto.getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
						Status = "Aberto";
					} else if (Filtro_Button_Ganho.getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
						Status = "Ganhou";
					} else if (Filtro_Button_Perdido.getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
						Status = "Perdido";
					}

					// The dates are read back from the labels. Splitting "Até: dd/MM/yyyy" at ":"
					// gives the date at index 1, so each label must hold a colon with the date
					// after it.
					String Data_Max_Filtro = txtDataAte.getText().toString();
					String[] Split_Data_Max = Data_Max_Filtro.split(":");

					String Data_Min_Filtro = txtDataDe.getText().toString();
					String[] Split_Data_Min = Data_Min_Filtro.split(":");

					Data_Min = Split_Data_Min[1].trim();
					Data_Max = Split_Data_Max[1].trim();

					// Filters with the dates just read from the labels, which are the same values
					// now held in Data_Min and Data_Max.
					List<Bilhete> Bilhetes_Filtrados = Aplicar_Filtro.Aplicar(Status, Valor_Min, Valor_Max, Split_Data_Min[1].trim(), Split_Data_Max[1].trim(), _Activity);

					// The summary in the navigation drawer header is recalculated straight away,
					// without going through the main handler.
					NavigationView Nav_Bar = _Activity.findViewById(R.id.nav_view);
					View Nav_Header_View = Nav_Bar.getHeaderView(0);
					Calcular_Resumo.Calcular_Resumo_Menu_Bar(_Activity, Nav_Header_View);

					// The RecyclerView is looked up inside the shared refresh layout, which is
					// where Popular_Bilhetes placed it.
					RecyclerView Global_RecyclerView = Global.Global_SwipeRefreshLayout.findViewById(R.id.ListView_Bilhetes);

					if (Bilhetes_Filtrados != null) {
						if (Bilhetes_Filtrados.size() > 0) {
							// Unlike Update_Bilhetes, only values is replaced here, and Set_Values
							// is not called.
							Global.Global_Adapter_Bilhetes.values = Bilhetes_Filtrados;
							Global_RecyclerView.setAdapter(Global.Global_Adapter_Bilhetes);
							Global.Global_Adapter_Bilhetes.notifyDataSetChanged();
							Global.Global_SwipeRefreshLayout.setEnabled(true); //Habilitando o swipeToRefresh
							Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
						} else {
							RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
							Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
							Global.Global_SwipeRefreshLayout.setEnabled(false); //Desabilitando swipeToRefresh
							Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));

						}
					} else {
						RecyclerResumoAdapter Global_Adapter_Resumo = new RecyclerResumoAdapter(1);
						Global_RecyclerView.setAdapter(Global_Adapter_Resumo);
						Global.Global_SwipeRefreshLayout.setEnabled(false); //Desabilitando swipeToRefresh
						Global.Global_SwipeRefreshLayout.post(() -> Global.Global_SwipeRefreshLayout.setRefreshing(false));
					}

					// The refresh listener is set again for the status just applied, so a later
					// pull refreshes that status. Each listener resets the filter to its defaults,
					// as in Set_Refresh_action.
					if (Status.equals("Todos")) {
						Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

							Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, true, false, false, false, _Activity);

							Status = "Todos";
							Valor_Min = 0;
							Valor_Max = 10000;
							Data_Min = "Qualquer";

							String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
							Data_Max = DateToStr;

						});

					} else if (Status.equals("Aberto")) {
						Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

							Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, true, false, false,_Activity);

							Status = "Aberto";
							Valor_Min = 0;
							Valor_Max = 10000;
							Data_Min = "Qualquer";

							String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
							Data_Max = DateToStr;

						});

					} else if (Status.equals("Ganhou")) {
						Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

							Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, false, true, false, _Activity);

							Status = "Ganhou";
							Valor_Min = 0;
							Valor_Max = 10000;
							Data_Min = "Qualquer";

							String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
							Data_Max = DateToStr;

						});

					} else if (Status.equals("Perdido")) {
						Global.Global_SwipeRefreshLayout.setOnRefreshListener(() -> {

							Http_Bilhetes.Atualizar_Bilhetes(_Activity, Global.Global_Adapter_Bilhetes, false, false, false, true, _Activity);
							Status = "Perdido";
							Valor_Min = 0;
							Valor_Max = 10000;
							Data_Min = "Qualquer";

							String DateToStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
							Data_Max = DateToStr;

						});
					}

					// The dialog closes only after the list, the summary and the refresh action
					// have all been updated.
					dialog.getDialog().dismiss();

				});

				return v;
			}catch (Exception ex) {

				// Any failure while building the dialog leaves it with no view.
				return null;
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			super.onDismiss(dialog);
		}
	}

	/**
	 * Older attach path that gets the Activity directly. It is stored at once so the static
	 * methods can use it before onActivityCreated.
	 */
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);

		_Activity = activity;

		if(_Activity == null){
			_Activity = getActivity();
		}
		if(_Activity == null && MainActivity_Fragment._Activity != null){
			_Activity = MainActivity_Fragment._Activity;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try{
			// A Context that is not an Activity throws ClassCastException here. The catch then
			// falls back to getActivity() or the main activity's instance and opens the main
			// activity.
			_Activity = (Activity) context;

			if(_Activity == null){
				_Activity = getActivity();
			}
			if(_Activity == null && MainActivity_Fragment._Activity != null){
				_Activity = MainActivity_Fragment._Activity;
			}

		}catch (Exception ex){

			if(_Activity == null){
				_Activity = getActivity();
			}
			if(_Activity == null && MainActivity_Fragment._Activity != null){
				_Activity = MainActivity_Fragment._Activity;
			}

			Intent intent = new Intent(_Activity, MainActivity_Fragment.class);
			startActivity(intent);
		}
	}

}
