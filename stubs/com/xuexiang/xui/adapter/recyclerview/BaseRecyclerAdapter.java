// Stand-in for XUI's BaseRecyclerAdapter (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: inflates {@link #getItemLayoutId(int)} for each item and
 * hands it to {@link #bindData(RecyclerViewHolder, int, Object)}.
 *
 * @param <T> the item type
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final List<T> mData = new ArrayList<>();

    public BaseRecyclerAdapter() {
    }

    /**
     * Replaces the items with the given ones.
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    /**
     * The layout of items of the given view type.
     */
    @LayoutRes
    protected abstract int getItemLayoutId(int viewType);

    /**
     * Shows the item in its holder.
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);
}
