/*
 * Holds one page of a list response: the items, a total count and a CountStatusBean of four
 * counters. CountStatusBean starts each counter at -1, and its has methods test for that value, so
 * a caller can tell an omitted counter from a zero one. SnapListItemBean adds one flag that is
 * worked out from eventCheckType on every call. Nothing ties total to the size of the list.
 */
package com.galdara.business.entity;

import java.util.List;

public class RandomSnapListItemResponseBean {

    private CountStatusBean countStatus;
    private List<SnapListItemBean> list;
    /**
     * Stored separately from list and never computed from or checked against list.size(), so a
     * total of 25 alongside a list of 10 is kept exactly as given.
     */
    private int total;

    public CountStatusBean getCountStatus() {
        return countStatus;
    }

    /**
     * Returns the stored list reference, or null when unset.
     */
    public List<SnapListItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setCountStatus(CountStatusBean countStatus) {
        this.countStatus = countStatus;
    }

    public void setList(List<SnapListItemBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class CountStatusBean {
        // -1 marks a count that was not set
        private int clz = -1;
        private int dcl = -1;
        private int wx = -1;
        private int ybj = -1;

        public int getClz() {
            return clz;
        }

        public int getDcl() {
            return dcl;
        }

        public int getWx() {
            return wx;
        }

        public int getYbj() {
            return ybj;
        }

        /**
         * Returns false only while clz equals -1, whether it was never set or setClz(-1) was
         * called; 0 and every other value, negatives included, count as present. A fresh bean
         * gives hasClz() false and getClz() -1; after setClz(0) it gives true and 0.
         */
        public boolean hasClz(){
            if (clz == -1)
                return false;
            else
                return true;
        }

        /**
         * Same rule as hasClz, applied to dcl.
         */
        public boolean hasDcl(){
            if (dcl == -1)
                return false;
            else
                return true;
        }

        public boolean hasWx(){
            if (wx == -1)
                return false;
            else
                return true;
        }

        public boolean hasYbj(){
            if (ybj == -1)
                return false;
            else
                return true;
        }

        /**
         * Stores any int; passing -1 makes hasClz report the counter as missing again.
         */
        public void setClz(int clz) {
            this.clz = clz;
        }

        public void setDcl(int dcl) {
            this.dcl = dcl;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public void setYbj(int ybj) {
            this.ybj = ybj;
        }
    }

    public static class SnapListItemBean {
        private String chargePersonName;
        private String createTime;
        private String detail;
        private String eventCheckType;
        private String handleStatus;
        private int id;
        private String level;
        private String occurTime;
        private String shopName;
        private String title;

        public String getChargePersonName() {
            return chargePersonName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetail() {
            return detail;
        }

        public String getEventCheckType() {
            return eventCheckType;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public int getId() {
            return id;
        }

        // eventCheckType "0" marks an event
        public Boolean getIsEvent() {
            // Worked out on each call, with no field behind it. Calling equals on the literal
            // gives false rather than a NullPointerException when eventCheckType is null, and "1"
            // or " 0" also give false because the match is exact. The result is never null despite
            // the Boolean return type.
            return "0".equals(eventCheckType);
        }

        public String getLevel() {
            return level;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setChargePersonName(String chargePersonName) {
            this.chargePersonName = chargePersonName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEventCheckType(String eventCheckType) {
            this.eventCheckType = eventCheckType;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setOccurTime(String occurTime) {
            this.occurTime = occurTime;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
