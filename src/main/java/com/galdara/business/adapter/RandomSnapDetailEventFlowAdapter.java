/*
 * Draws a vertical timeline of handling steps for a snap report, one row per
 * RandomSnapDetailEventFlowBean. The first data row is styled as the upload step with its source
 * text. Later rows are processing steps showing flow, suggestion and attachment details. Taps on
 * the attachment marker reach the child click listener registered in the constructor.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.RandomSnapDetailEventFlowBean;
import com.galdara.business.entity.enumtype.RandomSnapState;

public class RandomSnapDetailEventFlowAdapter extends BaseQuickAdapter<RandomSnapDetailEventFlowBean, BaseViewHolder> {
    public RandomSnapDetailEventFlowAdapter() {
        super(R.layout.item_random_snap_detail_event_flow);
        addChildClickViewIds(R.id.con_dot_attachment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RandomSnapDetailEventFlowBean item) {
        // Subtracting getHeaderLayoutCount() makes index 0 the first data row; row 0 is the upload step and later
        // rows are processing steps.
        int adjPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The handle status string maps to a RandomSnapState, whose description text depends on
        // whether this is the upload row.
        RandomSnapState snapState = RandomSnapState.buildStateByStr(item.getHandleStatus());
        // The upper connector is white on the first row and the lower connector is hidden on the
        // last, so the line runs only between steps. With three items, rows 0 and 1 show a lower
        // line and row 2 does not.
        helper.setBackgroundColor(R.id.view_ver_ge_1,adjPosition == 0 ? getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_FF835B))
                .setGone(R.id.view_ver_ge_2, adjPosition == getData().size() - 1)
                .setImageResource(R.id.iv_event_cover, adjPosition == 0 ? R.mipmap.ic_upload_event : R.mipmap.ic_wait_process_event)
                .setText(R.id.tv_event_title, snapState.getDescStr(adjPosition==0))
                .setText(R.id.tv_event_time, item.getCreateTime())
                .setGone(R.id.con_dot_upload_from, adjPosition != 0)
                .setGone(R.id.con_flow_container, adjPosition == 0)
                .setText(R.id.tv_upload_from, String.format(getContext().getString(R.string.upload_from_placeholder), item.getCreateCenterName() + (item.getCenterName() == null ? "" : "-" + item.getCenterName())));
        // Each half of the flow text is added only when both of its names are non-empty, so a row
        // can show either half, both, or nothing.
        helper.setText(R.id.tv_flow_content,
                (TextUtils.isEmpty(item.getCreateCenterName()) || TextUtils.isEmpty(item.getCreateName()) ? "" : String.format(getContext().getString(R.string.flow_upload_placeholder), item.getCreateCenterName(), item.getCreateName()))
                        + (TextUtils.isEmpty(item.getCenterName()) || TextUtils.isEmpty(item.getTeamUserName()) ? "" : String.format(getContext().getString(R.string.flow_upload_placeholder2), item.getCenterName(), item.getTeamUserName())));
        // The suggestion block hides when there are no opinions, and the attachment marker hides
        // when the picture list is empty.
        helper.setGone(R.id.con_dot_process_suggestion, TextUtils.isEmpty(item.getOpinions()))
                .setText(R.id.tv_event_suggestion, String.format(getContext().getString(R.string.process_suggestion_placeholder), item.getOpinions()))
                .setGone(R.id.con_dot_attachment, item.getPictureList().size() == 0);
    }
}
