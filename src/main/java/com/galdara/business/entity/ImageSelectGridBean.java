/*
 * Describes one cell of an image-picking grid: a resource id, a file path and whether a delete
 * button shows. It also provides a check that matches the cell's path against a picked LocalMedia.
 */
package com.galdara.business.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class ImageSelectGridBean {
    //是否显示删除按钮
    private boolean showDeleteBtn;

    //图片id
    private int resId;

    //图片路径
    private String path;

    public ImageSelectGridBean() {
    }

    public boolean getIsShowDeleteBtn() {
        return showDeleteBtn;
    }

    public String getPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }

    //比对当前图片与{@link LocalMedia} 是否一致
    public boolean judgeEqualsLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return false;
        }
        // Checks the original path, then the compressed path, then the cut path, and returns true
        // at the first equal one. If path itself is null, every equals call gives false. Example:
        // with path "/a.jpg", a getPath() of "/b.jpg" and a getCompressPath() of "/a.jpg", the
        // match happens on the second test.
        if (localMedia.getPath() != null && localMedia.getPath().equals(path)) {
            return true;
        } else if (localMedia.getCompressPath() != null && localMedia.getCompressPath().equals(path)) {
            return true;
        } else if (localMedia.getCutPath() != null && localMedia.getCutPath().equals(path)) {
            return true;
        } else {
            return false;
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        this.showDeleteBtn = showDeleteBtn;
    }

    public ImageSelectGridBean(int resId, String path, boolean showDeleteBtn) {
        super();
        this.resId = resId;
        this.path = path;
        this.showDeleteBtn = showDeleteBtn;
    }
}
