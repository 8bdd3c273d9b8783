/*
 * Binds ApplyPartyMemberFragment's form views to its fields and sends clicks on five views to the
 * fragment's single onViewClicked(View) handler: the photo area, the organization picker, both
 * ID-card images and the submit view. Every lookup is required, so a source view that lacks one of
 * these ids, or holds the wrong view type, fails in the constructor. unbind() nulls every field
 * the constructor set and detaches all five listeners, after which the binding can't be used
 * again.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ApplyPartyMemberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which checks it to refuse a repeated call.
   */
  private ApplyPartyMemberFragment target;

  /**
   * These views are kept only so unbind() can detach their listeners. Each listener captures the
   * fragment.
   */
  private View photoView;

  private View organizationView;

  private View cardFrontView;

  private View cardReverseView;

  private View submitView;

  @UiThread
  public ApplyPartyMemberFragment_ViewBinding(ApplyPartyMemberFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when cl_photo is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.cl_photo, "field 'clPhoto' and method 'onViewClicked'");
    target.clPhoto = Utils.castView(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    photoView = view;
    // The debouncing listener drops any click that arrives before the re-enable step posted by the
    // previous click has run on the main thread, so a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so the fragment tells them apart by the View it
        // receives.
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_select_orgganization, "field 'clSelectOrgganization' and method 'onViewClicked'");
    target.clSelectOrgganization = Utils.castView(view, R.id.cl_select_orgganization, "field 'clSelectOrgganization'", ConstraintLayout.class);
    organizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    cardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'ivCardReverse' and method 'onViewClicked'");
    target.ivCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'ivCardReverse'", ImageView.class);
    cardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_submit has no field on the fragment and is looked up only for its listener, so unbind()
    // just detaches that listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartyMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPhoto = null;
    target.tvSelectPhoto = null;
    target.rivPhoto = null;
    target.etUserName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.etPhone = null;
    target.etCard = null;
    target.clSelectOrgganization = null;
    target.tvOrganization = null;
    target.ivCardFront = null;
    target.ivCardReverse = null;

    // Each anonymous listener captured target. Detaching them keeps the views from holding the
    // fragment and stops a late click from reaching a fragment whose fields are now null.
    photoView.setOnClickListener(null);
    photoView = null;
    organizationView.setOnClickListener(null);
    organizationView = null;
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardReverseView.setOnClickListener(null);
    cardReverseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
