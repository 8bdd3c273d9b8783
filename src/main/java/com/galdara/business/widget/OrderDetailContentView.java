/*
 * Order detail panel filled by setData, which toggles the cancel reason, payment time and finish
 * time rows by state code, and the delivery person and express sections by delivery type. The
 * constructor binds the views and wires the copy and dial buttons, which read the expressNum and
 * deliveryPhone fields that setData fills later. setData also wires the contact button: it posts
 * buyerId to a server endpoint to fetch a chat user id, then opens a private conversation with it.
 */
package com.galdara.business.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.enumtype.OrderState;
import com.galdara.business.utils.PhoneUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class OrderDetailContentView extends FrameLayout {
    private TextView orderStateText;
    private TextView orderTypeText;
    // 取消原因标题TextView
    private TextView cancelReasonLabel;
    // 取消原因内容TextView
    private TextView cancelReasonText;
    private TextView receivePersonText;
    private TextView receiveAddrText;
    private TextView orderNumText;
    private TextView placeOrderTimeText;
    private ConstraintLayout deliveryPersonLayout;
    private TextView deliveryPersonText;
    // 快递布局父布局
    private ConstraintLayout expressLayout;
    private TextView expressCompanyText;
    private TextView expressNumText;
    private TextView expressCompanyLabel;
    private TextView expressNumLabel;
    /**
     * This value is only checked for emptiness to enable the contact request; the request itself
     * sends buyerId.
     */
    private String customerId;
    /**
     * Read by the dial button; a null passed to setData keeps the old value.
     */
    private String deliveryPhone;
    //  支付下单时间textView
    private TextView paymentOrderTimeText;
    // 支付下单时间标题TextView
    private TextView paymentOrderTimeLabel;
    // 完成下单时间textView
    private TextView finishOrderTimeText;
    // 完成下单时间标题TextView
    private TextView finishOrderTimeLabel;
    // 存放快递单号的变量
    private String expressNum;

    public OrderDetailContentView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Null text arguments leave the matching view's previous text in place, but stateCode must be
     * non-null because it is unboxed for comparison.
     */
    public void setData(OrderState productState, String cancelReason,
                        String receivePhone, String receivePerson, String receiveAddr, String orderNum,
                        String placeOrderTime, String deliveryPerson, String customerId, String expressCompany,
                        String expressNum, String deliveryPhone, String type,
                        String sendNumberText, Integer stateCode, String finishOrderTime,
                        String paymentOrderTime, String buyerId) {
        if (productState != null) {
            orderStateText.setText(productState.getOrderStateStr());
        }
        // This only sets the text; the stateCode block below decides the final visibility of the
        // reason row.
        if (cancelReason != null) {
            cancelReasonText.setVisibility(VISIBLE);
            cancelReasonText.setText(cancelReason);
        } else {
            cancelReasonText.setVisibility(GONE);
        }
        // receivePhone only gates this update and is never shown.
        if (receivePhone != null && receivePerson != null) {
            String str = receivePerson;
            receivePersonText.setText(str);
        }
        if (receiveAddr != null) {
            receiveAddrText.setText(receiveAddr);
        }
        if (orderNum != null) {
            orderNumText.setText(orderNum);
        }
        if (placeOrderTime != null) {
            placeOrderTimeText.setText(placeOrderTime);
        }
        // A null keeps the value from an earlier call, so the contact button stays active once any
        // customer id has been set.
        if (customerId != null) {
            this.customerId = customerId;
        }
        if (deliveryPhone != null) {
            this.deliveryPhone = deliveryPhone;
        }
        // The listener is replaced on every call, so the lambda uses the latest buyerId.
        findViewById(R.id.tv_connect_customer).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(this.customerId)){
                RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl()+"resident/getImUserId");
                param.add("buyerId",buyerId);
                // The response is handled on the main thread, and the subscription is bound to
                // this view through RxLife.
                param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(result -> {
                    // Expects a JSON body whose string code is "0" on success, with the chat id at
                    // data.userId; any other code shows the server's msg as a toast.
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if(code.equals("0")){
                        String userId = jsonObject.getJSONObject("data").getString("userId");
                        // The id is stored in the shared static Constant field before the private
                        // conversation with it is opened.
                        Constant.TEMP_RY_TARGET_ID=userId;
                        RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.PRIVATE,userId);
                    }else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
            }
        });
        // Example: stateCode 1 hides the payment, finish and cancel rows; 2 or 3 show only the
        // payment time; 4 adds the finish time; 5 shows the payment time plus the cancel reason.
        if (stateCode >= 2) {
            paymentOrderTimeText.setText(paymentOrderTime);
            paymentOrderTimeText.setVisibility(VISIBLE);
            paymentOrderTimeLabel.setVisibility(VISIBLE);
            // 状态码为4时显示完成时间
            if (stateCode == 4) {
                finishOrderTimeLabel.setVisibility(VISIBLE);
                finishOrderTimeText.setVisibility(VISIBLE);
                finishOrderTimeText.setText(finishOrderTime);
            } else {
                finishOrderTimeLabel.setVisibility(GONE);
                finishOrderTimeText.setVisibility(GONE);
            }
            // 状态码为5时显示取消原因
            if (stateCode == 5) {
                cancelReasonLabel.setVisibility(VISIBLE);
                cancelReasonText.setVisibility(VISIBLE);
            } else {
                cancelReasonLabel.setVisibility(GONE);
                cancelReasonText.setVisibility(GONE);
            }
        } else {
            cancelReasonLabel.setVisibility(GONE);
            cancelReasonText.setVisibility(GONE);
            paymentOrderTimeText.setVisibility(GONE);
            paymentOrderTimeLabel.setVisibility(GONE);
            finishOrderTimeLabel.setVisibility(GONE);
            finishOrderTimeText.setVisibility(GONE);
        }

        // A null or empty type hides both sections. Otherwise both sections are shown first and
        // each case hides what it does not use; any other type keeps both visible with whatever
        // text they already held.
        if (!TextUtils.isEmpty(type)) {
            expressLayout.setVisibility(View.VISIBLE);
            deliveryPersonLayout.setVisibility(View.VISIBLE);
            switch (type) {
                // 配送方式为1的时候显示快递信息
                case "1":
                    // Type "1" is express delivery: the delivery person row is hidden, and
                    // expressNum is saved for the copy button, which only this case does.
                    deliveryPersonLayout.setVisibility(View.GONE);
                    expressCompanyText.setText(expressCompany);
                    expressNumText.setText(expressNum);
                    this.expressNum = expressNum;
                    break;
                case "0":
                    // Type "0" reuses the express company row as a relabelled send number row and
                    // hides the express number row, its copy button and the divider.
                    deliveryPersonText.setText(deliveryPerson);
                    deliveryPersonLayout.setVisibility(View.VISIBLE);
                    expressNumLabel.setText(getResources().getString(R.string.delivery_phone));
                    expressNumText.setText(deliveryPhone);
                    expressCompanyLabel.setText(getResources().getString(R.string.send_number));
                    expressCompanyText.setText(sendNumberText);
                    expressNumLabel.setVisibility(View.GONE);
                    expressNumText.setVisibility(View.GONE);
                    findViewById(R.id.tv_copy_express_num).setVisibility(View.GONE);
                    findViewById(R.id.view_ver_ge_6).setVisibility(View.GONE);
                    break;
            }
        }else{
            deliveryPersonLayout.setVisibility(View.GONE);
            expressLayout.setVisibility(View.GONE);
        }
    }

    public OrderDetailContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_order_detail_content, this, true);
        orderStateText = findViewById(R.id.tv_order_state);
        orderTypeText = findViewById(R.id.tv_order_type);
        cancelReasonLabel = findViewById(R.id.tv_order_cancel_reason_label);
        cancelReasonText = findViewById(R.id.tv_order_cancel_reason);
        receivePersonText = findViewById(R.id.tv_receive_person);
        receiveAddrText = findViewById(R.id.tv_receive_addr);
        orderNumText = findViewById(R.id.tv_order_num);
        placeOrderTimeText = findViewById(R.id.tv_place_order_time);
        deliveryPersonText = findViewById(R.id.tv_delivery_person);
        deliveryPersonLayout = findViewById(R.id.con_delivery_person);

        expressLayout = findViewById(R.id.con_express);
        expressCompanyText = findViewById(R.id.tv_express_company);
        expressNumText = findViewById(R.id.tv_express_num);
        expressCompanyLabel = findViewById(R.id.tv_express_company_label);
        expressNumLabel = findViewById(R.id.tv_express_num_label);
        paymentOrderTimeLabel = findViewById(R.id.tv_payment_order_time_label);
        paymentOrderTimeText = findViewById(R.id.tv_payment_order_time);
        finishOrderTimeLabel = findViewById(R.id.tv_finish_order_time_label);
        finishOrderTimeText = findViewById(R.id.tv_finish_order_time);
        // Copies the number that setData saved for type "1"; until one is saved, it shows a toast
        // saying the number is empty.
        findViewById(R.id.tv_copy_express_num).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(expressNum)) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(expressNum);
            } else {
                ToastUtils.toast(getContext().getString(R.string.express_num_empty));
            }
        });
        // Dials the phone number saved by setData, and does nothing when none is set.
        findViewById(R.id.tv_connect_delivery_person).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(deliveryPhone)) {
                PhoneUtils.dialPhone(getContext(), deliveryPhone);
            }
        });
    }

    /**
     * 请求失败时提示错误信息
     */
    static void onRequestError(com.galdara.business.entity.ErrorInfo info) {
        ToastUtils.toast(info.getErrorMsg());
    }
}
