// Stand-in for TimelineView of the library com.github.vipulasri:timelineview (not served by Maven Central),
// written from its callers in Timeline_Recycler: a vertical line with a coloured marker at the middle of each row.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    // line types: a middle, first, last or only row of the list
    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMarkerSize;
    private Drawable mMarker;
    private boolean mLineAbove = true;
    private boolean mLineBelow = true;

    /**
     * The library reads marker size, line width and colours from the layout attributes. This stub
     * ignores them and always uses a 20 dp marker with a 2 dp light grey line.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        mMarkerSize = Math.round(20 * dp);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(2 * dp);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    // no line above the first row, none below the last
    public void initLine(int viewType) {
        mLineAbove = viewType == NORMAL || viewType == END;
        mLineBelow = viewType == NORMAL || viewType == START;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        // mutate: drawables of one resource share their state, and each row has its own colour
        mMarker = marker.mutate();
        mMarker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mMarkerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mMarkerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int half = Math.min(mMarkerSize, Math.min(getWidth(), getHeight())) / 2;
        if (mLineAbove) canvas.drawLine(cx, 0, cx, cy - half, mLinePaint);
        if (mLineBelow) canvas.drawLine(cx, cy + half, cx, getHeight(), mLinePaint);
        if (mMarker != null) {
            mMarker.setBounds(cx - half, cy - half, cx + half, cy + half);
            mMarker.draw(canvas);
        }
    }
}
