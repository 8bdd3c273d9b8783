/*
 * Shows a shop's dynamic text in one text view, fetched once when the views are set up. The JSON
 * string is parsed by hand, and only a response whose code is "0" updates the view. A missing data
 * object or an empty shopDynamic field shows the "暂无" placeholder instead. Request errors are only
 * toasted and leave the text unchanged.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;

@Page
public class ShopTrendsFragment extends BaseFragment {
    @BindView(R.id.atvMainBusinessDynamicDetail)
    AppCompatTextView atvMainBusinessDynamicDetail;


    public static ShopTrendsFragment newInstance() {
        ShopTrendsFragment fragment = new ShopTrendsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_trends;
    }

    @Override
    protected void initViews() {



        // The body is taken as a plain string rather than a typed entity, so the code and data
        // fields can each be checked separately.
        RxHttp.get(Url.QUERY_QUALIFICATIONS_INFO).asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject object = new JSONObject(body);
                    // Any other code, including a missing one (optString gives "" then), leaves
                    // the text untouched and shows no message.
                    if (object.optString("code").equals("0")) {
                        // optString yields an empty string when data is absent, and optJSONObject
                        // yields null when data is absent or not an object. Either case falls
                        // through to the placeholder.
                        if (!TextUtils.isEmpty(object.optString("data")) && object.optJSONObject("data") != null) {
                            String busiDynamic = object.optJSONObject("data").optString("shopDynamic");
                            if (!TextUtils.isEmpty(busiDynamic)) {
                                atvMainBusinessDynamicDetail.setText(busiDynamic);
                            } else {
                                atvMainBusinessDynamicDetail.setText("暂无");
                            }
                        } else {
                            atvMainBusinessDynamicDetail.setText("暂无");
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

}
