/*
 * Shows a paged list of wanted circulars with pull-to-refresh and load-more, and opens a tapped
 * item's detail as a web page. initViews sets up spacing, the adapter and the listeners, and then
 * autoRefresh triggers onRefresh, which resets pageNum to 1 and calls loadList. onLoadMore raises
 * pageNum before loading, and onRequestError lowers it again when that load fails. The response
 * handler decides from pageNum whether to replace the rows or append to them.
 */
package com.galdara.business.fragment.business;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WantedCircularAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WantedCircularBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "通缉令")
public class WantedCircularFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WantedCircularAdapter adapter;

    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wanted_circular;
    }

    @Override
    protected void initViews() {

        WidgetUtils.initRecyclerView(this.recyclerView, 0);

        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, recyclerView, state);
                // The first row gets 10dp on all four sides and every other row gets no top inset,
                // so rows sit 10dp apart with 10dp above the first row and below each row.
                if (recyclerView.getChildAdapterPosition(view) == 0)
                    outRect.set(DensityUtils.dip2px(10f), DensityUtils.dip2px(10f), DensityUtils.dip2px(10f), DensityUtils.dip2px(10f));
                else
                    outRect.set(DensityUtils.dip2px(10f), 0, DensityUtils.dip2px(10f), DensityUtils.dip2px(10f));
            }
        });
        this.recyclerView.setAdapter(this.adapter = new WantedCircularAdapter());
        this.adapter.setOnItemClickListener(this);

        this.smartLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through onRefresh rather than calling loadList directly, so the
        // refresh indicator shows and is later finished by the response handler.
        this.smartLayout.autoRefresh();

    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WantedCircularBean bean = (WantedCircularBean) adapter.getItem(position);
        // The detail address is the fixed detail path with the item's id appended.
        Utils.openWebPage(getContext(), Url.WANTED_CIRCULAR_DETAIL + bean.getId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request is made, and onRequestError undoes this if the page fails to
        // load.
        pageNum += 1;
        loadList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList();
    }

    private void loadList() {
        // The filters come from default shared preferences, and a missing key is sent as an empty
        // string.
        RxHttpFormParam request = RxHttp.postForm(Url.getVillageUrl() + Url.GET_WANTED_CIRCULAR_LIST);
        // The page size of 10 must match the 10 used below to detect the last page.
        request.add("pageSize", 10);
        request.add("pageNum", pageNum);
        request.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        request.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        request.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        request.add("whetherPaging", "1");

        request.asResponsePageList(WantedCircularBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(page -> {
                    List<WantedCircularBean> list = page.getList();
                    // pageNum 1 means a refresh, so the rows are replaced and the refresh ends.
                    // Any higher page is appended instead.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A short page, such as 7 items of 10, is treated as the last and turns
                        // load-more off. A full page of exactly 10 leaves load-more on, and if the
                        // next page comes back empty, that empty page turns it off.
                        if(list.size() < 10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                    }

                }, (OnError) this::onRequestError);

    }

    /**
     * Ends the refresh or load-more as failed and shows the error message from the response.
     */
    public void onRequestError(ErrorInfo errorInfo) throws Exception {
        // If page 3 fails, pageNum drops back to 2, so the next load-more asks for page 3 again. A
        // failed refresh leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum -= 1;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }


}
