/*
 * Hosts the conversation list fragment under a title bar whose back icon closes the page.
 */
package com.galdara.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdara.business.R;
import com.galdara.business.fragment.conversation.MyConversationListFragment;

/**
 * 会话列表：MyApp 把融云的会话列表页指向这里，页面内放 {@link MyConversationListFragment}
 */
public class MyConversationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_conversation_list);
        ((TextView) findViewById(R.id.tv_common_title)).setText("会话列表");
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        // The fragment is added only on a first creation. After a configuration change the
        // fragment manager restores the existing one, and replacing it would throw that instance
        // away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new MyConversationListFragment())
                    .commit();
        }
    }
}
