package com.galdara.business.entity;

/**
 * 申请或修改志愿者
 */
public class VolunteerApplyBean {
    /**
     * 申请结果，页面只看是否成功
     */
    public static class DataBean {
    }
}
