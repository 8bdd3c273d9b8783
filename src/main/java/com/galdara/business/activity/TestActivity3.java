/*
 * Hosts a SecurityHeaderView and gives it a fixed player page URL when the load-video button is
 * tapped. Nothing loads into the view until that tap.
 */
package com.galdara.business.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.business.R;
import com.galdara.business.widget.security.SecurityHeaderView;

public class TestActivity3 extends AppCompatActivity {

  /**
   * Bound once in onCreate, then used by the button listener.
   */
  SecurityHeaderView securityHeaderView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test3);

    securityHeaderView = findViewById(R.id.security_header_view_);

    findViewById(R.id.btn_load_video).setOnClickListener(view -> {
      securityHeaderView.setWebUrl("https://camera.example:9443/play.html?serial=13060600002000000005&code=13060651441318060101&aspect=fullscreen");
    });
  }
}
