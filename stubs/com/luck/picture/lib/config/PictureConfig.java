// Stand-in for PictureSelector 2's PictureConfig (com.luck.picture.lib.config): that version is not
// served here (Maven Central has only 2.7 and 3, whose API differs).
package com.luck.picture.lib.config;

/**
 * Constants of the picker.
 */
public final class PictureConfig {

    /** The request code the picker is usually started with. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection modes: one item, or several. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
