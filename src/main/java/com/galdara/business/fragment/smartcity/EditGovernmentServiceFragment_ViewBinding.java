/*
 * Finds the ChannelView by id in the inflated layout and assigns it to
 * EditGovernmentServiceFragment's channelView. findRequiredViewAsType throws if that id is absent
 * or the view has another type. unbind clears the field once and throws if it is called again.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.channel.ChannelView;

public class EditGovernmentServiceFragment_ViewBinding implements Unbinder {
  private EditGovernmentServiceFragment target;

  @UiThread
  public EditGovernmentServiceFragment_ViewBinding(EditGovernmentServiceFragment target,
      View source) {
    this.target = target;

    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGovernmentServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelView = null;
  }
}
