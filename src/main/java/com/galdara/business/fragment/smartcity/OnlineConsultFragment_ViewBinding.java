/*
 * Connects OnlineConsultFragment to its layout: seven views are looked up by id and assigned to
 * the fragment's fields, and the ctLayoutDepartment view gets a click listener that calls the
 * fragment's onClick. The clickable view is kept in departmentView so that unbind can remove its
 * listener after the fragment's fields are nulled. unbind works once and throws on a second call.
 * Each lookup throws if its id is missing from the layout or, for typed lookups, if the view has a
 * different class.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class OnlineConsultFragment_ViewBinding implements Unbinder {
  private OnlineConsultFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View departmentView;

  @UiThread
  public OnlineConsultFragment_ViewBinding(final OnlineConsultFragment target, View source) {
    this.target = target;

    View view;
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etContactNum = Utils.findRequiredViewAsType(source, R.id.etContactNum, "field 'etContactNum'", EditText.class);
    target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctLayoutDepartment, "method 'onClick'");
    departmentView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps on
    // the department row do not start several department requests.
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
    OnlineConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
    target.etTitle = null;
    target.etReportCon = null;
    target.rvSelectImg = null;
    target.etContacts = null;
    target.etContactNum = null;
    target.tvConNum = null;

    // Removing the listener drops its reference to target, and then the stored view is forgotten.
    departmentView.setOnClickListener(null);
    departmentView = null;
  }
}
