/*
 * Lets a fragment claim key events, returning true when consumed.
 */
package com.galdara.business.core.webview;

import android.view.KeyEvent;

public interface FragmentKeyDown {

	/**
	 * 处理返回事件回退的问题
	 */
	boolean handleKeyDown(int keyCode, KeyEvent event);
}
