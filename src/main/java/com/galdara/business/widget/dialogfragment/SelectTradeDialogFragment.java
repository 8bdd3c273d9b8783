/*
 * Single-column picker over four fixed trade types, each a code paired with a label. The picker's
 * select callback records the current choice. The confirm button hands that choice to the listener
 * and closes the dialog, while a tap on the root view closes it with no result.
 */
package com.galdara.business.widget.dialogfragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.galdara.business.R;
import com.galdara.business.widget.PickerView;

import java.util.ArrayList;

//行业
public class SelectTradeDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    PickerView.onSelectListener listener;
    PickerView picker;

    /**
     * Stays null until the picker reports a selection, and confirm passes along whatever is held,
     * null included.
     */
    PickerView.ContentBean selected;

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_trade;
    }

    @Override
    protected void initView() {
        picker = rootView.findViewById(R.id.picker_view);
        rootView.findViewById(R.id.con_dlg_root).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        ArrayList<PickerView.ContentBean> data = new ArrayList<>();

        data.add(new PickerView.ContentBean("1909", "零售型"));
        data.add(new PickerView.ContentBean("1910", "生产型"));
        data.add(new PickerView.ContentBean("1911", "服务型"));
        data.add(new PickerView.ContentBean("1912", "科技型"));

        picker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelected(PickerView.ContentBean text) {
                // Each report overwrites the previous choice, so confirm sees only the latest one.
                selected = text;
            }
        });

        picker.setData(data);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.con_dlg_root:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // listener is used without a null check, so it has to be assigned before confirm
                // is tapped.
                listener.onSelected(selected);
                dismiss();
                break;
        }
    }
}
