// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshFooter),
// written for this project from its call sites.
package com.scwang.smartrefresh.layout.api;

/** The part shown below the content while pulling up to load more. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows or leaves the "no more data" state; returns true when the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
