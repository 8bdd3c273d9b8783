/*
 * Butter Knife binding for CustomerFragment. The constructor finds the two pie charts and two text
 * views by id in the given view and assigns them to the fragment's fields, failing if any is
 * missing or of another type. unbind clears the stored target and those fields, and a second call
 * throws IllegalStateException.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.galdara.business.R;

public class CustomerFragment_ViewBinding implements Unbinder {
    private CustomerFragment target;

    @UiThread
    public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'chart'", PieChart.class);
        target.chart2 = Utils.findRequiredViewAsType(source, R.id.piechart2, "field 'chart2'", PieChart.class);
        target.atvResident = Utils.findRequiredViewAsType(source, R.id.atvResident, "field 'atvResident'", AppCompatTextView.class);
        target.atvFollowNum = Utils.findRequiredViewAsType(source, R.id.atvFollowNum, "field 'atvFollowNum'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before the fragment's fields, so
        // any later unbind fails the null check.
        CustomerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.chart2 = null;
        target.atvResident = null;
        target.atvFollowNum = null;
    }
}
