/*
 * Maps gender codes to enum constants and turns a code held as a string into a Chinese label.
 */
package com.galdara.business.entity.enumtype;

/**
 * 性别枚举类;
 *
 */
public enum Gender {

    /**
     * 男
     */
    SEX_MALE    (0),
    /**
     * 女
     */
    SEX_FEMALE  (1),
    /**
     * 未知
     */
    SEX_NONE    (3);

    private int value = 0;

    private Gender(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Compares the text against the decimal form of each code, so "0" gives 男 and "1" gives 女. Any
     * other input, including null and "3", falls through to 无.
     */
    public static String getGenderStr(String sexStr){
        if ((String.valueOf(SEX_MALE.value())).equals(sexStr)){
            return "男";
        } else if ((String.valueOf(SEX_FEMALE.value())).equals(sexStr)){
            return "女";
        }
        return "无";
    }
}
