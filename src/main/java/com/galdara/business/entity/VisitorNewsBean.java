package com.galdara.business.entity;

/**
 * 生意参谋的一条访客动态
 */
public class VisitorNewsBean {
}
