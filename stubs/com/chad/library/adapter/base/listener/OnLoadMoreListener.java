// Stand-in for BaseRecyclerViewAdapterHelper 3's OnLoadMoreListener: the library is not served here.
package com.chad.library.adapter.base.listener;

/**
 * Asked for the next page by a {@code BaseLoadMoreModule}.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
