/*
 * Binds a work approval row: the applicant's avatar, name and sex, plus an approval status label
 * whose text and colour come from the status string.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.WorkApprovalBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class WorkApprovalAdapter extends BaseQuickAdapter<WorkApprovalBean,BaseViewHolder> {
    public WorkApprovalAdapter() {
        super(R.layout.item_work_approval);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WorkApprovalBean workApprovalBean) {
        ImageView imageView = baseViewHolder.getView(R.id.rivAvatar);
        // The avatar is loaded from BASE_IMAGE_URL plus its path, with the default avatar as
        // placeholder and the NONE disk cache strategy.
        ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL+workApprovalBean.getAvatarAddr(),ResUtils.getDrawable(R.mipmap.ic_default_avatar),DiskCacheStrategyEnum.NONE);

        baseViewHolder.setText(R.id.atvName,"姓名："+workApprovalBean.getName())
                .setText(R.id.atvSex,"性别："+(workApprovalBean.getSex().equals("0")?"男":"女"));

        String approvalStatus = workApprovalBean.getApprovalStatus();
        // Three status strings are handled, each with its own colour resource: "wait" shows 待审批
        // (pending), "fail" shows 不通过 (rejected) and "pass" shows 通过 (approved). Any other value
        // sets neither text nor colour.
        switch (approvalStatus){
            case "wait":{
                baseViewHolder.setText(R.id.atvApprovalStatus,"待审批")
                        .setTextColor(R.id.atvApprovalStatus, ResUtils.getColor(R.color.color_0E82F6));
            }break;
            case "fail":{
                baseViewHolder.setText(R.id.atvApprovalStatus,"不通过")
                        .setTextColor(R.id.atvApprovalStatus,ResUtils.getColor(R.color.color_ff4a11));
            }break;
            case "pass":{
                baseViewHolder.setText(R.id.atvApprovalStatus,"通过")
                        .setTextColor(R.id.atvApprovalStatus,ResUtils.getColor(R.color.color_13D5AC));
            }break;
        }
    }
}
