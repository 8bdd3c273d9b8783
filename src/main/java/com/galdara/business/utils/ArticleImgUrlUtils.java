/*
 * Rewrites the old image host in article content to the current image base URL.
 */
package com.galdara.business.utils;

import com.galdara.business.core.http.Url;

public class ArticleImgUrlUtils {

    public static String replaceImageHost(String content) {
        return content.replaceAll("https://old-image-host.example", Url.BASE_IMAGE_URL);
    }
}
