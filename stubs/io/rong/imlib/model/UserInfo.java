// Stand-in for RongCloud IM's io.rong.imlib.model.UserInfo: the RongCloud SDK is not served here,
// and its chat cloud cannot be reached from this machine.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A chat user's id, display name and portrait, as the app supplies them.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
