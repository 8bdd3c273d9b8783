// Stand-in for PhotoPicker's picker page (me.iwf.photopicker): the library is not served here
// (Maven Central). Registered in the manifest like the library's page.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.luck.picture.lib.ContentCache;

import java.util.ArrayList;

/**
 * Opens Android's document chooser for images and returns the chosen photos as file paths (copies
 * in the app's cache) under {@link PhotoPicker#KEY_SELECTED_PHOTOS}.
 */
public class PhotoPickerActivity extends Activity {

    private static final String TAG = "PhotoPicker";
    private static final int REQUEST_CHOOSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Only the maximum count is read from the starting intent; the camera, preview and
        // grid-column settings that the library's own picker page acts on never reach this page.
        int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(intent, REQUEST_CHOOSE);
        } catch (RuntimeException e) {
            Log.e(TAG, "no chooser", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) {
            return;
        }
        ArrayList<String> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Photos past the maximum are silently dropped here, whereas the library's grid
                // stops further picks at the limit.
                for (int i = 0; i < clip.getItemCount() && photos.size() < maxCount; i++) {
                    addPhoto(photos, clip.getItemAt(i).getUri());
                }
            } else {
                addPhoto(photos, data.getData());
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        }
        finish();
    }

    private void addPhoto(ArrayList<String> photos, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null
                ? uri.getPath() : copyToCache(uri);
        if (path != null) {
            photos.add(path);
        }
    }

    private String copyToCache(Uri uri) {
        return ContentCache.copy(this, uri, "photo_picker", "photo.jpg", TAG);
    }
}
