/*
 * Describes one order as Gson maps it: the outer class carries order-level fields such as prices,
 * payment, delivery and recipient details, plus a list of nested ProductsBean entries. Every field
 * has @SerializedName with its own name, so the JSON keys stay fixed even if a Java field is
 * renamed. Getters and setters only read and write fields, with no computation. Totals, prices and
 * states are stored as received, and nothing here checks that order-level values agree with
 * product-level ones.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson creates instances through the implicit no-argument
 * constructor and fills the fields by reflection. Any field whose key is absent from the JSON
 * stays null.
 */
public class OrderDetailBean {

    /**
     * Each annotation names the exact JSON key. Because each key equals its field name, removing
     * an annotation changes nothing until the field is renamed, at which point the JSON key would
     * follow the new Java name.
     */
    @SerializedName("address")
    private String address;
    /**
     * afterFormIds, deliverFormid and orderFormid are kept as Strings, while orderId is an
     * Integer. The class does not tie the string ids to the numeric one.
     */
    @SerializedName("afterFormIds")
    private String afterFormIds;
    /**
     * afterState is typed Object, so under Gson's default settings a JSON number arrives as a
     * Double (2 becomes 2.0), a string as a String and a JSON object as a map. Callers must check
     * the type before casting.
     */
    @SerializedName("afterState")
    private Object afterState;
    /**
     * afterStateName is a separate String and is not derived from afterState; the two are only as
     * consistent as the JSON that filled them.
     */
    @SerializedName("afterStateName")
    private String afterStateName;
    /**
     * buyerUserId stays null when its key is missing, so comparing it with Objects.equals avoids
     * the NullPointerException that unboxing would throw.
     */
    @SerializedName("buyerUserId")
    private Integer buyerUserId;
    @SerializedName("cancelReason")
    private String cancelReason;
    @SerializedName("classifyName")
    private String classifyName;
    /**
     * createTime, paymentTime and updateTime are Strings copied from the JSON without parsing, so
     * their format is whatever the source sends.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerPhone")
    private String customerPhone;
    @SerializedName("deliverFormid")
    private String deliverFormid;
    @SerializedName("deliveryMethod")
    private String deliveryMethod;
    @SerializedName("deliveryPerson")
    private String deliveryPerson;
    /**
     * Prices are Doubles. They are null when a key is missing, and they use binary floating point,
     * so 0.1 + 0.2 evaluates to 0.30000000000000004. Totals built from discountPrice,
     * logisticsPrice, orderPrice, price and productPrice are neither recomputed nor checked here.
     */
    @SerializedName("discountPrice")
    private Double discountPrice;
    @SerializedName("express")
    private String express;
    @SerializedName("logisticsName")
    private String logisticsName;
    @SerializedName("logisticsPrice")
    private Double logisticsPrice;
    @SerializedName("name")
    private String name;
    /**
     * number and total are Integers held side by side with no relation enforced between them. An
     * absent key leaves either one null, and unboxing that null throws NullPointerException.
     */
    @SerializedName("number")
    private Integer number;
    @SerializedName("orderFormid")
    private String orderFormid;
    @SerializedName("orderId")
    private Integer orderId;
    @SerializedName("orderPrice")
    private Double orderPrice;
    /**
     * paymentMode, state and type are raw Integers. This class defines no set of allowed values,
     * so any number from the JSON is accepted and stored.
     */
    @SerializedName("paymentMode")
    private Integer paymentMode;
    @SerializedName("paymentTime")
    private String paymentTime;
    /**
     * phone, customerPhone and receivePhone are three independent Strings. Setting one leaves the
     * others untouched, and no format check is done.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("price")
    private Double price;
    @SerializedName("productCoverImage")
    private String productCoverImage;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productPrice")
    private Double productPrice;
    /**
     * The JSON key is spelled receiveAdress exactly as written here, and the annotation must keep
     * that spelling for the value to be read.
     */
    @SerializedName("receiveAdress")
    private String receiveAdress;
    @SerializedName("receiveName")
    private String receiveName;
    @SerializedName("receivePhone")
    private String receivePhone;
    @SerializedName("remark")
    private String remark;
    @SerializedName("shopType")
    private String shopType;
    @SerializedName("skuName")
    private String skuName;
    @SerializedName("skuValue")
    private String skuValue;
    @SerializedName("state")
    private Integer state;
    @SerializedName("total")
    private Integer total;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * products holds the nested entries. It is null when the JSON has no products key or sends
     * null, and an empty list when the key holds an empty array.
     */
    @SerializedName("products")
    private List<ProductsBean> products;

    public String getAddress() {
        return address;
    }

    public String getAfterFormIds() {
        return afterFormIds;
    }

    public Object getAfterState() {
        return afterState;
    }

    public String getAfterStateName() {
        return afterStateName;
    }

