/*
 * Shows one paged list of comments or praises for the current shop, and commentType (1 to 4) picks
 * both the adapter and the bean type of the result. initArgs reads commentType, and initViews
 * creates the matching adapter and calls autoRefresh, which leads to onRefresh and page 1. Each
 * load-more then raises pageNum and appends a page. loadComments sends one request per page, and
 * its callbacks run on the main thread, are tied to the fragment's lifecycle through RxLife, fill
 * the adapter and end the SmartRefreshLayout state. finishFailedLoad rolls pageNum back after a
 * failed load-more.
 */
package com.galdara.business.fragment.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ActivePraiseAdapter;
import com.galdara.business.adapter.GoodsActiveCommentAdapter;
import com.galdara.business.adapter.GoodsCommentAdapter;
import com.galdara.business.adapter.ShopCommentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivePraiseBean;
import com.galdara.business.entity.GoodsActiveCommentBean;
import com.galdara.business.entity.GoodsCommentBean;
import com.galdara.business.entity.ShopCommentBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class CommentChildFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    /**
     * initViews creates only the adapter that matches commentType, and the other three stay null.
     * loadComments switches on the same value, so it only uses the one that exists.
     */
    private ShopCommentAdapter shopCommentAdapter;
    private GoodsCommentAdapter goodsCommentAdapter;
    private GoodsActiveCommentAdapter goodsActiveCommentAdapter;
    private ActivePraiseAdapter activePraiseAdapter;
    /**
     * Number of the page last requested. It is 0 until the first refresh sets it to 1, and the
     * callbacks treat any value other than 1 as a load-more.
     */
    private int pageNum = 0;
    private int commentType;//1店铺，2商品

    /**
     * Puts commentType into the fragment's arguments, where initArgs reads it back. A value
     * outside 1 to 4 gets no adapter, and loadComments throws for it.
     */
    public static CommentChildFragment newInstance(int commentType) {
        CommentChildFragment commentChildFragment = new CommentChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("commentType", commentType);
        commentChildFragment.setArguments(bundle);
        return commentChildFragment;
    }

    private void loadComments() {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.COMMENT_MANAGER);
        // The shop id is read from the default SharedPreferences under "shopId" and is an empty
        // string if nothing is stored.
        rxHttpJsonParam.add("idxShop", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        rxHttpJsonParam.add("pageNum", pageNum);
        // The callbacks treat a page with fewer than 10 rows as the last one, so this size and
        // that threshold must change together.
        rxHttpJsonParam.add("pageSize", 10);
        rxHttpJsonParam.add("type", commentType);
        // Each case asks for a different bean type and fills a different adapter, but all four
        // callbacks follow the same steps.
        switch (commentType) {
            case 1:
                // observeOn moves the result to the main thread before the adapter and layout are
                // touched. RxLife.as(this) ties the subscription to this fragment's lifecycle.
                rxHttpJsonParam.asResponsePageList(ShopCommentBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(shopCommentBeans -> {
                    List<ShopCommentBean> list = shopCommentBeans.getList();
                    // Page 1 replaces the whole list. For example, a refresh that returns no rows
                    // shows empty_layout and clears the earlier items.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            shopCommentAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        shopCommentAdapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        shopCommentAdapter.addData((Collection) list);
                        // A short page means nothing comes after it. A page of 7 rows ends
                        // load-more with no more data, while a page of exactly 10 leaves room for
                        // another request.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // Failures end the refresh or load-more state as unsuccessful and show the
                    // throwable's message.
                    finishFailedLoad();
                    ToastUtils.toast(throwable.getMessage());
                });
                break;
            case 2:
                rxHttpJsonParam.asResponsePageList(GoodsActiveCommentBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(goodsActiveCommentBeans -> {
                    List<GoodsActiveCommentBean> list = goodsActiveCommentBeans.getList();
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            goodsActiveCommentAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        goodsActiveCommentAdapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        goodsActiveCommentAdapter.addData((Collection) list);
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    finishFailedLoad();
                    ToastUtils.toast(throwable.getMessage());
                });
                break;
            case 3:
                rxHttpJsonParam.asResponsePageList(GoodsCommentBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(goodsCommentBeans -> {
                    List<GoodsCommentBean> list = goodsCommentBeans.getList();
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            goodsCommentAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        goodsCommentAdapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        goodsCommentAdapter.addData((Collection) list);
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    finishFailedLoad();
                    ToastUtils.toast(throwable.getMessage());
                });
                break;
            case 4:
                rxHttpJsonParam.asResponsePageList(ActivePraiseBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(activePraiseBeans -> {
                    List<ActivePraiseBean> list = activePraiseBeans.getList();
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            activePraiseAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        activePraiseAdapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        activePraiseAdapter.addData((Collection) list);
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    finishFailedLoad();
                    ToastUtils.toast(throwable.getMessage());
                });
                break;
            default:
                // Reached only when commentType is outside 1 to 4, for example when no arguments
                // were set and it stayed 0.
                throw new IllegalStateException("Unexpected value: " + commentType);
        }
    }

    /**
     * After a failed load-more the page number steps back, so the next load-more asks for the same
     * page again. At pageNum 2, load-more raises it to 3, the failure brings it back to 2, and the
     * retry asks for 3 again. A failed refresh leaves pageNum at 1.
     */
    private void finishFailedLoad() {
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
    }

    // Pull-to-refresh: restart from the first page
    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadComments();
    }

    // Load more: fetch the next page
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadComments();
    }

    @Override
    protected void initArgs() {
        // commentType has to be set here before initViews runs, because both initViews and
        // loadComments switch on it. Without arguments it keeps its default of 0.
        if (getArguments() != null) {
            commentType = getArguments().getInt("commentType");
        }
    }

    @Override
    protected void initViews() {
        //添加分割线
        WidgetUtils.initRecyclerView(recyclerView, 1, ResUtils.getColor(R.color.color_f3f3f3));
        // These cases must match those in loadComments, which uses whichever adapter field this
        // switch filled.
        switch (commentType) {
            case 1:
                shopCommentAdapter = new ShopCommentAdapter();
                recyclerView.setAdapter(shopCommentAdapter);
                break;
            case 2:
                goodsActiveCommentAdapter = new GoodsActiveCommentAdapter();
                recyclerView.setAdapter(goodsActiveCommentAdapter);
                break;
            case 3:
                goodsCommentAdapter = new GoodsCommentAdapter();
                recyclerView.setAdapter(goodsCommentAdapter);
                break;
            case 4:
                activePraiseAdapter = new ActivePraiseAdapter();
                recyclerView.setAdapter(activePraiseAdapter);
                break;
        }
        //添加刷新事件
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh through the listener set just above, so the listener has
        // to be registered first. This call makes the first load, with pageNum 1.
        smartLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_child;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // No title bar is set up here; the fragment is shown as a page inside
        // CommentManagerFragment's ViewPager2.
        return null;
    }


}
