/*
 * Shows a department tree one level at a time so the user can tick departments, then reports the
 * chosen ones to a listener. setRootDepartment must be called before initView, which lists the
 * root's children straight away. The arrow on a row with children opens that row's children. The
 * top-left icon steps back one level, or closes the dialog at the top. Ticking a row also ticks
 * its direct children and updates its parent's tick. Confirm gathers the highest ticked nodes.
 */
package com.galdara.business.widget.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SelectCopySendDepartmentResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCopyDepartmentDlgFragment extends BaseDialogFragment {
    private SelectDepartmentDlgAdapter departmentAdapter;
    private SelectCopySendDepartmentResponseBean rootDepartment;
    private OnSelectDepartmentListener departmentListener;
    private ImageView closeImage;

    @Override
    protected void initView() {
        // A tap on the dialog's root view closes it without reporting anything.
        rootView.setOnClickListener(v -> dismissAllowingStateLoss());
        closeImage = rootView.findViewById(R.id.iv_close);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (departmentListener != null) {
                ArrayList<SelectCopySendDepartmentResponseBean> list = new ArrayList<>();
                collectSelected(rootDepartment.getChildMap(), list);
                departmentListener.onDepartmentsSelected(list);
            }
            dismissAllowingStateLoss();
        });
        closeImage.setOnClickListener(v -> {
            List<SelectCopySendDepartmentResponseBean> data = departmentAdapter.getData();
            if (data.size() != 0) {
                // The first row's parent is the node whose children are shown. If that node has no
                // parent, it is the root and the dialog closes. Otherwise the list moves up one
                // level. For example, with root→A→B and B's children shown, A's children are
                // listed next. Likewise, from A's children the root's children come back.
                SelectCopySendDepartmentResponseBean parentBean = data.get(0).getParentBean();
                if (parentBean.getParentBean() == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                updateCloseIcon(parentBean);
                if (parentBean.getParentBean() != null && parentBean.getParentBean().getParentBean() != null) {
                    List<SelectCopySendDepartmentResponseBean> childMap = parentBean.getParentBean().getChildMap();
                    departmentAdapter.setList(childMap);
                } else {
                    departmentAdapter.setList(rootDepartment.getChildMap());
                }
            }

            // An empty tree has nothing to step back to, so a tap on the icon always closes the
            // dialog.
            if (rootDepartment.getChildMap().size() == 0) {
                dismissAllowingStateLoss();
            }
        });
        initDepartmentList();
    }

    /**
     * Adds a ticked node whose parent is not ticked and does not descend below it. Any other node
     * is searched through its children. For example, with A and both of its children ticked, only
     * A is added. With A unticked and one child ticked, only that child is added. Every node
     * visited here must have a parent, because getParentBean() is dereferenced without a check.
     */
    private void collectSelected(List<SelectCopySendDepartmentResponseBean> beans, List<SelectCopySendDepartmentResponseBean> selected) {
        for (SelectCopySendDepartmentResponseBean bean : beans) {
            if (bean.getIsSelect() && !bean.getParentBean().getIsSelect()) {
                selected.add(bean);
            } else {
                collectSelected(bean.getChildMap(), selected);
            }
        }
    }

    private void initDepartmentList() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recy_copy_department);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(departmentAdapter = new SelectDepartmentDlgAdapter());
        departmentAdapter.setEmptyView(R.layout.empty_layout);

        departmentAdapter.setList(rootDepartment.getChildMap());//初始直接展示子部门

        // Ticking flips the row and copies the new state to its direct children only;
        // grandchildren keep theirs. The parent is then ticked only if all its children are
        // ticked. It is left unchanged when it is the root. Only the clicked row is redrawn, since
        // the parent is on another level.
        departmentAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            SelectCopySendDepartmentResponseBean bean = departmentAdapter.getItem(position);
            boolean allSelect = true;
            boolean isSelect = bean.getIsSelect();
            bean.setSelected(!isSelect);
            for (SelectCopySendDepartmentResponseBean childBean : bean.getChildMap()) {
                childBean.setSelected(bean.getIsSelect());
            }
            departmentAdapter.notifyItemChanged(position);


            //根据下级部门选中情况，设置上级部门选中状态
            SelectCopySendDepartmentResponseBean parentBean = bean.getParentBean();
            if (parentBean != null) {
                if (parentBean.getParentBean() == null) return;
                for (SelectCopySendDepartmentResponseBean childBean : parentBean.getChildMap()) {
                    if (!childBean.getIsSelect()) {
                        allSelect = false;
                        break;
                    }
                }
                parentBean.setSelected(allSelect);
            }
        });

        departmentAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            // Only the arrow's mask view drills in. The icon becomes a back arrow because a deeper
            // level is now shown.
            if (view.getId() == R.id.iv_right_arrow_mask) {
                SelectCopySendDepartmentResponseBean item = departmentAdapter.getItem(position);
                closeImage.setImageResource(R.mipmap.ic_left_arrow);
                departmentAdapter.setList(item.getChildMap());
            }
        });
    }

    /**
     * Shows the close icon when stepping back lands on the root's children (parentBean's parent is
     * the root, or has no parent). In any other case it shows the back arrow.
     */
    private void updateCloseIcon(SelectCopySendDepartmentResponseBean parentBean) {
        if (parentBean.getParentBean() == null || parentBean.getParentBean().getParentBean() == null) {
            closeImage.setImageResource(R.mipmap.ic_close);
        } else {
            closeImage.setImageResource(R.mipmap.ic_left_arrow);
        }
    }

    public static class SelectDepartmentDlgAdapter extends BaseQuickAdapter<SelectCopySendDepartmentResponseBean, BaseViewHolder> {
        public SelectDepartmentDlgAdapter() {
            super(R.layout.item_dlg_fragment_select_copy_department);
            // Registering the mask view is what makes the item-child click listener fire for it.
            addChildClickViewIds(R.id.iv_right_arrow_mask);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectCopySendDepartmentResponseBean copySendDepartmentResponseBean) {
            baseViewHolder.setText(R.id.tv_department, copySendDepartmentResponseBean.getDepartmentName()).setImageResource(R.id.iv_copy_send_department_select,
                    copySendDepartmentResponseBean.getIsSelect() ? R.mipmap.ic_copy_send_person_selected : R.mipmap.ic_copy_send_person_unselected);

            // Leaf rows hide both the arrow and its mask, so a level with no departments can never
            // be opened.
            boolean hasChild = copySendDepartmentResponseBean.getChildMap().size() != 0;

            baseViewHolder.setGone(R.id.iv_right_arrow, !hasChild).setGone(R.id.iv_right_arrow_mask, !hasChild);
        }
    }

    public void setRootDepartment(SelectCopySendDepartmentResponseBean rootDepartment) {
        this.rootDepartment = rootDepartment;
    }

    public void setDepartmentListener(OnSelectDepartmentListener departmentListener) {
        this.departmentListener = departmentListener;
    }

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_copy_send_department;
    }

    public interface OnSelectDepartmentListener {
        void onDepartmentsSelected(List<SelectCopySendDepartmentResponseBean> departmentResponseBeans);
    }
}
