// Stand-in for XUI's BaseTagAdapter (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter for tags: each tag's row is inflated from {@link #getLayoutId()}, its holder
 * made by {@link #newViewHolder(View)} and bound by {@link #convert}.
 *
 * @param <T> the tag type
 * @param <H> the view holder type
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mDataSource = new ArrayList<>();

    /**
     * @param context used to inflate the rows; null means the parent's context
     */
    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public T getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            Context context = mContext != null ? mContext : parent.getContext();
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    /**
     * Makes the holder of a freshly inflated row.
     */
    protected abstract H newViewHolder(View convertView);

    /**
     * Binds the tag to its row.
     */
    protected abstract void convert(H holder, T item, int position);

    /**
     * The row layout.
     */
    protected abstract int getLayoutId();
}
