/*
 * Tag adapter for the XUI flow layout: getLayoutId supplies adapter_item_tag, newViewHolder takes
 * its tv_tag RoundButton as the holder, and convert writes each tag string into it.
 */
package com.galdara.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.galdara.business.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 流标签适配器
 */
public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {


    @Override
    protected TextView newViewHolder(View view) {
        // The RoundButton is returned as its TextView type, so convert needs only setText.
        return (RoundButton) view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView holder, String tag, int position) {
        holder.setText(tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_tag;
    }

    protected FlowTagAdapter() {
        super(null);
    }
}
