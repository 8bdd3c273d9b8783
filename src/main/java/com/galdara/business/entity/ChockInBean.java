/*
 * Holds a list of clock records together with a Double working value, and supports Java
 * serialization. Both the outer class and ListDTO implement Serializable; the list elements must
 * too, otherwise writing the object throws NotSerializableException. No serialVersionUID is
 * declared, so the default one is computed from the class shape, and adding or removing fields
 * changes it and makes bytes written earlier fail to deserialize.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

public class ChockInBean implements Serializable {

    private List<ListDTO> list;
    /**
     * A boxed Double, so it is null until set.
     */
    private Double working;

    public List<ListDTO> getList() {
        return list;
    }

    public Double getWorking() {
        return working;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setWorking(Double working) {
        this.working = working;
    }

    /**
     * Static nested record that is serialized as part of the outer list; its fields are boxed
     * types, so each can be null.
     */
    public static class ListDTO implements Serializable {

        private String beginClockTime;
        private String createTime;
        private String endClockTime;
        private Integer id;
        private Integer merchantUserId;
        private Integer repetition;
        private Integer shopId;
        /**
         * workingHours is an Integer here, while working on the outer class is a Double.
         */
        private Integer workingHours;

        public String getBeginClockTime() {
            return beginClockTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndClockTime() {
            return endClockTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMerchantUserId() {
            return merchantUserId;
        }

        public Integer getRepetition() {
            return repetition;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Integer getWorkingHours() {
            return workingHours;
        }

        public void setBeginClockTime(String beginClockTime) {
            this.beginClockTime = beginClockTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndClockTime(String endClockTime) {
            this.endClockTime = endClockTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMerchantUserId(Integer merchantUserId) {
            this.merchantUserId = merchantUserId;
        }

        public void setRepetition(Integer repetition) {
            this.repetition = repetition;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setWorkingHours(Integer workingHours) {
            this.workingHours = workingHours;
        }
    }
}
