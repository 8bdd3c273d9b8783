/*
 * Wires the views of the news detail screen onto fields of the given PartyNewsDetailFragment and
 * routes clicks on the comment entry and the praise icon to its onViewClicked. The constructor
 * looks up each view by id in the source view and fails if one is missing or has the wrong type.
 * unbind later nulls the same fields and detaches both click listeners. The constructor must run
 * before unbind, and unbind may run only once per instance.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class PartyNewsDetailFragment_ViewBinding implements Unbinder {
  private PartyNewsDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the comment entry view after the target's
   * own field has been cleared.
   */
  private View llToCommentView;

  private View aivPraiseView;

  @UiThread
  public PartyNewsDetailFragment_ViewBinding(final PartyNewsDetailFragment target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    // The view is fetched once as a plain View so that one instance can be cast into the field,
    // stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_to_comment, "field 'llToComment' and method 'onViewClicked'");
    target.llToComment = Utils.castView(view, R.id.ll_to_comment, "field 'llToComment'", TextView.class);
    llToCommentView = view;
    // The debouncing listener drops rapid repeat clicks and passes on the clicked view, so
    // onViewClicked can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    aivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyNewsDetailFragment target = this.target;
    // A second unbind call lands here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recyclerView = null;
    target.smartLayout = null;
    target.llToComment = null;
    target.llComment = null;
    target.aivPraise = null;

    llToCommentView.setOnClickListener(null);
    llToCommentView = null;
    aivPraiseView.setOnClickListener(null);
    aivPraiseView = null;
  }
}
