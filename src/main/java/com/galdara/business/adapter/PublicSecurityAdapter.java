/*
 * Renders security device rows with address, name, a colored connection-state badge, a
 * defence-state indicator and four action areas. Taps on those areas reach the base adapter's
 * child click listener through the ids registered in the constructor. The last area is shown only
 * when a stored preference value matches a fixed role string.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SafetyDeviceListBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.data.SPUtils;

public class PublicSecurityAdapter extends BaseQuickAdapter<SafetyDeviceListBean, BaseViewHolder> {
    public PublicSecurityAdapter() {
        super(R.layout.item_public_security);
        // Registering these ids routes taps on the four action layouts to the child click listener
        // rather than the row click listener.
        addChildClickViewIds(R.id.llBf, R.id.llBj, R.id.llYc, R.id.llGx);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyDeviceListBean item) {
        helper.setText(R.id.atvDevicePosition, item.getDeviceAddress())
                .setText(R.id.atvDeviceName, item.getDeviceName());

        SuperButton stateButton = helper.getView(R.id.sbDeviceState);
        // Each known status sets text and a fill color, then calls setUseShape so the shape is
        // drawn with that color; an unrecognized status leaves the button unchanged.
        switch (item.getDeviceStatus()) {
            case "online":
                stateButton.setText("在线");
                stateButton.setShapeSolidColor(ResUtils.getColor(R.color.color_26d568));
                stateButton.setUseShape();
                break;
            case "offline":
                stateButton.setText("离线");
                stateButton.setShapeSolidColor(ResUtils.getColor(R.color.color_b6b6b6));
                stateButton.setUseShape();
                break;
            case "unknown":
                stateButton.setText("未知");
                stateButton.setShapeSolidColor(ResUtils.getColor(R.color.color_b6b6b6));
                stateButton.setUseShape();
                break;
            case "notActive":
                stateButton.setText("未启用");
                stateButton.setShapeSolidColor(ResUtils.getColor(R.color.color_b6b6b6));
                stateButton.setUseShape();
                break;
            default:
                break;
        }
        // Status "0" shows the off icon in gray and hides the llBf area. "1" and "2" keep the area
        // visible, each with its own icon, text and color. Any other value changes nothing.
        switch (item.getDefenceStatus()) {
            case "0":
                helper.setText(R.id.tvBf, "未知").setTextColor(R.id.tvBf, ResUtils.getColor(R.color.color_999999))
                        .setImageResource(R.id.ivBf, R.mipmap.ic_bf_off);
                helper.setGone(R.id.llBf, true);
                break;
            case "1":
                helper.setText(R.id.tvBf, "布防").setTextColor(R.id.tvBf, ResUtils.getColor(R.color.color_26d568))
                        .setImageResource(R.id.ivBf, R.mipmap.ic_bf_on);
                helper.setGone(R.id.llBf, false);
                break;
            case "2":
                helper.setText(R.id.tvBf, "撤防").setTextColor(R.id.tvBf, ResUtils.getColor(R.color.color_ff942e))
                        .setImageResource(R.id.ivBf, R.mipmap.ic_bf_warn);
                helper.setGone(R.id.llBf, false);
                break;
            default:
                break;
        }
        // "isShopOwner" is read from the default shared preferences with an empty default, so a
        // missing value also hides llGx.
        helper.setGone(R.id.llGx, !SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员"));

    }
}
