/*
 * Connects MyFragment2's annotated view fields to views in the inflated layout and sends clicks on
 * twelve views to its onClick. Each clickable view is also kept in a field here so that unbind can
 * remove its listener later. unbind clears the fragment's view fields, then detaches every
 * listener, and may run only once per binding.
 */
package com.galdara.business.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class MyFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private MyFragment2 target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View avatarView;
  private View resumptionView;
  private View beVolunteerView;
  private View volunteerActivityView;
  private View shopHomeView;
  private View consultView;
  private View reportView;
  private View followView;
  private View settingView;
  private View shopManagerView;
  private View signView;
  private View shopInfoView;

  /**
   * Each required lookup throws when the id is missing from source, naming the field or method in
   * its message.
   */
  @UiThread
  public MyFragment2_ViewBinding(final MyFragment2 target, View source) {
    this.target = target;

    View view;
    target.officeRView = Utils.findRequiredViewAsType(source, R.id.rvInternalOffice, "field 'officeRView'", RecyclerView.class);
    target.businessBg = Utils.findRequiredViewAsType(source, R.id.ivBusinessBg, "field 'businessBg'", ImageView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.tvBusinessName, "field 'businessName'", TextView.class);
    // Looked up as a plain View first because the same view serves a field and the click method;
    // it is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.rivBusinessAvatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.rivBusinessAvatar, "field 'mIvAvatar'", RadiusImageView.class);
    avatarView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tvBusinessAddress, "field 'tvBusinessAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stvResumptionApplication, "field 'stvResumptionApplication' and method 'onClick'");
    target.stvResumptionApplication = Utils.castView(view, R.id.stvResumptionApplication, "field 'stvResumptionApplication'", SuperTextView.class);
    resumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.be_volunteer, "field 'mBeVolunteer' and method 'onClick'");
    target.mBeVolunteer = Utils.castView(view, R.id.be_volunteer, "field 'mBeVolunteer'", SuperTextView.class);
    beVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_volunteer_activity, "field 'mTvMineVolunteerActivity' and method 'onClick'");
    target.mTvMineVolunteerActivity = Utils.castView(view, R.id.mine_volunteer_activity, "field 'mTvMineVolunteerActivity'", SuperTextView.class);
    volunteerActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids bound only for the click method get no field in the fragment; their views are referenced
    // only here.
    view = Utils.findRequiredView(source, R.id.stvShopHomePage, "method 'onClick'");
    shopHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvMineConsult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvMineReport, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvMineFollow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvSetting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvShopManager, "method 'onClick'");
    shopManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign, "method 'onClick'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvShopInfo, "method 'onClick'");
    shopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment2 target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the listener fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a second call trips the guard at once.
    this.target = null;

    // Drops the fragment's view references so it keeps none of these views after unbinding.
    target.officeRView = null;
    target.businessBg = null;
    target.smartLayout = null;
    target.businessName = null;
    target.mIvAvatar = null;
    target.tvBusinessAddress = null;
    target.stvResumptionApplication = null;
    target.mBeVolunteer = null;
    target.mTvMineVolunteerActivity = null;

    // Removing each listener stops clicks from reaching the fragment's onClick once the binding is
    // cleared.
    avatarView.setOnClickListener(null);
    avatarView = null;
    resumptionView.setOnClickListener(null);
    resumptionView = null;
    beVolunteerView.setOnClickListener(null);
    beVolunteerView = null;
    volunteerActivityView.setOnClickListener(null);
    volunteerActivityView = null;
    shopHomeView.setOnClickListener(null);
    shopHomeView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    followView.setOnClickListener(null);
    followView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shopManagerView.setOnClickListener(null);
    shopManagerView = null;
    signView.setOnClickListener(null);
    signView = null;
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
  }
}
