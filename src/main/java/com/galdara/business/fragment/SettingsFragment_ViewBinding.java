/*
 * Connects a SettingsFragment to its inflated layout. The constructor fills the fragment's three
 * view fields and attaches a debouncing click listener to twelve views, each forwarding the
 * clicked view to the fragment's onClick, where its id selects the action. Every clickable view is
 * kept in its own field here so that unbind can detach its listener later. The constructor runs on
 * the UI thread with the inflated layout as source, and unbind clears the fragment fields and
 * listeners once; a second call throws.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private SettingsFragment target;

  private View checkUpdateView;

  private View personInfoView;

  private View suggestFeedbackView;

  private View useHelpView;

  private View aboutUsView;

  private View changeAccountView;

  private View logoutView;

  private View revisePasswordView;

  private View userAgreementView;

  private View privacyPolicyView;

  private View disclaimerView;

  private View accountLogOffView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, with the quoted field
    // named in the message, so the layout has to keep all of these ids.
    target.stvPersonInfo = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'stvPersonInfo'", RadiusImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    View view;
    // stvCheckUpdate is the only clicked view that is also stored in a fragment field. Its lookup
    // therefore names both the field and the method for error messages, and castView checks its
    // type separately.
    view = Utils.findRequiredView(source, R.id.stvCheckUpdate, "field 'stvCheckUpdate' and method 'onClick'");
    target.stvCheckUpdate = Utils.castView(view, R.id.stvCheckUpdate, "field 'stvCheckUpdate'", SuperTextView.class);
    checkUpdateView = view;
    // Each listener captures the final target parameter, which keeps the fragment reachable from
    // the view until unbind. Debouncing drops a repeat click that lands before the main thread
    // re-enables clicks, so a fast double tap on the logout row, for example, opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining eleven views are bound for clicks only and have no fragment field. onClick
    // tells them apart by id and throws for any id it has no case for.
    view = Utils.findRequiredView(source, R.id.clPersonInfo, "method 'onClick'");
    personInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvSuggestFeedback, "method 'onClick'");
    suggestFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvUseHelp, "method 'onClick'");
    useHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvAboutUs, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvChangeAccount, "method 'onClick'");
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvLogout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvRevisePassword, "method 'onClick'");
    revisePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_privcy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_disclaimer, "method 'onClick'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_account_log_off, "method 'onClick'");
    accountLogOffView = view;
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
    SettingsFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that runs after unbind finds null here rather than a view from the old layout.
    target.stvPersonInfo = null;
    target.tvPersonName = null;
    target.stvCheckUpdate = null;

    // Each listener holds the fragment, so removing it and nulling the field breaks every link
    // from the old view tree back to the fragment, and from this object to the views.
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    suggestFeedbackView.setOnClickListener(null);
    suggestFeedbackView = null;
    useHelpView.setOnClickListener(null);
    useHelpView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    revisePasswordView.setOnClickListener(null);
    revisePasswordView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    accountLogOffView.setOnClickListener(null);
    accountLogOffView = null;
  }
}
