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
        if (localMedia.g() != null && localMedia.g().equals(path)) {
            return true;
        } else if (localMedia.a() != null && localMedia.a().equals(path)) {
            return true;
        } else if (localMedia.b() != null && localMedia.b().equals(path)) {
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

    /**
     * Sets all three fields. The no-arg constructor leaves path null, resId 0 and showDeleteBtn
     * false.
     */
    public ImageSelectGridBean(int resId, String path, boolean showDeleteBtn) {
        super();
        this.resId = resId;
        this.path = path;
        this.showDeleteBtn = showDeleteBtn;
    }
}
