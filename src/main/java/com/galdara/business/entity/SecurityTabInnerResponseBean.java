/*
 * One page of security news: list holds ListBean entries, each a read-only article with id, title,
 * source, thumbnail path and publish time.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 安防政策新闻分页
 */
public class SecurityTabInnerResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一篇新闻
     */
    public static class ListBean {
        /**
         * The nested class is static, so entries can be created without an outer page instance.
         */
        private String id;
        private String title;
        private String userName; // 来源
        private String thumbnail; // 缩略图相对路径
        private String created; // 发布时间

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getCreated() {
            return created;
        }
    }
}
