// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.constant.RefreshState),
// written for this project from its call sites.
package com.scwang.smartrefresh.layout.constant;

/** States of a SmartRefreshLayout, passed to headers and footers as they change. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish;

    public boolean isOpening() {
        return this == Refreshing || this == Loading || this == RefreshReleased || this == LoadReleased;
    }

    public boolean isFinishing() {
        return this == RefreshFinish || this == LoadFinish;
    }

    public boolean isDragging() {
        return this == PullDownToRefresh || this == PullUpToLoad || this == ReleaseToRefresh || this == ReleaseToLoad;
    }
}