    public Integer getBuyerUserId() {
        return buyerUserId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDeliverFormid() {
        return deliverFormid;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryPerson() {
        return deliveryPerson;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getExpress() {
        return express;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public Double getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getOrderFormid() {
        return orderFormid;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getReceiveAdress() {
        return receiveAdress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopType() {
        return shopType;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public Integer getState() {
        return state;
    }

    public Integer getTotal() {
        return total;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's products.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterFormIds(String afterFormIds) {
        this.afterFormIds = afterFormIds;
    }

    public void setAfterState(Object afterState) {
        this.afterState = afterState;
    }

    public void setAfterStateName(String afterStateName) {
        this.afterStateName = afterStateName;
    }

    public void setBuyerUserId(Integer buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDeliverFormid(String deliverFormid) {
        this.deliverFormid = deliverFormid;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryPerson(String deliveryPerson) {
        this.deliveryPerson = deliveryPerson;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsPrice(Double logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOrderFormid(String orderFormid) {
        this.orderFormid = orderFormid;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setReceiveAdress(String receiveAdress) {
        this.receiveAdress = receiveAdress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getProducts.
     */
    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Declared static so instances need no enclosing OrderDetailBean. Gson can then build each
     * element of products on its own through the implicit no-argument constructor.
     */
    public static class ProductsBean {

        /**
         * afterProductId, orderProductId, skuId and stockNumber are typed Object. Under Gson's
         * defaults a numeric value such as 15 comes back as the Double 15.0 and must be converted,
         * for example ((Number) skuId).intValue(), before being used as an integer.
         */
        @SerializedName("afterProductId")
        private Object afterProductId;
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("image")
        private String image;
        /**
         * maxMoney and minMoney are Objects while sectionPrice is a String; nothing here links
         * them or derives one from the others.
         */
        @SerializedName("maxMoney")
        private Object maxMoney;
        @SerializedName("minMoney")
        private Object minMoney;
        @SerializedName("number")
        private Integer number;
        @SerializedName("orderProductId")
        private Object orderProductId;
        /**
         * originalPrice and productPrice are separate Doubles, and no discount or difference
         * between them is computed in this class.
         */
        @SerializedName("originalPrice")
        private Double originalPrice;
        @SerializedName("productCoverImage")
        private String productCoverImage;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("productName")
        private String productName;
        @SerializedName("productPrice")
        private Double productPrice;
        @SerializedName("sectionPrice")
        private String sectionPrice;
        @SerializedName("serviceMode")
        private String serviceMode;
        @SerializedName("shopType")
        private String shopType;
        /**
         * sku, skuName and skuValue are independent Strings. The outer class holds its own skuName
         * and skuValue, and nothing keeps the two levels in step.
         */
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuId")
        private Object skuId;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("skuValue")
        private String skuValue;
        @SerializedName("stockNumber")
        private Object stockNumber;
        @SerializedName("total")
        private Integer total;
        @SerializedName("value")
        private String value;
        /**
         * skuDetails uses a wildcard element type, so under default settings Gson fills it with
         * generic values: JSON objects become maps, arrays become lists and numbers become
         * Doubles. Through List<?> nothing but null can be added.
         */
        @SerializedName("skuDetails")
        private List<?> skuDetails;

        public Object getAfterProductId() {
            return afterProductId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getImage() {
            return image;
        }

        public Object getMaxMoney() {
            return maxMoney;
        }

        public Object getMinMoney() {
            return minMoney;
        }

        public Integer getNumber() {
            return number;
        }

        public Object getOrderProductId() {
            return orderProductId;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Double getProductPrice() {
            return productPrice;
        }

        public String getSectionPrice() {
            return sectionPrice;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public String getShopType() {
            return shopType;
        }

        public String getSku() {
            return sku;
        }

        public Object getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public Object getStockNumber() {
            return stockNumber;
        }

        public Integer getTotal() {
            return total;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the stored list directly, shared in the same way as getProducts.
         */
        public List<?> getSkuDetails() {
            return skuDetails;
        }

        public void setAfterProductId(Object afterProductId) {
            this.afterProductId = afterProductId;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Accepts any Object, including null, and makes no comparison against minMoney, so a
         * maximum below the minimum is stored unchanged.
         */
        public void setMaxMoney(Object maxMoney) {
            this.maxMoney = maxMoney;
        }

        public void setMinMoney(Object minMoney) {
            this.minMoney = minMoney;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setOrderProductId(Object orderProductId) {
            this.orderProductId = orderProductId;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setProductCoverImage(String productCoverImage) {
            this.productCoverImage = productCoverImage;
        }

        /**
         * productId is the only product identifier here typed Integer. Null is accepted, and
         * unboxing it later would then throw NullPointerException.
         */
        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public void setSectionPrice(String sectionPrice) {
            this.sectionPrice = sectionPrice;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSkuId(Object skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setStockNumber(Object stockNumber) {
            this.stockNumber = stockNumber;
        }

        /**
         * Stores the given count without checking it against number or against the outer order's
         * total.
         */
        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Accepts a list of any element type and keeps the reference as given.
         */
        public void setSkuDetails(List<?> skuDetails) {
            this.skuDetails = skuDetails;
        }
    }
}
