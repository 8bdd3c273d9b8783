/*
 * Extends InputPanel with a protected constructor that passes null for all four parent constructor
 * arguments.
 */
package com.galdara.business.widget.chat;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;

public class MyInputPanel extends InputPanel {

    protected MyInputPanel() {
        super(null, null,
                null,
                null);
    }
}
