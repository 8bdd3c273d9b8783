/*
 * Binds a SmartCityFragment to its view tree. The constructor looks up each required view by id,
 * stores it in the fragment's fields and sends clicks on three views to the fragment's onClick.
 * unbind later clears those fields and listeners. The three clickable views are also held here so
 * their listeners can be detached, and unbind may run only once per binding.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SmartCityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as already cleared.
   */
  private SmartCityFragment target;

  /**
   * The click views are kept here even when the fragment has no field for them, as with rlMsg and
   * ivSearch, so unbind can still remove their listeners.
   */
  private View sbMsgNumView;

  private View rlMsgView;

  private View ivSearchView;

  @UiThread
  public SmartCityFragment_ViewBinding(final SmartCityFragment target, View source) {
    this.target = target;

    View view;
    // The RecyclerView with id rvGovernmentMenu goes into the field rvNoticeList; the id and the
    // field name differ, so match them through the id when changing either one.
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rvGovernmentMenu, "field 'rvNoticeList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // sbMsgNum is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sbMsgNum, "field 'sbMsgNum' and method 'onClick'");
    target.sbMsgNum = Utils.castView(view, R.id.sbMsgNum, "field 'sbMsgNum'", SuperButton.class);
    sbMsgNumView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpArticle = Utils.findRequiredViewAsType(source, R.id.vpArticle, "field 'vpArticle'", ViewPager2.class);
    target.llCeiling = Utils.findRequiredViewAsType(source, R.id.llCeiling, "field 'llCeiling'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    // rlMsg has no field in the fragment; only its click is bound, and it shares the same onClick
    // as the other two views.
    view = Utils.findRequiredView(source, R.id.rlMsg, "method 'onClick'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCityFragment target = this.target;
    // A second unbind throws here instead of clearing fields on a fragment that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeList = null;
    target.tvTitle = null;
    target.sbMsgNum = null;
    target.statusBar = null;
    target.toolbar = null;
    target.banner = null;
    target.magicIndicator = null;
    target.vpArticle = null;
    target.llCeiling = null;
    target.smartLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the fragment.
    sbMsgNumView.setOnClickListener(null);
    sbMsgNumView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
