/*
 * Inflates a fixed layout into a header that shows a device's live video in a WebView, covers it
 * with a mask when the device is offline or missing, and runs a horizontally auto-scrolling
 * merchant strip with arrow buttons. The constructor binds every child view, builds the adapter
 * and layout manager, and wires all clicks, so setContent, setWebUrl and setmMerchantList only act
 * on views that already exist. Clicks reach OnSecurityHeaderItemClickListener only when one is
 * set; with none they are ignored. The host calls destroyWebView once it no longer needs the
 * video.
 */
package com.galdara.business.widget.security;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdara.business.R;
import com.galdara.business.adapter.AutoPollWantedCircularAdapter;
import com.galdara.business.entity.WantedCircularBean;
import com.galdara.business.utils.AutoPollRecyclerView;
import com.galdara.business.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SecurityHeaderView extends FrameLayout {
    private TextView addVideoDeviceView;
    private TextView curDeviceView;
    private View statePointView;
    private TextView deviceStateView;
    private WebView webView;
    private ConstraintLayout switchLayout;
    private ConstraintLayout noDeviceMaskLayout;
    private TextView noDeviceMsgView;
    private ConstraintLayout videoLayout;

    /**
     * Last URL passed to setWebUrl; null until it is first called.
     */
    private String curWebUrl;

    private OnSecurityHeaderItemClickListener onItemClickListener;

    // Auto-scrolling merchant list
    private AutoPollRecyclerView merchantRecyclerView;
    private AutoPollWantedCircularAdapter merchantAdapter;
    /**
     * Handed to the adapter in the constructor; setmMerchantList appends into it.
     */
    private List<WantedCircularBean> merchantList = new ArrayList<>();

    public SecurityHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public String getCurWebUrl() {
        return curWebUrl;
    }

    public OnSecurityHeaderItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * online must not be null, since it is unboxed by the if. When online is false, state and
     * deviceName are ignored: the video group hides and the add-device prompt shows with the
     * cur_no_device message. When online is true, only an exact, case-sensitive "ON" shows the
     * video; any other state, null included, shows the offline tip over it.
     */
    public void setContent(String deviceName, String state, Boolean online) {
        if (online) {
            videoLayout.setVisibility(VISIBLE);
            addVideoDeviceView.setVisibility(GONE);
            curDeviceView.setText(deviceName);
            if ("ON".equals(state)) {
                noDeviceMaskLayout.setVisibility(GONE);
                webView.setVisibility(VISIBLE);
                statePointView.setBackgroundResource(R.drawable.bg_circle_green);
                deviceStateView.setText("在线");
            } else {
                noDeviceMaskLayout.setVisibility(VISIBLE);
                // INVISIBLE keeps the WebView's space in the layout, unlike GONE, which removes
                // it.
                webView.setVisibility(INVISIBLE);
                statePointView.setBackgroundResource(R.drawable.bg_round_red);
                deviceStateView.setText("离线");
                noDeviceMsgView.setText(getResources().getString(R.string.device_offline_tip));
            }
        } else {
            noDeviceMaskLayout.setVisibility(VISIBLE);
            webView.setVisibility(INVISIBLE);
            noDeviceMsgView.setText(getResources().getString(R.string.cur_no_device));
            videoLayout.setVisibility(INVISIBLE);
            addVideoDeviceView.setVisibility(VISIBLE);
        }
    }

    public void setOnItemClickListener(OnSecurityHeaderItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Stored before loading, so getCurWebUrl returns the requested URL even if the page later
     * redirects.
     */
    public void setWebUrl(String url) {
        this.curWebUrl = url;
        webView.loadUrl(url);
    }

    /**
     * Appends to the current entries rather than replacing them, and a null list throws from
     * addAll. The adapter is attached here, not in the constructor, so the strip starts polling
     * only once data arrives.
     */
    public void setmMerchantList(List<WantedCircularBean> list) {
        merchantList.addAll(list);
        merchantRecyclerView.setAdapter(merchantAdapter);
        merchantRecyclerView.startPolling();
    }

    public SecurityHeaderView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityHeaderView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children are added under this FrameLayout, which
        // is why the findViewById calls below work on this.
        LayoutInflater.from(context).inflate(R.layout.layout_security_header_view, this, true);

        addVideoDeviceView = findViewById(R.id.tv_add_video_device);
        curDeviceView = findViewById(R.id.tv_cur_device);
        statePointView = findViewById(R.id.view_state_point);
        deviceStateView = findViewById(R.id.tv_device_state);
        webView = findViewById(R.id.web_view);
        switchLayout = findViewById(R.id.con_switch);
        noDeviceMaskLayout = findViewById(R.id.con_no_device_mask);
        noDeviceMsgView = findViewById(R.id.tv_no_device_msg);
        videoLayout = findViewById(R.id.con_video);

        merchantRecyclerView = findViewById(R.id.security_merchant);
        merchantAdapter = new AutoPollWantedCircularAdapter(context, merchantList);

        // Horizontal and not reversed; the arrow handlers below read visible positions from this
        // same manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager. HORIZONTAL, false);
        merchantRecyclerView.setLayoutManager(layoutManager);

        // Each handler reads onItemClickListener at click time, so a listener set after
        // construction still receives clicks.
        addVideoDeviceView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAddVideoDeviceClick();
            }
        });

        findViewById(R.id.security_arrow_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one item back from the first visible position. The right arrow steps one
                // forward from the last visible position.
                layoutManager.scrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
            }
        });

        findViewById(R.id.security_arrow_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with items 2 to 4 visible, this scrolls so that item 5 comes into
                // view.
                layoutManager.scrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
            }
        });

        findViewById(R.id.more_security).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMoreSecurityClick();
                }
            }
        });

        switchLayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSwitchClick();
            }
        });

        findViewById(R.id.iv_full_screen).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFullScreenClick();
            }
        });

        findViewById(R.id.con_security_shop).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShopClick();
            }
        });

        findViewById(R.id.con_security_company).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCompanyClick();
            }
        });

        findViewById(R.id.con_security_safe).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShopClick();
            }
        });
        // Runs last, after every view is bound; null is passed as the second argument.
        WebViewUtils.setupWebView(webView, null);
    }

    /**
     * A WebView must not be used after destroy, so setWebUrl should not be called after this.
     */
    public void destroyWebView() {
        webView.destroy();
    }

    /**
     * Callbacks for the header's clickable regions; both the shop and the safe regions call
     * onShopClick.
     */
    public interface OnSecurityHeaderItemClickListener {
        void onAddVideoDeviceClick();

        void onCompanyClick();

        void onShopClick();

        void onMoreSecurityClick();

        void onFullScreenClick();

        void onSwitchClick();
    }
}
