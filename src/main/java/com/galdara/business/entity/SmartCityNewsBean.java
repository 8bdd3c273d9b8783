/*
 * Groups article lists for a news feed and turns articles into typed feed items. The outer bean
 * holds two top lists and a paged ZwUnTopsBean, and reports the fixed item type 0. ZwUnTopsBean
 * keeps paging numbers, the page's records and a separate running list named record. Its add
 * methods append articles to record and then call addRecords, which converts every article in
 * record by mediaType into an ICityNewsList2Bean and appends it to the caller's list. State lives
 * in record between calls, so the order and choice of add methods decide what the caller's list
 * receives.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 *  党委深融媒
 */
public class SmartCityNewsBean implements MultiItemEntity {
    /**
     * zcTops and zwTops are both lists of the nested ArticleDTO, and nothing in this class links
     * them to the records inside zwUnTops.
     */
    private List<ZwUnTopsBean.ArticleDTO> zcTops;
    private List<ZwUnTopsBean.ArticleDTO> zwTops;
    private ZwUnTopsBean zwUnTops;
    public List<ZwUnTopsBean.ArticleDTO> getZcTops() {
        return zcTops;
    }

    public List<ZwUnTopsBean.ArticleDTO> getZwTops() {
        return zwTops;
    }

    public ZwUnTopsBean getZwUnTops() {
        return zwUnTops;
    }

    public void setZcTops(List<ZwUnTopsBean.ArticleDTO> zcTops) {
        this.zcTops = zcTops;
    }

    public void setZwTops(List<ZwUnTopsBean.ArticleDTO> zwTops) {
        this.zwTops = zwTops;
    }

    public void setZwUnTops(ZwUnTopsBean zwUnTops) {
        this.zwUnTops = zwUnTops;
    }

    /**
     * A paging wrapper whose current, pages, size and total are only stored and returned; none of
     * the methods below reads them.
     */
    public static class ZwUnTopsBean {

        private int current;
        private int pages;
        /**
         * The page's articles as set from outside. The add methods never read this field; they
         * take their lists as parameters.
         */
        private List<ArticleDTO> records;
        private int size;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<ArticleDTO> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<ArticleDTO> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }
        /**
         * A running accumulator, created empty with the bean and shared by every add method. It
         * keeps growing across calls until the four-argument addFirstPageDataToList clears it.
         */
        private List<ArticleDTO> record = new ArrayList<>();


