package com.galdara.business.entity;

/**
 * 随手拍上报的结果，页面只看是否成功
 */
public class RandomSnapResponseBean {
}
