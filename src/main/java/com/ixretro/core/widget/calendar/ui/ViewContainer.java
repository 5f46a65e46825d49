package com.ixretro.core.widget.calendar.ui;

import android.view.View;

/** Holds the view of one calendar day; subclasses keep the child views they bind. */
public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
