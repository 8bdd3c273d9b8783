/*
 * Holds one shop's data as a plain mutable record: location identifiers and names, contact and
 * media fields, display and status values, and lists of products, with a nested static class
 * describing each product entry. Every getter only returns its backing field and every setter only
 * assigns it, so the bean does no computation, validation, formatting or copying. Callers fill it
 * through the setters in any order and read it back through the getters, and any field never set
 * stays null. The outer bean and the nested product class share no state beyond the references a
 * caller places in the product list.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor creates instances with every
 * field null. Fields are then filled one by one through the setters, and nothing in the class
 * requires any field to be set before it is read.
 */
public class ShopPeripheryBean {

    /**
     * Boxed Integer rather than int, so an unset id reads back as null; assigning getShopId() to
     * an int variable auto-unboxes and throws NullPointerException in that case.
     */
    private Integer shopId;
    private String shopTypeId;
    /**
     * Region identifiers are kept as String, so comparisons between beans need equals rather than
     * ==, since two equal ids built separately can be distinct String objects.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * Each name field sits beside an id field, but the setters never cross-check them: calling
     * setCountyId alone leaves countyName as it was, so keeping an id and its name consistent is
     * left to the caller.
     */
    private String countyName;
    private String communityId;
    private String communityName;
    private String streetId;
    private String streetName;
    private String yardId;
    private String yardName;
    /**
     * Stored as one String exactly as given; no splitting or parsing happens here, so any
     * structure inside the value is interpreted only by code that reads it.
     */
    private String lids;
    private String shopPhone;
    private String shopName;
    /**
     * The province, city and detail parts and shopAdress are independent fields; setting the parts
     * does not rebuild shopAdress, and setting shopAdress does not split it back into parts.
     */
    private String shopAdressProvince;
    private String shopAdressCity;
    private String shopAdressDetail;
    private String shopAdress;
    private String shopLogo;
    private String shopCover;
    private String shopBrief;
    private String shopVideo;
    private String shopServiceScope;
    private String shopServiceTime;
    private String shopPassword;
    private String shopIndustryId;
    private String shopIndustryName;
    /**
     * Coordinates are Strings, so numeric work needs a parse by the caller such as
     * Double.parseDouble(getLat()), which throws NullPointerException when the field is unset and
     * NumberFormatException when the text is not a number.
     */
    private String lat;
    private String lng;
    /**
     * rowNum, rowTips and rowData are set separately, and nothing ties a rowTips or rowData value
     * to a particular rowNum.
     */
    private Integer rowNum;
    private String rowTips;
    private String rowData;
    private String shopTypeName;
    private String shopDynamic;
    private String shopAbbreviation;
    /**
     * distance, distanceNum, distanceName and juli are separate fields of different types, and
     * none is derived from another here: after setDistance(1.5), getDistanceNum(),
     * getDistanceName() and getJuli() still return what they held before, which is null on a fresh
     * bean.
     */
    private Double distance;
    /**
     * Object-typed fields accept a value of any type, so a reader must check with instanceof
     * before casting; a direct cast such as (Integer) getDistanceNum() throws ClassCastException
     * if a String or Long was stored.
     */
    private Object distanceNum;
    private String distanceName;
    private String shopCode;
    private String juli;
    private String ailpayImage;
    private String wxImage;
    private String discountImage;
    /**
     * This value is separate from the ifDiscount field of each nested product entry, and setting
     * one does not touch the other.
     */
    private Object ifDiscount;
    private String discountRateUser;
    /**
     * Declared here, but its getter and setter appear near the end of the outer class, after the
     * updateTime accessors.
     */
    private String shopImage;
    private Object canteen;
    private String videoCover;
    private String effectiveDate;
    /**
     * servicePhone is independent of shopPhone, so setting one does not fill the other.
     */
    private String servicePhone;
    /**
     * effectiveYear is an Object while effectiveDate is a String, and the bean does not derive
     * either one from the other.
     */
    private Object effectiveYear;
    private String discountRate;
    private Object state;
    private String shopSynopsis;
    private Object auditLive;
    private Object auditLiveProduct;
    /**
     * authenType is a boxed Integer among several Object-typed status fields, so it reads back as
     * null when unset, and unboxing it into an int would throw NullPointerException.
     */
    private Integer authenType;
    private Object planId;
    private Object top;
    private Object checkState;
    /**
     * chargePersonName and chargePersonPhone are plain Strings with no format check, so both an
     * empty string and null are accepted and stay distinguishable when read back.
     */
    private String chargePersonName;
    private String chargePersonPhone;
    private Object authenticationState;
    private Object radius;
    private Object contractState;
    private Object shopProductionType;
    /**
     * shopKeyWord and tagDesc are Strings while tag and industryCategoryCode are Objects, and each
     * is stored exactly as given.
     */
    private String shopKeyWord;
    private Object industryCategoryCode;
    private String tagDesc;
    private Object tag;
    private String imGroupId;
    private String timeZone;
    /**
     * works and seckills are stored independently of the workProduct and seckillProduct lists:
     * setWorks(3) is accepted even if workProduct is empty or null, so any agreement between a
     * number and a list size has to be kept by the caller.
     */
    private Integer works;
    private Integer seckills;
    private String createTime;
    private String updateTime;
    /**
     * The wildcard List<?> lets a list of any element type be assigned, but code holding the
     * List<?> returned by the getter can only read elements as Object and, at compile time, can
     * add nothing except null.
     */
    private List<?> seckillProduct;
    private List<?> workProduct;
    /**
     * Unlike the two wildcard lists, this one is typed with the nested class, so readers get
     * CereShopProductListDTO elements without casting.
     */
    private List<CereShopProductListDTO> cereShopProductList;

