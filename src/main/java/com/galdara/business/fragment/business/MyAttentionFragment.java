/*
 * Shows a paged list of attention entries for the current shop, with pull-to-refresh and load-more
 * driven by SmartRefreshLayout. pageNum is shared state: onRefresh resets it to 1, onLoadMore
 * advances it, and loadData sends it along with the shop id saved in shared preferences, then
 * either replaces the list or appends to it. A failed request rolls pageNum back so the same page
 * is retried. Tapping a row opens that shop's detail page. Tapping a row's child view calls the
 * seller, asking for the call permission first.
 */
package com.galdara.business.fragment.business;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.BusinessMyAttAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.MyAttentionBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.fragment.home.ShopDetailFragment;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "我的关注")
public class MyAttentionFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BusinessMyAttAdapter adapter;
    /**
     * 1-based page of the last request. loadData uses it both as the request value and to choose
     * between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_attention;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; onRequestError steps it back if the load fails.
        pageNum++;
        loadData();
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 1, ResUtils.getColor(R.color.color_e6e6e6));
        recyclerView.setAdapter(adapter = new BusinessMyAttAdapter());
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, so the first page loads as soon as the views exist.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    public void loadData() {

        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.MY_ATTENTION);
        // Falls back to an empty shop id when none is saved.
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);

        param.asResponsePageList(MyAttentionBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(pageList -> {

            List<MyAttentionBean> list = pageList.getList();

            // Page 1 replaces the whole list; later pages append. A later page shorter than the
            // page size of 10 ends load-more, so 7 rows on page 3 means no more data.
            if (pageNum == 1) {
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.empty_layout);
                }
                adapter.setList(list);
                smartLayout.finishRefresh(true);
            } else {
                adapter.addData((Collection) list);
                if (list.size() < 10) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
            }
        }, (OnError) this::onRequestError);
    }

    public void onRequestError(ErrorInfo error) throws Exception {
        // The refresh is finished as failed on every error. A load-more failure also rolls back
        // the page: a failed page 3 leaves pageNum at 2, so the next load-more asks for page 3
        // again.
        smartLayout.finishRefresh(false);
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MyAttentionBean myAttentionBean = (MyAttentionBean) adapter.getItem(position);
        String sellerMobile = myAttentionBean.getSellerMobile();
        // The direct call starts only after CALL_PHONE is granted.
        PermissionUtils permission = PermissionUtils.permission(Manifest.permission.CALL_PHONE);
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sellerMobile));
                startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                // The dialog is non-cancelable, so the user must pick one of the two buttons.
                builder.customView(R.layout.permission_call_phone, true).title("权限申请").positiveText("去开启").negativeText("取消").cancelable(false);
                builder.onPositive((dialog, which) -> ToastUtils.toast("可以去手机设置里面自己去开启"));
                // Cancel still reaches the seller through ACTION_DIAL, which only opens the dialer
                // and needs no CALL_PHONE permission.
                builder.onNegative((dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sellerMobile));
                    startActivity(intent);
                });
                builder.show();
            }
        });
        permission.request();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyAttentionBean myAttentionBean = (MyAttentionBean) adapter.getItem(position);
        PageOption pageOption = PageOption.to(ShopDetailFragment.class);
        // The shop id is passed as an int, and the detail page opens in a new activity.
        pageOption.putInt("shopId", myAttentionBean.getShopId().intValue());
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }
}
