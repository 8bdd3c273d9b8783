/*
 * Binds PartyCommentDetailFragment's annotated view fields to views in a given root view and
 * clears them again. The constructor resolves each id with findRequiredViewAsType, which fails on
 * a missing view or a type mismatch and names the field in its message. unbind nulls all eight
 * fields and may run only once.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PartyCommentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value marks the bindings as cleared.
   */
  private PartyCommentDetailFragment target;

  /**
   * The source view must hold every id below with the expected types, or the lookup fails.
   */
  @UiThread
  public PartyCommentDetailFragment_ViewBinding(PartyCommentDetailFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNoReply = Utils.findRequiredViewAsType(source, R.id.tv_no_reply, "field 'tvNoReply'", TextView.class);
    target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
    // The reply label is bound as a plain TextView; the fragment only toggles whether it is
    // enabled.
    target.rtToComment = Utils.findRequiredViewAsType(source, R.id.rt_to_comment, "field 'rtToComment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyCommentDetailFragment target = this.target;
    // A second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields so the binding object no longer keeps the fragment.
    this.target = null;

    // Nulling each view reference lets the old view tree be freed once the fragment's view is
    // destroyed.
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvNoReply = null;
    target.llToComment = null;
    target.rtToComment = null;
    target.recyclerView = null;
  }
}
