/*
 * Shows a paged list of party member profiles loaded from the server, with pull-to-refresh and
 * pull-up paging. initViews reads the optional "pageFrom" argument and the stored user id, sets up
 * card spacing and the adapter, and starts an automatic refresh. onRefresh and onLoadMore set the
 * page counter and call loadPartyMienList, which replaces the list on refresh and appends on
 * load-more. Tapping a row opens the detail page with that row's id.
 */
package com.galdara.business.fragment.party;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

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
import com.galdara.business.adapter.PartyMemberStyleAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyMienListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 党员风采
 */
@Page(name = "PARTY_MEMBER_STYLE")
public class PartyMemberStyleFragment extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String businessUserId;
    private PartyMemberStyleAdapter adapter;
    /**
     * pageNum holds the last page requested, starting at 1; each page asks for 20 rows.
     */
    private int pageSize=20,pageNum=1;
    private String pageFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_member_style;
    }

    @Override
    protected String getTitle2() {
        return "党员风采";
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (null!=getArguments()){
            pageFrom=getArguments().getString("pageFrom");
        }

        // An empty string is used when no user id has been stored.
        businessUserId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""));
        WidgetUtils.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first card gets a 12dp top margin. Every card has a 12dp bottom margin,
                // so the gap between cards is 12dp (the previous card's bottom) and not 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                }
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up past the
        // end, not as soon as the last card scrolls into view.
        refreshLayout.setEnableAutoLoadMore(false);

        recyclerView.setAdapter(adapter = new PartyMemberStyleAdapter());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter here shadows the field. Its data is the list the server
                // returned, so each item is a RowsDTO.
                PartyMienListBean.RowsDTO rowsBean= (PartyMienListBean.RowsDTO) (adapter.getData().get(position));
                // The row id is sent as a string under the key "id".
                openPageWithString(PartyMemberStyleDetailFragment.class,"id",""+rowsBean.getId());
            }
        });
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * The parameters shadow the fields of the same names, which is why the failure branch names
     * this.pageNum explicitly.
     */
    private void loadPartyMienList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_MIEN_LIST);
        // pageFrom is null when the fragment was opened without arguments.
        param.add("key", pageFrom);
        param.add("merchantUserId", businessUserId);
        param.add("pageNum",pageNum);
        param.add("pageSize", pageSize);
        param.asResponse(PartyMienListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(PartyMemberStyleFragment.this))
                .subscribe(bean -> {
                    List<PartyMienListBean.RowsDTO> rows = bean.getRows();
                    // A refresh replaces the whole list. A null or empty page swaps the list for
                    // the empty placeholder.
                    if (isRefresh) {//刷新
                        if (rows==null||rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.setNewInstance(rows);
                    } else {
                        // A short page ends paging. For example, 20 rows requested and 7 returned
                        // marks no more data, while a full 20 only stops the spinner.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) {
                            adapter.addData(rows);
                        }
                    }
                }, throwable -> {
                    // A failed refresh keeps the rows already shown. A failed load-more rolls the
                    // counter back: for example, page 3 fails, pageNum returns to 2, and the next
                    // pull asks for page 3 again.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        PartyMemberStyleFragment.this.pageNum -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page.
        this.pageNum=1;
        loadPartyMienList(pageNum,pageSize,true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request, so the failure branch must undo it.
        pageNum+=1;
        loadPartyMienList(pageNum,pageSize,false);
    }
}
