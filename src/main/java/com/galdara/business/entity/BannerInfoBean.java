/*
 * Adapts a single image string to the banner library's BaseBannerInfo so it can be shown as a
 * banner item.
 */
package com.galdara.business.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerInfoBean implements BaseBannerInfo {

    private String bannerImage;

    public BannerInfoBean(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    @Override
    public Object getXBannerUrl() {
        return bannerImage;
    }

    @Override
    public String getXBannerTitle() {
        // Always null, so this object supplies no title text.
        return null;
    }
}
