package com.galdara.business.utils;

import android.text.TextUtils;

import com.galdara.business.core.http.Url;

/**
 * Image addresses: the servers send picture paths relative to the image host.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return Url.BASE_IMAGE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
