/*
 * Chooser dialog with two options, add a person or add a department, each forwarded to the
 * listener. Those taps do not close the dialog, and with no listener set they do nothing. Only a
 * tap on the root view or the close icon dismisses it.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.R;

//抄送对象选择对话框
public class SelectCopySendObjDlgFragment extends BaseDialogFragment {
    private OnSelectCopyDlgListener listener;

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_copy_send_obj;
    }

    @Override
    protected void initView() {
        rootView.setOnClickListener((view)-> dismissAllowingStateLoss());

        rootView.findViewById(R.id.iv_close).setOnClickListener((view)-> dismissAllowingStateLoss());

        rootView.findViewById(R.id.iv_bg_add_copy_send_person).setOnClickListener((view)->{
            if(listener != null){
                listener.onPersonAdd();
            }
        });

        rootView.findViewById(R.id.iv_bg_add_copy_send_department).setOnClickListener((view)->{
            if(listener != null){
                listener.onDepartmentAdd();
            }
        });
    }


    public void setListener(OnSelectCopyDlgListener listener) {
        this.listener = listener;
    }

    public interface OnSelectCopyDlgListener{
        void onPersonAdd();
        void onDepartmentAdd();
    }
}
