/*
 * Shows a shop's comments as a paged list and opens the reply page for a tapped comment in a new
 * activity. initViews creates the adapter and registers this fragment for item clicks.
 * loadComments is called with a RefreshLayout, a page number and an id. It posts a JSON query,
 * then replaces the list for page 1 or appends later pages, and it always ends the matching
 * refresh or load-more state. The adapter must exist before a response arrives, so initViews has
 * to run first.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.BusinessShopCommentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessShopCommentBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList;
import com.galdara.business.fragment.home.ReplyShopCommentFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 店铺评论
 */
@Page
public class ShopCommentFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initViews and used by both request callbacks and item clicks.
     */
    private BusinessShopCommentAdapter adapter;

    public static ShopCommentFragment newInstance() {
        return new ShopCommentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_comment;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        BusinessShopCommentBean commentBean = (BusinessShopCommentBean) adapter.getItem(position);
        PageOption option = PageOption.to(ReplyShopCommentFragment.class);
        option.putParcelable("commentItem", commentBean);
        option.setNewActivity(true);
        option.open(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new BusinessShopCommentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * The single id argument is sent under both idComment and idxShop. Page size is fixed at 10,
     * matching the short-page check below.
     */
    public void loadComments(RefreshLayout refreshLayout, int pageNum, int id) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.SHOP_COMMENT);
        param.add("idComment", id);
        param.add("idxShop", id);
        param.add("pageNum", pageNum);
        param.add("pageSize", 10);

        // Callbacks run on the main thread because they update the adapter and refresh layout, and
        // RxLife bounds the subscription to this fragment's lifecycle.
        param.asResponsePageList(BusinessShopCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList<BusinessShopCommentBean>>() {
                    @Override
                    public void accept(PageList<BusinessShopCommentBean> pageList) throws Exception {
                        List<BusinessShopCommentBean> shopCommentBeanList = pageList.getList();
                        if (pageNum == 1) {
                            // An empty first page shows the empty layout, and setList still clears
                            // any earlier rows.
                            if (shopCommentBeanList.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_layout);
                            }
                            adapter.setList(shopCommentBeanList);
                            refreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(shopCommentBeanList);
                            // Fewer than 10 items means the last page: for example, 4 items on
                            // page 2 disables load-more. A full page of 10 leaves it on, so an
                            // empty page can follow and end paging.
                            if (shopCommentBeanList.size() < 10) {
                                // 没有更多数据
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, (OnError) errorInfo -> {
                    // A failed first page ends the refresh as failed, and any later page ends
                    // load-more as failed. The error message is then shown.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(errorInfo.getErrorMsg());
                });
    }
}
