/*
 * Contract for building one holder per channel and restyling it per state (fixed, selected,
 * normal, disabled), toggling the delete mark in edit mode and resetting style when a channel
 * changes group; getChannelGroups supplies channels under names in insertion order.
 */
package com.galdara.business.widget.channel;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;

public interface StyleAdapter<VH extends ViewHolder>{

    void bindFixed(VH holder);

    /**
     * 绑定已选中的频道
     *
     * @param holder 视图持有者
     */
    void bindSelected(VH holder);

    /**
     * 绑定未选中的频道
     *
     * @param holder 视图持有者
     */
    void bindNormal(VH holder);

    /**
     * 绑定禁用的频道
     *
     * @param holder 视图持有者
     */
    void bindDisabled(VH holder);

    /**
     * 编辑状态下显示删除标记
     */
    void showDeleteIcon(VH holder);

    /**
     * 隐藏删除标记
     */
    void hideDeleteIcon(VH holder);

    /**
     * 频道换到另一组时复位样式
     */
    void resetItem(VH holder);

    VH createViewHolder(ViewGroup viewGroup, Channel channel);

    LinkedHashMap<String, List<Channel>> getChannelGroups();
}
