/*
 * Binds the detail fragment's views by id and routes clicks on the praise icon and the comment bar
 * to its onViewClicked, through debouncing listeners that drop rapid repeat taps. The two
 * clickable views are kept so unbind can remove their listeners, and unbind also nulls every bound
 * field. A second unbind throws, because the first one clears the target.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class PartyStudyDetailFragment_ViewBinding implements Unbinder {
    private PartyStudyDetailFragment target;

    private View praiseClickView;
    private View commentClickView;

    @UiThread
    public PartyStudyDetailFragment_ViewBinding(PartyStudyDetailFragment target, View view) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(view, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        target.llComment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        // The praise view is both a bound field and a click source, so it is found once and then
        // cast.
        View praiseView = Utils.findRequiredView(view, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(praiseView, R.id.aivPraise, "field 'aivPraise'",
                AppCompatImageView.class);
        praiseClickView = praiseView;
        praiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The comment bar is only a click source, and no field receives it.
        commentClickView = Utils.findRequiredView(view, R.id.ll_to_comment, "method 'onViewClicked'");
        commentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyStudyDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.recyclerView = null;
        target.smartLayout = null;
        target.llComment = null;
        target.aivPraise = null;

        praiseClickView.setOnClickListener(null);
        praiseClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
    }
}
