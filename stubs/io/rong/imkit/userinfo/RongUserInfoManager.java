// Stand-in for RongCloud IM kit's io.rong.imkit.userinfo.RongUserInfoManager: the RongCloud SDK is
// not served here, and its chat cloud cannot be reached from this machine. Answers only from what
// the app put in: its refreshes and its providers.
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user and group info cache of the chat screens.
 *
 * <p>{@link #getUserInfo}/{@link #getGroupInfo} answer from the cache; on a miss they ask the app's
 * provider once (until the id is refreshed or the provider replaced) and cache a non-null answer
 * when the provider was set with caching on. {@code refresh…Cache} stores the info and tells the
 * screens, which redraw.
 */
public final class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> askedUsers = new HashSet<>();
    private final Set<String> askedGroups = new HashSet<>();
    private final CopyOnWriteArrayList<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private boolean cacheUserInfo;
    private boolean cacheGroupInfo;
    private Handler mainHandler;

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Back to a new process's state, for tests that run one after another in one process: nothing cached, no providers, no observers. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.users.clear();
            INSTANCE.groups.clear();
            INSTANCE.askedUsers.clear();
            INSTANCE.askedGroups.clear();
            INSTANCE.userInfoProvider = null;
            INSTANCE.groupInfoProvider = null;
            INSTANCE.cacheUserInfo = false;
            INSTANCE.cacheGroupInfo = false;
        }
        INSTANCE.observers.clear();
        INSTANCE.mainHandler = null;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        synchronized (this) {
            userInfoProvider = provider;
            cacheUserInfo = isCacheUserInfo;
            askedUsers.clear();
        }
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        synchronized (this) {
            groupInfoProvider = provider;
            cacheGroupInfo = isCacheGroupInfo;
            askedGroups.clear();
        }
    }

    public UserInfo getUserInfo(String userId) {
        UserDataProvider.UserInfoProvider provider;
        synchronized (this) {
            UserInfo cached = users.get(userId);
            if (cached != null || userId == null || userInfoProvider == null || !askedUsers.add(userId)) {
                return cached;
            }
            provider = userInfoProvider;
        }
        UserInfo info = provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            synchronized (this) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        UserDataProvider.GroupInfoProvider provider;
        synchronized (this) {
            Group cached = groups.get(groupId);
            if (cached != null || groupId == null || groupInfoProvider == null || !askedGroups.add(groupId)) {
                return cached;
            }
            provider = groupInfoProvider;
        }
        Group info = provider.getGroupInfo(groupId);
        if (info != null && cacheGroupInfo) {
            synchronized (this) {
                groups.put(groupId, info);
            }
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (this) {
            users.put(userInfo.getUserId(), userInfo);
            askedUsers.remove(userInfo.getUserId());
        }
        notifyObservers(observer -> observer.onUserUpdate(userInfo));
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null || group.getId() == null) {
            return;
        }
        synchronized (this) {
            groups.put(group.getId(), group);
            askedGroups.remove(group.getId());
        }
        notifyObservers(observer -> observer.onGroupUpdate(group));
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers(ObserverCall call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (UserDataObserver observer : observers) {
                call.on(observer);
            }
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> notifyObservers(call));
    }

    private interface ObserverCall {
        void on(UserDataObserver observer);
    }

    /** Told on the main thread when cached user or group info changes. */
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);
    }
}
