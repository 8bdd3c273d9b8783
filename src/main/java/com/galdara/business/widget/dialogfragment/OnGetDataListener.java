/*
 * A package-private callback with one success hook, carrying no data and no failure path.
 */
package com.galdara.business.widget.dialogfragment;

/**
 * 数据获取监听接口
 */
interface OnGetDataListener {
    void onSuccess();
}
