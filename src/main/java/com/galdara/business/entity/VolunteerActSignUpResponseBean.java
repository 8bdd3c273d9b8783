/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.galdara.business.entity;

public class VolunteerActSignUpResponseBean {
}
