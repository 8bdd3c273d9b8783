// Stand-in for XUI's Badge (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.textview.badge;

/**
 * A badge (a number or a dot) on another view.
 */
public interface Badge {
    /**
     * Takes the badge away, animated or at once.
     */
    void hide(boolean animate);
}
