package com.elleza.centraldasapostas.Extensions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc Auto fit grid layout manager
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    private boolean pendingUpdate;
    private int columnWidth;

    protected AutoFitGridLayoutManager() // passes default arguments to the base class
    {
        super((Context) null, 1, 0, false);
    }

    @Override
    public void e(RecyclerView.v recycler, RecyclerView.a0 state) {
        // Span count is recalculated only once per pending update, and only when a positive column
        // width is set, so a zero width never reaches the division.
        if (pendingUpdate && columnWidth > 0) {
            int totalWidth = H() == VERTICAL ? q() - o() : h() - p();
            int totalSpace = totalWidth - (H() == VERTICAL ? n() : m());
            // At least one span is kept when the space is narrower than one column; for example,
            // 1000 space with width 300 gives 3 spans, and 200 space gives 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            l(spanCount);
            pendingUpdate = false;
        }
        // The base layout runs after the span count is set, so this pass already uses the new
        // column count.
        super.e(recycler, state);
    }
}
