/*
 * Supplies the channel widget with grouped menu channels and the views that show them. Groups come
 * from a LinkedHashMap keyed by group name, which keeps groups in the order they were inserted.
 * createViewHolder builds one row per channel. The style hooks grey out disabled entries and show
 * or hide the delete icon, while resetItem does nothing.
 */
package com.galdara.business.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.widget.channel.BaseStyleAdapter;
import com.galdara.business.widget.channel.Channel;
import com.galdara.business.widget.channel.ViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.LinkedHashMap;
import java.util.List;

public class MenuMoreAdapter extends BaseStyleAdapter<MenuMoreAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this map are what getChannelGroups
     * returns.
     */
    private LinkedHashMap<String, List<Channel>> channelGroups;

    public MenuMoreAdapter(LinkedHashMap<String, List<Channel>> channelGroups) {
        this.channelGroups = channelGroups;
    }

    @Override
    public LinkedHashMap<String, List<Channel>> getChannelGroups() {
        return channelGroups;
    }

    @Override
    public void bindDisabled(MenuMoreAdapter.MyViewHolder holder) {
        holder.channelName.setTextColor(Color.parseColor("#cccccc"));
    }

    @Override
    public void showDeleteIcon(MenuMoreAdapter.MyViewHolder holder) {
        holder.deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteIcon(MenuMoreAdapter.MyViewHolder holder) {
        // INVISIBLE rather than GONE keeps the icon's space, so the name does not shift when the
        // icon is shown or hidden.
        holder.deleteIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public MenuMoreAdapter.MyViewHolder createViewHolder(ViewGroup parent, Channel channel) {
        // The icon and name are set once here at creation, because none of the hooks in this class
        // set them again.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_channel, null);
        MenuMoreAdapter.MyViewHolder holder = new MenuMoreAdapter.MyViewHolder(view);
        holder.channelName.setText(channel.getChannelName());
        ImageLoader.get().loadImage(holder.channelIcon,Url.BASE_IMAGE_URL+channel.getUrl());
        return holder;
    }

    @Override
    public void resetItem(MenuMoreAdapter.MyViewHolder holder) {
        //这里用不到这部分逻辑
    }

    //自定义ViewHolder实现自己的业务逻辑
    static class MyViewHolder extends ViewHolder {

        /**
         * These views are looked up once in the constructor and reused by the style hooks above.
         */
        RadiusImageView channelIcon;
        TextView channelName;
        ImageView deleteIcon;

        MyViewHolder(View itemView) {
            super(itemView);
            channelIcon = itemView.findViewById(R.id.ivChannel);
            channelName = itemView.findViewById(R.id.tvChannel);
            deleteIcon = itemView.findViewById(R.id.ivDelete);
        }
    }
}
