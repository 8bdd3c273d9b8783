/*
 * Abstract TextWatcher with empty beforeTextChanged and afterTextChanged, so subclasses need only
 * implement onTextChanged.
 */
package com.galdara.business.utils.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：减少重写TextWatcher的方法
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
