/*
 * Connects SearchInfoFragment to its inflated layout. aetSearchCon, mitSearchContent and
 * vpSearchContent are looked up into typed fields, and ivSearch, btnSearch and aivDeleteCon get
 * debouncing click listeners that call the fragment's onClick. unbind may run only once; it clears
 * the three fields and removes the three listeners.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private SearchInfoFragment target;

  private View ivSearchView;

  private View btnSearchView;

  private View aivDeleteConView;

  @UiThread
  public SearchInfoFragment_ViewBinding(final SearchInfoFragment target, View source) {
    this.target = target;

    View view;
    target.aetSearchCon = Utils.findRequiredViewAsType(source, R.id.aetSearchCon, "field 'aetSearchCon'", AppCompatEditText.class);
    target.mitSearchContent = Utils.findRequiredViewAsType(source, R.id.mitSearchContent, "field 'mitSearchContent'", MagicIndicator.class);
    target.vpSearchContent = Utils.findRequiredViewAsType(source, R.id.vpSearchContent, "field 'vpSearchContent'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // aivDeleteCon is bound here only as a click target; no field in the fragment receives it.
    view = Utils.findRequiredView(source, R.id.aivDeleteCon, "method 'onClick'");
    aivDeleteConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInfoFragment target = this.target;
    // A second unbind throws rather than reaching listener fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aetSearchCon = null;
    target.mitSearchContent = null;
    target.vpSearchContent = null;

    // Each listener holds the fragment, so it is detached before the view reference is dropped.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    aivDeleteConView.setOnClickListener(null);
    aivDeleteConView = null;
  }
}
