/*
 * Shows ImageSelectGridBean tiles in which the last position acts as the add tile, and routes taps
 * through OnImgSelectListener. A tap on the last tile goes to onAddClick, a tap on any other tile
 * goes to onImageClick, and a tap on the delete view goes to onDeleteClick with the tile position.
 * convert loads either a resource or a path and shows or hides the delete view for each bean.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ImageSelectGridBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class ImageSelectGridAdapter2 extends BaseQuickAdapter<ImageSelectGridBean, BaseViewHolder> {

    private OnImgSelectListener imgSelectListener;

    public ImageSelectGridAdapter2() {
        super(R.layout.item_image_select_grid2);
        // Registering the delete view id is what lets the child click listener below receive its
        // taps.
        addChildClickViewIds(R.id.iv_delete);
        setOnItemClickListener((adapter, view, position) -> {
            // Whatever bean sits last is treated as the add tile, so the data list must end with
            // it.
            if (position == getData().size() - 1) {
                if (imgSelectListener != null) {
                    imgSelectListener.onAddClick();
                }
            } else {
                if (imgSelectListener != null) {
                    imgSelectListener.onImageClick(position);
                }
            }
        });

        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                if (imgSelectListener != null) {
                    imgSelectListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageSelectGridBean imageSelectGridBean) {
        // A non-zero resource id takes precedence; a zero id means the path is loaded instead.
        if (imageSelectGridBean.getResId() != 0) {
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.iv_content), imageSelectGridBean.getResId());
        } else {
            ImageLoader.get().loadImage((ImageView) holder.getView(R.id.iv_content), imageSelectGridBean.getPath());
        }

        // The delete view is gone whenever the bean's flag is false, for example on the add tile.
        holder.setGone(R.id.iv_delete, !imageSelectGridBean.getIsShowDeleteBtn());
    }

    public void setOnImgSelectListener(OnImgSelectListener listener) {
        imgSelectListener = listener;
    }

    public interface OnImgSelectListener {

        void onAddClick();

        void onDeleteClick(int position);

        void onImageClick(int position);

    }
}
