// Stand-in for XUI's AdapterItem (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.adapter.simple;

/**
 * One entry of a simple list: a title.
 */
public class AdapterItem {

    private final CharSequence mTitle;

    public AdapterItem(CharSequence title) {
        mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
