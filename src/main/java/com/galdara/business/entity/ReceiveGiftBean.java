/*
 * Holds a received gift package: its name, a record id and a list of GiftsListDTO entries, each
 * describing one item. Only plain getters and setters exist, and nothing computes totals or checks
 * the entries. The outer recordId is a String while each entry's recordId is an Object, and
 * nothing here links the two.
 */
package com.galdara.business.entity;

import java.util.List;

public class ReceiveGiftBean {
    /**
     * Null until setGiftsList is called; the getter returns the same list reference.
     */
    private List<GiftsListDTO> giftsList;
    private String packageName;
    private String recordId;

    public List<GiftsListDTO> getGiftsList() {
        return giftsList;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setGiftsList(List<GiftsListDTO> giftsList) {
        this.giftsList = giftsList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Numeric values use Integer, so each can be null, and unboxing a null num or price into an
     * int throws NullPointerException; check both before arithmetic such as num times price.
     */
    public static class GiftsListDTO {
        /**
         * goodsId, memberPackageId, recordId, shopId, specId and userId are typed Object, so
         * callers get back whatever value was set and must test its runtime type before casting.
         */
        private Object goodsId;
        private String goodsImage;
        private String goodsName;
        private Integer id;
        private Object memberPackageId;
        private Integer num;
        private Integer price;
        private Integer receiveGifts;
        private Object recordId;
        private Object shopId;
        private Object specId;
        private Object userId;

        public Object getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Integer getId() {
            return id;
        }

        public Object getMemberPackageId() {
            return memberPackageId;
        }

        public Integer getNum() {
            return num;
        }

        /**
         * Returns the Integer as stored, possibly null; no unit or scale is applied here.
         */
        public Integer getPrice() {
            return price;
        }

        public Integer getReceiveGifts() {
            return receiveGifts;
        }

        public Object getRecordId() {
            return recordId;
        }

        public Object getShopId() {
            return shopId;
        }

        public Object getSpecId() {
            return specId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setGoodsId(Object goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMemberPackageId(Object memberPackageId) {
            this.memberPackageId = memberPackageId;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setReceiveGifts(Integer receiveGifts) {
            this.receiveGifts = receiveGifts;
        }

        public void setRecordId(Object recordId) {
            this.recordId = recordId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public void setSpecId(Object specId) {
            this.specId = specId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
