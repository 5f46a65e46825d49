// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshHeader),
// written for this project from its call sites.
package com.scwang.smartrefresh.layout.api;

/** The part shown above the content while pulling down to refresh. */
public interface RefreshHeader extends RefreshInternal {
}
