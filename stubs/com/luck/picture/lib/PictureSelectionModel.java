// Stand-in for PictureSelector 2's PictureSelectionModel (com.luck.picture.lib): that version is
// not served here (Maven Central has only 2.7 and 3, whose API differs).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one picker request; {@link #forResult} starts it. The chooser is Android's own:
 * it picks files of the requested kind, one or several. A picked image is cropped (centred, to
 * the aspect ratio) and compressed when asked; the look and the camera and preview settings are
 * kept but have nothing to act on there.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int theme;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean previewImage;
    private boolean camera;
    private boolean compress;
    private boolean previewEggs;
    private boolean enableCrop;
    private boolean circleDimmedLayer;
    private int aspectRatioX;
    private int aspectRatioY;
    private final List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    /** The media selected before: the result keeps them and adds the new choice. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia.clear();
        if (selectionMedia != null) {
            this.selectionMedia.addAll(selectionMedia);
        }
        return this;
    }

    /**
     * Opens the chooser; its result comes back to the fragment or activity under the request
     * code, to be read with {@link PictureSelector#obtainMultipleResult}.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypeFilter());
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle() && maxSelectNum - selectionMedia.size() > 1);
        selector.start(this, intent, requestCode);
    }

    int getMimeType() {
        return mimeType;
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }

    boolean isSingle() {
        return selectionMode == PictureConfig.SINGLE || maxSelectNum <= 1;
    }

    boolean isCompress() {
        return compress;
    }

    boolean isEnableCrop() {
        return enableCrop;
    }

    int getAspectRatioX() {
        return aspectRatioX;
    }

    int getAspectRatioY() {
        return aspectRatioY;
    }

    List<LocalMedia> getSelectionMedia() {
        return new ArrayList<>(selectionMedia);
    }

    private String mimeTypeFilter() {
        if (mimeType == PictureMimeType.ofImage()) {
            return "image/*";
        }
        if (mimeType == PictureMimeType.ofAudio()) {
            return "audio/*";
        }
        return "*/*";
    }
}
