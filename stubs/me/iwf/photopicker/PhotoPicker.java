// Stand-in for PhotoPicker (me.iwf.photopicker): the library is not served here (Maven Central).
// Photos are chosen in Android's own document chooser (see PhotoPickerActivity).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import me.iwf.photopicker.customui.CustomTitleLayoutData;
import me.iwf.photopicker.customui.ICustomTitleLayout;

/**
 * Starts the photo picker for a result under {@link #REQUEST_CODE}; the chosen photos' file paths
 * come back in the result's {@link #KEY_SELECTED_PHOTOS} list.
 */
public final class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * The settings of one pick; the look and the camera, preview and grid settings are kept, with
     * nothing to act on in the system chooser.
     */
    public static final class PhotoPickerBuilder {

        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean previewEnabled = true;
        private int gridColumnCount = 3;
        private int pageColor;
        private ICustomTitleLayout customTitle;

        /** How many photos may be chosen. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int gridColumnCount) {
            this.gridColumnCount = gridColumnCount;
            return this;
        }

        /** The colour resource of the picker page. */
        public PhotoPickerBuilder setPageColor(int pageColor) {
            this.pageColor = pageColor;
            return this;
        }

        /** The app's own title for the picker page, kept in {@link CustomTitleLayoutData#a}. */
        public PhotoPickerBuilder setCustomTitle(ICustomTitleLayout customTitle) {
            this.customTitle = customTitle;
            return this;
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }

        public void start(Activity activity, int requestCode) {
            CustomTitleLayoutData.a = customTitle;
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