    /**
     * Returns the stored Integer as is, which is null when setShopId was never called or was
     * called with null.
     */
    public Integer getShopId() {
        return shopId;
    }

    /**
     * Accepts null and any value, negatives included; no range check happens here.
     */
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAdressProvince() {
        return shopAdressProvince;
    }

    public void setShopAdressProvince(String shopAdressProvince) {
        this.shopAdressProvince = shopAdressProvince;
    }

    public String getShopAdressCity() {
        return shopAdressCity;
    }

    public void setShopAdressCity(String shopAdressCity) {
        this.shopAdressCity = shopAdressCity;
    }

    public String getShopAdressDetail() {
        return shopAdressDetail;
    }

    public void setShopAdressDetail(String shopAdressDetail) {
        this.shopAdressDetail = shopAdressDetail;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public String getShopBrief() {
        return shopBrief;
    }

    public void setShopBrief(String shopBrief) {
        this.shopBrief = shopBrief;
    }

    public String getShopVideo() {
        return shopVideo;
    }

    public void setShopVideo(String shopVideo) {
        this.shopVideo = shopVideo;
    }

    public String getShopServiceScope() {
        return shopServiceScope;
    }

    public void setShopServiceScope(String shopServiceScope) {
        this.shopServiceScope = shopServiceScope;
    }

    public String getShopServiceTime() {
        return shopServiceTime;
    }

    public void setShopServiceTime(String shopServiceTime) {
        this.shopServiceTime = shopServiceTime;
    }

    public String getShopPassword() {
        return shopPassword;
    }

    public void setShopPassword(String shopPassword) {
        this.shopPassword = shopPassword;
    }

    public String getShopIndustryId() {
        return shopIndustryId;
    }

    public void setShopIndustryId(String shopIndustryId) {
        this.shopIndustryId = shopIndustryId;
    }

    public String getShopIndustryName() {
        return shopIndustryName;
    }

    public void setShopIndustryName(String shopIndustryName) {
        this.shopIndustryName = shopIndustryName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
    }

    public String getRowTips() {
        return rowTips;
    }

    public void setRowTips(String rowTips) {
        this.rowTips = rowTips;
    }

    public String getRowData() {
        return rowData;
    }

    public void setRowData(String rowData) {
        this.rowData = rowData;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public String getShopDynamic() {
        return shopDynamic;
    }

    public void setShopDynamic(String shopDynamic) {
        this.shopDynamic = shopDynamic;
    }

    public String getShopAbbreviation() {
        return shopAbbreviation;
    }

    public void setShopAbbreviation(String shopAbbreviation) {
        this.shopAbbreviation = shopAbbreviation;
    }

    /**
     * Returns the boxed Double unchanged; a NaN or negative value set earlier comes back as is,
     * because setDistance does not check it.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * The return type is Object, so the caller sees only what was stored and must test its runtime
     * type before treating it as a number.
     */
    public Object getDistanceNum() {
        return distanceNum;
    }

    public void setDistanceNum(Object distanceNum) {
        this.distanceNum = distanceNum;
    }

    public String getDistanceName() {
        return distanceName;
    }

    public void setDistanceName(String distanceName) {
        this.distanceName = distanceName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getAilpayImage() {
        return ailpayImage;
    }

    public void setAilpayImage(String ailpayImage) {
        this.ailpayImage = ailpayImage;
    }

    public String getWxImage() {
        return wxImage;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }

    public String getDiscountImage() {
        return discountImage;
    }

    public void setDiscountImage(String discountImage) {
        this.discountImage = discountImage;
    }

    public Object getIfDiscount() {
        return ifDiscount;
    }

    public void setIfDiscount(Object ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public String getDiscountRateUser() {
        return discountRateUser;
    }

    public void setDiscountRateUser(String discountRateUser) {
        this.discountRateUser = discountRateUser;
    }

    public Object getCanteen() {
        return canteen;
    }

    public void setCanteen(Object canteen) {
        this.canteen = canteen;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public Object getEffectiveYear() {
        return effectiveYear;
    }

    public void setEffectiveYear(Object effectiveYear) {
        this.effectiveYear = effectiveYear;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public Object getState() {
        return state;
    }

    /**
     * Any object is accepted, so two beans can hold their state as different types, for example
     * Integer 1 in one and String "1" in the other, and equals between those two values is false.
     */
    public void setState(Object state) {
        this.state = state;
    }

    public String getShopSynopsis() {
        return shopSynopsis;
    }

    public void setShopSynopsis(String shopSynopsis) {
        this.shopSynopsis = shopSynopsis;
    }

    public Object getAuditLive() {
        return auditLive;
    }

    public void setAuditLive(Object auditLive) {
        this.auditLive = auditLive;
    }

    public Object getAuditLiveProduct() {
        return auditLiveProduct;
    }

    public void setAuditLiveProduct(Object auditLiveProduct) {
        this.auditLiveProduct = auditLiveProduct;
    }

    public Integer getAuthenType() {
        return authenType;
    }

    public void setAuthenType(Integer authenType) {
        this.authenType = authenType;
    }

    public Object getPlanId() {
        return planId;
    }

    public void setPlanId(Object planId) {
        this.planId = planId;
    }

    public Object getTop() {
        return top;
    }

    public void setTop(Object top) {
        this.top = top;
    }

    public Object getCheckState() {
        return checkState;
    }

    public void setCheckState(Object checkState) {
        this.checkState = checkState;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public void setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
    }

    public Object getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(Object authenticationState) {
        this.authenticationState = authenticationState;
    }

    public Object getRadius() {
        return radius;
    }

    public void setRadius(Object radius) {
        this.radius = radius;
    }

    public Object getContractState() {
        return contractState;
    }

    public void setContractState(Object contractState) {
        this.contractState = contractState;
    }

    public Object getShopProductionType() {
        return shopProductionType;
    }

    public void setShopProductionType(Object shopProductionType) {
        this.shopProductionType = shopProductionType;
    }

    public String getShopKeyWord() {
        return shopKeyWord;
    }

    public void setShopKeyWord(String shopKeyWord) {
        this.shopKeyWord = shopKeyWord;
    }

    public Object getIndustryCategoryCode() {
        return industryCategoryCode;
    }

    public void setIndustryCategoryCode(Object industryCategoryCode) {
        this.industryCategoryCode = industryCategoryCode;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * Returns the zone text untouched; no check that it names a valid zone happens here, so a
     * later parse by the caller, for example with java.time.ZoneId.of, can throw DateTimeException
     * for text it does not recognise.
     */
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getWorks() {
        return works;
    }

    public void setWorks(Integer works) {
        this.works = works;
    }

    public Integer getSeckills() {
        return seckills;
    }

    public void setSeckills(Integer seckills) {
        this.seckills = seckills;
    }

    /**
     * Timestamps are Strings held as given; the bean neither parses nor formats them, so any date
     * arithmetic needs a parse on the caller's side.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes a caller makes through
     * this reference are seen by every other holder of the bean.
     */
    public List<?> getSeckillProduct() {
        return seckillProduct;
    }

    /**
     * Stores the caller's reference directly, so later additions or removals on the original list
     * show up through getSeckillProduct, and passing null clears the field.
     */
    public void setSeckillProduct(List<?> seckillProduct) {
        this.seckillProduct = seckillProduct;
    }

    public List<?> getWorkProduct() {
        return workProduct;
    }

    /**
     * Follows the same sharing rule as the seckill list: the bean keeps the given reference, so
     * the caller and the bean see one list.
     */
    public void setWorkProduct(List<?> workProduct) {
        this.workProduct = workProduct;
    }

    /**
     * Hands out the stored list reference, and its elements are live nested objects, so calling a
     * setter on one of them changes that entry inside this bean as well.
     */
    public List<CereShopProductListDTO> getCereShopProductList() {
        return cereShopProductList;
    }

    /**
     * Replaces the whole list reference; entries are not copied, checked for null or
     * de-duplicated, so the same entry object may appear more than once.
     */
    public void setCereShopProductList(List<CereShopProductListDTO> cereShopProductList) {
        this.cereShopProductList = cereShopProductList;
    }

    /**
     * Being a static nested class, an entry holds no hidden link to an outer ShopPeripheryBean and
     * can be created alone with new ShopPeripheryBean.CereShopProductListDTO(). Like the outer
     * bean, it starts with every field null and is filled only through its setters.
     */
    public static class CereShopProductListDTO {

        /**
         * productId is a boxed Integer while the entry's shopId is an Object, so matching an entry
         * to its outer bean needs care: bean.getShopId().equals(entry.getShopId()) for an outer
         * Integer 5 is true only when the entry also holds Integer 5, false for Long 5 or the
         * String "5", and throws NullPointerException when the outer id is null.
         */
        private Integer productId;
        private Object supplierId;
        private Object classifyId;
        private String shopTypeId;
        /**
         * price is an Integer while seckillPrice and originalPrice are Objects, so arithmetic
         * across them needs a runtime type check first, and none of them is computed from another
         * here.
         */
        private Integer price;
        private String productName;
        private String productText;
        private String productBrief;
        private Object seckillPrice;
        private String productCoverImage;
        private String productVideo;
        private String videoCover;
        private Object originalPrice;
        private Object classifyOne;
        private Object classifyTwo;
        private Object classifyThree;
        /**
         * reject is stored as a String exactly as set, and nothing here ties it to shelveState.
         */
        private String reject;
        private Object shelveState;
        private Object skuId;
        private Object orderCount;
        private Object productCount;
        private Object iconType;
        private String serviceMode;
        private Object shopId;
        private Object shopGroupId;
        private String shelveTime;
        private String createTime;
        private String updateTime;
        private Object ifRecommend;
        private Object ifTop;
        private Object ifOversold;
        private Object ifLogistics;
        private Object ifHuabei;
        private Object ifCredit;
        private Object ifDiscount;
        private Object creditLimit;
        /**
         * supplierName, shopName and the other shop display fields of an entry are set separately
         * from the outer bean and are not read from it, so an entry's shopName can differ from the
         * outer getShopName().
         */
        private String supplierName;
        private String classifyLabel;
        private String shopName;
        private String shopAdress;
        private Object shopCount;
        private Object deliveryPrice;
        private Object fictitiousNumber;
        private String shopLogo;
        private String shopCover;
        /**
         * This field has the same name as the outer list but uses a wildcard element type, so an
         * entry can carry a further list of any element type, and nothing here limits how deep
         * such nesting goes.
         */
        private List<?> cereShopProductList;

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public Object getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Object supplierId) {
            this.supplierId = supplierId;
        }

        public Object getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(Object classifyId) {
            this.classifyId = classifyId;
        }

        public String getShopTypeId() {
            return shopTypeId;
        }

        public void setShopTypeId(String shopTypeId) {
            this.shopTypeId = shopTypeId;
        }

        /**
         * Returns the boxed price, so writing int p = entry.getPrice() throws NullPointerException
         * for an entry whose price was never set.
         */
        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductText() {
            return productText;
        }

        public void setProductText(String productText) {
            this.productText = productText;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public Object getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(Object seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public void setProductCoverImage(String productCoverImage) {
            this.productCoverImage = productCoverImage;
        }

        public String getProductVideo() {
            return productVideo;
        }

        public void setProductVideo(String productVideo) {
            this.productVideo = productVideo;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getClassifyOne() {
            return classifyOne;
        }

        public void setClassifyOne(Object classifyOne) {
            this.classifyOne = classifyOne;
        }

        public Object getClassifyTwo() {
            return classifyTwo;
        }

        public void setClassifyTwo(Object classifyTwo) {
            this.classifyTwo = classifyTwo;
        }

        public Object getClassifyThree() {
            return classifyThree;
        }

        public void setClassifyThree(Object classifyThree) {
            this.classifyThree = classifyThree;
        }

        public String getReject() {
            return reject;
        }

        public void setReject(String reject) {
            this.reject = reject;
        }

        public Object getShelveState() {
            return shelveState;
        }

        public void setShelveState(Object shelveState) {
            this.shelveState = shelveState;
        }

        public Object getSkuId() {
            return skuId;
        }

        public void setSkuId(Object skuId) {
            this.skuId = skuId;
        }

        public Object getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(Object orderCount) {
            this.orderCount = orderCount;
        }

        public Object getProductCount() {
            return productCount;
        }

        public void setProductCount(Object productCount) {
            this.productCount = productCount;
        }

        public Object getIconType() {
            return iconType;
        }

        public void setIconType(Object iconType) {
            this.iconType = iconType;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getShopGroupId() {
            return shopGroupId;
        }

        public void setShopGroupId(Object shopGroupId) {
            this.shopGroupId = shopGroupId;
        }

        public String getShelveTime() {
            return shelveTime;
        }

        public void setShelveTime(String shelveTime) {
            this.shelveTime = shelveTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The if-prefixed values are Objects, so a reader cannot assume Boolean: a flag might be
         * stored as Boolean.TRUE, Integer 1 or a String, and a check such as
         * Boolean.TRUE.equals(getIfRecommend()) is false for the Integer form.
         */
        public Object getIfRecommend() {
            return ifRecommend;
        }

        public void setIfRecommend(Object ifRecommend) {
            this.ifRecommend = ifRecommend;
        }

        public Object getIfTop() {
            return ifTop;
        }

        public void setIfTop(Object ifTop) {
            this.ifTop = ifTop;
        }

        public Object getIfOversold() {
            return ifOversold;
        }

        public void setIfOversold(Object ifOversold) {
            this.ifOversold = ifOversold;
        }

        public Object getIfLogistics() {
            return ifLogistics;
        }

        public void setIfLogistics(Object ifLogistics) {
            this.ifLogistics = ifLogistics;
        }

        public Object getIfHuabei() {
            return ifHuabei;
        }

        public void setIfHuabei(Object ifHuabei) {
            this.ifHuabei = ifHuabei;
        }

        public Object getIfCredit() {
            return ifCredit;
        }

        public void setIfCredit(Object ifCredit) {
            this.ifCredit = ifCredit;
        }

        public Object getIfDiscount() {
            return ifDiscount;
        }

        public void setIfDiscount(Object ifDiscount) {
            this.ifDiscount = ifDiscount;
        }

        /**
         * creditLimit is an Object kept apart from ifCredit, and setting one leaves the other
         * unchanged.
         */
        public Object getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(Object creditLimit) {
            this.creditLimit = creditLimit;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getClassifyLabel() {
            return classifyLabel;
        }

        public void setClassifyLabel(String classifyLabel) {
            this.classifyLabel = classifyLabel;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public Object getShopCount() {
            return shopCount;
        }

        public void setShopCount(Object shopCount) {
            this.shopCount = shopCount;
        }

        public Object getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(Object deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public Object getFictitiousNumber() {
            return fictitiousNumber;
        }

        public void setFictitiousNumber(Object fictitiousNumber) {
            this.fictitiousNumber = fictitiousNumber;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopCover() {
            return shopCover;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        /**
         * Returns the stored wildcard list itself; its elements read as Object, so a caller must
         * cast them and gets ClassCastException if an element has another type.
         */
        public List<?> getCereShopProductList() {
            return cereShopProductList;
        }

        /**
         * Assigns the reference without copying, the same way the outer list setters do.
         */
        public void setCereShopProductList(List<?> cereShopProductList) {
            this.cereShopProductList = cereShopProductList;
        }
    }
}
