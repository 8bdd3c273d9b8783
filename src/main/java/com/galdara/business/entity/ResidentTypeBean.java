/*
 * Filter option whose constructor sets only key, so code is null on an instance built that way;
 * checked starts false and changes through setChecked.
 */
package com.galdara.business.entity;

/**
 * 居民筛选项，如年龄段、性别
 */
public class ResidentTypeBean {
    private String key; // 显示的文字
    private String code; // 提交的代码
    private boolean checked; // 是否选中，仅本地使用

    public ResidentTypeBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
