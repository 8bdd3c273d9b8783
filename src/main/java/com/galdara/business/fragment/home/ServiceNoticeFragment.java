/*
 * Lists service notifications for the current shop, with pull-to-refresh and load-more paging.
 * initViews attaches the adapter and calls autoRefresh, which goes through onRefresh, so the first
 * load takes the same path as a manual refresh. onRefresh resets pageNum to 1 and onLoadMore
 * increments it before loadNotices runs. The response handler reads the shared pageNum to choose
 * between replacing and appending rows. When a later page fails it rolls pageNum back, so the next
 * load-more asks for the same page again.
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
import com.galdara.business.adapter.ServiceNoticeAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MessageNoticeBean;
import com.galdara.business.entity.PageList;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 服务通知消息列表
 */
@Page(name = "服务通知")
public class ServiceNoticeFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private ServiceNoticeAdapter adapter;
    /**
     * 1-based page index shared by both listeners and both response handlers; the handlers read it
     * when the response arrives, not when the request was sent.
     */
    private int pageNum = 1;

    /**
     * 获取消息列表
     */
    private void loadNotices() {
        // merchantId is the stored shopId, or an empty string when none is saved; notType,
        // readType and the page size of 10 are fixed.
        RxHttp.postJson(Url.getBaseUrl() + Url.MESSAGE_NOTICE)
                .add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""))
                .add("notType", 1)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("readType", 2)
                .asParser(new ResponseParser<PageList<MessageNoticeBean>>(ParameterizedTypeImpl.get(PageList.class, MessageNoticeBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(listBeanPageList -> {
                    List<MessageNoticeBean> list = listBeanPageList.getList();
                    if (list.size() > 0) {
                        // Each non-empty page posts the plain string event "serviceNoticeRead" to
                        // the default EventBus for its subscribers.
                        EventBus.getDefault().post("serviceNoticeRead");
                    }
                    // The first page replaces the whole list, and the empty view is set only when
                    // that first page has no rows; a short first page does not turn off load-more.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection<? extends MessageNoticeBean>) list);
                        // A page shorter than the page size ends paging, e.g. 7 rows stops further
                        // loads, while a full page of 10 leaves load-more enabled.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, error -> {
                    ToastUtils.toast(error.getMessage());
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undo the increment from onLoadMore, e.g. a failed page 3 sets pageNum
                        // back to 2, so the next load-more requests page 3 again.
                        pageNum -= 1;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNotices();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum += 1;
        loadNotices();
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new ServiceNoticeAdapter());
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, which performs the first load.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Keeps the base title bar but makes it non-immersive, 45 dp tall, with a white back
        // arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dip2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), (R.drawable.arrow_left_white)));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_notice;
    }
}
