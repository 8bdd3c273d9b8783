/*
 * Binds a PeerNewsBean to an item_peer_news row with shop name, begin time, activity name and a
 * shop image. When the activity details are non-empty, image URLs are pulled from them with
 * RichUtils.extractImageUrls and shown in a nested three-column grid backed by
 * PeerNewsChildAdapter. When the details are empty, the nested list's adapter is cleared so a
 * recycled row drops the images of its previous item.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class PeerNewsAdapter extends BaseQuickAdapter<PeerNewsBean, BaseViewHolder> {

    public PeerNewsAdapter() {
        super(R.layout.item_peer_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PeerNewsBean item) {
        baseViewHolder.setText(R.id.tvNewsName, item.getShopName())
                .setText(R.id.tvNewsPublicTime, item.getBeginTime())
                .setText(R.id.tvNewsContent, item.getActivityName());
        ImageView imgPic = baseViewHolder.getView(R.id.rivNews);
        // The shop image path is prefixed with BASE_IMAGE_URL.
        ImageLoader.get().loadImage(imgPic, Url.BASE_IMAGE_URL + item.getShopImageAddr());

        // TextUtils.isEmpty is true for both null and "", so either case skips the image grid.
        if (!TextUtils.isEmpty(item.getActivityDetails())) {
            // The image URLs extracted from the rich-text details feed the grid.
            ArrayList<String> list = RichUtils.extractImageUrls(item.getActivityDetails());
            RecyclerView rvNews = baseViewHolder.getView(R.id.rvNews);
            // A new grid with three columns is set on each bind.
            rvNews.setLayoutManager(new GridLayoutManager(baseViewHolder.itemView.getContext(), 3));
            // Nested scrolling is turned off so the inner grid does not take scroll gestures from
            // the outer list.
            rvNews.setNestedScrollingEnabled(false);
            // The list size is passed so the child adapter can cap how many images it shows.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new PeerNewsChildAdapter(list.size());
            // The adapter is attached before setList is called, so the new items are shown in the
            // inner list at once.
            rvNews.setAdapter(adapter);
            adapter.setList(list);
        } else {
            RecyclerView rvNews = baseViewHolder.getView(R.id.rvNews);
            // Removing the adapter clears images left over from whatever item this recycled row
            // showed before.
            rvNews.setAdapter(null);
        }
    }
}
