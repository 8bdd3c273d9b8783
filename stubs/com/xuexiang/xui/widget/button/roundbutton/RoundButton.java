// Stand-in for XUI's RoundButton (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with rounded ends.
 */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
