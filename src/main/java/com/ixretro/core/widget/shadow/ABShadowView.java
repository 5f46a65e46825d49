/*
 * A CardView whose height can follow its width at a fixed aspect ratio. The constructor reads the
 * ratio code and an optional corner radius from XML. onMeasure asks heightFor for the height and,
 * when one applies, swaps in an exact height spec before CardView measures.
 */
package com.ixretro.core.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.ixretro.core.widget.R;

/**
 * A rounded card with a shadow. proportion fixes its height from its width: 1 = 16:9, 2 = 4:3,
 * 3 = 1:1, 0 = free.
 */
public class ABShadowView extends CardView {

    private int mProportion;

    public ABShadowView(Context context) {
        this(context, null);
    }

    public ABShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
            mProportion = a.getInt(R.styleable.ABShadowView_proportion, 0);
            // -1 marks the attribute as absent, so the card keeps its own radius unless a value of
            // 0 or more is given.
            float radius = a.getDimension(R.styleable.ABShadowView_cornerRadiusTR, -1);
            if (radius >= 0) {
                setRadius(radius);
            }
            a.recycle();
        }
    }

    public void setProportion(int proportion) {
        mProportion = proportion;
        // A new ratio changes the measured height, so a layout pass is requested.
        requestLayout();
    }

    /** Height for a width under the proportion, or -1 when free. */
    public static int heightFor(int width, int proportion) {
        switch (proportion) {
            case 1:
                // Integer division truncates: a width of 1000 gives 562 for 16:9 and 750 for 4:3.
                return width * 9 / 16;
            case 2:
                return width * 3 / 4;
            case 3:
                return width;
            default:
                return -1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightFor(MeasureSpec.getSize(widthMeasureSpec), mProportion);
        // With an UNSPECIFIED width the original height spec is kept; otherwise the computed exact
        // height replaces any height the parent asked for.
        if (height >= 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
