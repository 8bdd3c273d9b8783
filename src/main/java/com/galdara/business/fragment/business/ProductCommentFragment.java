/*
 * Shows a paged list of product comments for the goods id in the fragment arguments. Pages of 20
 * are fetched with a JSON POST as the user scrolls, and tapping a comment opens the reply page in
 * a new activity. newInstance stores the id under the key initArgs reads, initViews wires the
 * adapter and load-more and fetches page 1, and onLoadMore advances pageNum before each further
 * fetch. The response is parsed as a ProductCommentBean whose list feeds the same comment adapter.
 * pageNum decides whether rows replace or extend the list.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;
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
import com.galdara.business.entity.ProductCommentBean;
import com.galdara.business.fragment.home.ReplyCommentFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class ProductCommentFragment extends BaseFragment implements OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    /**
     * Always names the page most recently requested: raised by onLoadMore, lowered again when a
     * later page fails.
     */
    private int pageNum = 1;
    private int goodsId;
    private PriseCommentAdapter adapter;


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
            goodsId = getArguments().getInt("goodsId");
        }
    }

    /**
     * Puts the id under "goodsId", the key initArgs reads back.
     */
    public static ProductCommentFragment newInstance(int goodsId) {
        ProductCommentFragment fragment = new ProductCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The cast relies on the adapter holding only PriseCommentBean items taken from the
        // response list.
        PriseCommentBean commentItem = (PriseCommentBean) adapter.getItem(position);
        PageOption option = PageOption.to(ReplyCommentFragment.class);
        option.putParcelable("commentItem", commentItem);
        option.putInt("goodsId", goodsId);
        // The reply page opens in its own activity with the tapped comment and goods id.
        option.setNewActivity(true);
        option.open(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new PriseCommentAdapter());
        adapter.setOnItemClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // Refresh is disabled, so only load-more moves through pages.
        smartLayout.setEnableRefresh(false);
        loadProductComments();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Raised before the request so the handlers see the page being fetched.
        ++pageNum;
        loadProductComments();
    }

    public void loadProductComments() {
        RxHttpJsonParam http = RxHttp.postJson(Url.getBaseUrl() + Url.PRODUCT_COMMENT);
        // This endpoint takes productId and page, not the idComment and pageNum keys of the other
        // comment list.
        http.add("productId", goodsId);
        http.add("page", pageNum);
        // Must match the threshold of 20 used below to detect the last page.
        http.add("pageSize", 20);

        // The whole response body is parsed into ProductCommentBean, and its getList supplies the
        // comment rows.
        http.asResponse(ProductCommentBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(page -> {
                    List<PriseCommentBean> list = page.getList();
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            // On an empty first page this screen uses empty_layout3 as its empty
                            // view.
                            adapter.setEmptyView(R.layout.empty_layout3);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        adapter.addData(list);
                        // A short page marks the end; for example, 12 rows on page 2 stops further
                        // load-more.
                        if (list.size() < 20) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // finishRefresh runs on every error. A failed later page also steps pageNum
                    // back, so the next scroll retries it: a failure on page 3 leaves pageNum at
                    // 2, and the next load-more asks for 3 again.
                    smartLayout.finishRefresh(false);
                    if (pageNum > 1) {
                        --pageNum;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }
}
