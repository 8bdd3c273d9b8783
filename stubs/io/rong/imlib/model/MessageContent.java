// Stand-in for RongCloud IM's io.rong.imlib.model.MessageContent: the RongCloud SDK is not served
// here, and its chat cloud cannot be reached from this machine.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every message type: encodes itself to bytes and carries an extra string, the sender's
 * user info and the mentions, which subclasses write into and read from their JSON.
 */
public abstract class MessageContent implements Parcelable {
    private String extra;
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    /** The message as bytes (the app's types write UTF-8 JSON). */
    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /**
     * The user info as JSON ({@code id}, {@code name}, {@code portrait}), or null when there is none.
     */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /**
     * The mentions as JSON ({@code type}, {@code userIdList}, {@code mentionedContent}), or null
     * when there are none.
     */
    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.getType());
            json.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            json.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads what {@link #getJSONUserInfo()} writes. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String portrait = json.optString("portrait");
        return new UserInfo(json.optString("id"), json.optString("name"),
                TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
    }

    /** Reads what {@link #getJsonMentionInfo()} writes. */
    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        }
        return new MentionedInfo(json.optInt("type"), ids, json.optString("mentionedContent", null));
    }
}
