package com.galdara.business.activity;

import android.os.Bundle;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;

/**
 * Shows the activity_web_view layout on top of BaseActivity and adds no behaviour of its own.
 */
public class WebViewActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
  }
}
