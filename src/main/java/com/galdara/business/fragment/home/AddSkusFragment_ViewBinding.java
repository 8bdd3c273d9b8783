/*
 * Looks up the five input fields of the add-specification form by id and assigns them into the
 * fragment's fields. unbind clears all five and detaches the fragment, so a second unbind is
 * rejected.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class AddSkusFragment_ViewBinding implements Unbinder {
  private AddSkusFragment target;

  @UiThread
  public AddSkusFragment_ViewBinding(AddSkusFragment target, View source) {
    this.target = target;

    // Each lookup requires that view id to exist with the edit-text type, otherwise binding fails
    // immediately.
    target.aetInputGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsSpecification, "field 'aetInputGoodsSpecification'", AppCompatEditText.class);
    target.aetInputGoodsSpecificationValue = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsSpecificationValue, "field 'aetInputGoodsSpecificationValue'", AppCompatEditText.class);
    target.aetInputGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsOldPrice, "field 'aetInputGoodsOldPrice'", AppCompatEditText.class);
    target.aetInputGoodsNewPrice = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsNewPrice, "field 'aetInputGoodsNewPrice'", AppCompatEditText.class);
    target.aetInputGoodsNum = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsNum, "field 'aetInputGoodsNum'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSkusFragment target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view hierarchy; any
    // later use of them sees null.
    target.aetInputGoodsSpecification = null;
    target.aetInputGoodsSpecificationValue = null;
    target.aetInputGoodsOldPrice = null;
    target.aetInputGoodsNewPrice = null;
    target.aetInputGoodsNum = null;
  }
}
