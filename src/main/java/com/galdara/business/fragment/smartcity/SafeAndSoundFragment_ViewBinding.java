/*
 * Connects SafeAndSoundFragment to its inflated layout. Four views are looked up into typed
 * fields, and aivDeleteCon, aivGoBack and sbSearch get debouncing click listeners that all call
 * the fragment's onClick. unbind may run only once; it clears the fragment's four fields and
 * removes the three listeners.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class SafeAndSoundFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SafeAndSoundFragment target;

  private View aivDeleteConView;

  private View aivGoBackView;

  private View sbSearchView;

  @UiThread
  public SafeAndSoundFragment_ViewBinding(final SafeAndSoundFragment target, View source) {
    this.target = target;

    View view;
    target.aetSearchCon = Utils.findRequiredViewAsType(source, R.id.aetSearchCon, "field 'aetSearchCon'", AppCompatEditText.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // aivDeleteCon is both a field and a click target, so it is found once untyped and then cast,
    // which makes the stored field and the listener host the same view.
    view = Utils.findRequiredView(source, R.id.aivDeleteCon, "field 'aivDeleteCon' and method 'onClick'");
    target.aivDeleteCon = Utils.castView(view, R.id.aivDeleteCon, "field 'aivDeleteCon'", AppCompatImageView.class);
    aivDeleteConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivGoBack, "method 'onClick'");
    aivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbSearch, "method 'onClick'");
    sbSearchView = view;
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
    SafeAndSoundFragment target = this.target;
    // A repeated unbind fails here rather than touching listener fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aetSearchCon = null;
    target.smartLayout = null;
    target.recyclerView = null;
    target.aivDeleteCon = null;

    // Removing each listener first releases the reference the anonymous listener holds on the
    // fragment.
    aivDeleteConView.setOnClickListener(null);
    aivDeleteConView = null;
    aivGoBackView.setOnClickListener(null);
    aivGoBackView = null;
    sbSearchView.setOnClickListener(null);
    sbSearchView = null;
  }
}
