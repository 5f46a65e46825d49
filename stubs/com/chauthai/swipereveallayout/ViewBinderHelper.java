// Stand-in for swipe-reveal-layout 1.4.x (com.chauthai.swipereveallayout.ViewBinderHelper),
// written for this project from its call sites: remembers, per item id, whether a recycled
// SwipeRevealLayout row was open, and restores that state when the row is bound again.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> mOpenStates = Collections.synchronizedMap(new HashMap<>());
    private final Map<SwipeRevealLayout, String> mLayoutIds = Collections.synchronizedMap(new HashMap<>());

    public ViewBinderHelper() {
    }

    public void bind(final SwipeRevealLayout layout, final String id) {
        mLayoutIds.put(layout, id);
        layout.setStateListener((view, opened) -> {
            String boundId = mLayoutIds.get(view);
            if (boundId != null) {
                mOpenStates.put(boundId, opened);
            }
        });
        Boolean opened = mOpenStates.get(id);
        if (opened != null && opened) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void openLayout(String id) {
        mOpenStates.put(id, true);
        for (Map.Entry<SwipeRevealLayout, String> e : mLayoutIds.entrySet()) {
            if (id.equals(e.getValue())) {
                e.getKey().open(true);
            }
        }
    }

    public void closeLayout(String id) {
        mOpenStates.put(id, false);
        for (Map.Entry<SwipeRevealLayout, String> e : mLayoutIds.entrySet()) {
            if (id.equals(e.getValue())) {
                e.getKey().close(true);
            }
        }
    }
}
