/*
 * Shows one paged list of orders filtered by an OrderState, using BaseRecyFragment's pageNum,
 * showData, showError and loadFirstPage. The state must be set with setState before data is
 * loaded, because loadData reads it. Row taps open the order detail page. The contact button
 * fetches the buyer's chat user id, checks saved permission flags, and then either opens a private
 * conversation or requests permissions through OrderChildPermissionListener. The ship button opens
 * a delivery dialog whose confirm runs sendGoods. A successful shipment reloads the first page and
 * broadcasts an EventBusBean, and any EventBusBean received also reloads the first page.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.OrderListAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.EmptyDataBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.EventBusBean;
import com.galdara.business.entity.OrderListBean;
import com.galdara.business.entity.enumtype.OrderState;
import com.galdara.business.fragment.OrderDetailFragment;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.widget.custom.RecordAndStorageMsgPopup;
import com.galdara.business.widget.dialogfragment.AddSendGoodsInfoDialogFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 订单的子页
 */
public class OrderChildFragment extends BaseRecyFragment<OrderListBean.OrderListInnerBean, BaseViewHolder> {
    /**
     * Order state filter. It is null until setState runs; createAdapter passes it to the adapter,
     * and loadData calls value() on it.
     */
    OrderState state;
    /**
     * Kept in a field so the success callback in sendGoods can hide and dismiss the dialog that
     * started the request. It is replaced on each ship tap.
     */
    AddSendGoodsInfoDialogFragment sendGoodsDialog;

    @Override
    protected BaseQuickAdapter<OrderListBean.OrderListInnerBean, BaseViewHolder> createAdapter() {
        OrderListAdapter adapter = new OrderListAdapter();
        adapter.setOrderState(state);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                OrderListBean.OrderListInnerBean item = (OrderListBean.OrderListInnerBean) adapter.getItem(i);
                // The order id is narrowed to an int for the detail page key.
                PageOption.to(OrderDetailFragment.class)
                        .putInt("JUMP_KEY_ORDER_ID", item.getOrderId().intValue())
                        .open(OrderChildFragment.this);
            }
        });
        // One listener serves both action buttons, told apart by view id; other child ids do
        // nothing.
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter1, view, i) -> {
            OrderListBean.OrderListInnerBean item = adapter.getItem(i);
            if (view.getId() == R.id.tv_connect_customer) {
                // Asks the server for the chat user id of this order's buyer. Here success is code
                // "0", and any other code toasts the server's msg.
                RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "resident/getImUserId");
                param.add("buyerId", item.getBuyerUserId().toString());
                param
                        .asString()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(s -> {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String userId = data.getString("userId");
                                Constant.TEMP_RY_TARGET_ID = userId;

                                //判断是否 开启了存储和录音权限，没开启不允许进入会话页
                                if (!SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "storage", false) || !SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "recordAudio", false)) {
                                    // The popup is shown before the permission request and handed
                                    // to the listener, which dismisses it once the user has
                                    // answered.
                                    BasePopupView popupView = new RecordAndStorageMsgPopup(requireContext());
                                    new XPopup.Builder(getContext())
                                            .hasShadowBg(false)
                                            .hasBlurBg(false)
                                            .isDestroyOnDismiss(true)
                                            .isCenterHorizontal(true)
                                            .popupWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f))
                                            .offsetY(StatusBarUtils.getStatusBarHeight(requireContext()) + DensityUtils.dp2px(10f))
                                            .asCustom(popupView);
                                    popupView.show();

                                    // Storage and microphone groups are requested together. The
                                    // result goes to a listener holding this fragment, the popup
                                    // and the chat user id.
                                    MyPermissionUtils.requestPermissions(requireContext(),
                                            new OrderChildPermissionListener(this, popupView, userId),
                                            "android.permission-group.STORAGE", "android.permission-group.MICROPHONE");
                                } else {
                                    RouteUtils.routeToConversationActivity(requireContext(), Conversation.ConversationType.PRIVATE, userId);
                                }
                            } else {
                                ToastUtils.toast(jsonObject.getString("msg"));
                            }
                        }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
            } else if (view.getId() == R.id.tv_send_goods) {
                // A new dialog is created on each tap, bound to this row's order id. Its confirm
                // callback passes all delivery fields to sendGoods.
                sendGoodsDialog = new AddSendGoodsInfoDialogFragment();
                sendGoodsDialog.setOrderId(item.getOrderId());
                sendGoodsDialog.setOnConfirmClickListener((orderId, deliveryMethod, express, deliverFormid, deliveryDetail, mobile) -> {
                    sendGoods(orderId, deliveryMethod, express, deliverFormid, deliveryDetail, mobile);
                });
                sendGoodsDialog.showInActivity((AppCompatActivity) requireActivity());
            }
        });

        return adapter;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // Posts the inherited pageNum, a page size of 10 and the state's value, then hands the
        // reply's list to showData. Errors go to onRequestError.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "order/getAllApp");
        param.add("page", pageNum);
        param.add("pageSize", 10);
        param.add("state", state.value());
        param.asResponse(OrderListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(orderListBean -> showData(orderListBean.getList()), (OnError) this::onRequestError);
    }

    /**
     * Error path for loadData; it only forwards to the base class's showError.
     */
    public void onRequestError(ErrorInfo info) throws Exception {
        showError(info);
    }

    /**
     * Returns this so the state can be set in the same expression that creates the fragment.
     */
    public OrderChildFragment setState(OrderState state) {
        this.state = state;
        return this;
    }

    /**
     * Any EventBusBean, whatever it carries, reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBusBean eventBusBean) {
        loadFirstPage();
    }

    private void sendGoods(int orderId, int deliveryMethod, int express, String deliverFormid, String deliveryDetail, String mobile) {
        // The server field names differ from the parameter names: deliveryDetail is sent as
        // "deliveryPerson" and mobile as "phone".
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "order/dileveryApp");
        param.add("orderId", orderId);
        param.add("deliveryMethod", deliveryMethod);
        param.add("express", express);
        param.add("deliverFormid", deliverFormid);
        param.add("deliveryPerson", deliveryDetail);
        param.add("phone", mobile);
        param.asResponse(EmptyDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(emptyDataBean -> {
                    // On success the list reloads, an EventBusBean carrying OrderDetailFragment's
                    // class name is broadcast, and the dialog closes. On error only onSendError
                    // runs, and the dialog stays open.
                    loadFirstPage();
                    EventBus.getDefault().post(new EventBusBean(OrderDetailFragment.class.getName()));
                    ToastUtils.toast(getString(R.string.operate_success));
                    sendGoodsDialog.hideKeyboard();
                    sendGoodsDialog.dismissAllowingStateLoss();
                }, (OnError) this::onSendError);
    }

    /**
     * Error path for sendGoods. Like onRequestError, it only forwards to showError.
     */
    public void onSendError(ErrorInfo info) throws Exception {
        showError(info);
    }
}
