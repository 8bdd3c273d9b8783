/*
 * Callbacks for choosing a photo source: album, camera, or cancel.
 */
package com.galdara.business.interfaces;

public interface OnPhotoSelector {
    void onAlbumSelected();
    void onCameraSelected();
    void cancel();
}
