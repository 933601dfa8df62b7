/*
 * Shows reports grouped by month for a recent window of Month months. The view is built in
 * onCreateView, which computes a cutoff date Month months before now, gets year/month nested
 * report lists from Ordenar, and flattens them with Ordenar_Lista_Ano_Mes into at most Month month
 * lists for Relatorio_Bilhetes_Adapter. The host Activity and the adapter sit in static fields, so
 * every instance shares them and the last one to run overwrites them. Each lifecycle callback
 * fills _Activity in the same order: getActivity() first, then Relatorios._Activity.
 */
package com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleza.centraldasapostas.DTO.Ordenar;
import com.elleza.centraldasapostas.DTO.Relatorio;
import com.elleza.centraldasapostas.MainActivity_Fragment;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.Relatorio_Bilhetes_Adapter;
import com.elleza.centraldasapostas.Relatorios;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Relatorio_Bilhetes_Fragment_Tab extends Fragment {

    /**
     * Static, so it holds the adapter from the most recently created view, whichever instance
     * built it.
     */
    public static Relatorio_Bilhetes_Adapter Adapter;
    /**
     * Used twice: as the number of months to subtract for the cutoff date, and as the cap on how
     * many month lists are kept.
     */
    private int Month = 3;
    public static Activity _Activity;
    private static TextView Total_Apostado, Total_Aguardando, Total_Perdeu, Total_Ganho;

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallback order: keep an Activity already cached from an earlier instance, else the
        // attached one, else the one Relatorios exposes.
        if (_Activity == null) {
            _Activity = getActivity();
        }
        if (_Activity == null && Relatorios._Activity != null) {
            _Activity = Relatorios._Activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_relatorios_bilhetes, container, false);
        if (_Activity == null) {
            _Activity = getActivity();
        }
        if (_Activity == null && Relatorios._Activity != null) {
            _Activity = Relatorios._Activity;
        }
        Total_Apostado = (TextView) v.findViewById(R.id.Total_Apostado);
        Total_Aguardando = (TextView) v.findViewById(R.id.Total_Aguardando);
        Total_Perdeu = (TextView) v.findViewById(R.id.Total_Perdeu);
        Total_Ganho = (TextView) v.findViewById(R.id.Total_Ganho);

        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Month is 3, so a run on 15 May asks Ordenar for reports from 15 February onward.
        cal.add(Calendar.MONTH, -Month);
        Date Data = cal.getTime();

        //Agrupa os relatórios por mês, limitado a Month meses
        List<List<Relatorio>> Lista_Relatorio = Ordenar_Lista_Ano_Mes(Ordenar.Ordenar_Lista_Relatorio_Por_Ano_e_Mes(_Activity, Data), Month);

        //Intancia o RecyclerView
        RecyclerView Rv = (RecyclerView) ((LinearLayout) v.findViewById(R.id.LL_Geral)).findViewById(R.id.Recycler_View);

        // The item count passed is the number of month lists, which is at most Month.
        Adapter = new Relatorio_Bilhetes_Adapter(Lista_Relatorio, _Activity, Lista_Relatorio.size());

        Adapter.notifyDataSetChanged();
        Rv.setAdapter(Adapter);

        return v;
    }

    /**
     * Walks years (a), then months within each year (b), and copies each month's reports into a
     * fresh list. It stops adding once Month lists are collected. For example, input
     * [[m1,m2],[m3,m4]] with Month 3 gives [m1,m2,m3]. With Month 0 the result is empty, and empty
     * input gives an empty list.
     */
    public static List<List<Relatorio>> Ordenar_Lista_Ano_Mes(List<List<List<Relatorio>>> Lista_Relatorio, int Month) {
        List<List<Relatorio>> Lista = new ArrayList<>();
        for (int a = 0; a < Lista_Relatorio.size(); a++) {
            for (int b = 0; b < Lista_Relatorio.get(a).size(); b++) {
                List<Relatorio> Mes = new ArrayList<>();
                for (int c = 0; c < Lista_Relatorio.get(a).get(b).size(); c++) {
                    Mes.add(Lista_Relatorio.get(a).get(b).get(c));
                }
                // The break only leaves the month loop, so the outer year loop continues. Each
                // later year hits this check on its first month, so the result never grows past
                // Month.
                if (Lista.size() == Month) {
                    break;
                } else {
                    Lista.add(Mes);
                }
            }
        }

        return Lista;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not an Activity throws ClassCastException here, and the catch
            // falls back to the cached or Relatorios Activity before starting
            // MainActivity_Fragment.
            _Activity = (Activity) context;
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null && Relatorios._Activity != null) {
                _Activity = Relatorios._Activity;
            }
        } catch (Exception e) {
            if (_Activity == null) {
                _Activity = getActivity();
            }
            if (_Activity == null && Relatorios._Activity != null) {
                _Activity = Relatorios._Activity;
            }
            startActivity(new Intent(_Activity, MainActivity_Fragment.class));
        }
    }
}
