/*
 * Binds GroupSettingFragment's name field, notice field and counter text. The constructor looks up
 * each one by id and stores it in the fragment, and unbind clears them.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class GroupSettingFragment_ViewBinding implements Unbinder {
  private GroupSettingFragment target;

  @UiThread
  public GroupSettingFragment_ViewBinding(GroupSettingFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is of another type, naming the field in the message.
    target.aetGroupName = Utils.findRequiredViewAsType(source, R.id.aetGroupName, "field 'aetGroupName'", AppCompatEditText.class);
    target.aetGroupNotice = Utils.findRequiredViewAsType(source, R.id.aetGroupNotice, "field 'aetGroupNotice'", AppCompatEditText.class);
    target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aetGroupName = null;
    target.aetGroupNotice = null;
    target.tvConNum = null;
  }
}
