/*
 * An empty serializable type with no fields or methods.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class ShopManagerBean implements Serializable {

}
