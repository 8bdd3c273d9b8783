// Stand-in for PictureSelector 2's PictureMimeType (com.luck.picture.lib.config): that version is
// not served here (Maven Central has only 2.7 and 3, whose API differs).
package com.luck.picture.lib.config;

/**
 * The kinds of media the picker chooses from, as the codes a {@code LocalMedia} carries.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }
}
