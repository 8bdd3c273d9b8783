/*
 * Renders work-log entries through a custom holder, so the binding lives in WorkLogViewHolder.bind
 * and can be called with an explicit list size and position. convert turns the adapter position
 * into a data index and passes it along with the data size. bind then fills in the avatar, name,
 * time, content and department and decides whether the bottom divider shows.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.WorkLogResponseBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class MineLogAdapter extends BaseQuickAdapter<WorkLogResponseBean, MineLogAdapter.WorkLogViewHolder> {


    public MineLogAdapter() {
        super(R.layout.item_mine_log);
    }

    @NonNull
    @Override
    protected WorkLogViewHolder createBaseViewHolder(@NonNull View view) {
        // Overriding this makes the adapter create WorkLogViewHolder instead of the plain holder,
        // which convert's parameter type relies on.
        return new WorkLogViewHolder(view);
    }

    @Override
    protected void convert(@NonNull WorkLogViewHolder holder, WorkLogResponseBean item) {
        // Subtracting the header rows gives the index into getData(); with one header, layout
        // position 1 becomes index 0.
        int layoutPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.bind(item, getData().size(), layoutPosition, true);
    }

    public static class WorkLogViewHolder extends BaseViewHolder {
        public WorkLogViewHolder(@NonNull View view) {
            super(view);
        }

        public void bind(WorkLogResponseBean workLogResponseBean, int size, int layoutPosition, boolean isSelectModel) {
            // Avatars load with DiskCacheStrategyEnum.NONE, so they are not kept in the disk
            // cache, and the default avatar is shown meanwhile.
            ImageLoader.get().loadImage((ImageView) this.getView(R.id.iv_avatar),
                    Utils.toAbsoluteImageUrl(workLogResponseBean.getAvatar()),
                    ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                    DiskCacheStrategyEnum.NONE);

            // The divider is gone on every row except the last; with size 3, indexes 0 and 1 hide
            // it and index 2 shows it. The department block is hidden when the name is empty.
            this.setText(R.id.tv_user_name, workLogResponseBean.getName())
                    .setText(R.id.tv_time, workLogResponseBean.getCreateTime())
                    .setText(R.id.tv_content, workLogResponseBean.getContent())
                    .setGone(R.id.view_bottom_ge, layoutPosition != size - 1)
                    .setGone(R.id.con_department, TextUtils.isEmpty(workLogResponseBean.getDepartmentName()))
                    .setText(R.id.tv_department, Utils.firstSegment(workLogResponseBean.getDepartmentName()));
        }
    }
}
