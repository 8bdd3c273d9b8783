/*
 * Two-column picker. The left list shows the industry entries given to setDicts. Tapping one marks
 * it, unmarks the previous one, and fetches its occupations into the right list. Tapping an
 * occupation passes its position, the marked industry and the occupation to the listener, then
 * closes the dialog. selectedIndex links the two columns and is also used to drop replies for an
 * industry that is no longer marked. Load errors are only logged through showError.
 */
package com.galdara.business.widget.dialogfragment;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictBean;
import com.galdara.business.entity.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

//选择行业对话框
public class SelectIndustryOccupationDlgFragment extends BaseDialogFragment {
    private IndustryDataAdapter industryAdapter;
    private IndustryDataAdapter occupationAdapter;
    private ArrayList<DictBean> dicts;
    private OnOccupationItemClickListener listener;
    /**
     * Row position of the marked industry, or -1 before any tap. It is kept in step with the
     * selected flag on that DictBean.
     */
    private int selectedIndex = -1;
    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_industry;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.con_close).setOnClickListener((view)->dismissAllowingStateLoss());
        rootView.findViewById(R.id.con_root_vocation).setOnClickListener((view)->dismissAllowingStateLoss());
        TextView title = rootView.findViewById(R.id.tv_title_vocation);
        title.setText(getString(R.string.select_industry_classify));
        RecyclerView industryRecycler = rootView.findViewById(R.id.recy_industry);
        industryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        industryAdapter = new IndustryDataAdapter();
        // dicts is read only here, so setDicts has to be called before initView runs; later calls
        // do not refresh the left list.
        industryAdapter.setList(dicts);

        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The old row is unmarked first. Tapping the same row again unmarks and then re-marks
            // it, and its occupations are still reloaded.
            if(selectedIndex != -1){
                industryAdapter.getItem(selectedIndex).setSelected(false);
                industryAdapter.notifyItemChanged(selectedIndex);
            }
            DictBean occupation = industryAdapter.getItem(position);
            occupation.setSelected(true);
            industryAdapter.notifyItemChanged(position);
            //根据选中的分类获取具体的职业
            loadOccupations(occupation.getDictCode());
            // The reply check in loadOccupations reads selectedIndex when the result is delivered
            // on the main thread, after this assignment.
            selectedIndex = position;
        });
        industryRecycler.setAdapter(industryAdapter);

        RecyclerView occupationRecycler = rootView.findViewById(R.id.recy_occupation);
        occupationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        occupationAdapter = new IndustryDataAdapter();

        occupationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, an occupation tap neither reports nor dismisses.
            if(listener != null){
                DictBean t1 = null;
                if(selectedIndex != -1){
                    t1 = industryAdapter.getItem(selectedIndex);
                }
                // t1 is the marked industry, or null while no industry has been tapped.
                listener.onItemClick(position, t1, occupationAdapter.getItem(position));
                dismissAllowingStateLoss();
            }
        });
        occupationRecycler.setAdapter(occupationAdapter);

    }

    public SelectIndustryOccupationDlgFragment setDicts(ArrayList<DictBean> dicts) {
        this.dicts = dicts;
        return this;
    }

    private void loadOccupations(int dictCode){
        // The right list is cleared at once, so the previous industry's occupations are not shown
        // while the request is pending.
        occupationAdapter.setList(new ArrayList<>());
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl()+ Url.OCCUPATION_INFO);
        param.add("dictCode",dictCode);
        param.asResponseList(DictBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((bean)-> {
                    // Stale-reply guard: a result is applied only if the marked industry still has
                    // the requested dictCode. For example, tap code 3 and then code 7 before 3
                    // answers: the late reply for 3 is dropped, because the marked row now holds
                    // 7.
                    if(selectedIndex != -1 && industryAdapter.getItem(selectedIndex).getDictCode() == dictCode){
                        occupationAdapter.setList(bean);
                    }
                }, new OccupationErrorHandler(this));
    }

    /**
     * Logs the message under className and nothing else. The declared Exception is rethrown
     * unchanged by OccupationErrorHandler.
     */
    public void showError(ErrorInfo error) throws Exception {
        Log.e(className, error.getErrorMsg());
    }

    public interface OnOccupationItemClickListener {
        /**
         * position is the occupation row, t1 is the marked industry or null, and t2 is the tapped
         * occupation.
         */
        void onItemClick(int position, DictBean t1, DictBean t2);
    }

    public SelectIndustryOccupationDlgFragment setListener(OnOccupationItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public class IndustryDataAdapter extends BaseQuickAdapter<DictBean, BaseViewHolder>{

        public IndustryDataAdapter() {
            super(R.layout.item_industry_select);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, DictBean item) {
            helper.setText(R.id.tv_vocation_content_, item.getDictLabel());

            TextView tv = helper.getView(R.id.tv_vocation_content_);
            // The selected state is set on every bind from the bean's flag. This lets the row
            // layout style the marked entry, and keeps recycled views from showing an old state.
            tv.setSelected(item.getSelected());
        }
    }
}
