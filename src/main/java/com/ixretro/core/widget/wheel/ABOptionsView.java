/*
 * Lays out three picker wheels in a row and reports their combined selection. Only the first wheel
 * shows until setLinkageData makes the second visible. That call also stores, for each first-wheel
 * position, the list the second wheel should show, so a selection in the first wheel then swaps in
 * the matching list. Every selection in any wheel ends in dispatch, which hands all three
 * positions and items to the listener. Nothing here makes the third wheel visible; callers reach
 * it through its getter.
 */
package com.ixretro.core.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Two or three linked wheels side by side. With linkage data, picking in the first wheel fills the
 * second with the matching sub list.
 */
public class ABOptionsView extends LinearLayout {

    public interface OnOptionsSelectedListener {
        void onOptionsSelected(int opt1Pos, WheelItem opt1Data, int opt2Pos, WheelItem opt2Data,
                               int opt3Pos, WheelItem opt3Data);
    }

    private final ABWheelView<WheelItem> mOptionsWv1;
    private final ABWheelView<WheelItem> mOptionsWv2;
    private final ABWheelView<WheelItem> mOptionsWv3;
    /**
     * Index i holds the second-wheel list for first-wheel position i; the list is empty until
     * setLinkageData is called.
     */
    private List<List<WheelItem>> mLinkage2 = new ArrayList<>();
    private OnOptionsSelectedListener mListener;

    public ABOptionsView(Context context) {
        this(context, null);
    }

    public ABOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mOptionsWv1 = new ABWheelView<>(context);
        mOptionsWv2 = new ABWheelView<>(context);
        mOptionsWv3 = new ABWheelView<>(context);
        addView(mOptionsWv1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mOptionsWv2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mOptionsWv3, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mOptionsWv2.setVisibility(GONE);
        mOptionsWv3.setVisibility(GONE);
        mOptionsWv1.setOnItemSelectedListener((wheelView, data, position) -> {
            // A position past the end of the linkage list leaves the second wheel's data as it
            // was.
            if (position < mLinkage2.size()) {
                // setData keeps the second wheel's selected index if it still fits the new list
                // and otherwise moves it to the last item.
                mOptionsWv2.setData(mLinkage2.get(position));
            }
            dispatch();
        });
        mOptionsWv2.setOnItemSelectedListener((wheelView, data, position) -> dispatch());
        mOptionsWv3.setOnItemSelectedListener((wheelView, data, position) -> dispatch());
    }

    public void setData(List<WheelItem> data1) {
        mOptionsWv1.setData(data1);
    }

    public void setLinkageData(List<WheelItem> data1, List<List<WheelItem>> data2) {
        // A null linkage list becomes an empty one, so the size checks here and in the first
        // wheel's listener need no null test.
        mLinkage2 = data2 == null ? new ArrayList<>() : data2;
        mOptionsWv1.setData(data1);
        mOptionsWv2.setVisibility(VISIBLE);
        // The first wheel's selection is read after its setData has fitted it to the new list, so
        // the second wheel matches the item the first wheel shows.
        int position = mOptionsWv1.getSelectedItemPosition();
        mOptionsWv2.setData(position < mLinkage2.size() ? mLinkage2.get(position) : new ArrayList<>());
    }

    public void setTextSize(float size, boolean isSp) {
        mOptionsWv1.setTextSize(size, isSp);
        mOptionsWv2.setTextSize(size, isSp);
        mOptionsWv3.setTextSize(size, isSp);
    }

    public void setCurvedRefractRatio(float ratio) {
        mOptionsWv1.setCurvedRefractRatio(ratio);
        mOptionsWv2.setCurvedRefractRatio(ratio);
        mOptionsWv3.setCurvedRefractRatio(ratio);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        mOptionsWv1.setLineSpacing(spacing, isDp);
        mOptionsWv2.setLineSpacing(spacing, isDp);
        mOptionsWv3.setLineSpacing(spacing, isDp);
    }

    public ABWheelView<WheelItem> getOptionsWv1() {
        return mOptionsWv1;
    }

    public ABWheelView<WheelItem> getOptionsWv2() {
        return mOptionsWv2;
    }

    public ABWheelView<WheelItem> getOptionsWv3() {
        return mOptionsWv3;
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener listener) {
        mListener = listener;
    }

    private void dispatch() {
        // Nothing is reported until the first wheel has data; a hidden or empty wheel still
        // reports position 0 and null data.
        if (mListener == null || mOptionsWv1.getData().isEmpty()) return;
        int p1 = mOptionsWv1.getSelectedItemPosition();
        int p2 = mOptionsWv2.getSelectedItemPosition();
        int p3 = mOptionsWv3.getSelectedItemPosition();
        mListener.onOptionsSelected(p1, mOptionsWv1.getSelectedItemData(), p2, mOptionsWv2.getSelectedItemData(),
                p3, mOptionsWv3.getSelectedItemData());
    }
}
