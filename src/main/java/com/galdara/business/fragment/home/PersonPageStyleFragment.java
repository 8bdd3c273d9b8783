/*
 * Shows a buyer's style pictures in a three-column grid, loaded 20 at a time from the
 * buyer/style/list endpoint for the userId passed in the fragment arguments. initViews wires the
 * refresh layout and starts an automatic refresh. onRefresh and onLoadMore set the shared page
 * counter and call loadStyleList, whose callback replaces the list for page 1 and appends to it
 * for later pages. handleError closes the matching refresh or load-more indicator and steps the
 * counter back after a failed load-more. Tapping an item opens a full-screen preview of every
 * loaded picture, starting at the tapped one.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PersonalStyleAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PersonalStyleBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class PersonPageStyleFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PersonalStyleAdapter adapter;

    private String userId;

    /**
     * One-based page number shared by onRefresh, onLoadMore, the response callback and
     * handleError. The callback reads it when the response arrives, not when the request was sent.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_page_style;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadStyleList() {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + "buyer/style/list")
                .add("buyerUserId", userId)
                .add("page", page)
                .add("pageSize", 20);
        // Results are observed on the main thread because the callback touches the adapter and the
        // refresh layout. RxLife ties the subscription to this fragment's lifecycle.
        rxHttpJsonParam.asResponsePageList(PersonalStyleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    List<PersonalStyleBean> list = result.getList();
                    if (page == 1) {
                        // The empty view is set only for an empty first page; an empty later page
                        // just ends paging below.
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection<? extends PersonalStyleBean>) list);
                        // A page shorter than the 20 requested is taken as the last, so 12 items
                        // on page 3 stops load-more. Exactly 20 keeps load-more enabled even if
                        // nothing follows.
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::handleError);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadStyleList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        loadStyleList();
    }

    @Override
    protected void initViews() {
        // Without arguments userId stays null.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
        WidgetUtils.initGridRecyclerView(recyclerView, 3, 0, 0);
        recyclerView.setAdapter(adapter = new PersonalStyleAdapter());
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(10f), DensityUtils.dp2px(10f)));
        adapter.setOnItemClickListener(this);
    }

    //处理数据加载异常
    public void handleError(ErrorInfo error) throws Exception {
        // A failed first page only marks the refresh as failed. A failed load-more decrements page
        // so the next swipe asks for the same page again: page 3 fails, page returns to 2, and the
        // next load-more requests 3.
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            page = page - 1;
        }
        ToastUtils.toast(error.getErrorMsg());
    }

    /**
     * Reused across clicks and cleared at the start of each one, so earlier taps leave no
     * duplicate entries.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mediaList.clear();
        // Every loaded item becomes a preview entry, not only the tapped one, in adapter order.
        // position therefore points at the tapped picture, and the preview can page through all of
        // them.
        for (PersonalStyleBean bean : (List<PersonalStyleBean>) adapter.getData()) {
            mediaList.add(new LocalMedia(Url.BASE_IMAGE_URL + bean.getPicUrl(), 0L, 1, "image"));
        }
        PictureSelector.create(requireActivity())
                .themeStyle(R.style.PictureStyle)
                .openExternalPreview(position, mediaList);
    }

}
