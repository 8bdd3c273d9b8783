/*
 * Shows a shop's qualification details: credit code, business scope, license image, synopsis and
 * dynamic text. initViews issues one GET and parses the reply as JSON. Views change only when its
 * code is "0": each text view gets its value, or a placeholder when the value is empty. A missing
 * or empty data object puts placeholders on all four text views and leaves the license image
 * alone. A failed request, or an exception while handling the reply, reaches the error lambda,
 * which shows the message.
 */
package com.galdara.business.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import rxhttp.RxHttp;

@Page
public class ShopDetailFragment extends BaseFragment {
    @BindView(R.id.atvMainBusinessScope)
    AppCompatTextView atvMainBusinessScope;
    @BindView(R.id.rivBusinessLicense)
    RadiusImageView rivBusinessLicense;
    @BindView(R.id.atvCreditCode)
    AppCompatTextView atvCreditCode;
    @BindView(R.id.atvMainBusinessCompanyDetail)
    AppCompatTextView atvMainBusinessCompanyDetail;
    @BindView(R.id.atvMainBusinessDynamicDetail)
    AppCompatTextView atvMainBusinessDynamicDetail;

    /**
     * Set from the reply's enterpriseLicense value; optString makes it an empty string when the
     * key is absent.
     */
    private String enterpriseLicenseUrl;

    public static ShopDetailFragment newInstance() {
        ShopDetailFragment fragment = new ShopDetailFragment();
        // The Bundle is empty; nothing here reads arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail2;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    /**
     * 加载资质信息
     */
    private void loadQualificationInfo() {
        RxHttp.get(Url.QUERY_QUALIFICATIONS_INFO)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A reply that is not valid JSON throws here, and the exception is routed
                        // to the error handler below.
                        JSONObject jsonObject = new JSONObject(s);
                        // optString gives "" for a missing code, so a reply without one is handled
                        // like any non-"0" code: nothing is updated and no message is shown.
                        if (jsonObject.optString("code").equals("0")) {
                            //判空
                            if (TextUtils.isEmpty(jsonObject.optString("data")) || jsonObject.optJSONObject("data") == null) {
                                // 统一社会信用代码
                                atvCreditCode.setText("未知");
                                // 主营范围
                                atvMainBusinessScope.setText("未知");
                                // 简介
                                atvMainBusinessCompanyDetail.setText("暂无");
                                // 动态
                                atvMainBusinessDynamicDetail.setText("暂无");
                            } else {
                                // Non-null here, because optJSONObject returns null when data is
                                // absent or not an object, and that case took the placeholder
                                // branch above.
                                JSONObject data = jsonObject.optJSONObject("data");
                                // optString gives "" for a missing key, so isEmpty covers both
                                // absent and empty values; the four text fields follow the same
                                // value-or-placeholder pattern.
                                String enterpriseCode = data.optString("enterpriseCode");
                                if (!TextUtils.isEmpty(enterpriseCode)) {
                                    // 统一社会信用代码
                                    atvCreditCode.setText(enterpriseCode);
                                } else {
                                    // 统一社会信用代码
                                    atvCreditCode.setText("未知");
                                }
                                String shopServiceScope = data.optString("shopServiceScope");
                                if (!TextUtils.isEmpty(shopServiceScope)) {
                                    // 主营范围
                                    atvMainBusinessScope.setText(shopServiceScope);
                                } else {
                                    // 主营范围
                                    atvMainBusinessScope.setText("未知");
                                }
                                enterpriseLicenseUrl = data.optString("enterpriseLicense");
                                // The image loads only for a non-empty URL, with ic_default as
                                // placeholder and full disk caching. Otherwise the view keeps what
                                // the layout gave it.
                                if (!TextUtils.isEmpty(enterpriseLicenseUrl)) {
                                    ImageLoader.get().loadImage(rivBusinessLicense, enterpriseLicenseUrl, ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
                                }
                                String shopSynopsis = data.optString("shopSynopsis");
                                if (!TextUtils.isEmpty(shopSynopsis)) {
                                    // 简介
                                    atvMainBusinessCompanyDetail.setText(shopSynopsis);
                                } else {
                                    // 简介
                                    atvMainBusinessCompanyDetail.setText("暂无");
                                }
                                String shopDynamic = data.optString("shopDynamic");
                                if (!TextUtils.isEmpty(shopDynamic)) {
                                    // 动态
                                    atvMainBusinessDynamicDetail.setText(shopDynamic);
                                } else {
                                    // 动态
                                    atvMainBusinessDynamicDetail.setText("暂无");
                                }
                            }
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    protected void initViews() {
        // Loaded once each time the views are initialised.
        loadQualificationInfo();

    }
}
