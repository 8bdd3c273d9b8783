// Stand-in for BaseRecyclerViewAdapterHelper 3's LoadMoreModule: the library is not served here.
package com.chad.library.adapter.base.module;

/**
 * Marks a {@code BaseQuickAdapter} that loads further pages: such an adapter gets a
 * {@link BaseLoadMoreModule} from {@code getLoadMoreModule()}.
 */
public interface LoadMoreModule {
}
