// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), whose 2.x API the app's adapters use and
// which is not served (3.x is, with another API). Written from the app's callers.
package com.chad.library.adapter.base.entity;

/** An item of a multi-type list: getItemType() picks the row layout registered with addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
