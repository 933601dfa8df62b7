/*
 * Plain RecyclerView holder that wraps a row view and adds no fields or binding.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PopularView_View_Holder extends RecyclerView.ViewHolder {

    public PopularView_View_Holder(View itemView) {
        super(itemView);
    }

}
