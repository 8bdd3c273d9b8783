/*
 * Lists the goods categories by numeric code, with NONE as the fallback for codes that have no
 * match.
 */
package com.galdara.business.entity.enumtype;

public enum GoodsManagerChildType {

    //一般商品
    TYPE_GENERAL_GOODS  (1),
    //秒杀
    TYPE_FLASH_KILL     (2),
    //团购
    TYPE_GROUP_BUY      (3),
    //空
    NONE                (-1);

    private int value = 0;

    private GoodsManagerChildType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose code matches. An
     * unknown code such as 5 returns NONE, and so does -1, since it is NONE's own code.
     */
    public static GoodsManagerChildType buildGoodsManagerChildType(int value) {
        for (GoodsManagerChildType goodsType : GoodsManagerChildType.values()) {
            if (goodsType.value() == value) {
                return goodsType;
            }
        }
        return GoodsManagerChildType.NONE;
    }
}
