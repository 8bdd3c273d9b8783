/*
 * Lets the user search news items by title and pages through the results with pull-to-refresh and
 * load-more. The search button and clearing the text both go through onRefresh, which resets
 * pageNum to 1, copies the edit text into searchTitle and calls loadNews. onLoadMore only
 * increments pageNum, so paging keeps the title of the last refresh. Page 1 results replace the
 * adapter list and later pages append to it. A tap passes the item's id on the detail URL to
 * Utils.openWebPage.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PolicyAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PolicyBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 新闻搜索
 */
@Page
public class ICityNewsFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, TextWatcher {

    @BindView(R.id.aetSearchCon)
    AppCompatEditText aetSearchCon;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aivDeleteCon)
    AppCompatImageView aivDeleteCon;
    private PolicyAdapter policyAdapter;
    private int pageNum = 1;
    /**
     * Search text captured when page 1 is requested, reused by every following load-more.
     */
    private String searchTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_city_news;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @OnClick({R.id.aivGoBack, R.id.aivDeleteCon, R.id.sbSearch})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Dispatches clicks for the three views bound by ButterKnife, choosing the branch by view
        // id.
        switch (view.getId()){
            case R.id.sbSearch:
                // An empty box shows a prompt instead of searching. An empty query is still loaded
                // when the text is cleared, through afterTextChanged.
                if (TextUtils.isEmpty(aetSearchCon.getText())) {
                    ToastUtils.toast("请输入要搜索的内容");
                } else {
                    onRefresh(smartLayout);
                }
                break;
            case R.id.aivDeleteCon:
                // Clearing the text fires afterTextChanged with length 0, which hides this button
                // and reloads the unfiltered first page.
                Objects.requireNonNull(aetSearchCon.getText()).clear();
                break;
            case R.id.aivGoBack:
                popToBack();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(policyAdapter = new PolicyAdapter());
        policyAdapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener( this);
        smartLayout.autoRefresh();
        aetSearchCon.addTextChangedListener(this);
    }

    /**
     * Loads one page of ten news items filtered by the search text captured at the last refresh. shopId and
     * businessUserId come from the default shared preferences and become empty strings when
     * absent.
     */
    private void loadNews() {
        // The request address is the village base URL with the news path appended.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.SMART_CITY_NEWS);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("title", searchTitle);
        param.add("pageNum", pageNum);
        param.add("pageSize", 10);
        param.asResponsePageList(PolicyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageInfo -> {
                    List<PolicyBean> records = pageInfo.getList();
                    // Page 1 replaces the list and shows the empty layout when no records come
                    // back.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            policyAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        policyAdapter.setList(records);
                        smartLayout.finishRefresh(true);
                    } else {
                        policyAdapter.addData((Collection<? extends PolicyBean>) records);
                        // Fewer than 10 records means the end of the results; for example, 4
                        // records on page 2 switch the footer to no more data.
                        if (records.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new CityNewsErrorHandler(this));
    }

    /**
     * Called through CityNewsErrorHandler when a request fails. It ends the refresh or load-more
     * (stepping pageNum back) and shows the error message.
     */
    public void showError(ErrorInfo errorInfo) throws Exception{
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        // Objects.toString turns a null Editable into an empty string, so the title parameter is
        // never null.
        searchTitle = Objects.toString(aetSearchCon.getText(), "");
        loadNews();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request is sent, and showError lowers it again if the
        // request fails.
        pageNum++;
        loadNews();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PolicyBean policyBean = (PolicyBean) adapter.getItem(position);
        Utils.openWebPage(getContext(), Url.GUILD_DETAIL + policyBean.getId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text only shows the clear button, so typing alone never searches. Only an
        // emptied box triggers a reload.
        if (0 != s.length()) {
            aivDeleteCon.setVisibility(View.VISIBLE);
        } else {
            aivDeleteCon.setVisibility(View.GONE);
            onRefresh(smartLayout);
        }
    }

}
