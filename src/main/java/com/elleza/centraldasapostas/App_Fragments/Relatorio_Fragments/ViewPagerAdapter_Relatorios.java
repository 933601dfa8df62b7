/*
 * FragmentPagerAdapter backed by two parallel lists that addFragment keeps in step. Position n
 * gives the nth fragment added and the title added with it.
 */
package com.elleza.centraldasapostas.App_Fragments.Relatorio_Fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of a ViewPager: each fragment with its title, in the order they were added.
 */
public class ViewPagerAdapter_Relatorios extends FragmentPagerAdapter {
    private final List<Fragment> Fragments = new ArrayList<>();
    private final List<String> Titulos = new ArrayList<>();

    public ViewPagerAdapter_Relatorios(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return Fragments.get(position);
    }

    @Override
    public int getCount() {
        return Fragments.size();
    }

    /**
     * Both lists grow together, so any index valid for getItem is valid for getPageTitle.
     * Fragments added after the adapter is attached need notifyDataSetChanged, because getCount is
     * read from the list size.
     */
    public void addFragment(Fragment fragment, String titulo) {
        Fragments.add(fragment);
        Titulos.add(titulo);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Titulos.get(position);
    }
}
