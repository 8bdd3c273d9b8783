/*
 * Holds one page of orders parsed from a JSON response. The outer object carries a row list and a
 * total count. Each nested OrderListInnerBean carries one order row with customer, delivery,
 * payment, after-sale and item fields. Gson fills the fields directly by reflection and matches
 * each JSON key to a field through its @SerializedName value, so the getters and setters are plain
 * pass-throughs with no checks or copies. Every field is a wrapper type or reference with no
 * initializer, so any key missing from the JSON leaves that field null.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page wrapper that callers read list and total from after parsing. The two values are stored
 * independently, and nothing here keeps total equal to list.size().
 */
public class OrderListBean {


    /**
     * Maps the JSON key "list". It stays null when the key is absent or null, so callers must
     * check for null before looping; an empty JSON array gives an empty list instead.
     */
    @SerializedName("list")
    private List<OrderListInnerBean> list;
    /**
     * Integer, not int, so a missing "total" gives null, and unboxing it as in int n =
     * bean.getTotal() throws NullPointerException. It is separate from the inner bean's own total
     * field, which is typed Object.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing rows through it
     * changes this bean's list.
     */
    public List<OrderListInnerBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference as given, so a later change to that list shows through
     * getList.
     */
    public void setList(List<OrderListInnerBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One order row. It is static, so it can be created without an enclosing OrderListBean, and it
     * has only the implicit no-argument constructor.
     */
    public static class OrderListInnerBean {

        /**
         * orderFormid
         */
        @SerializedName("orderFormid")
        private String orderFormid;
        /**
         * state
         */
        @SerializedName("state")
        private Integer state;
        /**
         * orderPrice
         */
        @SerializedName("orderPrice")
        private Double orderPrice;
        /**
         * createTime
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * customerName
         */
        @SerializedName("customerName")
        private String customerName;
        /**
         * customerPhone
         */
        @SerializedName("customerPhone")
        private String customerPhone;
        /**
         * address
         */
        @SerializedName("address")
        private String address;
        /**
         * remark
         */
        @SerializedName("remark")
        private String remark;
        /**
         * buyerUserId
         */
        @SerializedName("buyerUserId")
        private Object buyerUserId;
        /**
         * cancelReason
         */
        @SerializedName("cancelReason")
        private String cancelReason;
        /**
         * deliverFormid
         */
        @SerializedName("deliverFormid")
        private String deliverFormid;
        /**
         * orderId
         */
        @SerializedName("orderId")
        private Integer orderId;
        @SerializedName("name")
        private String name;
        /**
         * Double holds the JSON number as binary floating point. For example, 0.1 and 0.2 parsed
         * into such fields sum to 0.30000000000000004, so sums of price, productPrice or
         * orderPrice need rounding before display or comparison.
         */
        @SerializedName("price")
        private Double price;
        @SerializedName("phone")
        private String phone;
        @SerializedName("postalCode")
        private String postalCode;
        @SerializedName("shopType")
        private String shopType;
        private String headImage;
        @SerializedName("express")
        private String express;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("skuValue")
        private String skuValue;
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("productPrice")
        private Double productPrice;
        @SerializedName("productName")
        private String productName;
        @SerializedName("productCoverImage")
        private String productCoverImage;
        /**
         * Integer, so a fractional JSON value such as 2.5 here makes Gson throw
         * JsonSyntaxException, which fails the whole parse rather than just this field.
         */
        @SerializedName("number")
        private Integer number;
        /**
         * List<?> has no element type, so Gson builds each JSON object element as a generic map
         * (LinkedTreeMap) and each number as Double. Callers must cast and read values by key.
         */
        @SerializedName("products")
        private List<?> products;


        /**
         * afterFormIds
         */
        @SerializedName("afterFormIds")
        private String afterFormIds;

        /**
         * Text value kept beside the Object-typed afterState. The two are filled independently,
         * and nothing here keeps them consistent.
         */
        @SerializedName("afterStateName")
        private String afterStateName;

        /**
         * deliveryPerson
         */
        @SerializedName("deliveryPerson")
        private String deliveryPerson;
        /**
         * deliveryMethod
         */
        @SerializedName("deliveryMethod")
        private String deliveryMethod;

        @SerializedName("receiveName")
        private String receiveName;
        @SerializedName("receivePhone")
        private String receivePhone;
        /**
         * Filled only from a key spelled exactly receiveAdress. The annotation string must match
         * the incoming key's spelling and is unrelated to the address field above.
         */
        @SerializedName("receiveAdress")
        private String receiveAdress;

        /**
         * afterState
         */
        @SerializedName("afterState")
        private Object afterState;

        /**
         * logisticsPrice
         */
        @SerializedName("logisticsPrice")
        private Object logisticsPrice;

        /**
         * discountPrice
         */
        @SerializedName("discountPrice")
        private Object discountPrice;

        /**
         * type
         */
        @SerializedName("type")
        private Object type;

        /**
         * paymentMode
         */
        @SerializedName("paymentMode")
        private Object paymentMode;
        /**
         * total
         */
        @SerializedName("total")
        private Object total;
        /**
         * logisticsName
         */
        @SerializedName("logisticsName")
        private String logisticsName;
        /**
         * transactionId
         */
        @SerializedName("transactionId")
        private String transactionId;
        /**
         * paymentTime
         */
        @SerializedName("paymentTime")
        private String paymentTime;


        public String getAddress() {
            return address;
        }

        public String getAfterFormIds() {
            return afterFormIds;
        }

        /**
         * Returns whatever Gson stored in an Object field: a JSON number arrives as Double (3
         * becomes 3.0), a string as String, a boolean as Boolean and an object as a map. Callers
         * must test the runtime type before casting.
         */
        public Object getAfterState() {
            return afterState;
        }
        public String getAfterStateName() {
            return afterStateName;
        }

        /**
         * Object-typed like afterState, so an id such as 1024 comes back as Double 1024.0.
         * Comparing it with Integer 1024 via equals gives false until it is converted, for example
         * with ((Number) v).intValue().
         */
        public Object getBuyerUserId() {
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

        /**
         * Object-typed money value. Read it through Number rather than casting to Integer, because
         * a JSON 5 is held as Double 5.0 and a direct (Integer) cast throws ClassCastException.
         */
        public Object getDiscountPrice() {
            return discountPrice;
        }

        public String getExpress() {
            return express;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public Object getLogisticsPrice() {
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

        /**
         * Returns null, not 0.0, when the row had no orderPrice, so arithmetic that unboxes it
         * must check for null first.
         */
        public Double getOrderPrice() {
            return orderPrice;
        }

        public Object getPaymentMode() {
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

        /**
         * Returns the same list Gson built, not a copy. With the wildcard type, nothing but null
         * can be added through this reference.
         */
        public List<?> getProducts() {
            return products;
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

        /**
         * Unboxing a missing state into int throws NullPointerException. Comparing two Integers
         * with == compares references, which only matches reliably inside the -128 to 127 cache,
         * so use equals.
         */
        public Integer getState() {
            return state;
        }

        /**
         * This row's own total, typed Object and distinct from OrderListBean.getTotal, which is
         * the outer Integer count. A numeric value here comes back as Double.
         */
        public Object getTotal() {
            return total;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public Object getType() {
            return type;
        }

        /**
         * Gson assigns fields directly by reflection and does not call these setters. Any check or
         * conversion added to a setter applies only to code that calls it, not to parsed data.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAfterFormIds(String afterFormIds) {
            this.afterFormIds = afterFormIds;
        }

        /**
         * Accepts any Object, so a row built by hand may hold an Integer where parsed rows hold a
         * Double. A reader that casts to one concrete type will fail on the other.
         */
        public void setAfterState(Object afterState) {
            this.afterState = afterState;
        }
        public void setAfterStateName(String afterStateName) {
            this.afterStateName = afterStateName;
        }

        public void setBuyerUserId(Object buyerUserId) {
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

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setLogisticsPrice(Object logisticsPrice) {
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

        public void setPaymentMode(Object paymentMode) {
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

        /**
         * Stores the caller's list reference, so later changes to that list are visible through
         * getProducts.
         */
        public void setProducts(List<?> products) {
            this.products = products;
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

        /**
         * Takes any Object and does not touch OrderListBean's total, which must be set separately
         * through the outer setTotal.
         */
        public void setTotal(Object total) {
            this.total = total;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setType(Object type) {
            this.type = type;
        }

    }
}
