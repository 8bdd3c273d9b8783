/*
 * Cannot be instantiated: its private constructor throws an Error.
 */
package com.galdara.business.utils;

/**
 * 随机工具类
 */
public final class RandomUtils {

    private RandomUtils() {
        throw new Error("Do not need instantiate!");
    }
}
