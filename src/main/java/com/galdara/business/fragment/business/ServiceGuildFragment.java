/*
 * Shows a list of government departments above a paged list of guide articles for the currently
 * selected id. Startup is a chain: loadShopLocation reads stored keys, sets lids and the shop
 * name, and calls loadDepartments. That call preselects the first department and triggers
 * onRefresh, which loads article page 1. Tapping the position row fetches positions for the
 * current lids and type and opens a popup. Picking a position replaces selectedId, while tapping
 * the area header restores the department's defaultId; both then refresh. pageNum is shared by
 * onRefresh, onLoadMore, loadArticles and onRequestError, so they must keep it in step.
 */
package com.galdara.business.fragment.business;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galdara.business.adapter.GovGuidanceDepartmentListAdapter;
import com.galdara.business.adapter.GovGuidanceListAdapter;
import com.galdara.business.adapter.GovernmentArticleBean;
import com.galdara.business.adapter.GuidancePositionSelectAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.GovernmentDepartmentBean;
import com.galdara.business.entity.GuidancePositionBean;
import com.galdara.business.entity.ShopLocationBean;
import com.galdara.business.fragment.smartcity.OnlineConsultFragment;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "\u653f\u52a1\u54a8\u8be2")
public class ServiceGuildFragment extends BaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {
    // 办事部门
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    private GovGuidanceDepartmentListAdapter departmentAdapter;
    private GovGuidanceListAdapter guidanceAdapter;

