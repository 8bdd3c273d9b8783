/*
 * Connects the member-style detail fragment to its layout. The constructor looks up five views in
 * the inflated source by id and stores them in the fragment's fields, and unbind drops those
 * references again. The calls must come in that order, each only once, because unbind clears the
 * held target and a second call throws.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PartyMemberStyleDetailFragment_ViewBinding implements Unbinder {
  private PartyMemberStyleDetailFragment target;

  @UiThread
  public PartyMemberStyleDetailFragment_ViewBinding(PartyMemberStyleDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted field name goes into that error message.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rivPartyMemberStyle = Utils.findRequiredViewAsType(source, R.id.rivPartyMemberStyle, "field 'rivPartyMemberStyle'", RadiusImageView.class);
    target.atvPartyMemberName = Utils.findRequiredViewAsType(source, R.id.atvPartyMemberName, "field 'atvPartyMemberName'", TextView.class);
    target.atvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.atvPersonalIntroduction, "field 'atvPersonalIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMemberStyleDetailFragment target = this.target;
    // The target doubles as the bound flag, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.rivPartyMemberStyle = null;
    target.atvPartyMemberName = null;
    target.atvPersonalIntroduction = null;
  }
}
