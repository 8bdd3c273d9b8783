/*
 * Binds resident rows with name, sex and age text plus an avatar. Taps on the chat, avatar, phone
 * and transfer-group views go to the child-click listener.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class CustomerListAdapter extends BaseQuickAdapter<AroundResidentListBean.ListDTO, BaseViewHolder> {

    public CustomerListAdapter() {
        super(R.layout.item_customer_list);
        addChildClickViewIds(R.id.tv_chat,R.id.rivAvatar,R.id.view_phone,R.id.atvTransferGroup);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AroundResidentListBean.ListDTO item) {
        AppCompatImageView appCompatImageView = helper.getView(R.id.rivAvatar);
        helper.setText(R.id.atvName, item.getName())
                .setText(R.id.atvSex, item.getSex().equals("1")?"男":"女")
                .setText(R.id.atvAge, item.getAge() == null ? "":item.getAge() + "岁");
        String photo = item.getHeadImage();
        // An empty or null head image falls back to the default avatar, which also replaces any
        // picture left on a recycled row.
        if (TextUtils.isEmpty(photo))
            appCompatImageView.setImageResource(R.mipmap.ic_default_avatar);
        else {
            // A path containing "http" is loaded as is; any other path is treated as relative,
            // e.g. "a/b.png" becomes BASE_IMAGE_URL + "a/b.png".
            if (photo.contains("http")) ImageLoader.get().loadImage(appCompatImageView, photo);
            else ImageLoader.get().loadImage(appCompatImageView, Url.BASE_IMAGE_URL + photo);
        }
    }
}
