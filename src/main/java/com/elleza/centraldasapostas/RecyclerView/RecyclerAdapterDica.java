/*
 * Shows a list of free tips (ObjDicasFree) below an extra header row. The header at position 0
 * wires two buttons that only show toasts, and it shows the tip count and hit percentage taken
 * from the first tip. Every later position shows the tip at position minus one. Each tip row gets
 * its description, team names, two team crests loaded by ImageLoader from a remote path ending in
 * the team id, the recommendation, the match day and hour, and one inflated row per sub-tip.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elleza.centraldasapostas.DTO.ObjDicasFree;
import com.elleza.centraldasapostas.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * As in RecyclerAdapter, each position is its own view type, so only position 0 uses the header
 * layout.
 */
public class RecyclerAdapterDica extends RecyclerView.Adapter<PopularView_View_Holder> {

    /**
     * Used for toasts and inflation, and cast to Activity when a tip row is bound, so it must be
     * an Activity.
     */
    private Context Conn;
    public List<ObjDicasFree> values;

    public RecyclerAdapterDica(List<ObjDicasFree> myValues, Context mContext) {

        values = myValues;
        Conn = mContext;
    }

    @NonNull
    @Override
    public PopularView_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new PopularView_View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dicas_top, parent, false));
        } else {
            return new PopularView_View_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dicas_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // One more than the list, to make room for the header; an empty list still shows the
        // header.
        return values.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularView_View_Holder holder, int position) {

        if (position == 0) {

            final Button View_CardView = (Button) holder.itemView.findViewById(R.id.ButtonFree);

            View_CardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast toast = Toast.makeText(Conn, "Todos os dias disponibilizamos uma dica de graça.", Toast.LENGTH_LONG);
                    toast.show();
                }
            });

            final Button View_CardView2 = (Button) holder.itemView.findViewById(R.id.ButtonPremium);

            View_CardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast toast = Toast.makeText(Conn, "Disponível em breve", Toast.LENGTH_LONG);
                    toast.show();
                }
            });

            TextView TxtNumDicas = (TextView) holder.itemView.findViewById(R.id.TxtNumDicas);
            TextView TxtNumGratis = (TextView) holder.itemView.findViewById(R.id.TxtNumGratis);
            TextView TxtPercentAcerto = (TextView) holder.itemView.findViewById(R.id.TxtPercentAcerto);
            // The free-tip count is fixed at 1.
            TxtNumGratis.setText("1");
            // Position is 0 here, so the header reads CountDicas and PercentAcert from the first
            // tip. With no tips, those fields keep the layout's own text.
            if (!values.isEmpty()) {
                TxtNumDicas.setText(String.valueOf(values.get(position).CountDicas));
                TxtPercentAcerto.setText(String.valueOf(values.get(position).PercentAcert) + "%");
            }

        } else {

            TextView TxtDicaDescricao = (TextView) holder.itemView.findViewById(R.id.TxtDicaDescricao);
            // Tip rows are shifted by one for the header, so position 1 shows values.get(0).
            TxtDicaDescricao.setText(values.get(position - 1).Text);
            ImageView ImgDicaTime1 = (ImageView) holder.itemView.findViewById(R.id.ImgDicaTime1);
            ImageView ImgDicaTime2 = (ImageView) holder.itemView.findViewById(R.id.ImgDicaTime2);
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(position - 1).IdTime1), ImgDicaTime1);
            ImageLoader.getInstance().displayImage("http://imagescache.365scores.com/image/upload/w_150,h_150,c_limit,f_webp,q_77/Competitors/" + String.valueOf(values.get(position - 1).IdTime2), ImgDicaTime2);
            TextView TxtDicaTime1 = (TextView) holder.itemView.findViewById(R.id.TxtDicaTime1);
            TextView TxtDicaTime2 = (TextView) holder.itemView.findViewById(R.id.TxtDicaTime2);
            TxtDicaTime1.setText(values.get(position - 1).NomeTime1);
            TxtDicaTime2.setText(values.get(position - 1).NomeTime2);
            TextView TxtDicaOdd = (TextView) holder.itemView.findViewById(R.id.TxtDicaOdd);
            TxtDicaOdd.setText(values.get(position - 1).Recomend);
            String Dia = "";
            String Hora = "";
            // DataJogo must match dd-MM-yyyy HH:mm. It is reformatted to day/month and
            // hour:minute, and if parsing fails both fields stay empty.
            try {
                Date Data = new SimpleDateFormat("dd-MM-yyyy HH:mm").parse(values.get(position - 1).DataJogo);
                Dia = new SimpleDateFormat("dd/MM").format(Data);
                Hora = new SimpleDateFormat("HH:mm").format(Data);
            } catch (Exception ex) {
                // unparseable date: leave day and hour empty
            }
            TextView TxtDicaDia = (TextView) holder.itemView.findViewById(R.id.TxtDicaDia);
            TextView TxtDicaHora = (TextView) holder.itemView.findViewById(R.id.TxtDicaHora);
            TxtDicaDia.setText(Dia);
            TxtDicaHora.setText(Hora);
            Display display = ((Activity) Conn).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10, 0);
            LinearLayout LL_Dicas = holder.itemView.findViewById(R.id.LL_Dicas);
            // Clears sub-tips left from an earlier bind, so a rebind does not append them a second
            // time.
            LL_Dicas.removeAllViews();
            LinearLayout TopDicas = holder.itemView.findViewById(R.id.TopDicas);
            // A null or empty Dicas list hides the TopDicas block instead of adding rows.
            if (values.get(position - 1).Dicas != null) {
                if (values.get(position - 1).Dicas.size() > 0) {
                    View oView;
                    LayoutInflater mInflater = LayoutInflater.from(Conn);
                    for (int i = 0; i < values.get(position - 1).Dicas.size(); i++) {
                        // Each sub-tip is inflated without a parent, then added to LL_Dicas.
                        oView = mInflater.inflate(R.layout.dicas_item_o, null);
                        TextView TxtDica = oView.findViewById(R.id.TxtDica);
                        TxtDica.setText(values.get(position - 1).Dicas.get(i));
                        // The last sub-tip hides its divider, so no divider trails the list.
                        if (i == values.get(position - 1).Dicas.size() - 1) {
                            View divider13 = oView.findViewById(R.id.divider13);
                            divider13.setVisibility(View.GONE);
                        }
                        LL_Dicas.addView(oView);
                    }
                } else {
                    TopDicas.setVisibility(View.GONE);
                }
            } else {
                TopDicas.setVisibility(View.GONE);
            }
        }
    }
}
