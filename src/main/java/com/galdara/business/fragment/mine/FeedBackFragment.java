/*
 * Feedback form: the user types into etReportCon, a counter shows the current length, and the
 * submit button posts the text as JSON. The views and the submit click are bound through
 * FeedBackFragment_ViewBinding, which routes the click to onClick and on to submitFeedback. A
 * loading dialog covers the request from subscription until it ends. On a success code the page
 * pops back.
 */
package com.galdara.business.fragment.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "意见反馈")
public class FeedBackFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.etReportCon)
    EditText etReportCon;
    @BindView(R.id.tvConNum)
    TextView tvConNum;

    private void submitFeedback() {
        // Empty text is refused with a toast and no request is sent. The text isn't trimmed, so
        // whitespace alone still goes out.
        if (TextUtils.isEmpty(etReportCon.getText())) {
            ToastUtils.toast("请输入您的意见或建议");
            return;
        }

        RxHttpJsonParam request =  RxHttp.postJson(Url.SUGGEST_FEEDBACK)
                .add("content", etReportCon.getText().toString());

        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上报中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(data -> {
                    // Success is read from the code field of the JSON body, not from the HTTP
                    // status. Any code other than the two accepted ones shows the failure toast
                    // and keeps the page open.
                    String code = new JSONObject(data).getString("code");

                    // "0"、"200"
                    if ( "200".equals(code) || "0".equals(code)) {
                        ToastUtils.toast("反馈成功");
                        popToBack();
                    } else {
                        ToastUtils.toast("反馈失败，请稍后再试！");
                    }
                }, throwable -> {
                    ToastUtils.toast("反馈失败，请稍后再试！");
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    protected void initViews() {
        // The fragment itself is the text watcher, and only afterTextChanged does any work.
        etReportCon.addTextChangedListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the length after every change; for example, 37 characters gives "37 / 100". It
        // only displays the count and doesn't limit the text.
        tvConNum.setText(MessageFormat.format("{0} / 100", s.length()));
    }

    @OnClick
    public void onClick() {
        submitFeedback();
    }
}
