/*
 * Renders each activity in the activity list and passes taps on its switch, edit and delete
 * controls to the child click listener set on BaseQuickAdapter. The cover image is sized to the
 * screen width minus 40dp at a 2:1 ratio, and both dates are reformatted to year/month/day. The
 * audit state picks which labels, colours and action controls are shown. After that, the switch is
 * checked from the activity status.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivityManagerBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class ActivityManagerAdapter extends BaseQuickAdapter<ActivityManagerBean, BaseViewHolder> {

    public ActivityManagerAdapter() {
        super(R.layout.item_activity_manager);
        // Only these ids are forwarded to the adapter's child click listener; other views in the
        // row raise no child clicks.
        addChildClickViewIds(
                R.id.sbSwitch,
                R.id.btnEditActivity,
                R.id.btnDeleteActivity
        );
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ActivityManagerBean item) {
        AppCompatImageView ivActivityImage = holder.getView(R.id.ivActivityImage);
        ViewGroup.LayoutParams layoutParams = ivActivityImage.getLayoutParams();
        // The chained assignment sets the layout width and keeps the same value for the height.
        // For a 1080px screen at density 3, 40dp is 120px, so the width is 960 and the height is
        // 960*9/18 = 480.
        int width = layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40.0F);
        layoutParams.height = width * 9 / 18;
        ivActivityImage.setLayoutParams(layoutParams);
        ImageLoader.get().loadImage((ImageView) holder.getView(R.id.ivActivityImage),
                Url.BASE_IMAGE_URL + item.getActivityPhoto());
        holder.setText(R.id.tvActivityTitle, item.getActivityName())
                .setText(R.id.tvActivityDetail, item.getSynopsis())
                .setText(R.id.tvActivityTime, "活动时间：" +
                        TimeUtils.format(TimeUtils.parse(item.getBeginTime()), "yyyy/MM/dd")
                        + " ~ " +
                        TimeUtils.format(TimeUtils.parse(item.getEndTime()), "yyyy/MM/dd"));
        // The overdue marker is reset on every bind because holders are recycled, and only the
        // expired branch turns it back on.
        holder.setVisible(R.id.ivOverdue, false);
        // isAudit 1 hides the whole action block. 2 shows edit and delete but no switch, and swaps
        // the detail text for the audit reason. 3 shows the switch, edit and delete. Any other
        // value sets no state label, so those views keep whatever the recycled holder last showed.
        switch (item.getIsAudit()) {
            case 1:
                holder.setText(R.id.tvActivityState, "审核中...")
                        .setTextColor(R.id.tvActivityState, ResUtils.getColor(R.color.color_fc4b16))
                        .setTextColor(R.id.tvActivityDetail, ResUtils.getColor(R.color.color_333333))
                        .setGone(R.id.ctlLayout, true);
                break;
            case 2:
                holder.setText(R.id.tvActivityState, "审核失败")
                        .setTextColor(R.id.tvActivityState, ResUtils.getColor(R.color.color_fc4b16))
                        .setVisible(R.id.ctlLayout, true)
                        .setVisible(R.id.llSwitch, false)
                        .setVisible(R.id.btnEditActivity, true)
                        .setVisible(R.id.btnDeleteActivity, true)
                        .setText(R.id.tvActivityDetail, "失败原因：" + item.getAuditReason())
                        .setTextColor(R.id.tvActivityDetail, ResUtils.getColor(R.color.color_fc4b16));
                break;
            case 3:
                holder.setText(R.id.tvActivityState, "活动中...")
                        .setTextColor(R.id.tvActivityState, ResUtils.getColor(R.color.color_fc4b16))
                        .setTextColor(R.id.tvActivityDetail, ResUtils.getColor(R.color.color_333333))
                        .setVisible(R.id.ctlLayout, true)
                        .setVisible(R.id.llSwitch, true)
                        .setVisible(R.id.btnEditActivity, true)
                        .setVisible(R.id.btnDeleteActivity, true);
                // Inside the running state, activityStatus 2 overrides the label, hides the switch
                // row and the edit button, and shows the overdue marker. Delete stays visible from
                // the lines above.
                if (item.getActivityStatus() == 2) {
                    holder.setText(R.id.tvActivityState, "活动过期")
                            .setTextColor(R.id.tvActivityState, ResUtils.getColor(R.color.color_fc4b16))
                            .setTextColor(R.id.tvActivityDetail, ResUtils.getColor(R.color.color_333333))
                            .setVisible(R.id.ctlLayout, true)
                            .setVisible(R.id.llSwitch, false)
                            .setGone(R.id.btnEditActivity, true)
                            .setVisible(R.id.ivOverdue, true);
                }
                break;
        }
        ((SwitchButton) holder.getView(R.id.sbSwitch)).setChecked(item.getActivityStatus() == 0);
    }
}
