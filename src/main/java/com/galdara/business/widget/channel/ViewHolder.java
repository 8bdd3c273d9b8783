/*
 * Base holder keeping the root view of one channel item, visible to package code.
 */
package com.galdara.business.widget.channel;

import android.view.View;

public abstract class ViewHolder {

    View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
