// Stand-in for XUI's XUISimpleAdapter (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that shows each {@link AdapterItem}'s title in a row of its own.
 */
public class XUISimpleAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<AdapterItem> mData = new ArrayList<>();

    public XUISimpleAdapter(Context context, List<? extends AdapterItem> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * An adapter of one item for each title.
     */
    public static XUISimpleAdapter create(Context context, String[] titles) {
        List<AdapterItem> items = new ArrayList<>();
        if (titles != null) {
            for (String title : titles) {
                items.add(new AdapterItem(title));
            }
        }
        return new XUISimpleAdapter(context, items);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : null;
        if (view == null) {
            view = new TextView(mContext);
            int padding = DensityUtils.dp2px(mContext, 16);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setMinHeight(DensityUtils.dp2px(mContext, 44));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        view.setText(getItem(position).getTitle());
        return view;
    }
}
