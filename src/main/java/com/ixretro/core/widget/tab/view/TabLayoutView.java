/*
 * Builds a horizontal row of equally wide text tabs from a list of titles and tracks which tab is
 * selected. setTabTextList rebuilds the row and selects tab 0 without notifying anyone. A tap
 * calls selectTab with notify on, which recolours all tabs and calls each registered listener with
 * the index.
 */
package com.ixretro.core.widget.tab.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretro.core.widget.tab.interfac.OnTabClickListener;

import java.util.ArrayList;
import java.util.List;

/** A row of text tabs; the picked one is drawn in the theme colour and reported to listeners. */
public class TabLayoutView extends LinearLayout {

    private final List<OnTabClickListener> mListeners = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * Stays -1 while there are no tabs; setTabTextList resets it before rebuilding.
     */
    private int mSelected = -1;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setTabTextList(List<String> titles) {
        removeAllViews();
        mTabs.clear();
        mSelected = -1;
        if (titles == null) return;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> selectTab(index, true));
            // Width 0 with weight 1 divides the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
        // The initial selection is not reported to listeners; for an empty list, selectTab rejects
        // index 0 and the selection stays -1.
        selectTab(0, false);
    }

    public void addTabSelectedListener(OnTabClickListener listener) {
        mListeners.add(listener);
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    public void selectTab(int position, boolean notify) {
        // Out-of-range positions are ignored, leaving the selection and colours unchanged.
        if (position < 0 || position >= mTabs.size()) return;
        mSelected = position;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(i == position ? Color.rgb(0x3D, 0x8B, 0xFF) : Color.GRAY);
        }
        if (notify) {
            // Iterating over a copy lets a listener register further listeners during the callback
            // without breaking the loop.
            for (OnTabClickListener l : new ArrayList<>(mListeners)) {
                l.tabSelectedListener(position);
            }
        }
    }
}
