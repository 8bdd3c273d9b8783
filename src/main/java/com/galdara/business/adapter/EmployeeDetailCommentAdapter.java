/*
 * Binds the comments of an employee style detail into item_employee_detail_comment rows, with
 * avatar, name, content, comment count and a creation time formatted as yyyy-MM-dd HH:mm.
 * setCommentHidden sets a flag that convert reads, so a change reaches only rows bound after it.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EmployeeStyleDetailResponseBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class EmployeeDetailCommentAdapter extends
	BaseQuickAdapter<EmployeeStyleDetailResponseBean.ArticleCommentResListBean, BaseViewHolder> {

    private boolean commentHidden;

    public EmployeeDetailCommentAdapter() {
	super(R.layout.item_employee_detail_comment);
    }

    public void setCommentHidden(boolean commentHidden) {
	this.commentHidden = commentHidden;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmployeeStyleDetailResponseBean.ArticleCommentResListBean item) {
	// Subtracts header rows so the position indexes getData(); with one header, layout position 2
	// is data index 1.
	int position = helper.getLayoutPosition() - getHeaderLayoutCount();
	// Only the final data item hides both divider views, so no separator trails the list; with 4
	// items only index 3 does.
	boolean isLast = position == (getData().size() - 1);

	// Avatars use DiskCacheStrategyEnum.NONE, so they are not kept on disk between loads, with
	// ic_default_avatar as placeholder.
	ImageLoader.get()
		.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar(), ResUtils.getDrawable(R.mipmap.ic_default_avatar),
			DiskCacheStrategyEnum.NONE);
	helper.setGone(R.id.con_item_comment, commentHidden)
		.setGone(R.id.view_gray_ge, isLast)
		.setGone(R.id.view_bottom_ge, isLast)
		.setText(R.id.tv_user_name, item.getName())
		.setText(R.id.tv_comment_content, item.getContent())
		.setText(R.id.tv_date_time, TimeUtils.formatTime(item.getCreateTime(), TimeUtils.getDateFormat("yyyy-MM-dd HH:mm")))
		.setText(R.id.tv_item_comment_count, String.valueOf(item.getCommentNum()));
    }
}
