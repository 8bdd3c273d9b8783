// Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.imageview.strategy;

/**
 * How a loaded image is kept in the disk cache.
 */
public enum DiskCacheStrategyEnum {
    /**
     * Keep both the source and the decoded image.
     */
    ALL,
    /**
     * Keep nothing.
     */
    NONE
}
