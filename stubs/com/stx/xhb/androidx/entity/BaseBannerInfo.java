// Stand-in for XBanner's BaseBannerInfo: the library is not served here.
package com.stx.xhb.androidx.entity;

/**
 * One page of an {@code XBanner}: what its image shows and its title.
 */
public interface BaseBannerInfo {

    /** The image source of the page (a URL, a path or a resource), handed to the image loader. */
    Object getXBannerUrl();

    /** The page's title, or null. */
    String getXBannerTitle();
}
