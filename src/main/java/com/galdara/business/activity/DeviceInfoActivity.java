/*
 * Debug screen that shows device, app, user and chat account details in a text view and can copy
 * them to the clipboard. It also has test buttons that open the report page, the policy search
 * page and a deep link. It draws a leave approval progress view that starts with one step and
 * shows three steps after its test button is pressed.
 */
package com.galdara.business.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.entity.AskForLeaveDetailBean;
import com.galdara.business.entity.enumtype.LeaveApprovalState;
import com.galdara.business.fragment.smartcity.SearchInfoFragment;
import com.galdara.business.utils.DeviceUtils2;
import com.galdara.business.utils.JumpUtils;
import com.galdara.business.utils.SettingUtils;
import com.galdara.business.utils.SystemUtils2;
import com.galdara.business.utils.TokenUtils;
import com.galdara.business.utils.router.RouterUtils;
import com.galdara.business.widget.LeaveApprovalProgressView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

public class DeviceInfoActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any click listener can read it.
     */
    TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);

        infoText = findViewById(R.id.tv_info_content);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the whole text that showDeviceInfo wrote.
                copyToClipboard(infoText.getText().toString().trim());
            }

        });

        findViewById(R.id.btn_test_event_upload).setOnClickListener(view -> {
            // Passes true to JumpUtils.getReportPage and opens the page it returns.
            openPage(JumpUtils.getReportPage(true));
        });

        findViewById(R.id.btn_test_gover_policy).setOnClickListener(view -> {
            openPage(SearchInfoFragment.class);
        });

        showDeviceInfo();
        // One list is shared by the first draw and the button below. It starts with one passed
        // step, and the button replaces it with two passed steps and one waiting step.
        ArrayList<AskForLeaveDetailBean.LeaveNodesBean> stepList = new ArrayList<>();
        stepList.add(new AskForLeaveDetailBean.LeaveNodesBean(LeaveApprovalState.buildStateStr(LeaveApprovalState.STATE_APPROVAL_PASS), "我发起\n申请"));
        findViewById(R.id.btn_test_progress_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so repeated presses still give exactly three steps.
                stepList.clear();
                stepList.add(new AskForLeaveDetailBean.LeaveNodesBean(LeaveApprovalState.buildStateStr(LeaveApprovalState.STATE_APPROVAL_PASS), "我发起申请"));
                stepList.add(new AskForLeaveDetailBean.LeaveNodesBean(LeaveApprovalState.buildStateStr(LeaveApprovalState.STATE_APPROVAL_PASS), "张三审批"));
                stepList.add(new AskForLeaveDetailBean.LeaveNodesBean(LeaveApprovalState.buildStateStr(LeaveApprovalState.STATE_APPROVAL_WAIT), "李四审批"));
                showApprovalProgress(stepList);
            }
        });
        findViewById(R.id.btn_test_router).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a leave approval detail deep link with id 23 through the app's router.
                RouterUtils.openSmartCityUri("smartcity://leaveApprovalDetail?id=23", DeviceInfoActivity.this);
            }
        });

        // First draw uses the one-step list built above.
        showApprovalProgress(stepList);
    }

    void showDeviceInfo() {
        // Builds the text in one chain. Stored values that are missing (user id, shop id, chat
        // user id and chat token) are shown as empty strings. The width line converts the pixel
        // screen width to dp.
        StringBuilder info = new StringBuilder();
        info.append("\n").append("该页面信息较为敏感，请勿告诉其他人")
                .append("\n").append("手机厂商 : " + DeviceUtils2.getManufacturer() + "\n")
                .append("手机产品 : " + DeviceUtils2.getProduct() + "\n")
                .append("手机品牌 : " + DeviceUtils2.getBrand() + "\n")
                .append("手机型号 : " + DeviceUtils2.getModel() + "\n")
                .append("手机主板 : " + DeviceUtils2.getBoard() + "\n")
                .append("手机设备名 : " + DeviceUtils2.getDeviceName() + "\n")
                .append("手机SDK版本 : " + DeviceUtils2.getSdkVersion() + "\n")
                .append("手机版本 : " + DeviceUtils2.getOsVersion() + "\n")
                .append("手机系统语言 : " + DeviceUtils2.getSystemLanguage() + "\n")
                .append("手机分辨率 : " + SystemUtils2.getScreenWidth(this) + "x" + SystemUtils2.getScreenHeight(this) + "\n")
                .append("手机宽度 : " + SystemUtils2.px2dp(SystemUtils2.getScreenWidth(this)) + "dp\n")
                .append("APP Name : " + SystemUtils2.getAppName(MyApp.getInstance()) + "\n")
                .append("APP Version : " + SystemUtils2.getVersionName(MyApp.getInstance()) + "\n")

                .append("\n")
                .append(String.format("UserName : %1$s\n", SettingUtils.getUserName()))
                .append(String.format("UserId : %1$s\n", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "")))
                .append(String.format("ShopId : %1$s\n", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", "")))
                .append(String.format("UserToken : %1$s\n\n", TokenUtils.getToken()))

                .append(String.format("RongYun UserId : %1$s\n\n", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", "")))
                .append(String.format("RongYun RY_TOKEN :  %1$s\n", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "ryToken", "")));


        // Replaces any earlier text.
        infoText.setText(info);
    }

    void showApprovalProgress(ArrayList<AskForLeaveDetailBean.LeaveNodesBean> stepList) {
        ((LeaveApprovalProgressView) findViewById(R.id.leave_approval_progress_view)).setProgress(stepList);
    }

    void copyToClipboard(String text) {
        // Uses the older setText API on android.content.ClipboardManager; the text is trimmed here
        // as well as by the caller, and a toast confirms the copy.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text.trim());
        ToastUtils.toast(
                "成功复制"
        );
    }
}
