/*
 * No fields or methods are declared, so instances carry no data.
 */
package com.galdara.business.entity;

public class FlashKillBean {
}
