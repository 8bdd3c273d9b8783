/*
 * Single-choice list dialog whose override only calls the base initView.
 */
package com.galdara.business.widget.dialogfragment;

public class HighestEduLevelDlgFragment extends BaseSelectDialogFragment {


    @Override
    protected void initView() {
        super.initView();
    }
}
