/*
 * RecyclerView for a menu list that smooth-scrolls a target item to the centre of the view and
 * reports scroll phases to an AGMenuOnScrollListener. An internal scroll listener records the
 * first visible position while scrolling. When scrolling comes to rest, that position is passed on
 * as the idle position. Scroll callbacks only start after setAGMenuOnScrollListener is called, and
 * position tracking casts the layout manager to LinearLayoutManager.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.setting.helper.listener.AGMenuOnScrollListener;

public class AGMenuRecycleView extends RecyclerView {
    private static final String TAG = "AGMenuRecycleView";

    Context mContext;
    /**
     * Holds -1 until onScrolled first records a position, so scrollIdlePosition can receive -1
     * before that.
     */
    int mCurSelectedPosition = -1;

    AGMenuOnScrollListener mAGMenuOnScrollListener;
    int mState = -1;

    public AGMenuRecycleView(Context context) {
        this(context, null);
    }

    public AGMenuRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AGMenuRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // A new scroller is created for each call, and it centres the target rather than aligning
        // it to an edge.
        LinearSmoothScroller smoothScroller = new CenterSmoothScroller(mContext);
        smoothScroller.setTargetPosition(position);
        // A layout manager must already be set; with none, getLayoutManager returns null and this
        // line throws.
        getLayoutManager().startSmoothScroll(smoothScroller);
    }

    public void setAGMenuOnScrollListener(AGMenuOnScrollListener listener) {
        mAGMenuOnScrollListener = listener;
        // Each call adds another OnScrollListener, and every listener reads the same field, so
        // calling this twice makes each callback fire twice.
        addOnScrollListener();
    }

    public void addOnScrollListener() {
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mState = newState;
                if (mAGMenuOnScrollListener != null) {
                    /**
                     * SCROLL_STATE_IDLE == 0           静止未动
                     * SCROLL_STATE_DRAGGING == 1       手触摸屏幕
                     * SCROLL_STATE_SETTLING == 2       手抬开屏幕 惯性移动
                     */
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mAGMenuOnScrollListener.idle();
                        // idle is called before scrollIdlePosition. The position is the first
                        // visible item recorded in onScrolled, which is not necessarily the
                        // centred item.
                        mAGMenuOnScrollListener.scrollIdlePosition(mCurSelectedPosition);
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mAGMenuOnScrollListener.dragging();
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        mAGMenuOnScrollListener.settling();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstVisibleItemPosition counts a partly visible item and returns
                // RecyclerView.NO_POSITION (-1) when no item is laid out.
                int topPosition = lm.findFirstVisibleItemPosition();
                if (topPosition != mCurSelectedPosition) {
                    //属性更新
                    mCurSelectedPosition = topPosition;
                }
            }
        });
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that puts the view's centre on the box's centre and ignores
            // snapPreference. Example: box 0–1000 and view 100–300 give 500 - 200 = 300 px.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 0.4 ms per pixel, a 1000 px scroll takes about 400 ms regardless of screen
            // density.
            return 0.4f;
            //返回的是移动每像素的毫秒数
        }
    }

}
