package com.galdara.business.utils;

/**
 * 富文本内容加上页面样式后交给 WebView 显示：图片、视频按屏宽缩放，长文本自动换行
 */
public final class HtmlStyleUtil {

    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>"
            + "body{margin:0;padding:0 10px;word-wrap:break-word;word-break:break-all;line-height:1.6;}"
            + "img{max-width:100% !important;height:auto !important;}"
            + "video,iframe{max-width:100% !important;}"
            + "p{margin:6px 0;}"
            + "</style></head><body>";
    private static final String FOOT = "</body></html>";

    private HtmlStyleUtil() {
    }

    /**
     * @param content 富文本片段，null 视为空
     * @return 带样式的完整 html 页面
     */
    public static String formatHtml(String content) {
        return HEAD + (content == null ? "" : content) + FOOT;
    }
}
