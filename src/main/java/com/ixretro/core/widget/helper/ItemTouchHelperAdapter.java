package com.ixretro.core.widget.helper;

/**
 * Receives the position of an item removed by a swipe gesture.
 */
public interface ItemTouchHelperAdapter {
    /**
     * 条目滑动删除
     *
     * @param position 位置
     */
    void onItemDissmiss(int position);

}
