/*
 * Shows one device's detail: cover image, name, price and an HTML description, fetched by product
 * id. A pull-to-refresh reloads it, and a contact button dials the device's phone number.
 * initViews reads the product id, finds and configures the views, and then calls loadDetail once;
 * each pull calls loadDetail again with the same id. The success handler stores the response in
 * device, which the contact button reads.
 */
package com.galdara.business.fragment.home;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DeviceResponseBean;
import com.galdara.business.utils.PhoneUtils;
import com.galdara.business.utils.WebViewUtils;
import com.galdara.business.widget.PriceView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 设备详情
 */
@Page(name = "设备详情")
public class DeviceDetailFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RadiusImageView coverImage;
    private TextView titleView;
    private PriceView priceView;
    private WebView webView;
    /**
     * The last loaded response. It stays null until the first request succeeds, so the contact
     * click does nothing before then.
     */
    private DeviceResponseBean device;
    /**
     * Stays 0 without arguments and is then sent as id 0.
     */
    private int productId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_detail;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            productId = getArguments().getInt("JUMP_KEY_DEVICE_DETAIL_PRODUCT_ID");
        }

        findViewById(R.id.iv_return).setOnClickListener(v->popToBack());
        TextView tvTitle = (TextView) findViewById(R.id.tv_common_title);
        tvTitle.setText(getString(R.string.device_detail));

        coverImage = (RadiusImageView) findViewById(R.id.iv_cover);
        titleView = (TextView) findViewById(R.id.tv_title);
        priceView = (PriceView) findViewById(R.id.price_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        // The cast tells the compiler which listener interface the lambda implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadDetail(productId));

        webView = (WebView) findViewById(R.id.web_view);
        WebViewUtils.setupWebView(webView, null);
        // Set after the shared setup, so this text size is the last one applied.
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);

        findViewById(R.id.con_connect_us).setOnClickListener(v -> {
            if (device != null)
                PhoneUtils.dialPhone(getContext(), device.getPhone());
        });

        loadDetail(productId);

    }

    private void loadDetail(int productId) {
        // The detail URL is used as is, with no base URL prepended as in the list fragments.
        RxHttpJsonParam param = RxHttp.postJson(Url.DEVICE_DETAIL);
        param.add("id", productId);
        param.asResponse(DeviceResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(deviceResponseBean -> {
                    refreshLayout.finishRefresh();
                    device = deviceResponseBean;
                    // 图片
                    ImageLoader.get().loadImage(coverImage, deviceResponseBean.getProductImage());
                    // 标题
                    titleView.setText(deviceResponseBean.getProductName());
                    // 价格
                    priceView.setPrice(String.valueOf(deviceResponseBean.getProductPrice()));
                    // 详情
                    String template = "<html><body>content</body></html>";
                    // Wraps the description in a minimal html body by replacing the placeholder
                    // word; for example, "<p>A</p>" becomes "<html><body><p>A</p></body></html>".
                    String htmlData = template.replace("content", deviceResponseBean.getDescription());
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    // Loads the page with an empty base URL and utf-8 encoding; the transparent
                    // background set just before lets the container show through.
                    webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
                }, (com.galdara.business.core.http.OnError) errorInfo -> {
                    refreshLayout.finishRefresh(false);
                    // Prepending "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    ToastUtils.toast("" + errorInfo.getErrorMsg());
                });
    }
}
