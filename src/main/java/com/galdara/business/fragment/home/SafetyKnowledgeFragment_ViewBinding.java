/*
 * Binds the tab strip and the ViewPager2 of SafetyKnowledgeFragment from its layout and clears
 * them on unbind.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SafetyKnowledgeFragment_ViewBinding implements Unbinder {
  private SafetyKnowledgeFragment target;

  @UiThread
  public SafetyKnowledgeFragment_ViewBinding(SafetyKnowledgeFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks a view of this type under the id.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicatorSafety, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpSafety, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyKnowledgeFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
