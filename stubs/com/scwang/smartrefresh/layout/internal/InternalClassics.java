// Part of the SmartRefreshLayout 1.1.x stand-in, written for this project (the app does not call
// it): the common part of the stand-in ClassicsHeader and ClassicsFooter, a padded view with one
// centred line of text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public abstract class InternalClassics extends InternalAbstract {

    protected final TextView mTitleText;

    /** paddingDp: the space above and below the text; text: what it shows at first. */
    protected InternalClassics(Context context, AttributeSet attrs, int defStyleAttr, int paddingDp, String text) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
        mTitleText.setText(text);
    }

    /** The text the app set (value), else the English default (fallback). */
    protected static String text(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
