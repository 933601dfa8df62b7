/*
 * Holds a row's TimelineView and initializes its line drawing for the row's view type;
 * mTimelineView stays null when the inflated layout has no time_marker view.
 */
package com.elleza.centraldasapostas.Timeline_Recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elleza.centraldasapostas.R;
import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    public TimelineView mTimelineView;

    public TimeLineViewHolder(View itemView, int viewType) {
        super(itemView);
        TimelineView mTimelineView = itemView.findViewById(R.id.time_marker);

        if (mTimelineView != null) {
            this.mTimelineView = mTimelineView;
            mTimelineView.initLine(viewType);
        }
    }

}
