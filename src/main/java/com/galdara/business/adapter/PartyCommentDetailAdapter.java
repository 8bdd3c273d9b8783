/*
 * Binds each PartyCommentDetailBean to an item_party_news_comment row. The row shows a display
 * name, the comment text and the creation time passed through MyTimeUtils.formatTime, and loads
 * the poster's photo into iv_header. The tv_comment view of the shared layout is hidden. Taps on
 * the avatar are delivered through the adapter's child-click listener.
 */
package com.galdara.business.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyCommentDetailBean;
import com.galdara.business.utils.MyTimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class PartyCommentDetailAdapter extends BaseQuickAdapter<PartyCommentDetailBean, BaseViewHolder> {
    public PartyCommentDetailAdapter() {
        super(R.layout.item_party_news_comment);
        // Registering iv_header makes taps on the avatar reach the host's
        // OnItemChildClickListener, not the row's item-click listener.
        this.addChildClickViewIds(R.id.iv_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartyCommentDetailBean item) {
        ImageView tvComment = helper.getView(R.id.tv_comment);
        // The layout is shared with the comment list adapters, so the view a detail row does not
        // use is hidden on every bind.
        tvComment.setVisibility(View.GONE);
        String time = item.getCreationTime();
        // A residentType of 1 shows the personal name; any other value shows the organisation name
        // instead.
        helper.setText(R.id.tv_name, item.getResidentType()==1?item.getName():item.getOrganizeName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, MyTimeUtils.formatTime(time));

        ImageView img = helper.getView(R.id.iv_header);
        // The photo value is appended directly to BASE_IMAGE_URL, so it is treated as a path
        // relative to that base.
        ImageLoader.get().loadImage(img, Url.BASE_IMAGE_URL + item.getPhoto());
    }
}
