/*
 * Binds MyArchivesFragment's annotated view fields to views in a given root view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when a view is
 * missing or of the wrong type and names the quoted field in its message. unbind nulls the same
 * fifteen fields and may run only once per binding object.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; setting it to null is what marks them cleared.
   */
  private MyArchivesFragment target;

  /**
   * The source view must be the inflated fragment_my_archives layout, or a required lookup fails.
   */
  @UiThread
  public MyArchivesFragment_ViewBinding(MyArchivesFragment target, View source) {
    this.target = target;

    target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    target.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
    target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    // The photo field needs a RadiusImageView rather than a TextView.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.btnSupplement = Utils.findRequiredViewAsType(source, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArchivesFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding object itself no longer holds the fragment.
    this.target = null;

    // Dropping each reference stops the fragment holding the old view tree after its view is gone.
    target.tvPartyPartName = null;
    target.tvPartyPartJob = null;
    target.tvPartyPartPreTime = null;
    target.tvPartyPartJoinTime = null;
    target.tvName = null;
    target.tvType = null;
    target.tvSex = null;
    target.tvNational = null;
    target.tvNative = null;
    target.tvPhone = null;
    target.tvCardNum = null;
    target.tvBirthday = null;
    target.tvSchooling = null;
    target.rivPhoto = null;
    target.btnSupplement = null;
  }
}
