/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a fixed time
 * per inch. The time per pixel is 12000 ms divided by the screen's densityDpi. For example, at 480
 * dpi that is 25 ms per pixel, so a 400-pixel scroll takes about 10 seconds. At 160 dpi the rate
 * is 75 ms per pixel. Only the speed is changed; the direction and target lookup are the
 * scroller's defaults.
 */
package com.elleza.centraldasapostas.DTO;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Measured in milliseconds per inch of travel, so the speed in pixels depends on the
            // screen density.
            private static final float MILLISECONDS_PER_INCH = 12000f;

            // This controls the direction in which smoothScroll looks
            // for your view
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // densityDpi is pixels per inch, so this division yields milliseconds per pixel.
                // For example, 12000 / 320 gives 37.5 ms.
                return MILLISECONDS_PER_INCH/displayMetrics.densityDpi;
            }
        };

        // The target has to be set before the scroller starts, because the scroller moves toward
        // that position once started.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
