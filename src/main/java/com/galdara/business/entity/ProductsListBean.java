/*
 * Holds one product summary row: identifiers (productId, skuId, shopId), names, images, a Double
 * price and many Object-typed fields, plus an isShopGroupWork reference to an empty nested class.
 * Every method is a plain getter or setter with no checks and no derived values, so whatever is
 * set, null included, comes back as is. The Object fields accept any runtime type, so code reading
 * them as numbers or strings must test the type first.
 */
package com.galdara.business.entity;

public class ProductsListBean {
    /**
     * activityType and iconType are Object, so they cannot be switched on or compared as numbers
     * without first checking and casting their runtime type.
     */
    private Object activityType;
    /**
     * attendNum, groupPerson, limitNumber and number are Object fields with no range check, so a
     * negative, zero or non-numeric value is stored unchanged.
     */
    private Object attendNum;
    private String classifyName;
    private Object classifyOne;
    private Object groupPerson;
    private Object groupPrice;
    private Object iconType;
    /**
     * ifRecommend and isNew are Integer while isHot is Object, so only the first two can be
     * unboxed directly; all three are null until set.
     */
    private Integer ifRecommend;
    private String image;
    private Object isHot;
    private Integer isNew;
    /**
     * isShopGroupWork is typed with the empty IsShopGroupWorkDTO, so the only thing it can tell a
     * reader is whether it is null.
     */
    private IsShopGroupWorkDTO isShopGroupWork;
    private Object limitNumber;
    /**
     * maxPrice and minPrice are separate Object fields; nothing here keeps minPrice at or below
     * maxPrice or relates either to price.
     */
    private Object maxPrice;
    private Object minPrice;
    private Object number;
    private Object originalPrice;
    /**
     * price is the only price field typed Double; an unset value is null, so double p =
     * row.getPrice(); throws NullPointerException until setPrice has been called.
     */
    private Double price;
    private String productBrief;
    private String productCoverImage;
    private Integer productId;
    private String productName;
    private String productText;
    private Object salesVolume;
    /**
     * seckillPrice and groupPrice are Object here, unlike the Double seckillPrice in
     * ProductSpecBean, so moving values between them needs conversion.
     */
    private Object seckillPrice;
    private Object serviceMode;
    /**
     * shopGroupWorkId and isShopGroupWork are set independently; the class does not keep one null
     * when the other is null.
     */
    private Object shopGroupWorkId;
    private Integer shopId;
    /**
     * shopLogo, shopName and shopTypeName are Strings kept apart from shopId; setting shopId does
     * not refresh them.
     */
    private String shopLogo;
    private String shopName;
    private Object shopSeckillId;
    private String shopTypeName;
    /**
     * skuId holds a single Integer for the row, so a row refers to at most one sku even when the
     * product has several.
     */
    private Integer skuId;
    /**
     * state, total and users are Object, so their meaning and type depend only on what the filling
     * code puts there.
     */
    private Object state;
    private Object total;
    private Object users;

    public Object getActivityType() {
        return activityType;
    }

    public Object getAttendNum() {
        return attendNum;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public Object getClassifyOne() {
        return classifyOne;
    }

    public Object getGroupPerson() {
        return groupPerson;
    }

    public Object getGroupPrice() {
        return groupPrice;
    }

    public Object getIconType() {
        return iconType;
    }

    public Integer getIfRecommend() {
        return ifRecommend;
    }

    public String getImage() {
        return image;
    }

    public Object getIsHot() {
        return isHot;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public IsShopGroupWorkDTO getIsShopGroupWork() {
        return isShopGroupWork;
    }

    public Object getLimitNumber() {
        return limitNumber;
    }

    public Object getMaxPrice() {
        return maxPrice;
    }

    public Object getMinPrice() {
        return minPrice;
    }

    public Object getNumber() {
        return number;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductBrief() {
        return productBrief;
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

    public String getProductText() {
        return productText;
    }

    public Object getSalesVolume() {
        return salesVolume;
    }

    public Object getSeckillPrice() {
        return seckillPrice;
    }

    public Object getServiceMode() {
        return serviceMode;
    }

    public Object getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public Object getShopSeckillId() {
        return shopSeckillId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Object getState() {
        return state;
    }

    public Object getTotal() {
        return total;
    }

    public Object getUsers() {
        return users;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public void setAttendNum(Object attendNum) {
        this.attendNum = attendNum;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifyOne(Object classifyOne) {
        this.classifyOne = classifyOne;
    }

    public void setGroupPerson(Object groupPerson) {
        this.groupPerson = groupPerson;
    }

    public void setGroupPrice(Object groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setIconType(Object iconType) {
        this.iconType = iconType;
    }

    public void setIfRecommend(Integer ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsHot(Object isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setIsShopGroupWork(
            IsShopGroupWorkDTO isShopGroupWork) {
        this.isShopGroupWork = isShopGroupWork;
    }

    public void setLimitNumber(Object limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setMaxPrice(Object maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Object minPrice) {
        this.minPrice = minPrice;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setSalesVolume(Object salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setSeckillPrice(Object seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setServiceMode(Object serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setShopGroupWorkId(Object shopGroupWorkId) {
        this.shopGroupWorkId = shopGroupWorkId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSeckillId(Object shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setUsers(Object users) {
        this.users = users;
    }

    /**
     * IsShopGroupWorkDTO declares no fields or methods, so every instance holds no data; being
     * static, it can be created without a ProductsListBean.
     */
    public static class IsShopGroupWorkDTO {
    }
}
