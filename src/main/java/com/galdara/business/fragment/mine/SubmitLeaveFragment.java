/*
 * Lets a user create a leave request, or edit one passed in as leaveBean, by picking a type, start
 * and end dates and an approver and typing a reason. The form is then POSTed as JSON. initArgs
 * injects leaveBean through the router, and initViews pre-fills the form from it. The approver
 * list is fetched on setup and again on each tap of the approver row; an empty list clears
 * needApproval, which hides that row and lets submitLeave skip the approver check and the userIds
 * field. On success the page closes and "refreshLeaveList" is posted on EventBus.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.entity.DirectApprovalPerson;
import com.galdara.business.entity.EmptyDataBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @description: 提交请假
 */
@Page(name = "请假", params = "leaveContent")
public class SubmitLeaveFragment extends BaseFragment {

    /**
     * The text of these views is the form's state: submitLeave reads the start date, end date and
     * displayed type name back from them.
     */
    @BindView(R.id.atvLeaveDuration)
    AppCompatTextView atvLeaveStartTime, atvLeaveEndTime, atvLeaveType, atvLeaveDuration;
    @BindView(R.id.tv_select_approval_person_content)
    TextView mSelectApprovalPersonContent;
    @BindView(R.id.aetInputApprovalIdea)
    AppCompatEditText aetInputApprovalIdea;
    // 请假类型
    private String leaveType;
    /**
     * Display names in picker order. The picker's option1 indexes this array, and submitLeave maps
     * these same strings back to "sick", "matter" and "rest".
     */
    private String[] leaveTypeNames = {"病假", "事假", "调休"};
    // 选中的审批人
    private DirectApprovalPerson approvalPerson;
    /**
     * Injected from the "leaveContent" argument. Null means a new request; non-null means editing
     * an existing one, which selects the update endpoint and sends its id.
     */
    @AutoWired
    AskForLeaveBean leaveBean;

    /**
     * Starts true, so the approver check applies until a loaded list shows that no approver
     * exists.
     */
    private boolean needApproval = true;

    /**
     * Picker positions remembered so that reopening a picker starts at the last choice.
     */
    private int leaveTypeIndex = 0;
    private int approvalPersonIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Restyles the base class's title bar: not immersive, a white back arrow and title, and a
        // background colour taken from resources.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    @Override
    protected void initArgs() {
        // Runs the router's injector for this class, which sets leaveBean from the arguments.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        if (leaveBean != null) {
            // 将请假类型翻译一下
            switch (leaveBean.getLeaveType()) {
                case "sick":
                    atvLeaveType.setText("病假");
                    break;
                case "matter":
                    atvLeaveType.setText("事假");
                    break;
                case "rest":
                    atvLeaveType.setText("调休");
                    break;
            }
            atvLeaveStartTime.setText(leaveBean.getStartTime());
            atvLeaveEndTime.setText(leaveBean.getEndTime());
            aetInputApprovalIdea.setText(leaveBean.getReason());
        }

        // These two views are looked up directly rather than bound as fields, and the callback
        // below captures them to show or hide the approver section.
        TextView tvSelectApprovalPersonTitle = (TextView) findViewById(R.id.tv_select_approval_person_title);
        ConstraintLayout conSelectApprovalPerson = (ConstraintLayout) findViewById(R.id.con_select_approval_person);

