/*
 * Looks up the refresh layout and the RecyclerView by id and stores them in
 * PersonPageArticleFragment's fields. The constructor throws if either id is absent or the view
 * has a different type.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

/**
 * Binds the refresh layout and list. unbind() clears them and throws on a second call.
 */
public class PersonPageArticleFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null means the bindings are cleared.
     */
    private PersonPageArticleFragment target;

    @UiThread
    public PersonPageArticleFragment_ViewBinding(final PersonPageArticleFragment target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source,
                R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PersonPageArticleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call throw.
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;

    }
}
