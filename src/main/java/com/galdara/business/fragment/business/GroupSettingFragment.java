/*
 * Lets the user edit a group's name and notice. Once groupId is injected from the arguments,
 * initViews hooks a length counter to the notice field and loads the current name and notice into
 * the two edit fields. The 确认修改 title action posts both fields with groupId. On success it shows a
 * toast and, only when the name is not empty, posts "refreshGroupInfo" on EventBus and pops the
 * page. A server error shows the reply's msg, and a failed request shows the error message.
 */
package com.galdara.business.fragment.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 描述：群组设置
 */
@Page(name = "群组设置", params = "groupId")
public class GroupSettingFragment extends BaseFragment implements TextWatcher {

    /**
     * Filled from the "groupId" argument by the generated injector in initArgs.
     */
    @AutoWired
    String groupId;

    @BindView(R.id.aetGroupName)
    AppCompatEditText aetGroupName;
    @BindView(R.id.aetGroupNotice)
    AppCompatEditText aetGroupNotice;
    @BindView(R.id.tvConNum)
    TextView tvConNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_setting;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // Added before loading, so setting the fetched notice text also fires afterTextChanged and
        // updates the counter.
        aetGroupNotice.addTextChangedListener(this);
        loadGroupDetail();
    }

    /**
     * 获取群详情
     */
    private void loadGroupDetail() {
        RxHttpJsonParam request = RxHttp.postJson(Url.GET_GROUP_DETAIL);
        request.add("groupId", groupId);
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject out = new JSONObject(s);
                    // A non-zero code is ignored without a message, leaving both fields unchanged.
                    if (out.getInt("code") == 0) {

                        JSONObject data = out.getJSONObject("data");
                        String notice = data.getString("notice");
                        String groupName = data.getString("groupName");
                        aetGroupName.setText(groupName);
                        aetGroupNotice.setText(notice);

                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));//设置左边返回按钮样式
        titleBar.addAction(new TitleBar.TextAction("确认修改") {
            @Override
            public void performAction(View view) {
                // Sends both fields as they are, with no check on their contents before the
                // request.
                saveGroupNotice();
            }
        });
        return titleBar;
    }

    /**
     * 保存群公告
     */
    private void saveGroupNotice() {
        RxHttpJsonParam request = RxHttp.postJson(Url.REVISE_GROUP_NOTICE);
        request.add("groupId", groupId);
        request.add("notice", aetGroupNotice.getEditableText().toString());
        request.add("groupName", aetGroupName.getEditableText().toString());
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject out = new JSONObject(s);
                    if (out.getInt("code") == 0) {
                        ToastUtils.toast("修改成功");
                        // With an empty name the success toast still shows, but no refresh event
                        // is posted and the page stays open.
                        if (!TextUtils.isEmpty(aetGroupName.getEditableText().toString())) {
                            // A plain String event: subscribers compare the text, as
                            // MemberManagerFragment.getEventBus does for its own action.
                            EventBus.getDefault().post("refreshGroupInfo");
                            popToBack();
                        }
                    } else {
                        ToastUtils.toast(out.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Only afterTextChanged is used, and the other two TextWatcher callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the notice length out of 200, so 37 characters gives "37 / 200".
        tvConNum.setText(s.length()+" / 200");
    }
}
