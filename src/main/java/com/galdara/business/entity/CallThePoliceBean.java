package com.galdara.business.entity;

/**
 * 一键报警
 */
public class CallThePoliceBean {
}
