/*
 * Shows whether an order passed its account check and lets the user finish or retry. initViews
 * reads the starting outcome and orderFormId from the arguments and sets the icon, text, tip and
 * button label to match. In the success state the button returns a result carrying ischeck_success
 * and closes the page. In the failure state it posts orderFormId to order/checkOrder, and a
 * response code of "0" switches the view to the success state without closing, so a second press
 * returns the result.
 */
package com.galdara.business.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 订单核账
 **/
@Page(params = "JUMP_KEY_ORDER_CHECK")
public class OrderCheckFragment extends BaseTitleFragment {

    /**
     * Looked up in initViews; both the click listener and the retry callback update them.
     */
    ImageView stateImage;
    TextView checkTextView;
    TextView tipTextView;
    SuperButton commitButton;
    /**
     * Order sent with the retry request; stays null when no arguments were passed.
     */
    String orderFormId;

    @Override
    protected void initViews() {
        super.initViews();
        stateImage = (ImageView) findViewById(R.id.ordercheck_state);
        checkTextView = (TextView) findViewById(R.id.check_order_text);
        tipTextView = (TextView) findViewById(R.id.checkorder_tip);
        commitButton = (SuperButton) findViewById(R.id.ordercheck_commit);
        resultKey = OrderCheckFragment.class.getName();
        // Without arguments, checkSuccess keeps its current value and orderFormId stays null.
        if (getArguments() != null) {
            checkSuccess = getArguments().getBoolean(Constant.PolicyFaceType.TYPE_IS_CHECK);
            orderFormId = getArguments().getString("orderFormId");
        }
        if (checkSuccess) {
            stateImage.setBackgroundResource(R.mipmap.check_order_success);
            checkTextView.setText(getResources().getString(R.string.check_success));
            tipTextView.setVisibility(View.GONE);
            commitButton.setText(getResources().getString(R.string.channelEditFinish));
        } else {
            stateImage.setBackgroundResource(R.mipmap.check_order_error);
            checkTextView.setText(getResources().getString(R.string.check_error));
            tipTextView.setVisibility(View.VISIBLE);
            commitButton.setText(getResources().getString(R.string.retry));
        }
        // The listener reads checkSuccess at click time, so after a successful retry the same
        // button finishes instead of retrying.
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("ischeck_success", checkSuccess);
                    // Result code 2 carries ischeck_success, which is always true here because
                    // this branch runs only in the success state.
                    setFragmentResult(2, intent);

                    popToBack();
                } else {
                    // The raw response text is parsed as JSON and its code compared as a string;
                    // any code other than "0" leaves the failure view unchanged, and request
                    // errors show a toast.
                    RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "order/checkOrder");
                    param.add("orderFormId", orderFormId);
                    param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(OrderCheckFragment.this))
                            .subscribe(s -> {
                                JSONObject jsonObject = new JSONObject(s);
                                String responseCode = jsonObject.getString("code");
                                if (responseCode.equals("0")) {
                                    checkSuccess = true;
                                    stateImage.setBackgroundResource(R.mipmap.check_order_success);
                                    checkTextView.setText(getResources().getString(R.string.check_success));
                                    tipTextView.setVisibility(View.GONE);
                                    commitButton.setText(getResources().getString(R.string.channelEditFinish));
                                }
                            }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
                }
            }
        });
    }

    /**
     * Asks the base title fragment for an immersive status bar on this page.
     */
    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordercheck;
    }
}