        /**
         * 按mediaType转换后添加到List，mediaType为4时随机选用两种样式之一
         * @param records
         */
        private void addRecords(List<ICityNewsList2Bean> records) {
            // Inside this method, records is the output parameter, not the field. The loop walks
            // the whole of record, so every accumulated article is converted again on each call,
            // in stored order.
            for (int i = 0; i < record.size(); i++) {
                // The switch has no default, so a mediaType outside 0 to 4 adds no item and that
                // article is skipped; for example, mediaType 5 produces nothing.
                switch (Integer.valueOf(record.get(i).getMediaType())) {
                    case 4:
                        // nextInt(100) yields 0 to 99, and 50 of those values are even, so each
                        // video article has an even chance of either style; a draw of 37 is odd
                        // and gives TYPE_BIG_VIDEO. A new Random is built for each article, so the
                        // choice is not repeatable between calls.
                        if (new Random().nextInt(100) % 2 == 0) {
                            records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_SMALL_VIDEO, record.get(i)));
                        } else {
                            records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_BIG_VIDEO, record.get(i)));
                        }
                        break;
                    case 3:
                        records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_THREE_IMAGE, record.get(i)));
                        break;
                    case 2:
                        records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_TWO_IMAGE, record.get(i)));
                        break;
                    case 1:
                        records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_ONE_IMAGE, record.get(i)));
                        break;
                    case 0:

                        records.add(new ICityNewsList2Bean(ICityNewsList2Bean.TYPE_TEXT, record.get(i)));
                        break;
                }
            }
        }

        /**
         * Appends tops first and then records to the accumulator without clearing it, so articles
         * from earlier calls stay ahead of them and are emitted again. Only the four-argument
         * overload resets the accumulator.
         */
        public void addFirstPageDataToList(List<ICityNewsList2Bean> list, List<ArticleDTO> records, List<ArticleDTO> tops) {
            this.record.addAll(tops);
            this.record.addAll(records);

            addRecords(list);
        }


        /**
         * 添加数据到适配器中
         *
         * @param list
         * @param records
         */
        public void addNotFirstPageDataToList(List<ICityNewsList2Bean> list, List<ArticleDTO> records) {
            //1.处理加载下一页
            this.record.addAll(records);

            // After this page is appended, addRecords emits an item for every accumulated article,
            // so list receives the earlier pages' articles again before this page's.
            addRecords(list);
        }

        /**
         * 重置数据源，依次加入置顶数据、普通数据和额外数据
         *
         * @param records
         * @param tops
         * @param records2
         */
        public void addFirstPageDataToList(List<ICityNewsList2Bean> list, List<ArticleDTO> records, List<ArticleDTO> tops, List<ArticleDTO> records2) {
            // This clears only the accumulator; the caller's list is not touched, so it keeps any
            // items it already held.
            if (this.record != null && record.size() > 0) {
                this.record.clear();
            }
            // This order fixes the feed order: tops, then records, then records2. Each argument
            // must be non-null, because ArrayList.addAll throws NullPointerException on null.
            this.record.addAll(tops);
            this.record.addAll(records);
            this.record.addAll(records2);

            addRecords(list);
        }

        /**
         * One article. Its mediaType selects the item style in addRecords; the other fields are
         * only stored and returned.
         */
        public static class ArticleDTO {

            private int commentCount;
            private int commentStatus;
            private String content;
            private String countyMarkId;
            private String created;
            private int favoriteCount;
            private String favoriteStatus;
            private String id;
            private String lids;
            private String picture;
            private String remarks;
            private int revocation;
            private String shortVideo;
            private String status;
            private String summary;
            private String thumbnail;
            private String title;
            private String type;
            private String userId;
            private int viewCount;
            private int voteUp;
            /**
             * Unlike the other counters, voteUpStatus is a boxed Integer, so it can be null and
             * must be checked before unboxing; the int fields default to 0 when unset.
             */
            private Integer voteUpStatus;
            private String departmentName;
            private String gridId;
            private String isPersonalSpace;
            private String articleType;
            private String subTitle;
            private String centerId;
            private int orderNumber;
            /**
             * In addRecords, values 0, 1, 2 and 3 map to TYPE_TEXT, TYPE_ONE_IMAGE, TYPE_TWO_IMAGE
             * and TYPE_THREE_IMAGE, and 4 maps to one of the two video types. Any other value
             * makes the article produce no feed item.
             */
            private int mediaType;

            public int getCommentCount() {
                return commentCount;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public String getContent() {
                return content;
            }

            public String getCountyMarkId() {
                return countyMarkId;
            }

            public String getCreated() {
                return created;
            }

            public int getFavoriteCount() {
                return favoriteCount;
            }

            public String getFavoriteStatus() {
                return favoriteStatus;
            }

            public String getId() {
                return id;
            }

            public String getLids() {
                return lids;
            }

            public String getPicture() {
                return picture;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getRevocation() {
                return revocation;
            }

            public String getShortVideo() {
                return shortVideo;
            }

            public String getStatus() {
                return status;
            }

            public String getSummary() {
                return summary;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getVoteUp() {
                return voteUp;
            }

            public Integer getVoteUpStatus() {
                return voteUpStatus;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getGridId() {
                return gridId;
            }

            public String getIsPersonalSpace() {
                return isPersonalSpace;
            }

            public String getArticleType() {
                return articleType;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getCenterId() {
                return centerId;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public int getMediaType() {
                return mediaType;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCountyMarkId(String countyMarkId) {
                this.countyMarkId = countyMarkId;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setFavoriteCount(int favoriteCount) {
                this.favoriteCount = favoriteCount;
            }

            public void setFavoriteStatus(String favoriteStatus) {
                this.favoriteStatus = favoriteStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLids(String lids) {
                this.lids = lids;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setRevocation(int revocation) {
                this.revocation = revocation;
            }

            public void setShortVideo(String shortVideo) {
                this.shortVideo = shortVideo;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setVoteUp(int voteUp) {
                this.voteUp = voteUp;
            }

            public void setVoteUpStatus(Integer voteUpStatus) {
                this.voteUpStatus = voteUpStatus;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public void setGridId(String gridId) {
                this.gridId = gridId;
            }

            public void setIsPersonalSpace(String isPersonalSpace) {
                this.isPersonalSpace = isPersonalSpace;
            }

            public void setArticleType(String articleType) {
                this.articleType = articleType;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setCenterId(String centerId) {
                this.centerId = centerId;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setMediaType(int mediaType) {
                this.mediaType = mediaType;
            }
        }
    }


    @Override
    public int getItemType() {
        // Always 0, so a multi-type adapter places every instance under view type 0.
        return 0;
    }
}
