/*
 * Binds the views and the click handler of EventDetailFragment. The constructor looks up each
 * required view by id and assigns it to the matching target field. It routes clicks on cbPhoneShow
 * to target.onClick through a debouncing listener. unbind reverses this by clearing the fields and
 * detaching the listener, and it can run only once per binding.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class EventDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private EventDetailFragment target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View viewCbPhoneShow;

    @UiThread
    public EventDetailFragment_ViewBinding(final EventDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
        target.tvEventDescription = Utils.findRequiredViewAsType(source, R.id.tvEventDescription, "field 'tvEventDescription'", TextView.class);
        target.tvEventArea = Utils.findRequiredViewAsType(source, R.id.tvEventArea, "field 'tvEventArea'", TextView.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'tvEventTime'", TextView.class);
        target.tvEventLevel = Utils.findRequiredViewAsType(source, R.id.tvEventLevel, "field 'tvEventLevel'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
        target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tvEventType, "field 'tvEventType'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
        // Fetched as a plain View first so the same instance can be cast for the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.cbPhoneShow, "field 'cbPhoneShow' and method 'onClick'");
        target.cbPhoneShow = Utils.castView(view, R.id.cbPhoneShow, "field 'cbPhoneShow'", CheckBox.class);
        viewCbPhoneShow = view;
        // A DebouncingOnClickListener ignores rapid repeat clicks, so a double tap sends one phone
        // request.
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
        EventDetailFragment target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEventTitle = null;
        target.tvEventDescription = null;
        target.tvEventArea = null;
        target.tvEventTime = null;
        target.tvEventLevel = null;
        target.tvContacts = null;
        target.tvEventType = null;
        target.tvPhone = null;
        target.rvImage = null;
        target.cbPhoneShow = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // listener.
        viewCbPhoneShow.setOnClickListener(null);
        viewCbPhoneShow = null;
    }
}
