/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galdara.business.entity;

public class InteractionMsgBean {
}
