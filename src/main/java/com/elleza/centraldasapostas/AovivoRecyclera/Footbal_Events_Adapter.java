/*
 * Feeds a RecyclerView one row per Events entry, each row inflated from the
 * footbol_aovivo_event_dir layout into a PopularView_View_Holder.
 */
package com.elleza.centraldasapostas.AovivoRecyclera;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elleza.centraldasapostas.DTO.AoVivoDTO.Futebol.Events;
import com.elleza.centraldasapostas.R;
import com.elleza.centraldasapostas.RecyclerView.PopularView_View_Holder;

import java.util.List;

public class Footbal_Events_Adapter extends RecyclerView.Adapter<PopularView_View_Holder> {

    public List<Events> values;

    /**
     * Stores the caller's list reference, not a copy. Because values is public, call
     * notifyDataSetChanged after replacing or changing it.
     */
    public Footbal_Events_Adapter(List<Events> values) {
        this.values = values;
    }

    @NonNull
    @Override
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = new PopularView_View_Holder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footbol_aovivo_event_dir, viewGroup,false));
        return (PopularView_View_Holder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularView_View_Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null values list throws here.
        return values.size();
    }
}
