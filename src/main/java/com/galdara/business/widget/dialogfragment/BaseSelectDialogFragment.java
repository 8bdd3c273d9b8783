/*
 * Single-choice list dialog over DictBean labels. The list given to setDataList before showing is
 * handed to the adapter in initView. Tapping a row reports the position and item to the listener,
 * then dismisses. The title is always the vocation string, whatever list is shown.
 */
package com.galdara.business.widget.dialogfragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.DictBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BaseSelectDialogFragment extends BaseDialogFragment {
    private ArrayList<DictBean> dataList;
    private DataAdapter dataAdapter;

    private OnItemClickListener itemClickListener;


    @Override
    protected void initView() {
        rootView.findViewById(R.id.con_close).setOnClickListener(v -> dismissAllowingStateLoss());
        // Both the close control and the backdrop dismiss without notifying the listener.
        rootView.findViewById(R.id.con_root_vocation).setOnClickListener(v -> dismissAllowingStateLoss());

        TextView titleTextView = rootView.findViewById(R.id.tv_title_vocation);
        titleTextView.setText(this.getString(R.string.vocation));

        RecyclerView recyclerView = rootView.findViewById(R.id.recy_industry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        dataAdapter = new DataAdapter();
        // Reads dataList once here, so calling setDataList after the view is built does not change
        // the rows. A null list shows no rows.
        dataAdapter.setList(dataList);
        // If no listener is set, a tap does nothing and the dialog stays open.
        dataAdapter.setOnItemClickListener((com.chad.library.adapter.base.listener.OnItemClickListener) (mAdapter, view, position) -> {
            if (null != itemClickListener) {
                itemClickListener.onItemSelected(position, dataAdapter.getItem(position));
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(dataAdapter);

    }

    /**
     * Keeps the caller's list reference, and the adapter then displays that same list.
     */
    public BaseSelectDialogFragment setDataList(ArrayList<DictBean> dataList) {
        this.dataList = dataList;
        return this;
    }

    public BaseSelectDialogFragment setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemSelected(int position, DictBean selectVocation);
    }

    /**
     * Binds each row's dictLabel into a common select item.
     */
    public class DataAdapter extends BaseQuickAdapter<DictBean, BaseViewHolder> {

        public DataAdapter() {
            super(R.layout.item_common_select);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, DictBean item) {
            baseViewHolder.setText(R.id.tv_vocation_content_, item.getDictLabel());
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_common_select;
    }
}
