/*
 * Carries one channel's name, URL and id, set by the constructor and read through getters, plus
 * package-visible sortOrder and viewType fields that code in the same package can set directly.
 */
package com.galdara.business.widget.channel;

public class Channel {
    int sortOrder; // 排序

    String channelName; // 频道名称

    String url;

    String channelId;

    int viewType;

    private Object obj;

    public Channel(String channelName, String url, String channelId) {
        this.channelName = channelName;
        this.url = url;
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Lists only the name and obj; url, channelId, sortOrder and viewType are left out.
        return "Channel{" +
                "channelName='" + channelName + '\'' +
                ", obj=" + obj +
                '}';
    }
}
