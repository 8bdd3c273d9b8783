/*
 * Wires an ArticleDetailFragment's title, source, time, player and web view fields to the views
 * found by id under a source view, and clears them again on unbind. The constructor must run
 * before the fragment uses those fields. Unbind works once per binding; a second call throws
 * because the target is already cleared.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ArticleDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the binding as released.
     */
    private ArticleDetailFragment target;

    @UiThread
    public ArticleDetailFragment_ViewBinding(ArticleDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must hold all five views.
        target.atvTitle = Utils.findRequiredViewAsType(source, R.id.atvTitle, "field 'atvTitle'", AppCompatTextView.class);
        target.atvSource = Utils.findRequiredViewAsType(source, R.id.atvSource, "field 'atvSource'", AppCompatTextView.class);
        target.atvTime = Utils.findRequiredViewAsType(source, R.id.atvTime, "field 'atvTime'", AppCompatTextView.class);
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.atvTitle = null;
        target.atvSource = null;
        target.atvTime = null;
        target.player = null;
        target.webview = null;
    }
}
