/*
 * Binds the seven views of the key-visitor detail layout to KeyVisitorRecordDetailFragment's
 * fields by id. Four are AppCompatTextViews for the text values and three are AppCompatImageViews
 * for the pictures. Each lookup requires its id to be present under the source view with the
 * matching type, so a layout that lacks one fails at construction. unbind sets every field back to
 * null and clears target, so it can be called only once, and a second call throws
 * IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class KeyVisitorRecordDetailFragment_ViewBinding implements Unbinder {
    private KeyVisitorRecordDetailFragment target;

    @UiThread
    public KeyVisitorRecordDetailFragment_ViewBinding(KeyVisitorRecordDetailFragment target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when this view is missing or has a
        // different type.
        target.atvInputName = Utils.findRequiredViewAsType(source, R.id.atvInputName, "field 'atvInputName'", AppCompatTextView.class);
        target.atvCardNum = Utils.findRequiredViewAsType(source, R.id.atvCardNum, "field 'atvCardNum'", AppCompatTextView.class);
        target.atvPhoneNum = Utils.findRequiredViewAsType(source, R.id.atvPhoneNum, "field 'atvPhoneNum'", AppCompatTextView.class);
        target.atvTemperature = Utils.findRequiredViewAsType(source, R.id.atvTemperature, "field 'atvTemperature'", AppCompatTextView.class);
        target.aivNucleicAcid = Utils.findRequiredViewAsType(source, R.id.aivNucleicAcid, "field 'aivNucleicAcid'", AppCompatImageView.class);
        target.aivHealthCode = Utils.findRequiredViewAsType(source, R.id.aivHealthCode, "field 'aivHealthCode'", AppCompatImageView.class);
        target.aivTripCode = Utils.findRequiredViewAsType(source, R.id.aivTripCode, "field 'aivTripCode'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyVisitorRecordDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the null check above.
        this.target = null;

        // Nulling every bound field lets the old views be collected after the fragment's view is
        // destroyed, even though the fragment instance may remain.
        target.atvInputName = null;
        target.atvCardNum = null;
        target.atvPhoneNum = null;
        target.atvTemperature = null;
        target.aivNucleicAcid = null;
        target.aivHealthCode = null;
        target.aivTripCode = null;
    }
}
