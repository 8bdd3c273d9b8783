/*
 * Binds the list fragment's refresh layout, empty placeholder and lesson list by id, failing if
 * any of them is missing from the layout. unbind clears those fields and throws if it is called a
 * second time.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class PartyStudyFragment_ViewBinding implements Unbinder {
    private PartyStudyFragment target;

    @UiThread
    public PartyStudyFragment_ViewBinding(PartyStudyFragment target, View view) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvLessons = Utils.findRequiredViewAsType(view, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyStudyFragment target = this.target;
        // The target is cleared below, so this check turns a repeated unbind into an
        // IllegalStateException rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.llEmpty = null;
        target.rvLessons = null;
    }
}
