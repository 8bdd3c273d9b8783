/*
 * Holds one activity's detail, with plain accessors for most fields, two getters that build
 * display text, and a shallow clone. getReason fills in a default message for some sign-up states
 * and builds a separate message for rejection. getSexTxt passes sex to Gender, with a fallback
 * when sex is null. Through MultiItemEntity the class exposes an item type that is set separately
 * and copied by clone, so a clone can carry a different item type from its original.
 */
package com.galdara.business.entity;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galdara.business.entity.enumtype.Gender;
import com.galdara.business.entity.enumtype.SignJoinApprovalState;

import java.util.List;

public class VolunteerActDetailBean implements Cloneable, MultiItemEntity {

    private String activityStatus;
    private String address;
    /**
     * imgList, images and avatarsBeans are three separate lists. The setters keep the caller's
     * reference, and clone shares each list with the copy.
     */
    private List<ImgListBean> imgList;
    private List<String> images;
    private List<SignJoinForVolActAvatarsBean> avatarsBeans;
    private String beginTime;
    private int bonusPoints;
    private String category;
    private String categoryStr;
    private String description;
    private String endTime;
    private int id;
    private int peopleNumber;//需要报名的人数
    private String publishingOrgName;
    private String reason;//报名状态提示语
    private String sex;
    private String sexStr;//性别描述
    private int signUpStatus;//报名活动的状态码
    private String signUpStatusStr;//报名状态符合逻辑的文字描述
    private String signUpTotal;//当前报名总人数
    private String telephone;//报名活动联系人电话
    private String timeStr;//活动时长
    private String title;
    private String type;
    private String typeStr;//公益活动类型

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddress() {
        return address;
    }

    public List<SignJoinForVolActAvatarsBean> getAvatarsBeans() {
        return avatarsBeans;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getBonusPoints() {
        return bonusPoints;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryStr() {
        return categoryStr;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public String getReason() {
        // When reason is null or empty, a default is chosen from signUpStatus and written back
        // into the field. The wait-approval state stores the pending-review text, the success
        // state stores the approved text, and any other state leaves reason empty. Because the
        // field itself is overwritten, that default outlasts later status changes: if the status
        // is wait and then becomes reject, the result is the rejection prefix followed by the
        // pending-review text.
        if (TextUtils.isEmpty(reason)) {
            if (getSignUpStatus() == SignJoinApprovalState.STATE_WAIT_APPROVAL.value()) {
                reason = "您已提交报名申请，正在等待主办单位审核，请耐心等待";
            }
            if (getSignUpStatus() == SignJoinApprovalState.STATE_SUCCESS.value()) {
                reason = "您提交的报名申请，已通过主办单位审核";
            }
        }
        // The rejected state is checked after the defaulting step and returns a newly built string
        // that is not stored. It holds the rejection line, a newline, the reason label, and then
        // either reason or 无 when reason is null or empty.
        if (getSignUpStatus() == SignJoinApprovalState.STATE_REJECT.value()) {
            return "您提交的报名申请主办单位驳回了\n驳回原因：" + (TextUtils.isEmpty(reason) ? "无" : reason);
        }
        // For any other state this returns the field as it now stands, which may still be null or
        // empty.
        return reason;
    }

    public String getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getSexTxt() {
        // Only null falls back to 无 here; an empty string is passed unchanged to
        // Gender.getGenderStr.
        if (sex == null) {
            return "无";
        }
        return Gender.getGenderStr(sex);
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public String getSignUpStatusStr() {
        return signUpStatusStr;
    }

    public String getSignUpTotal() {
        return signUpTotal;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarsBeans(List<SignJoinForVolActAvatarsBean> avatarsBeans) {
        this.avatarsBeans = avatarsBeans;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryStr(String categoryStr) {
        this.categoryStr = categoryStr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPublishingOrgName(String publishingOrgName) {
        this.publishingOrgName = publishingOrgName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setSignUpStatusStr(String signUpStatusStr) {
        this.signUpStatusStr = signUpStatusStr;
    }

    public void setSignUpTotal(String signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Because the class is static, its instances hold no reference to an enclosing
     * VolunteerActDetailBean and can be created on their own.
     */
    public static class ImgListBean {

        private int activityId;
        private String imgUrl;

        public int getActivityId() {
            return activityId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    @Override
    public VolunteerActDetailBean clone() {
        try {
            // super.clone copies every field value. Strings and ints therefore end up independent,
            // but the three lists are shared, so changing a list through the copy also changes the
            // original.
            final VolunteerActDetailBean result = (VolunteerActDetailBean) super.clone();
            return result;
        } catch (final CloneNotSupportedException e) {
            Log.e("TAG", "e.errMsg = " + e.getMessage());
        }
        return null;

    }


    /**
     * Defaults to 0 and changes only through setItemType. Because it is a field, clone copies it,
     * and setting it on the copy leaves the original unchanged.
     */
    private int mItemType = 0;

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }


}
