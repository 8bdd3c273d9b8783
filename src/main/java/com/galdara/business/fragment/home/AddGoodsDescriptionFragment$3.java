package com.galdara.business.fragment.home;

import com.galdara.business.widget.RichEditor;

class AddGoodsDescriptionFragment$3 implements Runnable {
	final AddGoodsDescriptionFragment fragment;

	AddGoodsDescriptionFragment$3(AddGoodsDescriptionFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Runs after the delay. richEditor is null once the bindings are cleared, and then refocusing
	 * is skipped.
	 */
	public void run() {
		RichEditor richEditor = fragment.richEditor;
		if (richEditor != null) {
			richEditor.focusEditor();
		}

	}
}
