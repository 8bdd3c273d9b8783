/*
 * Declares Unit, an element-free annotation with source retention, so the compiler drops it.
 */
package com.galdara.business.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc  : 时间单位
 * </pre>
 */
public final class TimeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
