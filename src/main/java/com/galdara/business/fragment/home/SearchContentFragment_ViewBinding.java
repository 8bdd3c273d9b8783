/*
 * Connects SearchContentFragment's six view fields to views in the given root and sends taps on
 * ivSearch and btnSearch to the fragment's onClick, which tells them apart by view id. Both
 * listeners are DebouncingOnClickListener, which ignores rapid repeat taps. unbind nulls the
 * fields and detaches the two listeners, so it must be called once after construction.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class SearchContentFragment_ViewBinding implements Unbinder {
  private SearchContentFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * have been cleared.
   */
  private View ivSearchView;

  private View btnSearchView;

  @UiThread
  public SearchContentFragment_ViewBinding(final SearchContentFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    View view;
    // findRequiredView throws when the id is missing and castView throws when the view is not an
    // ImageView; the error text names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", SuperButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    target.etSearchCon = Utils.findRequiredViewAsType(source, R.id.etSearchCon, "field 'etSearchCon'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentFragment target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivSearch = null;
    target.btnSearch = null;
    target.etSearchCon = null;
    target.recyclerView = null;
    target.smartLayout = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
