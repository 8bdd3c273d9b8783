/*
 * Displays an HTML string passed in the "content" intent extra inside a WebView under a fixed
 * title. It hides the divider line, the finish icon and the praise area of the shared layout, and
 * the back icon closes the activity.
 */
package com.galdara.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.utils.HtmlStyleUtil;

public class Jump_ContentActivity extends BaseActivity {
    private WebView webView;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumpcontent);
        findViewById(R.id.view_line).setVisibility(View.GONE);
        findViewById(R.id.iv_finish).setVisibility(View.GONE);
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText("详情");
        webView = findViewById(R.id.prase_webview);
        findViewById(R.id.praise_content).setVisibility(View.GONE);

        // Every "allowfullscreen" is expanded to allowfullscreen="true" before formatting, so
        // embedded players can go full screen. The intent must carry the "content" extra.
        String html = HtmlStyleUtil.formatHtml(content.replace("allowfullscreen", " allowfullscreen=\"true\""));
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
