/*
 * Lists partner sites in a RecyclerView. Each entry is a two-string list: index 0 is the label and
 * index 1 an image URL, which is loaded through the shared ImageLoader. getItemViewType returns
 * the position itself, so every row gets its own view type. onCreateViewHolder therefore receives
 * the row index as viewType and fills the row there, leaving onBindViewHolder empty. The
 * constructor stores its context in a static field, which the holder and the image-loader options
 * read.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elleza.centraldasapostas.Global;
import com.elleza.centraldasapostas.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterParceiros extends RecyclerView.Adapter<PopularView_View_Holder_Detalhe> {
    /**
     * Static, so building a second adapter replaces the context seen by every instance.
     */
    public static Context context;
    /**
     * Overwritten on every getItemViewType call with the latest position queried.
     */
    public static int Position;
    /**
     * Each inner list must have at least two elements, the name at 0 and the image URL at 1, or
     * the get calls in onCreateViewHolder throw.
     */
    public List<List<String>> MapSites;
    @Override
    public int getItemViewType(int position) {
        Position = position;
        return position;
    }
    public AdapterParceiros(Context context, List<List<String>> MapSites)
    {
        AdapterParceiros.context = context;
        this.MapSites = MapSites;
    }

    @NonNull
    @Override
    public PopularView_View_Holder_Detalhe onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because viewType equals the adapter position, row 3 arrives with viewType 3 and shows
        // MapSites.get(3); the holder is given a null ticket.
        PopularView_View_Holder_Detalhe viewHolder = new PopularView_View_Holder_Detalhe(LayoutInflater.from(parent.getContext()).inflate(R.layout.siteparceiro_item, parent, false), null, context);
        ImageView Img = (ImageView)viewHolder.itemView.findViewById(R.id.ImageSite);
        TextView Txt = (TextView)viewHolder.itemView.findViewById(R.id.TxtSite);
        ImageLoader.getInstance().displayImage(MapSites.get(viewType).get(1), Img, Global.initImageLoader_Parceiros(context));
        Txt.setText(MapSites.get(viewType).get(0));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularView_View_Holder_Detalhe viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return MapSites.size();
    }
}
