/*
 * Binds a consultation thread: each ConsultDetailBean row is either a centre's answer (data type
 * 2) or the asker's follow-up, with its time, text and a three-column image grid. The picture
 * field holds one path or a comma-separated list. Each path is prefixed with Url.BASE_IMAGE_URL
 * and fed to a fresh ReplyImageAdapter. A tap on a thumbnail opens a full-screen preview from the
 * constructor's fragment, starting at the tapped index.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ConsultDetailBean;
import com.galdara.business.entity.ImageViewInfo;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConsultAndReplyAdapter extends BaseQuickAdapter<ConsultDetailBean, BaseViewHolder> {

    /**
     * Host passed to PreviewBuilder.from when a thumbnail in any row is tapped.
     */
    private final Fragment fragment;

    public ConsultAndReplyAdapter(Fragment fragment) {
        super(R.layout.item_consult_reply);
        this.fragment = fragment;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultDetailBean item) {
        // Type 2 shows the centre type name, the answer mark and one background; any other type is
        // treated as the user's own follow-up, shown with "我", the follow-up mark and the other
        // background.
        helper.setText(R.id.tvReplyDepartment, item.getDataType()==2?item.getCenterTypeName():"我")
                .setText(R.id.tvReplyMark, item.getDataType()==2?"答":"追")
                .setBackgroundResource(R.id.tvReplyMark, item.getDataType()==2? R.drawable.bg_f791c_3dp:R.drawable.bg_ff4a11_3dp)
                .setText(R.id.tvReplyTime, "发布时间：" + item.getCreateTime())
                .setText(R.id.tvReplyQuestioner, item.getContent());

        RecyclerView replyImageRecyclerView = helper.getView(R.id.rvReplyImage);
        // The grid setup runs on every bind, recycled rows included; nested scrolling is turned
        // off so the outer list handles scrolling.
        WidgetUtils.initGridRecyclerView(replyImageRecyclerView, 3);
        replyImageRecyclerView.setNestedScrollingEnabled(false);


        // With no picture, the grid's adapter is cleared, so a recycled row shows no earlier
        // images.
        if (!TextUtils.isEmpty(item.getPicture())){
            final List<ImageViewInfo> images = new ArrayList<>();
            // Example: "a.jpg,b.jpg" yields two entries, each prefixed with BASE_IMAGE_URL; split
            // drops trailing empty strings, so "a.jpg," yields one.
            if (item.getPicture().contains(",")){
                String[] split = item.getPicture().split(",");
                for (String s:split) {
                    images.add(new ImageViewInfo(Url.BASE_IMAGE_URL+s));
                }
            }else {
                images.add(new ImageViewInfo(Url.BASE_IMAGE_URL+ item.getPicture()));
            }
            // A new adapter is built on each bind, and the click lambda captures this row's own
            // images list, so the preview always shows the tapped row's pictures.
            ReplyImageAdapter replyImageAdapter = new ReplyImageAdapter(images.size());
            replyImageAdapter.setList(images);
            replyImageRecyclerView.setAdapter(replyImageAdapter);
            replyImageAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                PreviewBuilder.from(fragment)
                        .setImgs(images)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setProgressColor(R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
            });
        } else {
            replyImageRecyclerView.setAdapter(null);
        }
    }
}
