/*
 * Collects image URLs from rich-text HTML with a regular expression over img tags.
 */
package com.galdara.business.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本（html）工具
 */
public final class RichUtils {

    /**
     * Matches an img tag, lazily skips other attributes up to src and accepts either quote type.
     * Group 1 is the URL. Unquoted src values and URLs containing a quote are not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\b[^>]*?\\bsrc\\s*=\\s*['\"]([^'\"]*)['\"]", Pattern.CASE_INSENSITIVE);

    private RichUtils() {
    }

    /**
     * 按出现顺序取出 html 中所有 img 标签的 src
     *
     * @param html 富文本，null 或空时返回空列表
     */
    public static ArrayList<String> extractImageUrls(String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return urls;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }
}
