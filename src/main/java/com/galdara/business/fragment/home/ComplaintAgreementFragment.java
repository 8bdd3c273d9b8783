/*
 * Shows an agreement text for a complaint type and opens the matching complaint page only after
 * the user ticks the agreement checkbox. The type arrives as the "type" page argument and is
 * injected into complaintType in initArgs. It then decides both the text set in loadContent and
 * the page opened on submit. Only type 1 is handled: any other value leaves the title and content
 * untouched by this code, and submit then shows an error toast.
 */
package com.galdara.business.fragment.home;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(params = {"type"})
public class ComplaintAgreementFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.check_agreement)
    public CheckBox mCheckAgreement;
    @BindView(R.id.cancel)
    public Button mCancel;
    @BindView(R.id.submit)
    public Button mSubmit;

    // Filled by the XRouter injection in initArgs and stays 0 when the argument is missing, which
    // both switches treat as unsupported.
    @AutoWired(name = "type")
    int complaintType;

    @Override
    protected void initArgs() {
        // Must run before initViews, since loadContent and the submit handler both read
        // complaintType.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaint_agreement;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        loadContent();
        bindListeners();
    }

    private void loadContent() {
        switch (complaintType) {
            case 1:
                mTvTitle.setText("营商投诉须知");
                mTvContent.setText(R.string.trade_complaint_agreement);
                break;
        }
    }

    private void bindListeners() {
        mCancel.setOnClickListener(view -> popToBack());
        mSubmit.setOnClickListener(view -> {
            if (mCheckAgreement.isChecked()) {
                switch (complaintType) {
                    case 1:
                        // Opens the trade complaint page first and only then closes this agreement
                        // page.
                        openPage(TradeComplaintFragment.class);
                        popToBack();
                        break;
                    default:
                        ToastUtils.toast("参数非法");
                        break;
                }

            } else {
                ToastUtils.toast("请认真阅读并勾选已阅读");
            }

        });
    }
}
