/*
 * Multi-select grid dialog over DictBean skills. Tapping a cell flips that bean's selected flag in
 * place and redraws the cell. Confirm collects the selected beans in list order, dismisses, and
 * then reports them to the listener. Close and backdrop taps dismiss without reporting.
 */
package com.galdara.business.widget.dialogfragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.DictBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodAtSkillDlgFragment extends BaseDialogFragment {

    /**
     * Shared by reference with the adapter, so toggles change the caller's beans and the selection
     * persists in the caller's list.
     */
    private ArrayList<DictBean> dataList;
    private GoodAtSkillAdapter skillAdapter;

    private OnMultiItemSelectedListener multiSelectListener;


    @Override
    protected void initView() {
        rootView.findViewById(R.id.con_close).setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.con_root_vocation).setOnClickListener(v -> dismissAllowingStateLoss());

        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            ArrayList<DictBean> selectedList = new ArrayList<>();
            // A null or empty list is reported as an empty selection.
            if (null == dataList || dataList.size() == 0) {

            } else {
                // Keeps the list order. For example, if items 0 and 2 of three are selected, the
                // result holds them in that order.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getSelected()) {
                        selectedList.add(dataList.get(i));
                    }
                }
            }
            dismissAllowingStateLoss();
            // Called after dismissal and without a null check, so setMultiSelectListener must be
            // called before confirm.
            multiSelectListener.onItemsSelected(selectedList);
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recy_good_at_skill);
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        skillAdapter = new GoodAtSkillAdapter();
        skillAdapter.setList(dataList);
        skillAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            // Flips the bean's flag, and notifyItemChanged redraws only that cell.
            DictBean s = skillAdapter.getItem(position);
            s.setSelected(!s.getSelected());
            skillAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(skillAdapter);
    }


    public interface OnMultiItemSelectedListener {
        void onItemsSelected(List<DictBean> selectedList);
    }

    /**
     * Chainable. The list must be set before showing because initView reads it once.
     */
    public GoodAtSkillDlgFragment setDataList(ArrayList<DictBean> dataList) {
        this.dataList = dataList;
        return this;
    }

    public GoodAtSkillDlgFragment setMultiSelectListener(OnMultiItemSelectedListener multiSelectListener) {
        this.multiSelectListener = multiSelectListener;
        return this;
    }

    public class GoodAtSkillAdapter extends BaseQuickAdapter<DictBean, BaseViewHolder> {

        public GoodAtSkillAdapter() {
            super(R.layout.item_good_at);
        }


        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, DictBean item) {
            baseViewHolder.setText(R.id.tv_good_at, item.getDictLabel());
            // The view's selected state mirrors the bean's flag, so state-list drawables render
            // the chosen look.
            baseViewHolder.getView(R.id.tv_good_at).setSelected(item.getSelected());
        }
    }



    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_good_at_skill;
    }
}
