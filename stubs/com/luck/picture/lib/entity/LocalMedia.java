// Stand-in for PictureSelector 2's LocalMedia (com.luck.picture.lib.entity): that version is not
// served here (Maven Central has only 2.7 and 3, whose API differs).
package com.luck.picture.lib.entity;

/**
 * One chosen media file: its path (a file path, or an address for media already online), its
 * kind, and the paths of the cropped and compressed copies the picker made of it.
 */
public class LocalMedia {

    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private int mimeType;
    private String pictureType;
    private boolean compressed;
    private boolean cut;

    public LocalMedia() {
    }

    /**
     * @param path        the file's path or address
     * @param duration    play length in milliseconds (0 for images)
     * @param mimeType    its kind, as {@code PictureMimeType} codes it
     * @param pictureType its MIME type, such as "image/jpeg"
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }
}
