/*
 * ButterKnife binding for ApplyPartyFailStatusFragment. The constructor finds the required
 * btn_rewrite view in source and assigns it to btnReWrite, and unbind() clears that field so the
 * fragment stops holding the view.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * Holds the fragment only from construction until unbind(). The rewrite button is its only binding.
 */
public class ApplyPartyFailStatusFragment_ViewBinding implements Unbinder {
  private ApplyPartyFailStatusFragment target;

  @UiThread
  public ApplyPartyFailStatusFragment_ViewBinding(ApplyPartyFailStatusFragment target,
      View source) {
    this.target = target;

    target.btnReWrite = Utils.findRequiredViewAsType(source, R.id.btn_rewrite, "field 'btnReWrite'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartyFailStatusFragment target = this.target;
    // Nulling target first makes a second unbind() throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReWrite = null;
  }
}
