/*
 * Renders article rows with title, content, formatted creation time and an optional nested image
 * grid. Each row's images arrive as a JSON string that convert parses into TalkCircleItemBean
 * objects. That list feeds a fresh TalkCircleItemAdapter and is also mapped to LocalMedia entries,
 * so tapping an image opens a full-screen preview at that image.
 */
package com.galdara.business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PersonPageArticleBean;
import com.galdara.business.entity.TalkCircleItemBean;
import com.galdara.business.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonPageArticleAdapter  extends BaseQuickAdapter<PersonPageArticleBean, BaseViewHolder> {

    public PersonPageArticleAdapter() {
        super(R.layout.item_person_page_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonPageArticleBean item) {
        helper
                .setText(R.id.atvTitle, item.getTitle())
                .setText(R.id.atvTalkCircleCon, item.getContent())
                .setText(R.id.atvTalkTime, TimeUtils.formatTime(item.getCreateTime()));
        RecyclerView rvItemImage = helper.getView(R.id.rvItemImage);
        // An empty or null JSON string hides the grid; because views are recycled, the VISIBLE
        // call in the other branch is what brings it back.
        if (TextUtils.isEmpty(item.getImgVideJson())) {
            rvItemImage.setVisibility(View.GONE);
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken carries the generic element type, so Gson can build a typed
            // list from the JSON array.
            List<TalkCircleItemBean> ImgVideBeans = gson.fromJson(item.getImgVideJson(),
                    new TypeToken<List<TalkCircleItemBean>>() {
                    }.getType());
            rvItemImage.setVisibility(View.VISIBLE);
            // The column count follows the image count: one image gives one column, four give a
            // 2x2 grid, and any other count, such as 2 or 7, uses three columns.
            if (ImgVideBeans.size() == 1) {
                rvItemImage.setLayoutManager(new GridLayoutManager(rvItemImage.getContext(), 1));
            } else if (ImgVideBeans.size() == 4) {
                rvItemImage.setLayoutManager(new GridLayoutManager(rvItemImage.getContext(), 2));
            } else {
                rvItemImage.setLayoutManager(new GridLayoutManager(rvItemImage.getContext(), 3));
            }
            rvItemImage.setItemAnimator(new DefaultItemAnimator());
            // The flag tells the inner adapter whether this row holds exactly one image.
            TalkCircleItemAdapter itemAdapter = new TalkCircleItemAdapter(ImgVideBeans.size() == 1);
            rvItemImage.setAdapter(itemAdapter);
            itemAdapter.setNewInstance(ImgVideBeans);
            // The preview list is built in the same order as the grid, so the clicked position
            // picks the matching LocalMedia; each URL is the base image URL plus the image path.
            List<LocalMedia> mediaList = new ArrayList<>();
            for (int i = 0; i < ImgVideBeans.size(); i++) {
                mediaList.add(new LocalMedia(Url.BASE_IMAGE_URL + ImgVideBeans.get(i).getImgUrl(), 0, 1, "image"));
            }
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // getContext() is cast to Activity for
                                            // PictureSelector, so the list must be shown within an
                                            // Activity context.
                                            PictureSelector.create((Activity) getContext())
                                                    .themeStyle(R.style.PictureStyle)
                                                    .openExternalPreview(position, mediaList);
                                        }
                                    }
            );
        }
    }
}
