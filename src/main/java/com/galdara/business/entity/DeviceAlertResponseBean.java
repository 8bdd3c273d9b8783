/*
 * Declares an empty public type with no fields, constructors or methods of its own.
 */
package com.galdara.business.entity;

public class DeviceAlertResponseBean {
}
