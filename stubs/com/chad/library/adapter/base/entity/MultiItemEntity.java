// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.entity.MultiItemEntity),
// written for this project from its call sites.
package com.chad.library.adapter.base.entity;

/** A list item that names the view type it is shown with (see BaseMultiItemQuickAdapter). */
public interface MultiItemEntity {
    int getItemType();
}
