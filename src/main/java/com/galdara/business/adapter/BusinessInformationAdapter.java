/*
 * Binds peer news rows. Shop name, show time and activity name go to text views, and the shop
 * image loads from Url.BASE_IMAGE_URL plus its path. Image URLs pulled out of the rich-text
 * activity details by RichUtils.extractImageUrls fill a nested three-column grid through
 * PeerNewsChildAdapter, while rows without details clear the nested list's adapter.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PeerNewsBean;
import com.galdara.business.utils.RichUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * ﹤p﹥
 * ﹤b﹥@decs:﹤/b﹥同业资讯
 * ﹤/p﹥
 */
public class BusinessInformationAdapter extends BaseQuickAdapter<PeerNewsBean, BaseViewHolder> {

    public BusinessInformationAdapter() {
        super(R.layout.item_peer_news);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PeerNewsBean item) {
        holder.setText(R.id.tvNewsName, item.getShopName())
                .setText(R.id.tvNewsPublicTime, item.getShowTime())
                .setText(R.id.tvNewsContent, item.getActivityName());


        ImageLoader.get().loadImage(holder.getView(R.id.rivNews), Url.BASE_IMAGE_URL + item.getShopImageAddr());
        if (!TextUtils.isEmpty(item.getActivityDetails())) {
            ArrayList<String> strings = RichUtils.extractImageUrls(item.getActivityDetails());//可以设置内容
            RecyclerView rvNews = holder.getView(R.id.rvNews);

            // A new GridLayoutManager and a new child adapter are created on every bind, so a
            // recycled row starts from this item's images only.
            rvNews.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            // Disabling nested scrolling keeps the inner grid from claiming scroll gestures made
            // inside the outer list.
            rvNews.setNestedScrollingEnabled(false);
            PeerNewsChildAdapter newsChildAdapter = new PeerNewsChildAdapter(strings.size());
            rvNews.setAdapter(newsChildAdapter);
            newsChildAdapter.setList(strings);
        } else {
            RecyclerView rvNews = holder.getView(R.id.rvNews);
            // Removing the adapter stops a recycled row from still showing an earlier item's image
            // grid.
            rvNews.setAdapter(null);
        }
    }
}
