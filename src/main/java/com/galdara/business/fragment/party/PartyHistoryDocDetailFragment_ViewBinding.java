/*
 * Binds the document detail fragment's views from an inflated layout and sends clicks on the
 * praise icon and the to-comment row to the fragment's one onViewClicked handler. The constructor
 * looks up each required view by id and assigns it to a fragment field. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind works once: it clears the fragment
 * reference first, so a second call throws, then nulls every field and listener it set.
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

public class PartyHistoryDocDetailFragment_ViewBinding implements Unbinder {
    private PartyHistoryDocDetailFragment fragment;

    private View praiseView;
    private View toCommentView;

    @UiThread
    public PartyHistoryDocDetailFragment_ViewBinding(PartyHistoryDocDetailFragment fragment, View view) {
        this.fragment = fragment;

        fragment.statusBar = Utils.findRequiredViewAsType(view, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        fragment.smartLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
        fragment.llComment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        // The praise icon is both stored and clicked, so it is looked up once as a plain View and
        // then cast. The cast fails if that id belongs to something other than an
        // AppCompatImageView.
        View praiseView = Utils.findRequiredView(view, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
        fragment.aivPraise = Utils.castView(praiseView, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
        this.praiseView = praiseView;
        praiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // This row only takes clicks and is not stored on the fragment. It is kept here so that
        // unbind can remove its listener.
        View toCommentView = Utils.findRequiredView(view, R.id.ll_to_comment, "method 'onViewClicked'");
        this.toCommentView = toCommentView;
        toCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyHistoryDocDetailFragment fragment = this.fragment;
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.statusBar = null;
        fragment.recyclerView = null;
        fragment.smartLayout = null;
        fragment.llComment = null;
        fragment.aivPraise = null;

        // Removing the listeners takes the anonymous handlers, which hold the fragment, off the
        // views.
        this.praiseView.setOnClickListener(null);
        praiseView = null;

        this.toCommentView.setOnClickListener(null);
        toCommentView = null;
    }
}
