// Stand-in for XUI's IPreviewInfo (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.imageview.preview.enitity;

/**
 * An image that {@link com.xuexiang.xui.widget.imageview.preview.PreviewBuilder} can show.
 */
public interface IPreviewInfo {
    /**
     * Where the image is: a URL, a file path or a content URI.
     */
    String getUrl();
}
