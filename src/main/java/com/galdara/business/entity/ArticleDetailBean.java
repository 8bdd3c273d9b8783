package com.galdara.business.entity;

/**
 * 安防文章详情
 */
public class ArticleDetailBean {
    private String title;
    private String created; // 发布时间
    private String content; // HTML 正文
    private String thumbnail; // 视频封面的相对路径
    private String shortVideo; // 短视频的相对路径，没有视频时为空

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getShortVideo() {
        return shortVideo;
    }
}
