/*
 * Declares an empty class with no fields or methods.
 */
package com.galdara.business.fragment.business;

public class BasePortraitFragment {
}
