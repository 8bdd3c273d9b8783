/*
 * Binds a work log row: the author's name followed by "的日志" ("'s log"), the report time, the log
 * content and the author's avatar.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.WorkLogRecordBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class WorkLogRecordAdapter extends BaseQuickAdapter<WorkLogRecordBean,BaseViewHolder> {
    public WorkLogRecordAdapter() {
        super(R.layout.item_work_log_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WorkLogRecordBean workLogRecordBean) {
        baseViewHolder.setText(R.id.atvDailyRecordName,workLogRecordBean.getName()+"的日志")
                .setText(R.id.atvReportTime,workLogRecordBean.getCreateTime())
                .setText(R.id.atvDailyRecordCon,workLogRecordBean.getContent());

        ImageView imageView = baseViewHolder.getView(R.id.rivAvatar);
        // Unlike the approval list, the avatar address here is passed as given, without
        // BASE_IMAGE_URL, with the default avatar placeholder and the NONE disk cache strategy.
        ImageLoader.get().loadImage(imageView, workLogRecordBean.getAvatarAddr(),ResUtils.getDrawable(R.mipmap.ic_default_avatar),DiskCacheStrategyEnum.NONE);
    }
}
