/*
 * Grid layout manager that can recompute its span count from the available space and a column
 * width just before laying out children. Its single constructor fixes one horizontal span and no
 * context, and the span recalculation runs only while pendingUpdate is set and columnWidth is
 * positive.
 */
package com.elleza.centraldasapostas.Extensions;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * @desc Auto fit grid layout manager
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    private boolean pendingUpdate;
    private int columnWidth;

    protected AutoFitGridLayoutManager() // passes default arguments to the base class
    {
        // Supplies a null context, a span count of 1, HORIZONTAL orientation and no reversed
        // layout.
        super((Context) null, 1, HORIZONTAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pendingUpdate && columnWidth > 0) {
            // Space along the span axis minus padding; for VERTICAL with width 1000, paddings 20
            // and columnWidth 300 this gives 960 / 300 = 3 spans, and a space smaller than one
            // column still yields 1.
            int totalWidth = getOrientation() == VERTICAL ? getWidth() - getPaddingRight() : getHeight() - getPaddingTop();
            int totalSpace = totalWidth - (getOrientation() == VERTICAL ? getPaddingLeft() : getPaddingBottom());
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            pendingUpdate = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
