/*
 * Lets a recycler adapter show a skeleton placeholder or real data for each row, switching on the
 * loading flag. bindData keeps one Broccoli instance per item view and either fills it through
 * bindSkeleton and shows it, or clears its placeholders and calls bindItem.
 */
package com.galdara.business.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * @Description 封装一下broccoli
 */
public abstract class BroccoliRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Keyed by the row's item view, so a recycled view reuses the same Broccoli instance instead
     * of creating a new one on each bind.
     */
    private Map<View, Broccoli> broccoliMap;

    public BroccoliRecyclerAdapter() {
        broccoliMap = new ArrayMap<>();
    }

    /**
     * Chooses between skeleton binding and real binding in bindData.
     */
    private boolean loading;

    /**
     * 重写这个方法，而不是重写 onBindViewHolder 方法，nice ~
     */
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        // The map holds one entry for each distinct item view, and an entry is created on first
        // bind.
        Broccoli broccoli = broccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            broccoliMap.put(holder.itemView, broccoli);
        }
        // When loading is not set, the real item is bound after removeAllPlaceholders(). Otherwise bindSkeleton registers
        // the placeholders before show() is called.
        if (!loading) {
            broccoli.removeAllPlaceholders();
            bindItem(holder, item, position);
        } else {
            bindSkeleton(holder, broccoli);
            broccoli.show();
        }
    }


    /**
     * 绑定真实数据显示
     */
    protected abstract void bindItem(RecyclerViewHolder holder, T item, int position);


    /**
     * 绑定骨架Skeleton显示
     */
    protected abstract void bindSkeleton(RecyclerViewHolder holder, Broccoli broccoli);

}
