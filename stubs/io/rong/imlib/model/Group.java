// Stand-in for RongCloud IM's io.rong.imlib.model.Group: the RongCloud SDK is not served here, and
// its chat cloud cannot be reached from this machine.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A chat group's id, display name and portrait, as the app supplies them.
 */
public class Group {
    private final String id;
    private final String name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
