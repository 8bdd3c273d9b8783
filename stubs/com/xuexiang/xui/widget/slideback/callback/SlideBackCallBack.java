// Stand-in for XUI's SlideBackCallBack (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.slideback.callback;

/**
 * Told when the user has swiped back from the screen's edge.
 */
public interface SlideBackCallBack {
    void onSlideBack();
}
