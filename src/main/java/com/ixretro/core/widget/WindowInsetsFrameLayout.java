/*
 * A FrameLayout that hands the same window insets to every child, whatever the earlier children do
 * with them. Adding a child requests a fresh insets pass, so a child added later still receives
 * insets through onApplyWindowInsets.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {
    
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }
    
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                WindowInsetsFrameLayout.this.requestApplyInsets();
                
            }
            
            @Override
            public void onChildViewRemoved(View parent, View child) {
                
            }
        });
    }
    
    
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Each child is given the original insets object, and the insets are then returned to the
        // caller unchanged.
        for (int i = 0;i<getChildCount();i++){
            View child = getChildAt(i);
            child.dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
