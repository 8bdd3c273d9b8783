/*
 * Renders news articles in one of two layouts, chosen by item type, and opens a detail screen on
 * tap. Every row shows the title, department name and creation time formatted as yyyy-MM-dd HH:mm.
 * Which image views get filled depends on the type: some use comma-separated picture paths and
 * some the thumbnail, each prefixed with Url.BASE_IMAGE_URL. A tap is routed by article type to
 * one of two detail activities, with the id and type as extras. The constructor does not register
 * the click handler, so a caller must pass this adapter to setOnItemClickListener.
 */
package com.galdara.business.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.activity.ICityGovNewsDetailActivity;
import com.galdara.business.activity.ICityNewsDetailActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ICityNewsList2Bean;
import com.galdara.business.entity.SmartCityNewsBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * @describe 新闻资讯适配器 不同样式
 */
public class ICityNewsAdapter extends BaseMultiItemQuickAdapter<ICityNewsList2Bean, BaseViewHolder> implements OnItemClickListener {

    public ICityNewsAdapter() {
        // Text, one-picture and small-video rows show at most one picture; the others show a row
        // of up to three.
        addItemType(ICityNewsList2Bean.TYPE_TEXT, R.layout.item_rural_two);
        addItemType(ICityNewsList2Bean.TYPE_ONE_IMAGE, R.layout.item_rural_two);
        addItemType(ICityNewsList2Bean.TYPE_SMALL_VIDEO, R.layout.item_rural_two);
        addItemType(ICityNewsList2Bean.TYPE_TWO_IMAGE, R.layout.item_icity_news_images);
        addItemType(ICityNewsList2Bean.TYPE_THREE_IMAGE, R.layout.item_icity_news_images);
        addItemType(ICityNewsList2Bean.TYPE_BIG_VIDEO, R.layout.item_icity_news_images);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ICityNewsList2Bean item) {
        // These three fields are set for every type, so both layouts need atvRuralTitle,
        // atvPublishingOrganization and atvPublishTime.
        helper.setText(R.id.atvRuralTitle, item.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization,item.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, TimeUtils.formatTime(item.getRowsDTO().getCreated(),TimeUtils.getDateFormat("yyyy-MM-dd HH:mm")));
        // TYPE_TEXT has no case, so a text row sets only the three text fields and loads nothing
        // into rivRuralImage.
        switch (item.getItemType()){
            case ICityNewsList2Bean.TYPE_ONE_IMAGE:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivRuralImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture());
                break;
            // The picture string is split on commas, so "a.jpg,b.jpg" puts a.jpg in the first view
            // and b.jpg in the second. A two-image row needs at least two paths; with only one,
            // index 1 throws ArrayIndexOutOfBoundsException.
            case ICityNewsList2Bean.TYPE_TWO_IMAGE:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivOneImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture().split(",")[0]);
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivTwoImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture().split(",")[1]);
                break;
            // A three-image row needs at least three comma-separated paths; any extra paths are
            // ignored.
            case ICityNewsList2Bean.TYPE_THREE_IMAGE:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivOneImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture().split(",")[0]);
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivTwoImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture().split(",")[1]);
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivThreeImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getPicture().split(",")[2]);
                break;
            // Video rows use the thumbnail rather than the picture field. The small video fills
            // rivRuralImage in the single-image layout, and the big video fills only the first
            // slot of the image-row layout.
            case ICityNewsList2Bean.TYPE_SMALL_VIDEO:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivRuralImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getThumbnail());
                break;
            case ICityNewsList2Bean.TYPE_BIG_VIDEO:
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivOneImage),
                        Url.BASE_IMAGE_URL+item.getRowsDTO().getThumbnail());
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is resolved through getItem, and the row's ArticleDTO supplies both
        // the routing type and the id.
        SmartCityNewsBean.ZwUnTopsBean.ArticleDTO item = getItem(position).getRowsDTO();

        String articleType = item.getArticleType();
        String id = item.getId();

        // equals is called on articleType, so it must not be null. "zhichengxinwen" opens
        // ICityNewsDetailActivity.
        if(articleType.equals("zhichengxinwen")){
            Intent intent = new Intent(getContext(), ICityNewsDetailActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("articleType",articleType);
            getContext().startActivity(intent);
        }

        // "news" opens ICityGovNewsDetailActivity, and any other type starts nothing. Both routes
        // pass the same "id" and "articleType" extras.
        if(articleType.equals("news")){
            Intent intent = new Intent(getContext(), ICityGovNewsDetailActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("articleType",articleType);
            getContext().startActivity(intent);
        }
    }
}
