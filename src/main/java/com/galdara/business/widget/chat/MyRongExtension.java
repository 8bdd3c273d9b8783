/*
 * Extends RongExtension, forwarding both constructors unchanged; the Context-plus-AttributeSet one
 * is the form layout inflation calls.
 */
package com.galdara.business.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.conversation.extension.RongExtension;

public class MyRongExtension extends RongExtension {
    public MyRongExtension(Context context) {
        super(context);
    }

    public MyRongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
