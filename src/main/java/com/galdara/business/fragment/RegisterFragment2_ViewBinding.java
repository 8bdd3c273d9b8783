/*
 * Connects a RegisterFragment2 to its inflated layout. The constructor looks up eight views by id,
 * stores six of them in the fragment's fields, and gives six a debouncing click listener that
 * forwards the clicked view to the fragment's onClick. Each clickable view is also kept in a field
 * here so that unbind can detach its listener later. The constructor runs on the UI thread with
 * the inflated layout as source, and unbind may run only once per instance.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class RegisterFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterFragment2 target;

  private View getVerifyCodeView;

  private View agreePrivacyView;

  private View userProtocolView;

  private View privacyProtocolView;

  private View registerView;

  private View disclaimerView;

  @UiThread
  public RegisterFragment2_ViewBinding(final RegisterFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted description in its message, if the id is
    // missing from source or the view has another type, so a layout change shows up here rather
    // than as a later null field.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode' and method 'onClick'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", RoundButton.class);
    getVerifyCodeView = view;
    // Each listener captures target, so the fragment stays reachable from the view until unbind
    // removes the listener. The debouncing base class ignores a second click that arrives before
    // the main thread re-enables clicks, which stops a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbAgreePrivacy, "field 'cbAgreePrivacy' and method 'onClick'");
    target.cbAgreePrivacy = Utils.castView(view, R.id.cbAgreePrivacy, "field 'cbAgreePrivacy'", CheckBox.class);
    agreePrivacyView = view;
    // A CheckBox toggles its own checked state during the click before this listener runs, so
    // onClick already sees the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onClick'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", AppCompatTextView.class);
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol' and method 'onClick'");
    target.tvPrivacyProtocol = Utils.castView(view, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'", AppCompatTextView.class);
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The register button and the disclaimer view are bound for clicks only and get no fragment
    // field; they reach onClick as v, so its id is the only thing that identifies them.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvDisclaimer, "method 'onClick'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment2 target = this.target;
    // A second unbind call fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.etPhoneNumber = null;
    target.btnGetVerifyCode = null;
    target.etVerifyCode = null;
    target.cbAgreePrivacy = null;
    target.tvUserProtocol = null;
    target.tvPrivacyProtocol = null;

    // Removing each listener drops the view's reference back to the fragment, and nulling the
    // field means this object holds no views either.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    agreePrivacyView.setOnClickListener(null);
    agreePrivacyView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
  }
}