    @BindView(R.id.rv_guidance_)
    RecyclerView rvGuidance;
    @BindView(R.id.tv_position_name)
    TextView positionName;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_select_position)
    LinearLayout llSelectPosition;

    /**
     * 1-based page index for articles. onRefresh resets it to 1, onLoadMore advances it, and
     * onRequestError rolls it back.
     */
    private int pageNum = 1;
    /**
     * Reused across popup loads and cleared before each refill. The same list is handed to the
     * popup adapter.
     */
    private final ArrayList<GuidancePositionBean> positions = new ArrayList<>();
    /**
     * Null until the shop location reply arrives.
     */
    private String lids;
    /**
     * Taken from the selected department and sent with the position request.
     */
    private String type;
    private String areaName;
    /**
     * Id of the selected department, which the popup's area header restores.
     */
    Integer defaultId;
    /**
     * Sent as "userId" to the article request. It holds either the department id or a chosen
     * position id.
     */
    Integer selectedId;
    String shopName; // 当前账号绑定门店名称

    /**
     * Each tap refetches the positions. An empty reply opens no popup and gives no message.
     */
    private void loadGuidancePositions() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_OPEN_REGION_DEPARTMENT);
        param.add("lids", lids);    // 标志位从店铺接口获取
        param.add("type", type);
        param.asResponseList(GuidancePositionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    positions.clear();
                    positions.addAll(list);
                    if (positions.size() > 0) {
                        showPositionPopup(llSelectPosition, positions);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Anchors the popup below dropView, centred and sliding in from the top, and closes it on an
     * outside touch. bindData fills a three-column grid from beans and wires two choices. A grid
     * item sets selectedId to that position's id and shows its grid name. The area header restores
     * shopName and defaultId. Both choices refresh page 1 before dismissing the popup.
     */
    private void showPositionPopup(View dropView, ArrayList<GuidancePositionBean> beans) {
        PopupLayer popupLayer = AnyLayer.popup(dropView);
        popupLayer.align(PopupLayer.Align.Direction.VERTICAL, PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW, true);
        popupLayer.cancelableOnTouchOutside(true);
        popupLayer.backgroundDimDefault();
        popupLayer.contentView(R.layout.view_select_guidance_position);
        popupLayer.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createTopInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createTopOutAnim(target);
            }
        });
        popupLayer.bindData(layer -> {
            TextView areaNa = layer.getView(R.id.tv_area_name);
            areaNa.setText(areaName);

            RecyclerView rvPosition = layer.getView(R.id.rv_position);
            WidgetUtils.initGridRecyclerView(rvPosition, 3);
            GuidancePositionSelectAdapter positionAdapter = new GuidancePositionSelectAdapter();
            rvPosition.setAdapter(positionAdapter);
            positionAdapter.setList(beans);
            positionAdapter.setOnItemClickListener((OnItemClickListener) (BaseQuickAdapter, view, position) -> {
                GuidancePositionBean bean = (GuidancePositionBean) BaseQuickAdapter.getData().get(position);
                String gridName = bean.getGridName();
                selectedId = bean.getId();
                positionName.setText(gridName);
                onRefresh(smartLayout);
                layer.dismiss();
            });
            areaNa.setOnClickListener(view -> {
                positionName.setText(shopName);
                selectedId = defaultId;
                onRefresh(smartLayout);
                layer.dismiss();
            });
        });
        popupLayer.show();
    }

    /**
     * Preselects the first department and sets both selectedId and defaultId to its id, so an area
     * reset returns to it. type is also set here, which loadGuidancePositions needs. It then loads
     * page 1.
     */
    private void loadDepartments(String lids) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_GOVERNMENT_DEPARTMENT);
        param.add("lids", lids);
        param.asResponseList(GovernmentDepartmentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    departmentAdapter.setList(list);
                    GovernmentDepartmentBean governmentDepartmentBean = list.get(0);
                    governmentDepartmentBean.setSelect(true);
                    type = governmentDepartmentBean.getType();
                    selectedId = governmentDepartmentBean.getId();
                    defaultId = governmentDepartmentBean.getId();
                    onRefresh(smartLayout);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Reads three keys from the default SharedPreferences, using "" when a key is absent. On
     * success the reply's name fills areaName, shopName and the label, and the chain continues to
     * loadDepartments. On failure only a toast shows and nothing further loads.
     */
    private void loadShopLocation() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_SHOP_LOCATION);
        param.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.asResponse(ShopLocationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    lids = bean.getLids();
                    areaName = bean.getName();
                    shopName = bean.getName();
                    positionName.setText(bean.getName());
                    loadDepartments(bean.getLids());
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Requests 10 articles for pageNum, sending departmentId under "userId". Failures go to
     * onRequestError so the paging state can be rolled back.
     */
    private void loadArticles(String departmentId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_ARTICLE);
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.add("type", "banshizhinan");
        param.add("userId", departmentId);
        param.asResponsePageList(GovernmentArticleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    List<GovernmentArticleBean> list = bean.getList();
                    // Page 1 replaces the adapter rows. Later pages append their rows, and an
                    // empty page flags the load-more state as having no more data.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            guidanceAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        guidanceAdapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        guidanceAdapter.addData(list);
                        // For example, pages 1 and 2 are already shown and onLoadMore asks for
                        // page 3. If page 3 is empty, nothing is added and load-more is switched
                        // off.
                        if (list.size() == 0) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onRequestError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_guild;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvDepartment, 0);
        rvDepartment.setAdapter(departmentAdapter = new GovGuidanceDepartmentListAdapter());
        // Both lists share this fragment as their click listener; onItemClick tells them apart by
        // adapter class.
        departmentAdapter.setOnItemClickListener(this);

        WidgetUtils.initRecyclerView(rvGuidance, 0);
        rvGuidance.setAdapter(guidanceAdapter = new GovGuidanceListAdapter());
        guidanceAdapter.setOnItemClickListener(this);

        // The fragment handles both pull-to-refresh and load-more, and both drive pageNum.
        smartLayout.setOnRefreshLoadMoreListener(this);

        // Starts the shop, department and article chain; no article request is sent until it
        // completes.
        loadShopLocation();
    }

    /**
     * Bound by the view binding to ll_select_position through a debouncing listener.
     */
    @OnClick
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_select_position) {
            loadGuidancePositions();
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("\u5728\u7ebf\u54a8\u8be2") {
            @Override
            public void performAction(View view) {
                // Opens OnlineConsultFragment with the argument "isOnlineConsult" set to 2.
                openPageWithArgFlag(OnlineConsultFragment.class, "isOnlineConsult", 2);
            }
        });
        return titleBar;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is advanced before the request and is rolled back if the request fails.
        pageNum++;
        loadArticles(String.valueOf(selectedId));
    }

    /**
     * Marks the pending refresh or load-more as failed, then shows the server message.
     */
    public void onRequestError(ErrorInfo e) throws Exception {
        // Called on any failure, including a failed load-more.
        smartLayout.finishRefresh(false);
        // For example, if page 3 fails, pageNum drops back to 2 so the next load-more asks for
        // page 3 again. A failure on page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }

        ToastUtils.toast(e.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadArticles replace the rows rather than append. If selectedId is
        // still null, String.valueOf sends the text "null".
        pageNum = 1;
        loadArticles(String.valueOf(selectedId));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears every department's flag, then marks only the tapped one. selectedId, defaultId
        // and type all move to it, the label returns to shopName, and page 1 reloads.
        if (adapter instanceof GovGuidanceDepartmentListAdapter) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                GovernmentDepartmentBean governmentDepartmentBean = (GovernmentDepartmentBean) adapter.getData().get(i);
                governmentDepartmentBean.setSelect(false);
            }

            GovernmentDepartmentBean governmentDepartmentBean = (GovernmentDepartmentBean) adapter.getData().get(position);
            selectedId = governmentDepartmentBean.getId();
            defaultId = governmentDepartmentBean.getId();
            type = governmentDepartmentBean.getType();
            governmentDepartmentBean.setSelect(true);
            adapter.notifyDataSetChanged();

            positionName.setText(shopName);

            onRefresh(smartLayout);
        } else if (adapter instanceof GovGuidanceListAdapter) {
            // Opens the article as a web page at GUILD_DETAIL2 followed by its id.
            GovernmentArticleBean governmentArticleBean = (GovernmentArticleBean) adapter.getItem(position);
            Utils.openWebPage(getContext(), Url.GUILD_DETAIL2 + governmentArticleBean.getId());
        }
    }

    /**
     * Click listener that repeats the area-header reset from showPositionPopup: it restores
     * shopName and defaultId, refreshes page 1 and dismisses the given layer. It reaches the
     * fragment's package-private fields directly.
     */
    static class ResetAreaListener implements View.OnClickListener {
        final ServiceGuildFragment fragment;
        final Layer layer;

        ResetAreaListener(ServiceGuildFragment fragment, Layer layer) {
            this.fragment = fragment;
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            fragment.positionName.setText(fragment.shopName);
            fragment.selectedId = fragment.defaultId;
            fragment.onRefresh(fragment.smartLayout);
            layer.dismiss();
        }
    }
}
