/*
 * A RecyclerView set up once in its constructor: it turns off change animations and the overscroll
 * glow, and it marks itself as not drawing its own content. The onDraw and smoothScrollToPosition
 * overrides only pass the call on to RecyclerView.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class ABRecyclerView extends RecyclerView {

    Context mContext;

    public ABRecyclerView(Context context) {
        this(context,null);
    }

    public ABRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public ABRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        // 禁止动画
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);

        // 去掉荧光
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // RecyclerView turns drawing back on when an item decoration is added.
        setWillNotDraw(true);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
    }
}
