package com.ixretro.core.widget.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a wheel: the text shown, plus the list of values marked ("flagged") in the next
 * column when this entry is picked.
 */
public class WheelItem {
    private String name;
    private List<String> selected;

    public WheelItem(String name) {
        this(name, new ArrayList<>());
    }

    public WheelItem(String name, List<String> selected) {
        this.name = name;
        this.selected = selected == null ? new ArrayList<>() : selected;
    }

    public String getName() {
        return name;
    }

    public List<String> getSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
