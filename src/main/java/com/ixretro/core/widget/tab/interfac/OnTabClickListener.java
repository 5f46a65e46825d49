package com.ixretro.core.widget.tab.interfac;

/** Told the index of the tab the user picked. */
public interface OnTabClickListener {
    void tabSelectedListener(int position);
}
