/*
 * Shows a single static row inflated from content_sem_bilhetes. The adapter holds no data and
 * binds nothing, so the list always displays that one layout.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleza.centraldasapostas.R;

public class RecyclerSemBilhetesAdapter extends RecyclerView.Adapter<PopularView_View_Holder> {


    public RecyclerSemBilhetesAdapter() {


    }

    @NonNull
    @Override
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_sem_bilhetes, parent, false);

        return new PopularView_View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PopularView_View_Holder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the layout appears exactly once.
        return 1;
    }
}
