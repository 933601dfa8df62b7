/*
 * Feeds a RecyclerView timeline with one row per Relatorio_Timeline record of a status change.
 * getItemViewType derives a line type from the position and the item count, onCreateViewHolder
 * inflates timeline_item and hands that type to TimeLineViewHolder, and onBindViewHolder fills the
 * row: a reformatted date, bar and marker colors chosen by New_Status, title and banca text split
 * from Id_Bilhete, and an old-to-new status label. The list sits in a static field, so every
 * instance reads whatever list the latest constructor stored.
 */
package com.elleza.centraldasapostas.Timeline_Recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleza.centraldasapostas.DTO.Relatorio_Timeline;
import com.elleza.centraldasapostas.DTO.Status_Timeline;
import com.elleza.centraldasapostas.R;
import com.github.vipulasri.timelineview.TimelineView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"ALL", "WeakerAccess", "unused"})
public class Relatorio_Timeline_Adapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    private Context Conn;
    public static List<Relatorio_Timeline> values;
    private int Bind_Count = 0;
    private static int _Position;

    // Stores the given list itself, not a copy, in the shared static field, replacing the list
    // that earlier adapters were showing.
    public Relatorio_Timeline_Adapter(Context conn, List<Relatorio_Timeline> values) {
        Conn = conn;
        Relatorio_Timeline_Adapter.values = values;
    }

    @NonNull
    @Override
    public TimeLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.timeline_item, null);
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        _Position = position;
        // The type depends on where the position falls relative to the count, so the end rows can
        // draw their line differently; RecyclerView hands it back as viewType.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineViewHolder holder, int position) {
        View Bar_Color = holder.itemView.findViewById(R.id.Bar_Color);
        TextView text_timeline_date = holder.itemView.findViewById(R.id.text_timeline_date);
        TextView text_timeline_title = holder.itemView.findViewById(R.id.text_timeline_title);
        TextView Txts_Status = holder.itemView.findViewById(R.id.Txts_Status);
        TextView Txt_Url_Banca = holder.itemView.findViewById(R.id.Txt_Url_Banca);

        try {
            // Parses year/month/day and redisplays it as day/month/year with the same time; any
            // failure lands in the catch below.
            java.util.Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(values.get(position).Data_Adicionado);
            text_timeline_date.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date));
        } catch (Exception e) {
            // Unparseable date: show the raw value
            text_timeline_date.setText(values.get(position).Data_Adicionado);
        }
        Set_Timelineview_Drwawable(holder, position, Bar_Color);

        // Id_Bilhete holds "<ticket id>;<banca url>"
        String[] splited = values.get(position).Id_Bilhete.split(";");
        // Status "5" rows get a "Pin: " prefix, so "77;site" shows "Pin: 77".
        if (values.get(position).New_Status.equals("5")) text_timeline_title.setText("Pin: " + splited[0]);
        else text_timeline_title.setText(splited[0]);
        // Id_Bilhete must contain a ';'; without one the split yields a single element and this
        // index throws.
        Txt_Url_Banca.setText(splited[1]);

        Set_Status(Txts_Status, position);
    }

    // The marker and the bar share one color for each status from "0" to "5"; any other value sets
    // nothing, so a recycled row keeps its previous colors.
    private void Set_Timelineview_Drwawable(TimeLineViewHolder holder, int position, View Bar_Color) {
        String New_Status = values.get(position).New_Status;
        if (New_Status.equals("0")) {
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.background_cupom_aberto));
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.background_cupom_aberto));
        } else if (New_Status.equals("1")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.background_cupom_perdeu));
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.background_cupom_perdeu));
        } else if (New_Status.equals("2")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.background_cupom_ganhou));
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.background_cupom_ganhou));
        } else if (New_Status.equals("3")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.background_cupom_cancelado));
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.background_cupom_cancelado));
        } else if (New_Status.equals("4")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.background_cupom_devolvido));
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.background_cupom_devolvido));
        } else if (New_Status.equals("5")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(Conn, R.drawable.marker), ContextCompat.getColor(Conn, R.color.colorPrimary));
            Bar_Color.setBackgroundColor(ContextCompat.getColor(Conn, R.color.colorPrimary));
        }
    }

    // Equal old and new statuses mark a newly added record: "5" reads "Novo Pin", and the others
    // read "Adicionado -> " plus the converted name. Different statuses read as both converted
    // names, old first, joined by " -> ".
    public void Set_Status(TextView Txts_Status, int position) {
        String New_Status = values.get(position).New_Status;
        String Old_Status = values.get(position).Old_Status;
        if (New_Status.equals(Old_Status)) {
            if (New_Status.equals("5")) {
                Txts_Status.setText("Novo Pin");
            } else Txts_Status.setText("Adicionado" + " -> " + Status_Timeline.Convert_Int_To_String(New_Status));
        } else
            Txts_Status.setText(Status_Timeline.Convert_Int_To_String(Old_Status) + " -> " + Status_Timeline.Convert_Int_To_String(New_Status));
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so it follows whichever list the latest constructor set.
        return values.size();
    }
}
