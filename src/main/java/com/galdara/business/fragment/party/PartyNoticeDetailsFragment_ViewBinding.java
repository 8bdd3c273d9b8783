/*
 * Binds the views of the party notice detail layout to the fields of a PartyNoticeDetailsFragment,
 * and routes clicks on the praise icon and on the to-comment row to its onViewClicked method. The
 * constructor runs on the UI thread once the layout exists. unbind releases the same references
 * and listeners, and can only succeed once.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class PartyNoticeDetailsFragment_ViewBinding implements Unbinder {
    private PartyNoticeDetailsFragment target;

    /**
     * Kept so unbind can detach the click listener from the praise view after the fragment's field
     * has been cleared.
     */
    private View praiseView;

    private View toCommentView;

    @UiThread
    public PartyNoticeDetailsFragment_ViewBinding(final PartyNoticeDetailsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The view is looked up once and used both as the aivPraise field, after a checked cast,
        // and as the click target. The description string appears in the exception thrown when the
        // id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        praiseView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the current one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No field receives this row; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.ll_to_comment, "method 'onViewClicked'");
        toCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyNoticeDetailsFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_comment = null;
        target.aivPraise = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the fragment.
        praiseView.setOnClickListener(null);
        praiseView = null;
        toCommentView.setOnClickListener(null);
        toCommentView = null;
    }
}
