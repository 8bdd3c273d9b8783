/*
 * Connects OnDisplayFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching fragment field, and wires the two sort rows to the fragment's
 * onClick through debouncing listeners. unbind reverses this by clearing those fields and
 * listeners, and it can run only once per binding.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class OnDisplayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to reject a second call.
   */
  private OnDisplayFragment target;

  /**
   * The two click targets are kept only so unbind can detach their listeners.
   */
  private View addTimeView;

  private View goodsHotView;

  @UiThread
  public OnDisplayFragment_ViewBinding(final OnDisplayFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted text names
    // the field in the failure message.
    target.ivAddTimeUp = Utils.findRequiredViewAsType(source, R.id.ivAddTimeUp, "field 'ivAddTimeUp'", CheckBox.class);
    target.ivAddTimeDown = Utils.findRequiredViewAsType(source, R.id.ivAddTimeDown, "field 'ivAddTimeDown'", CheckBox.class);
    target.ivHotUp = Utils.findRequiredViewAsType(source, R.id.ivHotUp, "field 'ivHotUp'", CheckBox.class);
    target.ivHotDown = Utils.findRequiredViewAsType(source, R.id.ivHotDown, "field 'ivHotDown'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tvAddTime, "field 'tvAddTime'", TextView.class);
    target.tvGoodsHot = Utils.findRequiredViewAsType(source, R.id.tvGoodsHot, "field 'tvGoodsHot'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llAddTime, "method 'onClick'");
    addTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not step the sort
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGoodsHot, "method 'onClick'");
    goodsHotView = view;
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
    OnDisplayFragment target = this.target;
    // Throws on a second call, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddTimeUp = null;
    target.ivAddTimeDown = null;
    target.ivHotUp = null;
    target.ivHotDown = null;
    target.recyclerView = null;
    target.smartLayout = null;
    target.tvAddTime = null;
    target.tvGoodsHot = null;

    addTimeView.setOnClickListener(null);
    addTimeView = null;
    goodsHotView.setOnClickListener(null);
    goodsHotView = null;
  }
}
