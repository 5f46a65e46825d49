// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Which views of a self-rendered native ad are clickable. */
public class ATNativePrepareInfo {
    private final List<View> clickViews = new ArrayList<>();

    public List<View> getClickViewList() {
        return clickViews;
    }

    public void setClickViewList(List<View> views) {
        clickViews.clear();
        if (views != null) clickViews.addAll(views);
    }
}
