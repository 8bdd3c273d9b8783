/*
 * Holds no members; the private constructor throws, so the class can't be instantiated.
 */
package com.galdara.business.utils.sdkinit;

/**
 * 描述：友盟的SDK的初始化
 */
public final class UMengInit {

    private UMengInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
