/*
 * Binds the four views of MoreGovernmentAffairsDetailFragment: the title, name and time text views
 * and the content WebView are found in the root view by id and checked against their type. Unbind
 * nulls the same four fields. The target is cleared before the fields, so unbinding twice throws
 * IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class MoreGovernmentAffairsDetailFragment_ViewBinding implements Unbinder {
  private MoreGovernmentAffairsDetailFragment target;

  @UiThread
  public MoreGovernmentAffairsDetailFragment_ViewBinding(MoreGovernmentAffairsDetailFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGovernmentAffairsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.wvContent = null;
  }
}
