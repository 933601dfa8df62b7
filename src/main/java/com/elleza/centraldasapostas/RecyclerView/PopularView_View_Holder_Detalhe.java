/*
 * RecyclerView holder that only wraps the row view. The ticket and context passed to its
 * constructor are accepted but not kept.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elleza.centraldasapostas.DTO.Bilhete;

public class PopularView_View_Holder_Detalhe extends RecyclerView.ViewHolder {
    public PopularView_View_Holder_Detalhe(View itemView, final Bilhete bilhete, final Context m) {
        super(itemView);
    }
}
