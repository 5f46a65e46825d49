package com.ixretro.abegal.main.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in rows that wrap at the list's width (like chips); each row is centred, or
 * starts at the left edge with Alignment.START. The list's height wraps all rows.
 */
public class CenterWrapLayoutManager extends RecyclerView.LayoutManager {

    public enum Alignment {CENTER, START}

    private final Alignment alignment;

    public CenterWrapLayoutManager(Context context) {
        this(context, Alignment.CENTER);
    }

    public CenterWrapLayoutManager(Context context, Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int i = 0;
        int count = getItemCount();
        while (i < count) {
            // Collect one row.
            java.util.List<View> row = new java.util.ArrayList<>();
            int rowWidth = 0;
            int rowHeight = 0;
            while (i < count) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int w = getDecoratedMeasuredWidth(child) + margins(child, true);
                if (!row.isEmpty() && rowWidth + w > width) {
                    removeAndRecycleView(child, recycler);
                    break;
                }
                row.add(child);
                rowWidth += w;
                rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(child) + margins(child, false));
                i++;
            }
            int left = getPaddingLeft() + (alignment == Alignment.CENTER ? Math.max(0, (width - rowWidth) / 2) : 0);
            for (View child : row) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int w = getDecoratedMeasuredWidth(child);
                int h = getDecoratedMeasuredHeight(child);
                layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
                left += w + lp.leftMargin + lp.rightMargin;
            }
            top += rowHeight;
        }
    }

    private static int margins(View child, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }
}
