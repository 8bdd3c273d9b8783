/*
 * Collects shipping details for an order in one of two modes, home delivery or logistics company,
 * and hands them to a listener on confirm. initView binds views, wires clicks, copies setter
 * values, builds the company list, switches to home-delivery mode and then fetches companies from
 * the server. Each mode switch clears the shared number field, toggles which inputs are visible
 * and relabels shared fields, so one EditText holds a contact phone in one mode and a tracking
 * number in the other. Setter values are read once in initView, so set them before showing.
 */
package com.galdara.business.widget.dialogfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.LogisticBean;
import com.galdara.business.utils.KeyBoardUtils;
import com.galdara.business.widget.MyRadioButton;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class AddSendGoodsInfoDialogFragment extends BaseDialogFragment {


    private ConstraintLayout sendToHomeLayout, logisticsLayout;
    private MyRadioButton sendToHomeRadio, logisticsRadio;

    private TextView companyOrPersonLabel, numOrWayLabel;

    private EditText deliveryPersonInput, logisticNumInput;
    private ConstraintLayout logisticSelectLayout;
    private RecyclerView logisticList;
    private LogisticAdapter logisticAdapter;
    private TextView logisticSelectedText;

    //是否送货上门模式 选中送货上门模式为true 否则为false
    private Boolean sendToHomeMode;
    private TextView cancelButton, confirmButton;

    private OnConfirmClickListener confirmListener;

    /**
     * Stays 0 unless setOrderId is called, and is passed to the listener unchanged.
     */
    private int orderId;
    private String logisticSelectedName;
    private String logisticNum;
    private String deliveryPersonName;

    /**
     * -1 means no logistics company has been picked, and confirm rejects logistics mode while it
     * stays -1. Neither mode switch resets it, so a pick survives a switch to home delivery and
     * back.
     */
    private int selectedLogisticId = -1;

    private EditText sendNumberInput;//发货编号
    private TextView sendNumberLabel;//发货编号和文字

    private String defaultLogisticNum;


    @Override
    protected void initView() {

        sendToHomeLayout = rootView.findViewById(R.id.con_select_send_goods_to_home);
        logisticsLayout = rootView.findViewById(R.id.con_selct_logistics);
        sendToHomeRadio = rootView.findViewById(R.id.radio_send_goods_to_home);
        logisticsRadio = rootView.findViewById(R.id.radio_logistics);
        companyOrPersonLabel = rootView.findViewById(R.id.tv_logistic_company_or_delivery_person);
        deliveryPersonInput = rootView.findViewById(R.id.et_delivery_person);
        logisticSelectLayout = rootView.findViewById(R.id.con_logistic_select_with_arrow);
        numOrWayLabel = rootView.findViewById(R.id.tv_logistic_num_or_connect_way);
        logisticNumInput = rootView.findViewById(R.id.et_logistic_num_or_connect_way);
        logisticList = rootView.findViewById(R.id.recy_view);
        logisticSelectedText = rootView.findViewById(R.id.tv_logistic_selected);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        confirmButton = rootView.findViewById(R.id.tv_confirm_send_goods);
        sendNumberInput=rootView.findViewById(R.id.et_logistic_sendnumber);
        sendNumberLabel=rootView.findViewById(R.id.tv_logistic_send_number);


        // selectSendToHomeMode below sets the same radio states again, so home delivery is the
        // starting mode either way.
        sendToHomeRadio.setIsChecked(true);
        logisticsRadio.setIsChecked(false);

        bindClickListeners();
        fillInitialValues();
        // Must run before loadLogisticList and before any logistics-mode click, because both
        // dereference logisticAdapter.
        setupLogisticList();

        selectSendToHomeMode();
        // Companies load eagerly even though the list starts hidden, so they are ready when the
        // user switches to logistics mode.
        loadLogisticList();

    }

    private void loadLogisticList() {

        // Posts to the company-list endpoint and replaces the adapter data on the main thread.
        // RxLife binds the subscription to this fragment so the callback does not outlive it. On
        // failure the error message is toasted and the list stays empty, which makes
        // selectLogisticMode fetch again.
        RxHttp.postJson(Url.getBaseUrl() + "express/getExpressSelectApp")
            .asResponseList(LogisticBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(this))
            .subscribe(client -> {
                logisticAdapter.setList(client);
            }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    /**
     * Closes the keyboard only for whichever of the number and delivery-person inputs currently
     * has focus.
     */
    public void hideKeyboard() {
        if (logisticNumInput.hasFocus()) {
            KeyBoardUtils.closeKeyboard(logisticNumInput, getContext());
        }

        if (deliveryPersonInput.hasFocus()) {
            KeyBoardUtils.closeKeyboard(deliveryPersonInput, getContext());
        }
    }

    /**
     * Switches to logistics mode: hides the send-number row and delivery-person input, shows the
     * collapsed company selector, and relabels the shared fields as company and tracking number.
     */
    private void selectLogisticMode() {
        hideKeyboard();

        // Clearing here keeps a phone typed in home mode from being submitted as a tracking
        // number.
        logisticNumInput.setText("");
        sendNumberLabel.setVisibility(View.GONE);
        sendNumberInput.setVisibility(View.GONE);

        sendToHomeMode = false;
        sendToHomeRadio.setIsChecked(false);
        logisticsRadio.setIsChecked(true);
        companyOrPersonLabel.setText(this.getString(R.string.send_goods_company));
        deliveryPersonInput.setVisibility(View.GONE);
        logisticSelectLayout.setVisibility(View.VISIBLE);
        numOrWayLabel.setText(this.getString(R.string.logistic_num));
        logisticList.setVisibility(View.GONE);

        // An empty list means the first load failed or has not returned yet, so it is requested
        // again.
        if (logisticAdapter.getData().size() == 0) {
            loadLogisticList();
        }

    }

    /**
     * Mirror of selectLogisticMode: shows the send-number row and delivery-person input, hides the
     * company selector, and relabels the shared field as the contact way.
     */
    private void selectSendToHomeMode() {
        hideKeyboard();

        logisticNumInput.setText("");
        sendNumberLabel.setVisibility(View.VISIBLE);
        sendNumberInput.setVisibility(View.VISIBLE);

        sendToHomeMode = true;
        sendToHomeRadio.setIsChecked(true);
        logisticsRadio.setIsChecked(false);
        companyOrPersonLabel.setText(this.getString(R.string.delivery_person));
        deliveryPersonInput.setVisibility(View.VISIBLE);
        logisticSelectLayout.setVisibility(View.GONE);
        numOrWayLabel.setText(this.getString(R.string.connect_way));
        logisticList.setVisibility(View.GONE);

    }

    private void setupLogisticList() {
        WidgetUtils.initRecyclerView(logisticList, 0);
        logisticAdapter = new LogisticAdapter();
        // Stores the tapped company's id, shows its name in the selector, and collapses the
        // dropdown.
        logisticAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            LogisticBean selected = (LogisticBean) adapter.getItem(position);
            selectedLogisticId = selected.getDictId();
            logisticSelectedText.setText(selected.getDictName());
            logisticList.setVisibility(View.GONE);
        });
        logisticList.setAdapter(logisticAdapter);
    }

    /**
     * Copies only the non-empty setter values into the views, so a null or empty argument leaves
     * the field as laid out.
     */
    private void fillInitialValues() {
        if (!TextUtils.isEmpty(logisticSelectedName)) {
            logisticSelectedText.setText(logisticSelectedName);
        }
        if (!TextUtils.isEmpty(logisticNum)) {
            logisticNumInput.setText(logisticNum);
        }
        if (!TextUtils.isEmpty(deliveryPersonName)) {
            deliveryPersonInput.setText(deliveryPersonName);

        }
        // Applied after logisticNum, so when both are non-empty defaultLogisticNum wins.
        if(!TextUtils.isEmpty(defaultLogisticNum)){
            logisticNumInput.setText(defaultLogisticNum);
        }
    }


    private void bindClickListeners() {
        // A tap on the full-screen backdrop dismisses the dialog.
        rootView.findViewById(R.id.con_dlg_root).setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // The empty listener makes the panel clickable, so it consumes taps that would otherwise
        // fall through to the backdrop and dismiss.
        rootView.findViewById(R.id.con_pop_root).setOnClickListener(v -> {
        });

        //送货上门
        sendToHomeLayout.setOnClickListener(v -> selectSendToHomeMode());

        //物流发货
        logisticsLayout.setOnClickListener(v -> {
            selectLogisticMode();
        });

        // Toggles the company dropdown open or closed. The keyboard is hidden first so it does not
        // cover the list.
        logisticSelectLayout.setOnClickListener(v -> {
            hideKeyboard();
            if (logisticList.getVisibility() == View.VISIBLE) {
                logisticList.setVisibility(View.GONE);
            } else {
                logisticList.setVisibility(View.VISIBLE);
            }
        });

        //取消
        cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());

        //确定
        confirmButton.setOnClickListener(v -> {
            int orderIdP = orderId;
            // sendMode is 0 for home delivery and 1 for logistics.
            int sendMode = sendToHomeMode ? 0 : 1;
            int logisticId = selectedLogisticId;
            String logisticNumP = sendToHomeMode ? sendNumberInput.getText().toString().trim() : logisticNumInput.getText().toString();
            String deliveryPersonNameP = deliveryPersonInput.getText().toString().trim();
            // In home mode the phone comes from the shared field labelled as the contact way. In
            // logistics mode the phone is sent empty.
            String deliveryPhone = sendToHomeMode ? logisticNumInput.getText().toString().trim() : "";

            // Home mode requires only the phone, so the delivery person and send number may be
            // empty. Logistics mode requires a company and a tracking number. Each failure toasts
            // and returns, and a successful confirm does not dismiss the dialog, so the caller
            // must close it.
            if (sendToHomeMode) {
                if (TextUtils.isEmpty(deliveryPhone)) {
                    ToastUtils.toast(getString(R.string.delivery_phone_cannot_empty));
                    return;
                }
            } else {
                if (logisticId == -1) {
                    ToastUtils.toast(getString(R.string.express_company_cannot_empty));
                    return;
                }
                if (TextUtils.isEmpty(logisticNumP)) {
                    ToastUtils.toast(getString(R.string.deliver_form_id_cannot_empty));
                    return;
                }
            }

            //送货上门时发货编号放在快递单号参数里
           confirmListener.onConfirm(orderIdP,sendMode,logisticId,logisticNumP,deliveryPersonNameP,deliveryPhone);
        });
    }


    /**
     * sendMode and the meaning of logisticNumP follow the mode: home delivery sends 0 with the
     * send number, and logistics sends 1 with the tracking number.
     */
    public interface OnConfirmClickListener {
        void onConfirm(int orderId, int sendMode, int logisticId, String logisticNumP, String deliveryPersonNameP, String deliveryPhone);
    }

    /**
     * Returns this so the setters can be chained before showing.
     */
    public AddSendGoodsInfoDialogFragment setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Prefill values for the company name, tracking number and delivery person, plus a default
     * number that overrides logisticNum when both are set.
     */
    public AddSendGoodsInfoDialogFragment setLogisticInfo(String logisticSelectedName, String logisticNum, String deliveryPersonName, String defaultLogisticNum) {
        this.logisticSelectedName = logisticSelectedName;
        this.logisticNum = logisticNum;
        this.deliveryPersonName = deliveryPersonName;
        this.defaultLogisticNum=defaultLogisticNum;
        return this;
    }


    public AddSendGoodsInfoDialogFragment setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * An inner class, so each adapter holds a reference to its dialog. A row shows only the
     * company's dictName.
     */
    public class LogisticAdapter extends BaseQuickAdapter<LogisticBean, BaseViewHolder> {

        public LogisticAdapter() {
            super(R.layout.item_logistic);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, LogisticBean item) {
            helper.setText(R.id.tv_logistic_content, item.getDictName());
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_send_goods;
    }
}
