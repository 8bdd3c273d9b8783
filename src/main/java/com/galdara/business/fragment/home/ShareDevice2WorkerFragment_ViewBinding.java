/*
 * Butter Knife binding for ShareDevice2WorkerFragment. It fills rvShare2WorkerList and
 * atvEditOrSure, and sends clicks on atvEditOrSure and aivGoBack to the fragment's single onClick,
 * which tells them apart by view id. The clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ShareDevice2WorkerFragment_ViewBinding implements Unbinder {
    private ShareDevice2WorkerFragment target;

    private View atvEditOrSureView;
    private View goBackView;

    @UiThread
    public ShareDevice2WorkerFragment_ViewBinding(ShareDevice2WorkerFragment target, View source) {
        this.target = target;

        target.rvShare2WorkerList = Utils.findRequiredViewAsType(source, R.id.rvShare2WorkerList, "field 'rvShare2WorkerList'", RecyclerView.class);
        // The same view is both a bound field and a click source; a missing id throws, and
        // castView then checks that it is an AppCompatTextView.
        View view = Utils.findRequiredView(source, R.id.atvEditOrSure, "field 'atvEditOrSure' and method 'onClick'");
        target.atvEditOrSure = Utils.castView(view, R.id.atvEditOrSure, "field 'atvEditOrSure'", AppCompatTextView.class);
        atvEditOrSureView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap on the
        // button from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // aivGoBack has no field in the fragment; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.aivGoBack, "method 'onClick'");
        goBackView = view;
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
        ShareDevice2WorkerFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShare2WorkerList = null;
        target.atvEditOrSure = null;

        // Detaching the listeners stops the views from keeping a reference to the fragment after
        // unbind.
        atvEditOrSureView.setOnClickListener(null);
        atvEditOrSureView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
