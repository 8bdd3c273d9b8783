// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseLoadMoreModule: the library is not served here.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The load-more row of an adapter that implements {@link LoadMoreModule}: when the last rows are
 * bound (or when asked) it calls the {@link OnLoadMoreListener} once, then waits for
 * {@link #loadMoreComplete()}, {@link #loadMoreEnd()} or {@link #loadMoreFail()}. The row shows a
 * spinner while loading; after a failure a click on it asks again.
 */
public class BaseLoadMoreModule {

    private enum LoadMoreStatus { Complete, Loading, Fail, End }

    private final BaseQuickAdapter<?, ?> adapter;
    @Nullable
    private OnLoadMoreListener loadMoreListener;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean enableLoadMore = false;
    private boolean endGone = false;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Sets the listener asked for the next page, and enables load-more. */
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        setEnableLoadMore(listener != null);
    }

    private void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        this.enableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had != has) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The page came in: further pages may be asked for again. */
    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Complete;
        notifyLoadMoreRow();
    }

    /** No more pages: the row stays with nothing to load. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; with {@code gone} the load-more row is removed. */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        endGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) {
            adapter.notifyDataSetChanged();
        } else {
            notifyLoadMoreRow();
        }
    }

    /** The page failed: a click on the row asks again. */
    public void loadMoreFail() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Fail;
        notifyLoadMoreRow();
    }

    /** Asks the listener for the next page now, as if the end had been reached. */
    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading || loadMoreListener == null) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        notifyLoadMoreRow();
        loadMoreListener.onLoadMore();
    }

    /** Whether the adapter shows the load-more row. */
    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) {
            return false;
        }
        if (loadMoreStatus == LoadMoreStatus.End && endGone) {
            return false;
        }
        return !adapter.getData().isEmpty();
    }

    /** Position of the load-more row in the adapter. */
    private int getLoadMoreViewPosition() {
        return adapter.getItemCount() - 1;
    }

    /** Called by the adapter when the row at {@code position} is bound. */
    public void autoLoadMore(int position) {
        if (!hasLoadMoreView() || loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        if (position < adapter.getItemCount() - 1) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        View anchor = adapter.getRecyclerViewOrNull();
        if (anchor != null) {
            anchor.post(() -> {
                notifyLoadMoreRow();
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    /** Builds the row: a spinner shown while loading. */
    @NonNull
    public BaseViewHolder createLoadMoreViewHolder(@NonNull ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar spinner = new ProgressBar(parent.getContext());
        spinner.setIndeterminate(true);
        row.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        BaseViewHolder holder = new BaseViewHolder(row);
        row.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail) {
                loadMoreToLoading();
            }
        });
        return holder;
    }

    /** Shows the current state on the row. */
    public void bindLoadMoreView(@NonNull BaseViewHolder holder) {
        ViewGroup row = (ViewGroup) holder.itemView;
        View spinner = row.getChildAt(0);
        spinner.setVisibility(loadMoreStatus == LoadMoreStatus.Loading ? View.VISIBLE : View.GONE);
        row.setClickable(loadMoreStatus == LoadMoreStatus.Fail);
    }

    private void notifyLoadMoreRow() {
        if (hasLoadMoreView()) {
            adapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }
}
