/*
 * Shows a paged list of comments for the goods id passed in the fragment arguments. Each page of
 * 10 is fetched with a JSON POST, and tapping a comment opens the reply page in a new activity.
 * initArgs reads goodsId, initViews wires the adapter and load-more listener and fetches page 1,
 * and onLoadMore advances pageNum before each further fetch. pageNum is the state the success and
 * error handlers read to choose between replacing the list (page 1) and appending to it.
 * Pull-to-refresh is turned off, so scrolling to the end is the only way to request later pages.
 */
package com.galdara.business.fragment.business;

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
import com.galdara.business.adapter.PriseCommentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PriseCommentBean;
import com.galdara.business.fragment.home.ReplyCommentFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class PriseCommentFragment extends BaseFragment implements OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private PriseCommentAdapter adapter;
    /**
     * Always names the page most recently requested: onLoadMore raises it before fetching, and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prise_comment;
    }


    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            goodsId = getArguments().getInt("goodsId");
        }
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The cast relies on the adapter holding only PriseCommentBean items, which loadComments
        // is the sole source of.
        PriseCommentBean commentItem = (PriseCommentBean) adapter.getItem(position);
        PageOption option = PageOption.to(ReplyCommentFragment.class);
        option.putParcelable("commentItem", commentItem);
        option.putInt("goodsId", goodsId);
        // The reply page opens in its own activity and receives the whole tapped comment plus the
        // goods id.
        option.setNewActivity(true);
        option.open(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new PriseCommentAdapter());
        adapter.setOnItemClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // Refresh is disabled, yet the page-1 handlers still call finishRefresh to end the initial
        // load state.
        smartLayout.setEnableRefresh(false);
        loadComments();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Raised before the request so the handlers see the page being fetched; after two
        // load-mores, pageNum is 3.
        ++pageNum;
        loadComments();
    }

    public void loadComments() {
        RxHttpJsonParam http = RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_COMMENT);
        http.add("idComment", goodsId);
        // Shop id comes from the default shared preferences and falls back to an empty string when
        // none is stored.
        http.add("idxShop", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        http.add("pageNum", pageNum);
        // Must match the threshold of 10 used below to detect the last page.
        http.add("pageSize", 10);

        // RxLife binds the subscription to this fragment's lifecycle, and results are delivered on
        // the main thread because the handlers touch views.
        http.asResponsePageList(PriseCommentBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(page -> {
                    List<PriseCommentBean> list = page.getList();
                    // Page 1 replaces the list, and the empty view is set only when that first
                    // page has no rows.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        adapter.addData(list);
                        // A short page marks the end; for example, 7 rows on page 3 stops further
                        // load-more.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // A failed first page ends the refresh as unsuccessful; a failed later page
                    // ends load-more and steps the page counter back. The error message is shown
                    // as a toast.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        --pageNum;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }
}
