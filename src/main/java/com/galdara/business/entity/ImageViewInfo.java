/*
 * Adapts one picture URL to the preview library's IPreviewInfo so its viewer can load the image
 * through getUrl.
 */
package com.galdara.business.entity;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * One picture for the image preview.
 */
public class ImageViewInfo implements IPreviewInfo {
    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
