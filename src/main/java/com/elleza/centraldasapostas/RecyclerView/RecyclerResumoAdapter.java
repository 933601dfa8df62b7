/*
 * Shows a fixed number of identical rows inflated from layout_resumo. onBindViewHolder sets
 * nothing, so the integer passed to the constructor is the adapter's only state and is returned as
 * the item count.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleza.centraldasapostas.R;

public class RecyclerResumoAdapter extends RecyclerView.Adapter<PopularView_View_Holder> {

    public int values;

    public RecyclerResumoAdapter(int values) {
        this.values = values;
    }

    @NonNull
    @Override
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_resumo, parent, false);

        return new PopularView_View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PopularView_View_Holder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // A value of zero gives an empty list.
        return values;
    }
}
