/*
 * Maps a list of nearby residents. Each ListDTO carries server fields with getters and setters,
 * plus a checked flag used only on the device for selection in the list. getYearStr turns a short
 * age-stage code into display text.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 周边居民列表
 */
public class AroundResidentListBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * 一位居民
     */
    public static class ListDTO {
        private String name;
        /**
         * age, buyerUserId and joinGroup are boxed, so a missing value stays null. Unboxing one to
         * int without a check throws NullPointerException.
         */
        private Integer age;
        private String sex;
        private String headImage; // 头像，完整地址或相对路径
        private String phone;
        private Integer buyerUserId;
        private String appUserId;
        private String imUserId; // 融云用户 id
        private String groupId;
        /**
         * distance has a getter but no setter, so it only changes when the object is filled from
         * data.
         */
        private String distance; // 距离，单位 km
        private String yearType; // 年龄段文字
        private Integer joinGroup; // 0 未入群，1 已入群
        private boolean checked; // 列表中是否勾选，仅本地使用

        public String getName() {
            return name;
        }

        public Integer getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getBuyerUserId() {
            return buyerUserId;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getDistance() {
            return distance;
        }

        public String getYearType() {
            return yearType;
        }

        public Integer getJoinGroup() {
            return joinGroup;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setBuyerUserId(Integer buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public void setYearType(String yearType) {
            this.yearType = yearType;
        }

        public void setJoinGroup(Integer joinGroup) {
            this.joinGroup = joinGroup;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * 年龄段代码转文字，如 qn 为"青年"；其他值原样返回，null 返回空串
         */
        public String getYearStr(String ageStage) {
            // A switch on a null String throws NullPointerException, so null is caught here first.
            if (ageStage == null) {
                return "";
            }
            switch (ageStage) {
                case "et":
                    return "婴幼儿";
                case "sn":
                    return "少年";
                case "qn":
                    return "青年";
                case "zn":
                    return "中年";
                case "ln":
                    return "老年";
                default:
                    return ageStage;
            }
        }
    }
}
