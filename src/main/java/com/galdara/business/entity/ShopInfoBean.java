/*
 * Holds one shop's record as a mutable, serializable bag of values: identity, names, contacts, an
 * address split into region ids and names, coordinates, status codes and image references. Every
 * field has its own getter and setter, and each one only reads or writes that single field. No
 * accessor validates, converts or defaults anything, and no call order is needed. The defaults
 * named in the field notes are not applied here, so a freshly built instance has every field null
 * until a setter or a mapping layer fills it.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that id, and bytes serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ShopInfoBean implements Serializable {

	/**
	 * 审核状态：1-审核中 2-通过 3-未通过
	 */
	private Integer checkState;
	/**
	 * 营业时间
	 */
	private String shopServiceTime;
	/**
	 * 服务电话
	 */
	private String servicePhone;
	/**
	 * 经营范围
	 */
	private String shopServiceScope;
	/**
	 * 1-进行中 2-待进行 3-已完成),默认1
	 */
	private Integer state;
	/**
	 * 社区组织名称
	 */
	private String communityName;

	/**
	 * 店铺类型名称
	 */
	private String shopTypeName;
	/**
	 * 主体企业名称
	 */
	private String subjectName;
	/**
	 * 联系方式
	 */
	private String shopPhone;

	/**
	 * 经度
	 */
	private String lng;

	/**
	 * 社区组织code
	 */
	private String communityId;

	/**
	 * 省份
	 */
	private String provinceId;

	/**
	 * 评价数量
	 */
	private Integer evaluationNum;

	/**
	 * 县/区名称
	 */
	private String countyName;

	/**
	 * 1-正常 2-预警 3-打烊 4-停业 5-解约 6-审核不通过 (新商家注册时需要审核),默认1
	 */
	private Integer contractState;

	/**
	 * 街道办id
	 */
	private String streetId;

	/**
	 * 销量
	 */
	private Integer sales;

	/**
	 * 是否已认证,默认否
	 */
	private Integer authenticationState;

	/**
	 * 乡镇/街道办名称
	 */
	private String streetName;

	/**
	 * 店铺评分
	 */
	private Integer shopScore;

	/**
	 * 县/区id
	 */
	private String countyId;
	/**
	 * 审核是否直播(0 无  1正在审核 2审核过)
	 */
	private Integer auditLive;


	/**
	 * 0-无  1-运营 2-正常
	 */
	private Integer authenType;
	/**
	 * 市id
	 */
	private String cityId;
	/**
	 * 店铺生产类型(1-开源B版,2-cps版)
	 */
	private Object shopProductionType;
	/**
	 * 是否审核过直播商品(0 无  1正在商品 2审核过)
	 */
	private Integer auditLiveProduct;

	/**
	 * logo
	 */
	private String shopLogo;
	/**
	 * 店铺关键词
	 */
	private String shopKeyWord;
	/**
	 * 负责人联系电话
	 */
	private String chargePersonPhone;
	/**
	 * 地理位置
	 */
	private String shopAdress;

	/**
	 * 负责人
	 */
	private String chargePersonName;

	/**
	 * 生效年限,默认3
	 */
	private Integer effectiveYear;
	/**
	 * 店铺所用行业id
	 */
	private String shopIndustryId;
	/**
	 * 更新时间
	 */
	private String updateTime;

	/**
	 * 店铺所用行业名称
	 */
	private String shopIndustryName;
	/**
	 * ykt店铺id对应的苹果店铺iod
	 */
	private String lids;
	/**
	 * 场景设置:1-可到店取货 2-可送货 3-可预约,多个以,隔开
	 */
	private String sceneItems;
	/**
	 * uuid,yyyy
	 */
	private String shopCode;

	/**
	 * 店铺封面
	 */
	private String shopCover;

	/**
	 * 所在省份
	 */
	private String shopAdressProvince;

	/**
	 * 支付宝图片
	 */
	private String ailpayImage;

	/**
	 * 简介
	 */
	private String shopSynopsis;

	/**
	 * 所在小区id
	 */
	private String yardId;

	/**
	 * 合同是否到期(1-未到期 2-已到期)默认1
	 */
	private String effectiveDate;

	/**
	 * 小区名称
	 */
	private String yardName;

	/**
	 * 店铺简称
	 */
	private String shopAbbreviation;

	/**
	 * 店铺类型id
	 */
	private String shopTypeId;

	/**
	 * 创建时间
	 */
	private String createTime;

	/**
	 * 营业执照地址
	 */
	private String shopImage;



	/**
	 * 分享口令，图片加口令
	 */
	private String shopPassword;




	/**
	 * 所在城市
	 */
	private String shopAdressCity;


	/**
	 * 其他图片List
	 */
	private List<String> shopImageList;
	/**
	 * 店铺id
	 */
	private Integer shopId;
	/**
	 * 联系地址详细地址
	 */
	private String shopAdressDetail;
	/**
	 * 纬度
	 */
	private String lat;
	/**
	 * 店铺名称
	 */
	private String shopName;
	/**
	 * 店铺简介
	 */
	private String shopBrief;
	/**
	 * 微信图
	 */
	private String wxImage;


	/**
	 * Under JavaBeans naming this pair exposes a property called ailpayImage. Renaming either
	 * method changes the property name that any introspection-based mapping reads or writes.
	 */
	public String getAilpayImage() {
		return ailpayImage;
	}

	public void setAilpayImage(String ailpayImage) {
		this.ailpayImage = ailpayImage;
	}

	/**
	 * Returns the stored list object itself, not a copy. Adding or removing entries through the
	 * returned reference changes this bean's contents, and the result is null if no list was set.
	 */
	public List<String> getShopImageList() {
		return shopImageList;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes the caller makes to that list
	 * show up here. For serialization to succeed, the list implementation must itself be
	 * serializable.
	 */
	public void setShopImageList(List<String> shopImageList) {
		this.shopImageList = shopImageList;
	}

	public String getWxImage() {
		return wxImage;
	}

	public void setWxImage(String wxImage) {
		this.wxImage = wxImage;
	}

	/**
	 * This status and the other Integer status fields are boxed, so they read null when unset.
	 * Unboxing a null into an int, or calling intValue on it, throws NullPointerException.
	 */
	public Integer getCheckState() {
		return checkState;
	}

	public void setCheckState(Integer checkState) {
		this.checkState = checkState;
	}

	public String getShopServiceTime() {
		return shopServiceTime;
	}

	public void setShopServiceTime(String shopServiceTime) {
		this.shopServiceTime = shopServiceTime;
	}

	public String getServicePhone() {
		return servicePhone;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}

	public String getShopServiceScope() {
		return shopServiceScope;
	}

	public void setShopServiceScope(String shopServiceScope) {
		this.shopServiceScope = shopServiceScope;
	}

	/**
	 * This state code is independent of contractState and checkState. Setting one never changes
	 * the others, so callers that need them consistent must set each one themselves.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getShopTypeName() {
		return shopTypeName;
	}

	public void setShopTypeName(String shopTypeName) {
		this.shopTypeName = shopTypeName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public void setShopPhone(String shopPhone) {
		this.shopPhone = shopPhone;
	}

	/**
	 * Longitude is kept as text. It has to be parsed, for example with Double.parseDouble, before
	 * any distance or map math, and parsing throws if the value is null or not numeric.
	 */
	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getCommunityId() {
		return communityId;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public Integer getEvaluationNum() {
		return evaluationNum;
	}

	public void setEvaluationNum(Integer evaluationNum) {
		this.evaluationNum = evaluationNum;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	/**
	 * The default code mentioned for this field is not assigned by the class. A new bean returns
	 * null here until the value is set.
	 */
	public Integer getContractState() {
		return contractState;
	}

	public void setContractState(Integer contractState) {
		this.contractState = contractState;
	}

	public String getStreetId() {
		return streetId;
	}

	public void setStreetId(String streetId) {
		this.streetId = streetId;
	}

	/**
	 * A null here means the sales count was never set, which is not the same as a recorded count
	 * of 0. Summing across shops needs a null check first.
	 */
	public Integer getSales() {
		return sales;
	}

	public void setSales(Integer sales) {
		this.sales = sales;
	}

	public Integer getAuthenticationState() {
		return authenticationState;
	}

	public void setAuthenticationState(Integer authenticationState) {
		this.authenticationState = authenticationState;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	/**
	 * The score is an Integer, so a fractional rating has to be rounded or truncated before it is
	 * stored. For example, 4.6 can only be kept as 4 or 5.
	 */
	public Integer getShopScore() {
		return shopScore;
	}

	public void setShopScore(Integer shopScore) {
		this.shopScore = shopScore;
	}

	public String getCountyId() {
		return countyId;
	}

	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}

	public Integer getAuditLive() {
		return auditLive;
	}

	public void setAuditLive(Integer auditLive) {
		this.auditLive = auditLive;
	}


	/**
	 * The authenType code is stored apart from authenticationState, and neither setter touches the
	 * other field.
	 */
	public Integer getAuthenType() {
		return authenType;
	}

	public void setAuthenType(Integer authenType) {
		this.authenType = authenType;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	/**
	 * Declared as Object, so callers must check the runtime type before casting. A value set as
	 * the String "1" and one set as the Integer 1 are not equal under equals.
	 */
	public Object getShopProductionType() {
		return shopProductionType;
	}

	/**
	 * Accepts a value of any type. Serializing the bean fails with NotSerializableException if the
	 * stored object does not implement Serializable.
	 */
	public void setShopProductionType(Object shopProductionType) {
		this.shopProductionType = shopProductionType;
	}

	public Integer getAuditLiveProduct() {
		return auditLiveProduct;
	}

	public void setAuditLiveProduct(Integer auditLiveProduct) {
		this.auditLiveProduct = auditLiveProduct;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public String getShopKeyWord() {
		return shopKeyWord;
	}

	public void setShopKeyWord(String shopKeyWord) {
		this.shopKeyWord = shopKeyWord;
	}

	public String getChargePersonPhone() {
		return chargePersonPhone;
	}

	public void setChargePersonPhone(String chargePersonPhone) {
		this.chargePersonPhone = chargePersonPhone;
	}

	public String getShopAdress() {
		return shopAdress;
	}

	public void setShopAdress(String shopAdress) {
		this.shopAdress = shopAdress;
	}

	public String getChargePersonName() {
		return chargePersonName;
	}

	public void setChargePersonName(String chargePersonName) {
		this.chargePersonName = chargePersonName;
	}

	/**
	 * The default year count in the field note is not applied, so this returns null until it is
	 * set explicitly.
	 */
	public Integer getEffectiveYear() {
		return effectiveYear;
	}

	public void setEffectiveYear(Integer effectiveYear) {
		this.effectiveYear = effectiveYear;
	}

	public String getShopIndustryId() {
		return shopIndustryId;
	}

	public void setShopIndustryId(String shopIndustryId) {
		this.shopIndustryId = shopIndustryId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getShopIndustryName() {
		return shopIndustryName;
	}

	public void setShopIndustryName(String shopIndustryName) {
		this.shopIndustryName = shopIndustryName;
	}

	public String getLids() {
		return lids;
	}

	public void setLids(String lids) {
		this.lids = lids;
	}

	/**
	 * The scenes are kept as one delimited string. A value of "1,3" has to be split on the comma,
	 * giving "1" and "3", before individual codes can be checked, and a null here means no scenes
	 * were recorded.
	 */
	public String getSceneItems() {
		return sceneItems;
	}

	public void setSceneItems(String sceneItems) {
		this.sceneItems = sceneItems;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopCover() {
		return shopCover;
	}

	public void setShopCover(String shopCover) {
		this.shopCover = shopCover;
	}

	public String getShopAdressProvince() {
		return shopAdressProvince;
	}

	public void setShopAdressProvince(String shopAdressProvince) {
		this.shopAdressProvince = shopAdressProvince;
	}

	public String getShopSynopsis() {
		return shopSynopsis;
	}

	public void setShopSynopsis(String shopSynopsis) {
		this.shopSynopsis = shopSynopsis;
	}

	public String getYardId() {
		return yardId;
	}

	public void setYardId(String yardId) {
		this.yardId = yardId;
	}

	/**
	 * Despite the name, this holds a short status code as text, not a date. Compare it with string
	 * values such as "1", since an Integer 1 never equals the String "1".
	 */
	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getYardName() {
		return yardName;
	}

	public void setYardName(String yardName) {
		this.yardName = yardName;
	}

	public String getShopAbbreviation() {
		return shopAbbreviation;
	}

	public void setShopAbbreviation(String shopAbbreviation) {
		this.shopAbbreviation = shopAbbreviation;
	}

	public String getShopTypeId() {
		return shopTypeId;
	}

	public void setShopTypeId(String shopTypeId) {
		this.shopTypeId = shopTypeId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getShopImage() {
		return shopImage;
	}

	public void setShopImage(String shopImage) {
		this.shopImage = shopImage;
	}

	public String getShopPassword() {
		return shopPassword;
	}

	public void setShopPassword(String shopPassword) {
		this.shopPassword = shopPassword;
	}

	public String getShopAdressCity() {
		return shopAdressCity;
	}

	public void setShopAdressCity(String shopAdressCity) {
		this.shopAdressCity = shopAdressCity;
	}

	/**
	 * The shop id is an Integer, while the region, type and industry ids on this bean are Strings.
	 * Joining them needs an explicit conversion.
	 */
	public Integer getShopId() {
		return shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public String getShopAdressDetail() {
		return shopAdressDetail;
	}

	public void setShopAdressDetail(String shopAdressDetail) {
		this.shopAdressDetail = shopAdressDetail;
	}

	/**
	 * Latitude is stored apart from lng, and nothing checks that both are set together or that
	 * either one is a valid number.
	 */
	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopBrief() {
		return shopBrief;
	}

	/**
	 * Like every setter here, this stores the value unchanged. Null, empty or very long text is
	 * accepted as is.
	 */
	public void setShopBrief(String shopBrief) {
		this.shopBrief = shopBrief;
	}
}
