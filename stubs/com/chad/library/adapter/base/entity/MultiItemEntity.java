// Stand-in for BaseRecyclerViewAdapterHelper 3's MultiItemEntity: the library is not served here.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@code BaseMultiItemQuickAdapter}: its item type picks the row layout.
 */
public interface MultiItemEntity {

    /** The view type of this item, as registered with {@code addItemType}. */
    int getItemType();
}
