/*
 * Connects PersonInfoFragment's fields to the views in the inflated layout and routes clicks on
 * the avatar and sex views to the fragment's onClick. The constructor looks up each view by id in
 * source and casts it to the field's type. unbind clears those fields, removes both click
 * listeners and drops the fragment reference. A second unbind call throws. Views without a click
 * handler are looked up and assigned only.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private PersonInfoFragment target;

  private View rivAvatarView;

  private View etSexView;

  @UiThread
  public PersonInfoFragment_ViewBinding(PersonInfoFragment target, View source) {
    this.target = target;

    View view;
    // This view is kept so unbind() can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.rivAvatar, "field 'rivAvatar' and method 'onClick'");
    target.rivAvatar = Utils.castView(view, R.id.rivAvatar, "field 'rivAvatar'", RadiusImageView.class);
    rivAvatarView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // calls the fragment's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required lookup: construction fails if the layout lacks this id or the view has another
    // type.
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.etSex, "field 'etSex' and method 'onClick'");
    target.etSex = Utils.castView(view, R.id.etSex, "field 'etSex'", AppCompatTextView.class);
    etSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", AppCompatEditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivAvatar = null;
    target.etFullName = null;
    target.etSex = null;
    target.etIdCard = null;
    target.etPhoneNum = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    rivAvatarView.setOnClickListener(null);
    rivAvatarView = null;
    etSexView.setOnClickListener(null);
    etSexView = null;
  }
}
