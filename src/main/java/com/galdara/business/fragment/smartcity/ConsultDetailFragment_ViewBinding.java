/*
 * Binds ConsultDetailFragment's view fields to views looked up by id in the inflated layout, and
 * routes clicks on the ask and close buttons to the fragment's onClick. The constructor assigns
 * the fields and attaches the listeners. unbind reverses both steps, nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.ExpandTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ConsultDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind call throws.
   */
  private ConsultDetailFragment target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View sbQuestioningView;

  private View sbCloseQuestionView;

  @UiThread
  public ConsultDetailFragment_ViewBinding(final ConsultDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, and the given field description appears in the error message.
    target.rvConsultImage = Utils.findRequiredViewAsType(source, R.id.rvConsultImage, "field 'rvConsultImage'", RecyclerView.class);
    target.ctlHandleLayout = Utils.findRequiredViewAsType(source, R.id.ctlHandleLayout, "field 'ctlHandleLayout'", ConstraintLayout.class);
    target.tvConsultContent = Utils.findRequiredViewAsType(source, R.id.tvConsultContent, "field 'tvConsultContent'", ExpandTextView.class);
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tvQuestionName, "field 'tvQuestionName'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tvPublicTime, "field 'tvPublicTime'", TextView.class);
    target.rvConsultList = Utils.findRequiredViewAsType(source, R.id.rvConsultList, "field 'rvConsultList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sbQuestioning, "field 'sbQuestioning' and method 'onClick'");
    target.sbQuestioning = Utils.castView(view, R.id.sbQuestioning, "field 'sbQuestioning'", SuperButton.class);
    sbQuestioningView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // requests or open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close button has no field on the fragment; it is looked up here only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.sbCloseQuestion, "method 'onClick'");
    sbCloseQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at the null check
    // above.
    this.target = null;

    target.rvConsultImage = null;
    target.ctlHandleLayout = null;
    target.tvConsultContent = null;
    target.tvQuestionName = null;
    target.tvPublicTime = null;
    target.rvConsultList = null;
    target.sbQuestioning = null;

    sbQuestioningView.setOnClickListener(null);
    sbQuestioningView = null;
    sbCloseQuestionView.setOnClickListener(null);
    sbCloseQuestionView = null;
  }
}
