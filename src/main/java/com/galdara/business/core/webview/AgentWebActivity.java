/*
 * Shows a web page in an AgentWebFragment, or first tries to route an incoming URI to a native
 * page. When the intent carries data, XRouter navigation is attempted. On success the activity
 * finishes, and when no route matches the URI is loaded as a web page. Otherwise the URL comes
 * from the extra set by start(). Key presses go to the fragment before default handling.
 */
package com.galdara.business.core.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xrouter.facade.Postcard;
import com.xuexiang.xrouter.facade.callback.NavCallback;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.slideback.SlideBack;
import com.xuexiang.xui.widget.slideback.SlideBackManager;

public class AgentWebActivity extends AppCompatActivity {

    private AgentWebFragment fragment;


    /**
     * A null URL shows an error toast and closes the activity instead of opening an empty page.
     */
    private void loadUrl(String url) {
        if (url != null) {
            addWebFragment(url);
        } else {
            XToastUtils.showToast("数据出错！");
            finish();
        }
    }

    private void addWebFragment(String url) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = AgentWebFragment.newInstance(url);
        // The container id belongs to activity_agent_web, so setContentView must run before this
        // transaction.
        transaction.add(R.id.container_frame_layout, fragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_web);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Registers an edge-swipe gesture that finishes the activity; onDestroy unregisters it.
        SlideBackManager manager = SlideBack.with(this);
        manager.haveScroll(true);
        manager.callBack(this::finish);
        manager.register();

        Uri uri = getIntent().getData();
        if (uri != null) {
            XRouter.getInstance().build(uri).navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    //路由成功
                    finish();
                }

                @Override
                public void onLost(Postcard postcard) {
                    //路由失败
                    loadUrl(uri.toString());
                }
            });
        } else {
            // This key must match the one written by start(), or the URL reads as null and the
            // activity closes.
            loadUrl(getIntent().getStringExtra("com.galdara.business.base.webview.key_url"));
        }
    }

    @Override
    protected void onDestroy() {
        SlideBack.unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment is null until a page loads, including while routing is pending, so keys
        // then get default handling.
        if (fragment != null) {
            if (fragment.handleKeyDown(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("com.galdara.business.base.webview.key_url", url);
        context.startActivity(intent);
    }
}
