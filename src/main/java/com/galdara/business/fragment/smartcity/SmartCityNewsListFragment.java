/*
 * Shows a paged list of industry news, requested 10 items at a time, with load-more paging and a
 * tap that opens the detail page. page is shared state: onLoadMore advances it before each
 * request, the success handler uses it to choose between replacing the list and appending to it,
 * and the error handler steps it back when a load-more fails. Results are observed on the main
 * thread and tied to the fragment's lifecycle through RxLife.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.IndustryInformationAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.IndustryInformationBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "行业资讯")
public class SmartCityNewsListFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 1-based number of the page last requested; 1 means a full refresh of the list.
     */
    private int page = 1;
    private IndustryInformationAdapter adapter;
    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new IndustryInformationAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // initViews both starts the refresh animation and sends the first request; the success
        // path for page 1 is what closes the refresh.
        smartLayout.autoRefresh();
        loadIndustryInformation();
    }

    private void loadIndustryInformation() {
        RxHttpJsonParam paraHttp = RxHttp.postJson(Url.getBaseUrl() + Url.GET_INDUSTRY_INFORMATION_LIST);
        paraHttp.add("page", page);
        paraHttp.add("pageSize", 10);
        paraHttp.asResponsePageList(IndustryInformationBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<IndustryInformationBean> data = pageList.getList();

                    // Page 1 replaces the adapter contents and shows the empty layout when nothing
                    // came back; later pages are appended.
                    if (page == 1) {
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }

                        adapter.setList(data);
                        smartLayout.finishRefresh();
                    }
                    else {
                        adapter.addData(data);

                        // A short page ends paging: 7 items on page 3 marks no more data, while
                        // exactly 10 leaves load-more open, so a last page of exactly 10 items
                        // needs one more request that comes back empty.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new SmartCityNewsListErrorHandler(this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request so loadIndustryInformation asks for the next page; a
        // failure lowers it again in onNewsListError.
        ++ page;
        loadIndustryInformation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_city_news_list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped item is passed as a Parcelable under itemCon, the key the detail page's
        // injection reads, and the detail opens in a new activity.
        IndustryInformationBean item = (IndustryInformationBean) adapter.getItem(position);
        PageOption pageOption=PageOption.to(SmartCityNewsDetailFragment.class);
        pageOption.setNewActivity(true);
        pageOption.putParcelable("itemCon",item);
        pageOption.open(this);
    }

    /**
     * The refresh or load-more indicator (stepping page back) is closed here, marked as failed.
     * The message is shown as a toast.
     */
    public void onNewsListError(ErrorInfo errorInfo) throws Exception {
        if (page == 1) {
            smartLayout.finishRefresh(false);
        } else {
            // Stepping back leaves page equal to the last page that loaded, so the next load-more
            // retries the same page; a failed page 3 sets page back to 2.
            page--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }
}
