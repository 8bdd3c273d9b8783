/*
 * Lists the shop's goods that are on sale in a paged, pull-to-refresh list, and lets the user sort
 * by add time or heat, edit, take goods off the shelf, delete, preview images or open details.
 * Refresh, load-more, sort taps and incoming EventBus strings all end in loadGoods. loadGoods
 * posts the current sort codes and pageNum, then fills or extends the adapter from the page-list
 * reply. The two sort fields and pageNum are shared state: a sort tap clears the other sort and
 * restarts from page 1. Off-shelf and delete go through a confirm dialog and then removeGoods, and
 * a "200" reply reloads the list.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.galdara.business.adapter.OnDisplayAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.galdara.business.entity.ImageViewInfo;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 在售商品
 */
@Page
public class OnDisplayFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Created in initViews, so it is null until the view is set up; the request callbacks write
     * into it.
     */
    private OnDisplayAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tvAddTime)
    TextView tvAddTime;
    @BindView(R.id.tvGoodsHot)
    TextView tvGoodsHot;
    @BindView(R.id.ivAddTimeUp)
    CheckBox ivAddTimeUp;
    @BindView(R.id.ivAddTimeDown)
    CheckBox ivAddTimeDown;
    @BindView(R.id.ivHotUp)
    CheckBox ivHotUp;
    @BindView(R.id.ivHotDown)
    CheckBox ivHotDown;

    /**
     * Add-time sort code sent as "time". 0 means unused, and onClick moves between 1 and 2. After
     * any sort tap, at most one of this and heatSort is non-zero.
     */
    private int addTimeSort = 0;
    /**
     * Heat sort code sent as "heat". 0 means unused; the first tap sends 2 with the up arrow
     * checked, the next sends 1 with the down arrow, and the one after that sends 2 again.
     */
    private int heatSort = 0;
    /**
     * 1-based page that loadGoods requests next. onRefresh resets it to 1, onLoadMore increments
     * it, and a failed load-more steps it back.
     */
    private int pageNum = 1;

    public static OnDisplayFragment newInstance() {
        return new OnDisplayFragment();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes loadGoods replace the list instead of appending to it; both
        // sort codes are kept as they are.
        pageNum = 1;
        loadGoods(addTimeSort, heatSort);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Incremented before the request so loadGoods sends the new page number. If that page
        // fails and no refresh came in meanwhile, the error handler undoes this, e.g. 3 fails and
        // pageNum goes back to 2, so the next pull asks for 3 again.
        pageNum++;
        loadGoods(addTimeSort, heatSort);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        // The launch and publish broadcasts both reload from page 1 with the current sort; any
        // other string is ignored.
        if (msg.equals("successfullyLaunch")) {
            onRefresh(smartLayout);
        } else if (msg.equals("successfullyGoodsPublish")) {
            onRefresh(smartLayout);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only llAddTime and llGoodsHot are wired to this handler in the binding class; any other
        // id reaches the default branch and throws.
        switch (view.getId()) {
            case R.id.llAddTime:
                // From none or 2 this checks the up arrow and sets code 1; from 1 it checks the
                // down arrow and sets code 2. E.g. three taps send 1, 2, 1.
                if (addTimeSort == 0 || addTimeSort == 2) {
                    ivAddTimeUp.setChecked(true);
                    ivAddTimeDown.setChecked(false);
                    addTimeSort = 1;
                } else if (addTimeSort == 1) {
                    ivAddTimeUp.setChecked(false);
                    ivAddTimeDown.setChecked(true);
                    addTimeSort = 2;
                }
                // Clears the heat arrows and code so only the add-time sort is sent; the enabled
                // state of the two labels marks which sort is active.
                ivHotUp.setChecked(false);
                ivHotDown.setChecked(false);
                tvAddTime.setEnabled(true);
                tvGoodsHot.setEnabled(false);
                heatSort = 0;
                // A sort change always restarts from page 1, so pages loaded in the old order are
                // replaced instead of appended to.
                onRefresh(smartLayout);
                break;
            case R.id.llGoodsHot:
                // Codes run opposite to the add-time branch: from 0 or 1 the up arrow is checked
                // and 2 is sent, and from 2 the down arrow is checked and 1 is sent.
                if (heatSort == 0 || heatSort == 1) {
                    ivHotUp.setChecked(true);
                    ivHotDown.setChecked(false);
                    heatSort = 2;
                } else if (heatSort == 2) {
                    ivHotUp.setChecked(false);
                    ivHotDown.setChecked(true);
                    heatSort = 1;
                }
                ivAddTimeUp.setChecked(false);
                ivAddTimeDown.setChecked(false);
                tvAddTime.setEnabled(false);
                tvGoodsHot.setEnabled(true);
                addTimeSort = 0;
                onRefresh(smartLayout);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    protected void initViews() {
        // Adds 10 dp light grey dividers between rows.
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(10f), ResUtils.getColor(R.color.color_f3f3f3));
        adapter = new OnDisplayAdapter(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) OnDisplayFragment.this);
        adapter.setOnItemClickListener((OnItemClickListener) OnDisplayFragment.this);
        smartLayout.setOnRefreshLoadMoreListener(OnDisplayFragment.this);
        // autoRefresh fires the onRefresh callback, so the first page loads as soon as the view is
        // ready.
        smartLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_display;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter quickAdapter, @NonNull @NotNull View view, int i) {
        // The row item is read once and used by every branch. A tap on any other child id falls
        // through the switch and does nothing.
        GoodsManagerBean managerBean = (GoodsManagerBean) quickAdapter.getItem(i);
        switch (view.getId()) {
            case R.id.btnEdit:
                PageOption.to(EditGoodsFragment.class)
                        .putParcelable("editItem", managerBean)
                        .open(this);
                break;
            case R.id.btnOffTheShelf:
                // Code 1 asks to take the goods off the shelf and 2 asks to delete them. The code
                // travels through the dialog to removeGoods and into the request's isDelete field.
                showConfirmDialog(managerBean.getGoodsId(), 1, ResUtils.getString(R.string.off_the_shelf));
                break;
            case R.id.btnDeleted:
                showConfirmDialog(managerBean.getGoodsId(), 2, ResUtils.getString(R.string.delete_goods));
                break;
            case R.id.rivGoods:
                List<ImageViewInfo> imageList = new ArrayList<>();
                String imageAddress = managerBean.getImageAddress();
                // imageAddress holds one relative path or several joined by commas. Each path gets
                // the image base URL in front, e.g. "a.jpg,b.jpg" gives two preview pages.
                if (imageAddress.contains(",")) {
                    String[] split = imageAddress.split(",");
                    for (String s : split) {
                        imageList.add(new ImageViewInfo(Url.BASE_IMAGE_URL + s));
                    }
                } else {
                    imageList.add(new ImageViewInfo(Url.BASE_IMAGE_URL + imageAddress));
                }

                // The preview opens at the first image and shows a number indicator.
                PreviewBuilder.from(this)
                        .setImgs(imageList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setProgressColor(R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
                break;
        }
    }

    /**
     * 是否下架或删除商品
     * @param goodsId 商品id
     * @param isDelete 1 下架，2 删除
     * @param s 提示内容
     */
    private void showConfirmDialog(int goodsId, int isDelete, String s) {
        // Nothing is sent until the positive button is pressed; the negative button only closes
        // the dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.content(s);
        builder.positiveText(R.string.lab_yes)
                .contentColor(ResUtils.getColor(R.color.color_333333))
                .onPositive((dialog, action) -> {
                    removeGoods(goodsId, isDelete);
                    dialog.dismiss();
                })
                .negativeText(R.string.lab_no)
                .onNegative((dialog, action) -> dialog.dismiss());
        builder.show();
    }

    /**
     * 查询该店铺在售商品信息
     */
    private void loadGoods(int addTimeSort, int heatSort) {
        // Posts a JSON body. isDelete is always 0 here, unlike the 1 and 2 codes that removeGoods
        // sends. merchantId is the "shopId" saved in shared preferences, or empty if none is
        // saved.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_MANAGER);
        param.add("time", addTimeSort);
        param.add("heat", heatSort);
        param.add("isDelete", 0);
        param.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("pageNum", pageNum);
        // The page size of 10 must match the size check below, which detects the last page.
        param.add("pageSize", 10);
        // Records which page this request is for. Comparing it with pageNum when the reply arrives
        // shows whether a refresh or another load-more happened in the meantime.
        final int page = pageNum;

        param.asResponsePageList(GoodsManagerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(goodsManagerBean -> {
                    List<GoodsManagerBean> goodsList = goodsManagerBean.getList();
                    // A page-1 reply replaces the whole list and ends the refresh; an empty first
                    // page also installs the empty layout.
                    if (page == 1) {
                        if (goodsList.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(goodsList);
                        smartLayout.finishRefresh(true);
                    } else if (page != pageNum) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData(goodsList);
                        // Fewer than 10 rows, e.g. 7, means this was the last page, so the layout
                        // is told there is no more data.
                        if (goodsList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // A failed first page keeps the rows already shown and ends the refresh as
                    // failed.
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Steps back only if pageNum still points at this page, so the next
                        // load-more retries it. If a refresh has reset pageNum since, it is left
                        // alone.
                        if (page == pageNum) {
                            pageNum--;
                        }
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    /**
     * 商品删除下架
     *
     * @param goodsId 商品id
     */
    private void removeGoods(int goodsId, int isDelete) {
        // Form post with the 1 or 2 code from showConfirmDialog and the goods id.
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_OFF_THE_SHELF_GOODS);
        param.add("isDelete", isDelete);
        param.add("goodsId", goodsId);

        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(commitString -> {
                    // The body is read as raw JSON. Only a "200" code counts as success; any other
                    // code shows nothing and does not reload the list.
                    JSONObject jsonObject = new JSONObject(commitString);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        if (isDelete == 1) {
                            ToastUtils.toast("商品下架成功");
                            // Only the off-shelf case broadcasts "successfullyRemoved" on the
                            // EventBus; a delete posts nothing.
                            EventBus.getDefault().post("successfullyRemoved");
                        } else if (isDelete == 2) {
                            ToastUtils.toast("商品删除成功");
                        }
                        // Either kind of success reloads page 1, so the removed row disappears.
                        onRefresh(smartLayout);
                    }
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // Opens the goods detail page in a new activity, keyed by goods id.
        GoodsManagerBean item = (GoodsManagerBean) adapter.getItem(i);
        PageOption.to(GoodsDetailFragment2.class)
                .putInt("goodsId", item.getGoodsId())
                .setNewActivity(true)
                .open(this);
    }
}
