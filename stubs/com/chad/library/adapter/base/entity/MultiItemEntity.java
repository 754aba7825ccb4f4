/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): an item that
 * tells BaseMultiItemQuickAdapter which of its registered row layouts it uses.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
