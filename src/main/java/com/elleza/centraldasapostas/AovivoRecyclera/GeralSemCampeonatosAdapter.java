/*
 * Expandable-list adapter that always reports one group with no children. The list therefore shows
 * a single inflated placeholder view, and nothing can expand or be selected.
 */
package com.elleza.centraldasapostas.AovivoRecyclera;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.elleza.centraldasapostas.R;

/**
 * Empty state of the live tabs: one group and no children, shown when there are no championships
 * or no live games.
 */
public class GeralSemCampeonatosAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to get the layout inflater for the placeholder.
     */
    private Activity Act;

    public GeralSemCampeonatosAdapter(Activity activity){
        Act = activity;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int i) {
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // No data backs the group, so there is nothing to return.
        return null;
    }

    @Override
    public Object getChild(int i, int i1) { return null;   }

    @Override
    public long getGroupId(int i) {return i;    }

    @Override
    public long getChildId(int i, int i1) { return i1;  }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A recycled view is returned unchanged, so the layout is inflated only on first use. It
        // is inflated without a parent, so layout params from its root element are not applied.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) Act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.geral_sem_campeonatos, null);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        // With zero children the list does not ask for a child view; the recycled view is passed
        // back as is.
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
