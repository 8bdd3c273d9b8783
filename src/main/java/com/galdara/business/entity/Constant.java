/*
 * Gathers values used across the app: one shared Gson, the pie-chart slice colours, mutable
 * statics for the open chat and a test event id, and nested groups of codes and keys. The class
 * cannot be instantiated.
 */
package com.galdara.business.entity;

import android.graphics.Color;

import com.google.gson.Gson;

/**
 * Values shared across the app's pages.
 */
public final class Constant {
    /**
     * Gson instances can be shared across threads, so this single instance is reused everywhere.
     */
    public static final Gson GLOBAL_GSON = new Gson();

    /**
     * 饼图各扇区的颜色
     */
    public static final int[] PIE_CHART_COLORS = {
            Color.parseColor("#1875FF"), Color.parseColor("#13D5AC"), Color.parseColor("#FF8B00"),
            Color.parseColor("#F42614"), Color.parseColor("#7B61FF"), Color.parseColor("#26D568"),
            Color.parseColor("#FF835B"), Color.parseColor("#969AA0")
    };

    /**
     * 当前打开的融云会话的目标 id 与标题
     */
    public static String TEMP_RY_TARGET_ID;
    /**
     * Both fields are plain statics shared by every page. They hold whatever was set last and are
     * null until first set.
     */
    public static String TEMP_RY_TARGET_TITLE;

    /**
     * 测试页设置的随手拍事件 id，-1 表示未设置
     */
    public static int randomSnapDetailEventId = -1;

    private Constant() {
    }

    /**
     * 上报人员类型（personnelType）
     */
    public static final class BusOwnerType {
        /**
         * personnelType is 1 for a business owner and 2 for anyone else.
         */
        public static final int IS_BUS_OWNER = 1;
        public static final int IS_NOT_BUS_OWNER = 2;
    }

    /**
     * 字典类型与页面参数的键
     */
    public static final class PolicyFaceType {
        public static final String TYPE_SEX = "sys_user_sex";
        public static final String TYPE_NEW_VOLUNTEER_EDUCATION = "volunteer_education";
        public static final String TYPE_NEW_VOLUNTEER_POLITICAL_OUTLOOK = "volunteer_political_outlook";
        public static final String TYPE_NEW_VOLUNTEER_SKILLS = "volunteer_skills";
        public static final String TYPE_NEW_VOLUNTEER_INDUSTRY = "volunteer_industry";
        public static final String TYPE_IS_ZXING = "TYPE_IS_ZXING";
        public static final String TYPE_IS_CHECK = "TYPE_IS_CHECK";
    }
}
