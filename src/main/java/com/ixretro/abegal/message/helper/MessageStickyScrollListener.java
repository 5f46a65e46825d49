/*
 * Counts RecyclerView scroll distance in the direction of the current state and tells a
 * FABStateListener when to change. It asks for a hide after more than 10 px of downward scroll and
 * a show after more than 20 px of upward scroll. It also asks for a hide whenever the first
 * adapter item is the first attached child.
 */
package com.ixretro.abegal.message.helper;

import androidx.recyclerview.widget.RecyclerView;

public class MessageStickyScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "MessageStickyScrollList";


    private static final int THRESHOLD = 10;
    private int distance = 0;
    private boolean visible = true;
    private FABStateListener fcbStateListener;


    public MessageStickyScrollListener(FABStateListener fcbStateListener) {
        this.fcbStateListener = fcbStateListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // This check reads the distance gathered before this call, because dy is added below. With
        // visible true and dy of 6 on every event, distance is 6, then 12, and the third call
        // hides.
        if (distance > THRESHOLD && visible) {
            visible = false;
            fcbStateListener.onFCBHide();
            /*滑动触发点完成后，需要重置
              distance 重置为0之后，手指慢慢移动，不满足这两个if条件，FAB就不会受影响，
              如果不再手指移动，就不会影响，此时再执行向上滑动，就会触发显示FAB
             */
            distance = 0;
        } else if (distance < -THRESHOLD * 2 && !visible) {
            visible = true;
            fcbStateListener.onFCBShow();
            distance = 0;
        }

        /*解决条件冲突
          向下滑
         */
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            distance += dy;
        }

        //判断recyclerview是否不能在向下滑动了或者是recyclerview中的第一项。
        if (recyclerView.getChildCount() > 0
                && recyclerView.getLayoutManager().getPosition(recyclerView.getChildAt(0)) == 0) {
            fcbStateListener.onFCBHide();
        }
    }
}