        // An empty approver list means no approval is needed: the title and row become GONE, and
        // submission no longer requires an approver.
        loadApprovalPersons(approvalPersons -> {
            // 是否需要审批
            needApproval = approvalPersons.size() != 0;
            tvSelectApprovalPersonTitle.setVisibility(needApproval ? View.VISIBLE : View.GONE);
            conSelectApprovalPerson.setVisibility(needApproval ? View.VISIBLE : View.GONE);
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onClick(View view) {
        // Every bound click reaches this method and is dispatched by the clicked view's id.
        switch (view.getId()) {
            case R.id.ctlLeaveStartTime:
                // The chosen date is written with the same pattern that submitLeave later parses,
                // so the start and end texts can be compared as milliseconds.
                TimePickerBuilder startTimeBuilder = new TimePickerBuilder(rootView.getContext(), (date, v) -> {
                    // 开始时间
                    atvLeaveStartTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get()));

                });
                startTimeBuilder.setType(TimePickerType.DATE);
                startTimeBuilder.setTitleText("日期选择");
                startTimeBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                startTimeBuilder.setGravity(Gravity.CENTER);
                startTimeBuilder.setContentTextSize(15);
                startTimeBuilder
                        .build()
                        .show();
                break;
            case R.id.ctlLeaveEndTime:
                // 先要判断开始时间不能为空
                if (TextUtils.isEmpty(atvLeaveStartTime.getText())) {
                    ToastUtils.toast("请先选择开始时间");
                    return;
                }

                // 结束时间
                TimePickerBuilder endTimeBuilder = new TimePickerBuilder(rootView.getContext(), (date, v) -> {
                    atvLeaveEndTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get()));
                });
                endTimeBuilder.setType(TimePickerType.DATE);
                endTimeBuilder.setTitleText("日期选择");
                endTimeBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                endTimeBuilder.setGravity(Gravity.CENTER);
                endTimeBuilder.setContentTextSize(15);
                endTimeBuilder
                        .build()
                        .show();
                break;
            case R.id.ctlLeaveType:
                OptionsPickerBuilder optionsLeaveTypeBuilder = new OptionsPickerBuilder(rootView.getContext(), (v, option1, option2, option3) -> {
                    // option1 is an index into leaveTypeNames. It is stored so the next opening
                    // preselects the same type.
                    atvLeaveType.setText(leaveTypeNames[option1]);
                    leaveTypeIndex = option1;
                    return false;
                });
                optionsLeaveTypeBuilder.setTitleText("请假类型");
                optionsLeaveTypeBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                optionsLeaveTypeBuilder.setGravity(Gravity.CENTER);
                optionsLeaveTypeBuilder.setContentTextSize(15);
                optionsLeaveTypeBuilder.setSelectOptions(leaveTypeIndex);
                OptionsPickerView leaveTypePicker = optionsLeaveTypeBuilder
                        .build();
                leaveTypePicker.setPicker(leaveTypeNames);
                leaveTypePicker.show();
                break;
            case R.id.con_select_approval_person:
                // The list is fetched again on every tap, so the picker and needApproval follow
                // the server's current list. An empty list still opens the picker, with no
                // entries.
                loadApprovalPersons(persons -> {
                    needApproval = persons.size() != 0;
                    showApprovalPersonPicker(persons);
                });
                break;
            case R.id.btnSubmitApply:
                submitLeave();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-column picker from approver names in list order, so option1 indexes the same
     * list. A selection stores the person, shows the name and remembers the position.
     */
    private void showApprovalPersonPicker(List<DirectApprovalPerson> approvalPersons) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(rootView.getContext(), (v, option1, option2, option3) -> {
            approvalPerson = approvalPersons.get(option1);
            mSelectApprovalPersonContent.setText(approvalPersons.get(option1).getName());
            approvalPersonIndex = option1;
            return false;
        });
        builder.setTitleText("选择审批人");
        builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
        builder.setGravity(Gravity.CENTER);
        builder.setContentTextSize(15);
        // Preselects the position chosen last time.
        builder.setSelectOptions(approvalPersonIndex);
        OptionsPickerView optionsPickerView = builder.build();
        List<String> personsNames = new ArrayList<>();
        for (DirectApprovalPerson approvalPerson : approvalPersons) {
            personsNames.add(approvalPerson.getName());
        }
        optionsPickerView.setPicker(personsNames);
        optionsPickerView.show();
    }

    /**
     * POSTs to the approver endpoint, showing a loading indicator on subscribe and dismissing it
     * when the stream ends, whether it succeeds or fails. The list reaches the listener on the
     * main thread. Errors are only toasted, and the listener is not called for them.
     */
    private void loadApprovalPersons(OnGetApprovalPersonListListener listener) {
        RxHttp.postJson(Url.getBaseUrl() + Url.DIRECT_APPROVAL_PERSON).asResponseList(DirectApprovalPerson.class)
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(approvalPersons -> {
                    // With a null listener the loaded list is simply discarded.
                    if (listener != null) {
                        listener.onPersonsLoaded(approvalPersons);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Receives the loaded approvers. initViews uses it to toggle the approver section, and the
     * approver row click uses it to open the picker.
     */
    interface OnGetApprovalPersonListListener {
        void onPersonsLoaded(List<DirectApprovalPerson> approvalPersons);
    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast: type, approver (only
     * when needApproval is true), start date, end date, reason, and finally that the start is not
     * after the end. Only then is the request built and sent.
     */
    private void submitLeave() {

        if (TextUtils.isEmpty(atvLeaveType.getText())) {
            ToastUtils.toast("请选择请假类型");
            return;
        }
        // 如果需要审批
        if (needApproval) {
            if (TextUtils.isEmpty(mSelectApprovalPersonContent.getText().toString().trim())) {
                ToastUtils.toast("请选择审批人");
                return;
            }
        }
        if (TextUtils.isEmpty(atvLeaveStartTime.getText())) {
            ToastUtils.toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(atvLeaveEndTime.getText())) {
            ToastUtils.toast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(aetInputApprovalIdea.getText().toString().trim())) {
            ToastUtils.toast("请填写请假原因");
            return;
        }
        // Both texts are parsed with the pattern they were written in. Only a start strictly later
        // than the end is rejected, so equal times pass.
        if (DateUtils.string2Millis(atvLeaveStartTime.getText().toString().trim(), DateUtils.yyyyMMddHHmmss.get()) > DateUtils.string2Millis(atvLeaveEndTime.getText().toString().trim(), DateUtils.yyyyMMddHHmmss.get())) {
            ToastUtils.toast("开始时间不能大于结束时间");
            return;
        }

        // Turns the displayed name back into the server code, the reverse of the mapping in
        // initViews. Any other text leaves leaveType at its previous value.
        switch (atvLeaveType.getText().toString()) {
            case "病假":
                leaveType = "sick";
                break;
            case "事假":
                leaveType = "matter";
                break;
            case "调休":
                leaveType = "rest";
                break;
            default:
                break;
        }

        // Without a leaveBean the request goes to the add endpoint; with one, it goes to the
        // update endpoint.
        RxHttpJsonParam leaveRxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + (leaveBean == null ? Url.ADD_LEAVE : Url.UPDATE_LEAVE));
        // New requests send empty strings for id and approvalStatus. Edits send the bean's id and
        // an approvalStatus of "wait".
        leaveRxHttpJsonParam.add("id", leaveBean == null ? "" : leaveBean.getId());
        // 审批状态
        leaveRxHttpJsonParam.add("approvalStatus", leaveBean == null ? "" : "wait");
        // 请假类型

        leaveRxHttpJsonParam.add("leaveType", leaveType);
        // 开始时间
        leaveRxHttpJsonParam.add("startTime", atvLeaveStartTime.getText());
        // 结束时间
        leaveRxHttpJsonParam.add("endTime", atvLeaveEndTime.getText());
        leaveRxHttpJsonParam.add("reason", Objects.requireNonNull(aetInputApprovalIdea.getText()).toString().trim());
        if (needApproval) {
            // userIds is sent only when approval is needed, and holds the business user id of the
            // person chosen in the picker.
            leaveRxHttpJsonParam.add("userIds", approvalPerson.getBusinessUserId());
        }

        // The loading dialog with its message appears on subscribe and is dismissed in doFinally,
        // after either success or failure.
        leaveRxHttpJsonParam.asResponse(EmptyDataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingWithMessage("申请中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    ToastUtils.toast("申请成功");
                    // The page is closed before "refreshLeaveList" is posted. That plain-string
                    // event is sent only on success.
                    finishPage();
                    EventBus.getDefault().post("refreshLeaveList");
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

}
