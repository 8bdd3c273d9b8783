// Stand-in for RongCloud IM's io.rong.common.ParcelUtils: the RongCloud SDK is not served here.
// Writes and reads nullable strings on an Android Parcel.
package io.rong.common;

import android.os.Parcel;

/**
 * Nullable string fields in a Parcel: a presence flag, then the value.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(value);
        }
    }

    /**
     * Reads a string written by {@link #writeToParcel(Parcel, String)}; null when none was.
     */
    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }
}
