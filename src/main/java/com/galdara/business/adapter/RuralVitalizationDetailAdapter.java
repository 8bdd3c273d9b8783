/*
 * Renders rural-revitalization detail content as a mixed list of text paragraphs and images. The
 * list is passed in at construction.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SecondDetailBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

/**
 * 乡村振兴详情
 */
public class RuralVitalizationDetailAdapter extends BaseMultiItemQuickAdapter<SecondDetailBean, BaseViewHolder> {
    public RuralVitalizationDetailAdapter(List<SecondDetailBean> data) {
        super(data);
        // Item type 1 maps to the text layout and type 2 to the image layout. Each bean's
        // getItemType decides which layout it gets.
        addItemType(1, R.layout.item_type_text);
        addItemType(2, R.layout.item_type_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecondDetailBean item) {
        // content holds the paragraph for type 1 and the image URL for type 2. Any other type
        // binds nothing.
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.atvDetailText, item.getContent());
                break;
            case 2:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivDetailImage), item.getContent());
                break;
        }
    }
}
