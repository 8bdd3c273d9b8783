// Stand-in for RongCloud IM's io.rong.imlib.model.MentionedInfo: the RongCloud SDK is not served
// here, and its chat cloud cannot be reached from this machine.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Who a message mentions (@): the mention type, the mentioned user ids and the mention text.
 */
public class MentionedInfo {
    private final int type;
    private final List<String> userIdList;
    private final String mentionedContent;

    public MentionedInfo(int type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.userIdList = userIdList == null ? new ArrayList<>() : userIdList;
        this.mentionedContent = mentionedContent;
    }

    public int getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return userIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }
}
