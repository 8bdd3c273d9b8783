/*
 * Shows a paged, searchable list of policy entries and opens a page built from an entry's id when
 * it is tapped. onRefresh is reached by pull-to-refresh, the search button or clearing the search
 * box; it resets pageNum to 1 and captures the search text. onLoadMore advances pageNum. Both then
 * call loadPolicies, which posts the form and either replaces the list (page 1) or appends to it.
 * pageNum and searchTitle are the state shared between these calls, and the error path steps
 * pageNum back so a failed page is requested again.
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

@Page(name = "平安法制")
public class SafeAndSoundFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, TextWatcher {

    @BindView(R.id.aetSearchCon)
    AppCompatEditText aetSearchCon;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aivDeleteCon)
    AppCompatImageView aivDeleteCon;

    private PolicyAdapter adapter;
    /**
     * One-based page index: onRefresh resets it, onLoadMore increments it before the request, and
     * a failed load-more decrements it.
     */
    private int pageNum = 1;
    /**
     * Search text captured when page 1 is requested, reused by every following load-more.
     */
    private String searchTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe_and_sound;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new PolicyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // The refresh listener is registered before autoRefresh so the automatic refresh reaches
        // onRefresh and loads page 1.
        smartLayout.autoRefresh();
        aetSearchCon.addTextChangedListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadPolicies(){
        RxHttpFormParam param= RxHttp.postForm(Url.getVillageUrl()+Url.POLICIES_AND_REGULATION);
        // Both ids are read from the default SharedPreferences on each request and fall back to an
        // empty string when absent.
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"shopId",""));
        param.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""));
        param.add("type","zhengce");
        param.add("pageNum",pageNum);
        // Page size 10 is paired with the list.size() < 10 check below; changing one without the
        // other breaks end-of-data detection.
        param.add("pageSize",10);
        param.add("title", searchTitle);
        param.add("categoryId","f3d821c23f45412ca3a25b04935d53d4");
        param.asResponsePageList(PolicyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(wisdomPage -> {
                    List<PolicyBean> list = wisdomPage.getList();
                    if (pageNum == 1){
                        if (list.size() == 0){
                            // The empty view is set only when page 1 comes back empty; setList
                            // then replaces whatever the adapter held before.
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    }else {
                        adapter.addData((Collection<? extends PolicyBean>) list);
                        // A short page ends paging: for example 7 items on page 3 finishes with no
                        // more data, while exactly 10 leaves load-more enabled even if page 4
                        // turns out empty.
                        if (list.size() < 10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // Any failure ends the refresh or load-more (stepping pageNum back) as failed
                    // and shows the message as a toast.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // For example a failed page 3 puts pageNum back to 2, so the next
                        // load-more asks for page 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view){
        switch (view.getId()){
            case R.id.aivGoBack:
                popToBack();
                break;
            case R.id.aivDeleteCon:
                // Clearing the text fires afterTextChanged with an empty editable, which hides
                // this icon and reloads page 1 without a title filter.
                Objects.requireNonNull(aetSearchCon.getText()).clear();
                break;
            case R.id.sbSearch:
                // An empty box only shows a toast here; the unfiltered list is restored by
                // clearing the text instead.
                if (TextUtils.isEmpty(aetSearchCon.getText())){
                    ToastUtils.toast("请输入要搜索的内容");
                }else {
                    // onRefresh is called directly rather than through smartLayout, so the list
                    // reloads without the layout starting its own refresh.
                    onRefresh(smartLayout);
                }
                break;
            default:
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is cast to PolicyBean, and its id is appended to Url.GUILD_DETAIL to form the
        // page to open.
        PolicyBean policyBean = (PolicyBean) adapter.getItem(position);
        Utils.openWebPage(getContext(), Url.GUILD_DETAIL+policyBean.getId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only an emptied box triggers a reload; typing just shows the delete icon and waits for
        // the search button.
        if (editable.length() == 0){
            aivDeleteCon.setVisibility(View.GONE);
            onRefresh(smartLayout);
        }else {
            aivDeleteCon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        // The text is captured once per refresh so later load-mores keep the same title even if
        // the box is edited meanwhile; a null Editable becomes an empty string.
        searchTitle = Objects.toString(aetSearchCon.getText(), "");
        loadPolicies();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum +=1;
        loadPolicies();
    }
}
