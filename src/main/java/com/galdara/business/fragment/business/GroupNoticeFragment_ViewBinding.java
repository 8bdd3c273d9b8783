/*
 * Binds GroupNoticeFragment's photo, name, time and notice views. The constructor looks up each
 * one by id in the inflated view and stores it in the fragment's field, and unbind clears them.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class GroupNoticeFragment_ViewBinding implements Unbinder {
  private GroupNoticeFragment target;

  @UiThread
  public GroupNoticeFragment_ViewBinding(GroupNoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.rivGroupPhoto = Utils.findRequiredViewAsType(source, R.id.rivGroupPhoto, "field 'rivGroupPhoto'", RadiusImageView.class);
    target.atvGroupName = Utils.findRequiredViewAsType(source, R.id.atvGroupName, "field 'atvGroupName'", AppCompatTextView.class);
    target.atvPublicTime = Utils.findRequiredViewAsType(source, R.id.atvPublicTime, "field 'atvPublicTime'", AppCompatTextView.class);
    target.atvGroupNotice = Utils.findRequiredViewAsType(source, R.id.atvGroupNotice, "field 'atvGroupNotice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNoticeFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment drops its view references here.
    target.rivGroupPhoto = null;
    target.atvGroupName = null;
    target.atvPublicTime = null;
    target.atvGroupNotice = null;
  }
}
