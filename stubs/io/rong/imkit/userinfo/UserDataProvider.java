// Stand-in for RongCloud IM kit's io.rong.imkit.userinfo.UserDataProvider: the RongCloud SDK is not
// served here, and its chat cloud cannot be reached from this machine.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * The app's sources of user and group info for the chat screens.
 */
public final class UserDataProvider {

    private UserDataProvider() {
    }

    /** Answers a user's info, or null when it will refresh the cache later. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Answers a group's info, or null when it will refresh the cache later. */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
