/*
 * Shows one order and, when the page was opened from a scanned code, lets the user verify it.
 * loadDetail fetches the order by the orderId argument. showDetail fills the head and content
 * views, keeps the order form id and decides whether the verify button shows. checkOrder posts
 * that form id and opens OrderCheckFragment with the outcome; a result from that page, or an
 * EventBus event naming this class, reloads the detail.
 */
package com.galdara.business.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.EventBusBean;
import com.galdara.business.entity.OrderDetailBean;
import com.galdara.business.entity.enumtype.OrderState;
import com.galdara.business.widget.OrderDetailContentView;
import com.galdara.business.widget.OrderDetailHeadView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 订单详情：订单列表点击或扫描订单二维码打开；扫码打开时可核销订单，核销结果在 OrderCheckFragment 显示
 */
@Page(name = "订单详情", params = {"JUMP_KEY_ORDER_ID", Constant.PolicyFaceType.TYPE_IS_ZXING})
public class OrderDetailFragment extends BaseFragment {

    // Identifies the result coming back from OrderCheckFragment in onFragmentResult.
    private static final int REQUEST_CODE_CHECK = 100;

    private int orderId;
    private boolean isZxing;
    // Set by showDetail from the loaded order and sent by checkOrder.
    private String orderFormId;

    private OrderDetailHeadView headView;
    private OrderDetailContentView contentView;
    private Button checkButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            // Without arguments, orderId stays 0 and isZxing stays false, so the verify button
            // never shows.
            orderId = getArguments().getInt("JUMP_KEY_ORDER_ID");
            isZxing = getArguments().getBoolean(Constant.PolicyFaceType.TYPE_IS_ZXING, false);
        }
    }

    @Override
    protected void initViews() {
        headView = findViewById(R.id.order_detail_head);
        contentView = findViewById(R.id.order_detail_content);
        checkButton = findViewById(R.id.btn_check_order);
        // The detail is requested during view setup, because showDetail writes into the views
        // found just above.
        loadDetail();
    }

    @Override
    protected void initListeners() {
        checkButton.setOnClickListener(v -> checkOrder());
    }

    /**
     * 订单详情
     */
    private void loadDetail() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.ORDER_DETAIL);
        param.add("orderId", orderId);
        param.asResponse(OrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showDetail, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void showDetail(OrderDetailBean bean) {
        orderFormId = bean.getOrderFormid();
        // A missing state is treated as OrderState.NONE, which also stops unboxing from failing in
        // the comparisons below.
        int state = bean.getState() == null ? OrderState.NONE.value() : bean.getState();
        // text() turns null values into empty strings before they are formatted into the number
        // and SKU placeholders.
        headView.setData(bean.getProductCoverImage(), bean.getProductName(), text(bean.getProductPrice()),
                String.format(getString(R.string.num_placeholder), text(bean.getNumber())),
                String.format(getString(R.string.sku_placeholder), text(bean.getSkuValue())),
                text(bean.getPrice()), text(bean.getDiscountPrice()), text(bean.getDiscountPrice()),
                text(bean.getOrderPrice()));
        // The buyer id is converted to text only when present; otherwise null is passed on.
        String buyerId = bean.getBuyerUserId() == null ? null : bean.getBuyerUserId().toString();
        contentView.setData(OrderState.buildOrderState(state), bean.getCancelReason(), bean.getReceivePhone(),
                bean.getReceiveName(), bean.getReceiveAdress(), bean.getOrderFormid(), bean.getCreateTime(),
                bean.getDeliveryPerson(), buyerId, bean.getLogisticsName(), bean.getDeliverFormid(), bean.getPhone(),
                bean.getDeliveryMethod(), bean.getDeliverFormid(), state, bean.getUpdateTime(), bean.getPaymentTime(),
                buyerId);
        // 扫码打开且订单未完成、未取消时可以核销
        checkButton.setVisibility(isZxing && state != OrderState.ALREADY_FINISH.value()
                && state != OrderState.ALREADY_CANCEL.value() ? View.VISIBLE : View.GONE);
    }

    /**
     * 核销订单，结果页显示核销成功或失败
     */
    private void checkOrder() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.ORDER_CONFIRM_WRITE);
        param.add("orderFormId", orderFormId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // Only a code of "0" counts as success; any other code still opens the result
                    // page, marked as failed.
                    boolean success = "0".equals(new JSONObject(s).optString("code"));
                    PageOption.to(OrderCheckFragment.class)
                            .putBoolean(Constant.PolicyFaceType.TYPE_IS_CHECK, success)
                            .putString("orderFormId", orderFormId)
                            .setRequestCode(REQUEST_CODE_CHECK)
                            .open(this);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The detail reloads only when the result page answers with result code 2 and
        // ischeck_success set to true; cancelling or a failed check leaves the detail as it is.
        if (requestCode == REQUEST_CODE_CHECK && resultCode == 2 && data != null
                && data.getBooleanExtra("ischeck_success", false)) {
            loadDetail();
        }
    }

    /**
     * 订单有变化（如发货）时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChanged(EventBusBean event) {
        // Every EventBusBean reaches this method, so the event content must equal this class's
        // full name to trigger a reload.
        if (OrderDetailFragment.class.getName().equals(event.getEventCon())) {
            loadDetail();
        }
    }

    // Null becomes an empty string and any other value uses its toString, so a number 12.5 shows
    // as 12.5.
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
