/*
 * Package-only record tying a channel to its flag, the start view's centre point and a position.
 */
package com.galdara.business.widget.channel;

import android.graphics.PointF;

class ChannelAttr {

    Channel channel;

    int flag;

    // 起始位置的view的中点的坐标
    PointF point;

    // position
    int position;

}
