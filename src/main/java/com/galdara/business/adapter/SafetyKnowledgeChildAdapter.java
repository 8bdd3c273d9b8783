/*
 * Lists safety-knowledge articles. Each row has a thumbnail loaded from BASE_IMAGE_URL plus the
 * thumbnail path, and the title, source name and creation time as text.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SafetyKnowledgeChildBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 安全知识
 */
public class SafetyKnowledgeChildAdapter extends BaseQuickAdapter<SafetyKnowledgeChildBean, BaseViewHolder> {
    public SafetyKnowledgeChildAdapter() {
        super(R.layout.item_safety_knowledge_child);
    }

    /**
     * Unlike the resident lists, the thumbnail path is always joined to BASE_IMAGE_URL with no
     * check for a full URL. The created time is shown as returned, without formatting.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyKnowledgeChildBean item) {
        //处理图标处理
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivSafetyKnowledge), Url.BASE_IMAGE_URL + item.getThumbnail());
        //标题、来源、发布时间
        helper.setText(R.id.atvSafetyKnowledgeTitle, item.getTitle())
                .setText(R.id.tvSource, item.getCenterName())
                .setText(R.id.tvSafetyKnowledgePublicTime, item.getCreated());
    }
}
