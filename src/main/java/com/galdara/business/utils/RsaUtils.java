/*
 * Namespace class holding the nested static RsaKeyPair type.
 */
package com.galdara.business.utils;

public class RsaUtils {


    public static class RsaKeyPair {


    }
}
