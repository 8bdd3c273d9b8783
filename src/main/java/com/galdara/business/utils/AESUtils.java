/*
 * Encrypts a string with AES in CBC mode with PKCS7 padding and returns the ciphertext as
 * uppercase hex; the text, key and IV all become bytes through the same caller-given charset.
 */
package com.galdara.business.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * The key bytes must be 16, 24 or 32 long and the IV bytes 16 long, or cipher init throws; an
     * unknown charset name throws as well.
     */
    public static String encrypt(String sSrc, String encode, String sKey, String _ivkey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        byte[] raw = sKey.getBytes(encode);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(_ivkey.getBytes(encode));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv); // 初始化
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(encode));
        // 密文以大写十六进制字符串返回
        return bytesToHex(encrypted);
    }

    /**
     * 字节数组转十六进制
     *
     * @param bytes 需要转换的byte数组
     * @return String  转换后的Hex字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                md5str.append(byteToHex(bytes[i]));
            }
        }
        return md5str.toString();

    }

    public static String byteToHex(byte bt) {
        // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes 255 and gives "ff",
        // while 10 gives "a", which is padded to "0a" below and then uppercased.
        StringBuilder hexStr = new StringBuilder(Integer.toHexString(bt & 0xFF));
        if (hexStr.length() < 2) {
            hexStr = new StringBuilder(0 + hexStr.toString());
        }
        return hexStr.toString().toUpperCase();
    }
}
