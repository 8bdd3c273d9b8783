/*
 * Binds the password-change screen's views into the fragment's fields and routes four clicks to
 * the fragment's single onClick method, then undoes all of it in unbind. The constructor looks up
 * each required view in the source tree, casts it to the expected widget type and stores it on the
 * target. For each clickable view it also keeps its own reference, because unbind needs those
 * references to detach the listeners. Construction must happen before unbind, and unbind can
 * succeed only once.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class RevisePasswordFragment_ViewBinding implements Unbinder {
  private RevisePasswordFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the target's own field is nulled
   * separately.
   */
  private View rbVerCodeView;

  private View cbPasswordShowView;

  private View cbPasswordShow2View;

  private View sbRevisePwdView;

  @UiThread
  public RevisePasswordFragment_ViewBinding(final RevisePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout mismatch fails at bind time rather than at first use.
    target.atvGetVerCodeTag = Utils.findRequiredViewAsType(source, R.id.atvGetVerCodeTag, "field 'atvGetVerCodeTag'", AppCompatTextView.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.etVerCode, "field 'etVerCode'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
    target.aetSurePassword = Utils.findRequiredViewAsType(source, R.id.aetSurePassword, "field 'aetSurePassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.rbVerCode, "field 'rbVerCode' and method 'onClick'");
    target.rbVerCode = Utils.castView(view, R.id.rbVerCode, "field 'rbVerCode'", RoundButton.class);
    rbVerCodeView = view;
    // All four listeners forward to the same target.onClick, so the fragment has to tell the views
    // apart by their id; the debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPasswordShow, "field 'cbPasswordShow' and method 'onClick'");
    target.cbPasswordShow = Utils.castView(view, R.id.cbPasswordShow, "field 'cbPasswordShow'", AppCompatCheckBox.class);
    cbPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPasswordShow2, "field 'cbPasswordShow2' and method 'onClick'");
    target.cbPasswordShow2 = Utils.castView(view, R.id.cbPasswordShow2, "field 'cbPasswordShow2'", AppCompatCheckBox.class);
    cbPasswordShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is bound for sbRevisePwd, with no target field, so unbind removes its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.sbRevisePwd, "method 'onClick'");
    sbRevisePwdView = view;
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
    RevisePasswordFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvGetVerCodeTag = null;
    target.etVerCode = null;
    target.etPassword = null;
    target.aetSurePassword = null;
    target.rbVerCode = null;
    target.cbPasswordShow = null;
    target.cbPasswordShow2 = null;

    // Removing the listeners matters because each anonymous listener holds the fragment as target,
    // which would otherwise stay reachable from the views.
    rbVerCodeView.setOnClickListener(null);
    rbVerCodeView = null;
    cbPasswordShowView.setOnClickListener(null);
    cbPasswordShowView = null;
    cbPasswordShow2View.setOnClickListener(null);
    cbPasswordShow2View = null;
    sbRevisePwdView.setOnClickListener(null);
    sbRevisePwdView = null;
  }
}
