/*
 * A CoordinatorLayout behavior that hides a floating action button when nested content scrolls one
 * way and brings it back when it scrolls the other way. onStartNestedScroll accepts vertical
 * nested scrolls. onNestedScroll compares the consumed vertical distance with the visible flag, so
 * each change of direction starts only one animation. animateOut slides the button down by its
 * height plus its bottom margin and shrinks it to zero scale. animateIn moves it back to zero
 * translation and full scale.
 */
package com.ixretro.abegal.message.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MessageStickyBehavior extends FloatingActionButton.Behavior {

    private static final String TAG = MessageStickyBehavior.class.getSimpleName();
    /**
     * The state the button was last animated to. Further scroll events in the same direction then
     * start no new animation.
     */
    private boolean visible = true;

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create a behavior named
     * in layout XML.
     */
    public MessageStickyBehavior(Context context, AttributeSet attrs) {
    }

    //判断滑动方向
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
        /*支持垂直滑动*/
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        /*dy 滑动的距离*/
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A positive consumed dy hides the button, but only from the visible state. A negative dy
        // shows it, but only from the hidden state.
        if (dyConsumed > 0 && visible) {
            visible = false;
            animateOut(child);
        } else if (dyConsumed < 0 && !visible) {
            visible = true;
            animateIn(child);
        }
    }

    /*按钮退出*/
    private void animateOut(FloatingActionButton button) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        // The offset includes the bottom margin so the button moves fully past its gap. For
        // example, a 56 px button with a 16 px margin is translated 72 px.
        int height = button.getHeight() + layoutParams.bottomMargin;
        button.animate().translationY(height).setInterpolator(new AccelerateInterpolator(3));
        ViewCompat.animate(button).scaleX(0.0f).scaleY(0.0f).start();
    }

    /*按钮进入*/
    private void animateIn(FloatingActionButton button) {
        button.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(3));

        ViewCompat.animate(button).scaleX(1.0f).scaleY(1.0f).start();
    }
}
