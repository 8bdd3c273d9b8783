/*
 * Binds each epidemic prevention policy to a row with a thumbnail, title, centre name and creation
 * text.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EpidemicPreventionPolicyBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class EpidemicPreventionPolicyAdapter extends BaseQuickAdapter<EpidemicPreventionPolicyBean, BaseViewHolder> {

    public EpidemicPreventionPolicyAdapter() {
        super(R.layout.item_epidemic_prevention_policy);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EpidemicPreventionPolicyBean item) {
        // The thumbnail value is appended to Url.BASE_IMAGE_URL to form the load address; no
        // placeholder or cache strategy is passed, so the loader's defaults apply.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivImage1), Url.BASE_IMAGE_URL + item.getThumbnail());

        helper.setText(R.id.atvTitle1, item.getTitle())
                .setText(R.id.atvDepartment1, item.getCenterName())
                .setText(R.id.atvTime2, item.getCreated());
    }
}
