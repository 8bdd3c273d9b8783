/*
 * Supplies do-nothing bodies for the drag, click, move-complete and manage-complete callbacks, so
 * a listener can extend this and override only the events it cares about.
 */
package com.galdara.business.widget.channel;

import java.util.List;

public abstract class ChannelListenerAdapter implements ChannelView.OnChannelListener2 {

    @Override
    public void onItemDrag(int start, Channel channel) {

    }

    @Override
    public void onItemClick(int position, Channel channel) {

    }

    @Override
    public void onMoveComplete() {

    }

    @Override
    public void onManageComplete(List<Channel> channels) {

    }
}
