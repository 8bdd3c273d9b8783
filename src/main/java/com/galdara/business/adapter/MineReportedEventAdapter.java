/*
 * Binds reported events into item_event_report rows with a thumbnail, a title and the occurrence
 * time.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MineReportedEventBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class MineReportedEventAdapter extends BaseQuickAdapter<MineReportedEventBean, BaseViewHolder> {


    public MineReportedEventAdapter() {
        super(R.layout.item_event_report);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MineReportedEventBean item) {
        // The thumbnail is the first attachment's file URL under Url.BASE_IMAGE_URL, so each event
        // needs at least one attachment, since get(0) on an empty list throws.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.ivReport), Url.BASE_IMAGE_URL+item.getAtt().get(0).getFileUrl());
        helper.setText(R.id.tvReportTitle,item.getTitle())
              .setText(R.id.tvReportTime, item.getOccurTime());
    }
}
