/*
 * Binds group members into item_remove_prohibition rows, each showing an avatar, a name, a
 * selection checkbox and a button that is visible only for muted members. Avatars whose value
 * already contains "http" load unchanged; any other value gets Url.BASE_IMAGE_URL prepended.
 */
package com.galdara.business.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupMemberBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

//群成员禁言
public class MemberProhibitionAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    public MemberProhibitionAdapter() {
        super(R.layout.item_remove_prohibition);
        // Registering the button lets the owner's child-click listener receive its taps.
        addChildClickViewIds(R.id.sbRemoveProhibition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupMemberBean item) {
        // Example: an avatar of "u/1.png" loads from Url.BASE_IMAGE_URL + "u/1.png".
        if (item.getAvatar().contains("http")) {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivAvatar), item.getAvatar(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        } else {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivAvatar), Url.BASE_IMAGE_URL + item.getAvatar(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        }
        helper.setText(R.id.atvName, item.getName());
        // Both branches set the button explicitly because a recycled row keeps the previous
        // member's visibility.
        if (item.getGag() == 0) {
            //0不禁言1禁言
            helper.setGone(R.id.sbRemoveProhibition, true);
        } else {
            helper.setVisible(R.id.sbRemoveProhibition, true);
        }
        // The checked state comes from the bean on every bind, so a toggle has to be written back
        // to the item to survive scrolling.
        CheckBox acbSelectPerson = helper.getView(R.id.acbSelectPerson);
        acbSelectPerson.setChecked(item.isChecked());
    }
}
