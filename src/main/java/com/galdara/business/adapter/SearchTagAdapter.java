/*
 * Fills a flow-layout tag list with plain strings. Each string is shown in the tv_tag TextView of
 * item_search_tag.
 */
package com.galdara.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.galdara.business.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class SearchTagAdapter extends BaseTagAdapter<String, TextView> {
    @Override
    protected TextView newViewHolder(View view) {
        // The TextView itself serves as the holder that convert later receives.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView textView, String item, int position) {
        textView.setText(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_tag;
    }

    /**
     * The constructor is protected, so only subclasses or code in the same package can create the
     * adapter. It passes null to the base constructor.
     */
    protected SearchTagAdapter() {
        super(null);
    }
}
