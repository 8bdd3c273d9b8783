/*
 * Renders a selectable resident list. Each row shows a name, an avatar and a checkbox. The
 * checkbox's state comes only from the item's checked flag at bind time, and no child clicks are
 * registered here.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 居民列表适配器
 */
public class ResidentListAdapter2 extends BaseQuickAdapter<AroundResidentListBean.ListDTO, BaseViewHolder> {
    public ResidentListAdapter2() {
        super(R.layout.item_around_resident2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AroundResidentListBean.ListDTO item) {
        AppCompatImageView imageView = (RadiusImageView) helper.getView(R.id.rivAvatar);
        //设置姓名
        helper.setText(R.id.atvName, item.getName());
        // Follows the same avatar rule as the main resident list. An empty or null path falls back
        // to the default image, a path containing "http" is used as is, and any other path gets
        // the BASE_IMAGE_URL prefix.
        String headImage = item.getHeadImage();
        //处理头像
        if (TextUtils.isEmpty(headImage)) {
            //默认显示自定义头像
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        } else if (headImage.contains("http")) {
            //直接显示
            ImageLoader.get().loadImage(imageView, headImage);
        } else {
            //判断是否包含部分连接，拼接
            ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL + headImage);
        }

        CheckBox checkBox = helper.getView(R.id.acbSelectPerson);
        // The checkbox is set on every bind, so a recycled row never keeps the previous item's
        // tick.
        checkBox.setChecked(item.isChecked());
    }
}
