package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The pager of the photo preview. A multi-touch gesture (pinch on an ABPhotoView) is left to the
 * child instead of scrolling the list.
 */
public class ABPhotoRecyclerView extends RecyclerView {

    public ABPhotoRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ABPhotoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ABPhotoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getPointerCount() > 1) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
