/*
 * Shows a paged list of FollowBean entries from the follow endpoint in a pull-to-refresh list with
 * 1px dividers. Tapping an entry opens that buyer's home page in a new activity. Refresh sets
 * pageNum to 1 and load-more increments it before loadList runs. A failed load-more decrements it
 * again. The page has no title bar.
 */
package com.galdara.business.fragment.home;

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
import com.galdara.business.adapter.FollowAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.FollowBean;
import com.galdara.business.entity.PageList;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page
public class FollowFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FollowAdapter adapter;
    private int pageNum = 1;


    /**
     * Factory with no arguments, so the fragment starts with no bundle.
     */
    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    /**
     * pageNum is read when the reply arrives, not when the request is sent, so the branch depends
     * on the value at that moment. Example: if a refresh resets pageNum to 1 while a page-2
     * request is still running, that reply replaces the list.
     */
    private void loadList(){
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.FOLLOW_NUMBER);
        param.add("page", pageNum);
        param.add("pageSize", 10);
        // The PageList<FollowBean> type is built at runtime so the parser can map the generic page
        // type.
        param.asParser(new ResponseParser<PageList<FollowBean>>(ParameterizedTypeImpl.get(PageList.class, FollowBean.class)))
        .observeOn(AndroidSchedulers.mainThread())
        .as(RxLife.as(this))
        .subscribe(followBeanPageList -> {
                List<FollowBean> list = followBeanPageList.getList();
                if (pageNum == 1) {
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(list);
                    smartLayout.finishRefresh();
                } else {
                    adapter.addData(list);
                    // Fewer rows than the page size of 10 means the last page. Example: 4 rows end
                    // loading.
                    if (list.size() < 10) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                }
        }, throwable -> {
            // A failure ends the refresh or load-more as unsuccessful and shows the throwable's message.
            if (pageNum == 1) {
                smartLayout.finishRefresh(false);
            } else {
                // Steps back after a failed load-more so the next pull asks for the same page
                // again.
                pageNum--;
                smartLayout.finishLoadMore(false);
            }
            ToastUtils.toast(throwable.getMessage());
        });
    }



    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadList();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returns null instead of the base title bar.
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 1, ResUtils.getColor(R.color.color_e6e6e6));
        adapter = new FollowAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Called after the listener is attached, so the first load runs through onRefresh.
        smartLayout.autoRefresh();
    }


    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        FollowBean item = (FollowBean) adapter.getItem(position);
        PageOption pageOption = PageOption.to(PersonHomePageFragment.class);
        // The numeric buyer id is converted to a string because the page argument is a string.
        pageOption.putString("person_id", String.valueOf(item.getBuyerUserId()));
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }
}
