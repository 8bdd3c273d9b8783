/*
 * Clock-tip dialog relabelled for field clock-in. It sets the message and confirm text after the
 * base builds the views, and confirm still calls the granted listener.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.R;

public class OuterClockTipDlgFragment extends BaseClockTipDlgFragment {
    @Override
    protected void initView() {
        super.initView();
        centerContentText.setText(this.getString(R.string.outer_clock_tip));
        confirmText.setText(this.getString(R.string.outer_clock));
    }
}
