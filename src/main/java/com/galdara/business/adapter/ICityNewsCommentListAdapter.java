/*
 * Binds news comments into item_detail_comment_list rows with a nickname, the content, a time
 * formatted by MyTimeUtils and an avatar loaded from Url.BASE_IMAGE_URL plus the friend photo
 * path. Taps on the comment-count area and on the avatar are reported as child clicks.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ICityNewsCommentListBean;
import com.galdara.business.utils.MyTimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class ICityNewsCommentListAdapter extends BaseQuickAdapter<ICityNewsCommentListBean.RecordsDTO, BaseViewHolder>{
    public ICityNewsCommentListAdapter() {
        super(R.layout.item_detail_comment_list);
        // These ids raise child-click events only after a child-click listener is set on the
        // adapter.
        addChildClickViewIds(R.id.ll_comment_num,R.id.iv_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ICityNewsCommentListBean.RecordsDTO item) {
        // The reply count and reply label are hidden on every bind, so recycled rows never show
        // them, while ll_comment_num still takes child clicks.
        holder.setVisible(R.id.tv_comment_num,false);
        holder.setVisible(R.id.tv_comment,false);
        String created = item.getCreated();
        holder.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, MyTimeUtils.formatTime(created));
        ImageView imageView = holder.getView(R.id.iv_header);
        ImageLoader.get().loadImage(imageView,Url.BASE_IMAGE_URL+item.getFriendsPhoto());
    }
}
