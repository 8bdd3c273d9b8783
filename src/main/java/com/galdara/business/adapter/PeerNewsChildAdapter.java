/*
 * Shows up to three image URLs as item_child_news tiles inside a PeerNewsAdapter row. On each
 * bind, the tile's width is set from the screen width and its height from that width. The count
 * given to the constructor limits how many rows the RecyclerView asks for.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;

public class PeerNewsChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The number of images supplied by the parent, which getItemCount uses as the cap.
     */
    int newsCount;

    public PeerNewsChildAdapter(int newsCount) {
        super(R.layout.item_child_news);
        this.newsCount = newsCount;
    }

    @Override
    public int getItemCount() {
        // Returns at most 3, so with 5 URLs only the first three are bound; with 0 or 2 the count
        // stays 0 or 2.
        return Math.min(newsCount, 3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {

        //根据屏幕宽度变更图片宽度,表格类型3:2
        RadiusImageView rivNews = baseViewHolder.getView(R.id.rivNews);
        ViewGroup.LayoutParams layoutParams = rivNews.getLayoutParams();
        // Subtracts 60dp from the screen width and splits the rest into three; on a 1080px screen
        // at density 3 that is (1080 - 180) / 3 = 300px.
        int width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60)) / 3;
        layoutParams.width = width;
        // Integer math gives 300 * 2 / 3 = 200px for the example width.
        layoutParams.height = width * 2 / 3;

        ImageView imgPic = baseViewHolder.getView(R.id.rivNews);

        // The URL is loaded exactly as extracted, with no base prefix, because extractImageUrls
        // supplies the addresses.
        ImageLoader.get().loadImage(imgPic, item);
    }
}
