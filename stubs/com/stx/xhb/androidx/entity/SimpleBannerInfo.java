// Stand-in for XBanner's SimpleBannerInfo: the library is not served here.
package com.stx.xhb.androidx.entity;

/**
 * A banner page with no title: subclasses give the image source.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
