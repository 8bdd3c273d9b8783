/*
 * Shows a merchant's subject-authentication status screen. The autoState route argument, injected
 * by initArgs, selects the status image and message. The logout button signs the user out. The
 * title bar is restyled as an immersive white bar with a left arrow and a dark title.
 */
package com.galdara.business.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * @describe 商家主体认证界面
 */
@Page(name = "主体认证", params = "autoState")
public class SubjectAuthFragment extends BaseFragment {

  @BindView(R.id.ivAuthState)
  ImageView ivAuthState;
  @BindView(R.id.tvAutoState)
  TextView tvAutoState;

  @AutoWired
  int autoState;

  /**
   * Starts from the base class's title bar, restyles it and returns that same instance.
   */
  @Override
  protected TitleBar setupTitleBar() {
    TitleBar titleBar = super.setupTitleBar();
    titleBar.setImmersive(true);
    titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left));
    titleBar.setTitleColor(ResUtils.getColor(R.color.color_333333));
    titleBar.setBackgroundColor(Color.WHITE);
    return titleBar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_subject_auth;
  }

  @Override
  protected void initViews() {
    // Only 1 (under review) and 0 (submitted) are handled; any other value leaves both views as
    // the layout set them.
    if (autoState == 1) {
      ivAuthState.setImageResource(R.mipmap.ic_under_review);
      tvAutoState.setText("您的门店正在审核中！");
    } else if (autoState == 0) {
      ivAuthState.setImageResource(R.mipmap.ic_submit_success);
      tvAutoState.setText("您的信息已提交成功！");
    }
  }

  @Override
  protected void initArgs() {
    XRouter.getInstance().inject(this);
  }

  /**
   * Both buttons are routed here, but only btnLogout acts, so a btnHelp click does nothing.
   */
  @SingleClick
  @OnClick({R.id.btnHelp, R.id.btnLogout})
  public void onClick(View view) {
    if (view.getId() == R.id.btnLogout) logout(); // 退出
  }
}
