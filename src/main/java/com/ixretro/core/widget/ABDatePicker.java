/*
 * Lays out adapter items in a seven-column grid, so each row of items forms one week; the shorter
 * constructors pass down to the three-argument one, which installs the grid layout manager.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A week-by-week grid of days (seven columns), filled by a days adapter. */
public class ABDatePicker extends RecyclerView {

    public ABDatePicker(@NonNull Context context) {
        this(context, null);
    }

    public ABDatePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDatePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Seven spans, one per weekday: item position p lands in row p / 7, column p % 7.
        setLayoutManager(new GridLayoutManager(context, 7));
    }
}
