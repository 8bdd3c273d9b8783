/*
 * Wraps an avatar list, a sign-up status code and a rejection reason as one item for a multi-type
 * list adapter, and reports a fixed view type through getItemType.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 *  可报名志愿活动
 */
public class SignJoinForVolActAvatarsMultiBean implements MultiItemEntity {
    private List<SignJoinForVolActAvatarsBean> mAvatarList; // 其他报名用户列表
    private int signUpStatus;
    private String reason; // 驳回原因


    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public SignJoinForVolActAvatarsMultiBean ( List<SignJoinForVolActAvatarsBean> avatarList, int signUpStatus,
                                               String reason) {
        mAvatarList = avatarList;
        this.signUpStatus = signUpStatus;
        this.reason = reason;
    }

    public List<SignJoinForVolActAvatarsBean> getAvatarList() {
        return mAvatarList;
    }

    public String getReason() {
        return reason;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setAvatarList(List<SignJoinForVolActAvatarsBean> avatarList) {
        mAvatarList = avatarList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    @Override
    public int getItemType() {
        // Always 2, so a multi-type adapter places every instance under view type 2, whatever the
        // status.
        return 2;
    }
}
