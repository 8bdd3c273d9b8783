/*
 * Shows shop search results for a query passed in as the searchContent argument and lets the user
 * search again, follow or unfollow a shop, or open its detail page. initArgs injects the argument,
 * initViews puts it in the text field and starts a refresh, and onRefresh copies the field into
 * searchName before loadData fetches results using the shared page counter. Row child taps go
 * through followShop, which flips the item's dataState on success and redraws the list.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.SearchContentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.EventBusBean;
import com.galdara.business.entity.SearchContentBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(params = {"searchContent"})
public class SearchContentFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * @return 返回为 null意为不需要导航栏
     */
    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    // Filled by XRouter injection in initArgs; it keeps the original query while the text field
    // may be edited.
    @AutoWired
    String searchContent;

    private int page = 1;
    /**
     * Search text captured when page 1 is requested, reused by every following load-more.
     */
    private String searchName = "";

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    @BindView(R.id.btnSearch)
    SuperButton btnSearch;

    @BindView(R.id.etSearchCon)
    EditText etSearchCon;

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private SearchContentAdapter adapter;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnSearch, R.id.ivSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                popToBack();
                break;
            case R.id.btnSearch:
                // contentEquals compares the untrimmed field text with the original query, and
                // only a different text posts an EventBusBean, which carries the trimmed text. The
                // list refreshes either way.
                if (!searchContent.contentEquals(etSearchCon.getText())) {
                    EventBus.getDefault().post(new EventBusBean(etSearchCon.getText().toString().trim()));
                }
                onRefresh(smartLayout);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the spacer view to the system status bar height, since this fragment has no title
        // bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(layoutParams);

        // Filling the field before autoRefresh lets the first onRefresh pick up the passed query
        // as searchName.
        etSearchCon.setText(searchContent);

        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new SearchContentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Advanced before the request; onLoadError steps it back if the request fails.
        page++;
        loadData();
    }

    // On failure the indicator of the failed request is stopped; a failed load-more also steps
    // the page counter back.
    public void onLoadError(ErrorInfo errorInfo) throws Exception {
        if (page > 1) {
            page--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
    }


    // The query is the text field's content at the last refresh, not searchContent. Page 1 fills the list and
    // shows the empty layout when empty; a later page shorter than 10 ends load-more.
    private void loadData() {
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + Url.SEARCH_BUSINESS);
        post.add("name", searchName);
        // shopId is read from default shared preferences, empty when not stored; pageNum starts at
        // 1.
        post.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        post.add("pageSize", 10);
        post.add("pageNum", page);
        post.asResponsePageList(SearchContentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(searchContentBeanPageList -> {
                    List<SearchContentBean> list = searchContentBeanPageList.getList();
                    if (page == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        adapter.addData(list);
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }

                }, (OnError) this::onLoadError);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void followShop(SearchContentBean item, int dataState) {
        // dataState 1 selects the cancel-follow endpoint and any other value selects the follow
        // endpoint. The item's shopId is sent as both idxOther and idxShop, and the stored shopId
        // preference as idxRappuser.
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + (dataState == 1 ? Url.SHOP_CANCEL_FOLLOW : Url.SHOP_FOLLOW));
        post.add("idxOther", item.getShopId());
        post.add("idxRappuser", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        post.add("idxShop", item.getShopId());
        post.add("type", 1);
        post.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(o -> {
                    final JSONObject jsonObject = new JSONObject(o);
                    final String code = jsonObject.getString("code");
                    // Only code "200" flips dataState between 1 and 2, e.g. 1 becomes 2 after a
                    // cancel; the whole list is redrawn even when the code differs.
                    if ("200".equals(code)) {
                        if (dataState == 1) {
                            item.setDataState(2);     //原来是关注的，点击取消关注
                        } else if (dataState == 2) {
                            item.setDataState(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, e -> ToastUtils.toast(e.getMessage()));
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        page = 1;
        // The untrimmed field text becomes the query for this request and every following
        // load-more.
        searchName = etSearchCon.getText().toString();
        loadData();
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        SearchContentBean item = (SearchContentBean) adapter.getItem(position);
        // Only dataState 1 or 2 sends a request; any other value ignores the tap.
        if (item.getDataState() == 1) {
            followShop(item, item.getDataState());
        } else if (item.getDataState() == 2) {
            followShop(item, item.getDataState());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SearchContentBean item = (SearchContentBean) adapter.getItem(position);
        PageOption option = PageOption.to(ShopDetailFragment.class);
        // intValue() unboxes the id, so a null shopId throws here.
        option.putInt("shopId", item.getShopId().intValue());
        option.open(this);
    }
}
