/*
 * Lays out selected media as a grid of tiles followed by one add tile while fewer than
 * maxSelectNum items are held. getItemCount and getItemViewType both derive the add tile from the
 * size of medias, so position medias.size() is the add tile (type 1) and lower positions are media
 * (type 2). onBindViewHolder wires the add tile to OnAddPicClickListener. It wires each media tile
 * to a delete action, which removes the item from the held list, and to the optional item click
 * listener.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.business.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    /**
     * After setMedias this field points at the caller's list, so deletions made here also change
     * that list.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * The default cap is 9; once medias reaches this size the add tile disappears.
     */
    private int maxSelectNum = 9;
    private LayoutInflater inflater;
    private OnAddPicClickListener addPicClickListener;
    protected ImageSelectGridAdapter.OnItemClickListener onItemClickListener;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        inflater = LayoutInflater.from(context);
        addPicClickListener = onAddPicClickListener;
    }

    /**
     * True only for the slot right after the last media item.
     */
    private boolean isAddPosition(int position) {
        return position == medias.size();
    }

    /**
     * 设置最多可选择的图片数量
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public int getItemCount() {
        // Example with a cap of 9: 4 media give 5 items, the fifth being the add tile; 9 media
        // give 9 items and no add tile.
        if (medias.size() < maxSelectNum) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }

    /**
     * The given list is stored by reference, not copied, and nothing is notified here, so callers
     * refresh the adapter themselves after replacing it.
     */
    public void setMedias(@NonNull List<LocalMedia> medias) {
        this.medias = medias;
    }

    @NonNull
    @Override
    public ImageSelectGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.adapter_select_image_grid_item, viewGroup, false);
        return new ImageSelectGridAdapter.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView selectImage;
        LinearLayout deleteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.iv_select_pic);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectGridAdapter.ViewHolder holder, final int position) {

        if (getItemViewType(position) == 1) {
            holder.selectImage.setImageResource(R.mipmap.ic_add_image);
            holder.selectImage.setOnClickListener(view -> addPicClickListener.onAddPicClick());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(view -> {
                // The position is read when the tap happens, because the position bound earlier
                // goes stale after other tiles are removed.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界异常
                if (index != RecyclerView.NO_POSITION) {
                    medias.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the tiles from the removed index onward, so each one shows the media
                    // now at its shifted position.
                    notifyItemRangeChanged(index, medias.size());
                }
            });
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path;
            // The cropped file is used only when no compressed file exists; a compressed file wins
            // otherwise, and the original path is the fallback.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            // Audio items get a fixed placeholder drawable instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.selectImage.setImageResource(R.drawable.pic_audio_placeholder);
            } else {
                // Center-crops into the tile, shows a solid colour while loading, and caches both
                // source and transformed images on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f3f3f3)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.selectImage);
            }

            // This is bound only when a listener is already set, so it must be registered before
            // the tiles are bound. The live adapter position is passed so it still matches after
            // deletions.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                });
            }
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemClickListener(ImageSelectGridAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
