/*
 * Empty Serializable class with no fields or methods, so instances carry no state.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class SystemMessageBean implements Serializable {

}
