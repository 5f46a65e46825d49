// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshInternal),
// written for this project from its call sites: what a SmartRefreshLayout tells its header and
// footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    View getView();

    /** Called as the spinner moves; offset is how far this part is shown, height its full height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh or load has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh or load has finished; returns how long (ms) to stay open before closing. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
