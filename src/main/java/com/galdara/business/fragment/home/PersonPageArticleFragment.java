/*
 * Lists a user's articles page by page, with pull-to-refresh and load-more. onRefresh resets
 * pageNumber to 1 and onLoadMore advances it. loadArticles then requests that page of 10, and its
 * result either replaces the list (page 1) or appends to it. On failure, onLoadError undoes the
 * page advance, so the next load-more asks for the same page again.
 */
package com.galdara.business.fragment.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PersonPageArticleAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PersonPageArticleBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class PersonPageArticleFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PersonPageArticleAdapter articleAdapter;
    /**
     * A 1-based page number. It is changed before each request and rolled back when a load-more
     * fails.
     */
    private int pageNumber = 1;
    /**
     * Read from the "userId" argument. It stays null when the fragment has no arguments.
     */
    private String buyerUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_page_article;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            buyerUserId = getArguments().getString("userId");
        }
        smartLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        // Starts the first load through onRefresh, which fetches page 1.
        smartLayout.autoRefresh();//下拉刷新
        WidgetUtils.initRecyclerView(recyclerView, 0);
        articleAdapter = new PersonPageArticleAdapter();
        recyclerView.setAdapter(articleAdapter);
    }

    private void loadArticles() {
        // The page size of 10 here must match the 10 used below to detect the last page.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "buyer/aticle/list");
        param.add("buyerUserId", buyerUserId);
        param.add("page", pageNumber);
        param.add("pageSize", 10);

        param.asResponsePageList(PersonPageArticleBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<PersonPageArticleBean> data = pageList.getList();
                    // Page 1 replaces the whole list. An empty first page also installs the
                    // empty-state layout.
                    if (pageNumber == 1) {
                        if (data.size() == 0) {
                            articleAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        articleAdapter.setList(data);
                        smartLayout.finishRefresh(true);
                    } else {
                        articleAdapter.addData(data);
                        // A short page marks the end. For example, 7 items on page 3 stops further
                        // load-more, while exactly 10 allows another.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onLoadError);


    }

    public void onLoadError(ErrorInfo info) throws Exception {
        // Ends the refresh or load-more indicator as failed before showing the message.
        if (pageNumber == 1) {
            smartLayout.finishRefresh(false);
        } else {
            // A failed load-more steps back: if page 3 fails, pageNumber returns to 2, so the next
            // pull requests page 3 again.
            pageNumber--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(info.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page, whatever was loaded before.
        pageNumber = 1;
        loadArticles();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request, so loadArticles sends the new page number.
        pageNumber++;
        loadArticles();
    }
}
