/*
 * Binds the search fragment's views and sends clicks on the clear, back and search views to
 * ICityNewsFragment.onClick. The constructor fills the fragment's four view fields and keeps its
 * own references to the three clickable views, because unbind must detach their listeners after
 * nulling the fragment's fields. unbind may run only once; a second call throws because target is
 * already null.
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

public class ICityNewsFragment_ViewBinding implements Unbinder {
  private ICityNewsFragment target;

  private View aivDeleteConView;

  private View aivGoBackView;

  private View sbSearchView;

  @UiThread
  public ICityNewsFragment_ViewBinding(final ICityNewsFragment target, View source) {
    this.target = target;

    View view;
    target.aetSearchCon = Utils.findRequiredViewAsType(source, R.id.aetSearchCon, "field 'aetSearchCon'", AppCompatEditText.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // aivDeleteCon is both a field and a click source, so it is found once and then cast. The back
    // and search views get no field in the fragment.
    view = Utils.findRequiredView(source, R.id.aivDeleteCon, "field 'aivDeleteCon' and method 'onClick'");
    target.aivDeleteCon = Utils.castView(view, R.id.aivDeleteCon, "field 'aivDeleteCon'", AppCompatImageView.class);
    aivDeleteConView = view;
    // The debouncing listener guards against rapid repeated clicks, then hands the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivGoBack, "method 'onClick'");
    aivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbSearch, "method 'onClick'");
    sbSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ICityNewsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.aetSearchCon = null;
    target.smartLayout = null;
    target.recyclerView = null;
    target.aivDeleteCon = null;

    // Detaching the listeners leaves the views without the anonymous listeners, which hold a
    // reference to the fragment.
    aivDeleteConView.setOnClickListener(null);
    aivDeleteConView = null;
    aivGoBackView.setOnClickListener(null);
    aivGoBackView = null;
    sbSearchView.setOnClickListener(null);
    sbSearchView = null;
  }
}
