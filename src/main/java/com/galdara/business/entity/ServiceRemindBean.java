/*
 * Implements Serializable but declares no fields or methods, so instances carry no state.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class ServiceRemindBean implements Serializable {
}
