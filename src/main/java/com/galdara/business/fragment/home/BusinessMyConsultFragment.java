/*
 * Lists the resident's consulting records, fetched by form POST with a fixed type of "2" and the
 * yard id read from default preferences. initViews makes the first load directly. After that the
 * refresh layout calls onRefresh and onLoadMore, which set the pageNum field and pass it to
 * loadList along with a refresh flag. The flag, not the page number, decides whether rows replace
 * or extend the list and whether the empty placeholder is toggled. Item clicks are received but do
 * nothing.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.MyConsultingListAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CenterAffairBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class BusinessMyConsultFragment extends BaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_my_consulting)
    RecyclerView rvMyConsulting;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    private MyConsultingListAdapter adapter;
    /**
     * One-based page counter. onLoadMore advances it before loading, and loadList's error handler
     * steps it back.
     */
    private int pageNum = 1;
    /**
     * Rows per request; loadList also uses it as the threshold that marks the last page.
     */
    private int pageSize = 20;
    /**
     * 小区id
     */
    private String residentId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_my_consult;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // Read once when the views are built, with an empty string sent if nothing is stored.
        residentId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvMyConsulting.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(DensityUtils.dp2px(0), DensityUtils.dp2px(8));
        rvMyConsulting.addItemDecoration(decoration);

        adapter = new MyConsultingListAdapter();
        adapter.setOnItemClickListener(this);
        rvMyConsulting.setAdapter(adapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        // The first load calls loadList directly with page 1 instead of going through the refresh
        // layout's callback.
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadList(pageNum, pageSize, false);
    }

    /**
     * These parameters shadow the fields of the same name, so the error handler must write
     * this.pageNum to roll back the field.
     */
    private void loadList(int pageNum, int pageSize, boolean refresh) {

        RxHttpFormParam httpFormParam = RxHttp.postForm(Url.GET_MY_CENTER_AFFAIRS_LIST);
        httpFormParam.add("residentId", residentId);
        httpFormParam.add("type", "2");
        httpFormParam.add("pageNum", pageNum);
        httpFormParam.add("pageSize", pageSize);
        httpFormParam.asResponse(CenterAffairBean.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((bean) -> {
                    List<CenterAffairBean.RecordsBean> records = bean.getRecords();
                    if (refresh) {
                        // A null or empty first page hides the list and shows the llEmpty
                        // placeholder; any rows reverse that.
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyConsulting.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvMyConsulting.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        adapter.setNewInstance(records);
                    } else {
                        // A page shorter than pageSize, for example 13 of 20, marks no more data.
                        // finishLoadMore is still called afterwards.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(records);
                    }

                }, (throwable) -> {
                    if (refresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // this.pageNum targets the field, not the parameter, so the next load-more
                        // retries the failed page.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }
}
