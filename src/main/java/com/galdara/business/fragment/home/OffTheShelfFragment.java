/*
 * Shows a paged, pull-to-refresh list of one merchant's goods fetched with isDelete set to 1, and
 * lets the user preview images, relist, delete, edit or open a goods item. Refreshing resets
 * pageNum to 1 and loading more increments it; both then call loadGoodsList, which checks pageNum
 * again when the response arrives so that results for a page the list has moved past are dropped.
 * Relisting and deleting go through a confirm dialog and a form post, then reload the list from
 * page 1; a successful relist also posts an event for other screens. A "successfullyRemoved" event
 * from elsewhere triggers the same reload.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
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

/**
 * @describe 已下架
 */
@Page
public class OffTheShelfFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    /**
     * Created in initViews and used for both first-page replacement and appended pages.
     */
    private OnDisplayAdapter adapter;
    /**
     * One-based page cursor shared by refresh, load-more and the response handlers; it is advanced
     * before a load and stepped back if that load fails.
     */
    private int pageNum = 1;

    public static OffTheShelfFragment newInstance() {
        return new OffTheShelfFragment();
    }

    private void loadGoodsList() {
        // The requested page is captured so the callbacks can compare it with pageNum; e.g. page 3
        // is in flight, the user pulls to refresh (pageNum becomes 1), and when page 3 arrives it
        // is discarded instead of appended to the fresh list.
        final int page = pageNum;
        // The merchant id comes from the "shopId" shared preference and is sent as an empty string
        // if it was never stored; pageSize 10 must stay in step with the size < 10 end-of-data
        // check below.
        RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_MANAGER)
                .add("time", 1)
                .add("heat", 0)
                .add("isDelete", 1)
                .add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""))
                .add("pageNum", page)
                .add("pageSize", 10)
                .asResponsePageList(GoodsManagerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(goodsManagerBean -> {
                    List<GoodsManagerBean> list = goodsManagerBean.getList();
                    int size = list.size();
                    // A first-page result always replaces the list, even if a newer request is
                    // pending; the empty layout is only installed when that page comes back with
                    // no items.
                    if (page == 1) {
                        if (size == 0) { adapter.setEmptyView(R.layout.empty_layout); }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else if (page != pageNum) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData(list);
                        // A short page means the server has no more rows: e.g. 7 items on page 2
                        // disables further load-more, while exactly 10 leaves it enabled.
                        if (size < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Rolling back only when this was still the current page lets the next
                        // load-more ask for the same page again; e.g. page 2 fails, pageNum
                        // returns to 1, and the next pull requests 2 again.
                        if (page == pageNum) {
                            pageNum--;
                        }
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoodsList();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadGoodsList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
        // Only this one message string is acted on; any other posted string is ignored.
        switch (message) {
            case "successfullyRemoved":
                onRefresh(smartLayout); break;
        }
    }

    @Override
    protected void initViews() {
        // Items are spaced 10 dp apart with a light divider colour.
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(10.0F), ResUtils.getColor(R.color.color_f3f3f3));
        recyclerView.setAdapter(adapter = new OnDisplayAdapter(2));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Must follow setting the listener: autoRefresh drives the refresh callback, so onRefresh
        // performs the first load of page 1.
        smartLayout.autoRefresh();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        // Child views in each row are told apart by id; any id not handled below throws.
        GoodsManagerBean bean = (GoodsManagerBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rivGoods:
                List<ImageViewInfo> imagesList = new ArrayList<>();
                String imageAddress = bean.getImageAddress();
                // The image address may hold several paths joined by commas; e.g. "a.jpg,b.jpg"
                // yields two preview entries, each prefixed with the image base URL, and the
                // preview opens on the first.
                if (imageAddress.contains(",")) {
                    String[] list = imageAddress.split(",");
                    for (String goodsImage : list) {
                        imagesList.add(new ImageViewInfo(Url.BASE_IMAGE_URL + goodsImage));
                    }
                } else {
                    imagesList.add(new ImageViewInfo(Url.BASE_IMAGE_URL + imageAddress));
                }
                PreviewBuilder.from(this)
                        .setImgs(imagesList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setProgressColor(R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)//指示器样式：给定的样式为数字形式
                        .start();
                break;
            case R.id.btnOffTheShelf:
                // Relisting sends isDelete 0 and deleting sends 2; updateGoodsStatus uses the same
                // values to choose its success toast.
                showConfirmDialog(bean.getGoodsId(), 0, ResUtils.getString(R.string.on_the_shelf));
                break;
            case R.id.btnDeleted:
                showConfirmDialog(bean.getGoodsId(), 2, ResUtils.getString(R.string.delete_goods));
                break;
            case R.id.btnEdit:
                // Edit passes the whole row bean as a parcelable under "editItem".
                PageOption
                        .to(EditGoodsFragment.class)
                        .putParcelable("editItem", bean)
                        .open(this);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * The status change runs only on the positive button, before the dialog closes; the negative
     * button only dismisses.
     */
    private void showConfirmDialog(int goodsId, int isDelete, String message) {
        new MaterialDialog.Builder(rootView.getContext())
                .content(message)
                .positiveText(R.string.lab_yes)
                .contentColor(ResUtils.getColor(R.color.color_333333))
                .onPositive((dialog, action) -> {
                    updateGoodsStatus(goodsId, isDelete);
                    dialog.dismiss();
                })
                .negativeText(R.string.lab_no)
                .onNegative((dialog, action) -> dialog.dismiss())
                .show();
    }

    private void updateGoodsStatus(int id, int isDelete) {
        RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_OFF_THE_SHELF_GOODS)
                .add("isDelete", isDelete)
                .add("goodsId", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // Only a response whose "code" field is the string "200" counts as success;
                    // any other code leaves the list unchanged with no message, and an exception
                    // thrown while parsing the response ends up in the error toast.
                    if (new JSONObject(s).getString("code").equals("200")) {
                        if (isDelete == 0) {
                            ToastUtils.toast("\u5546\u54c1\u4e0a\u67b6\u6210\u529f");
                            // Other screens can reload their own lists when this event arrives; a
                            // delete posts nothing.
                            EventBus.getDefault().post("successfullyLaunch");
                        } else if (isDelete == 2) {
                            ToastUtils.toast("\u5546\u54c1\u5220\u9664\u6210\u529f");
                        }
                        // Reload from page 1 so the changed item drops out of this list.
                        onRefresh(smartLayout);
                    }
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GoodsManagerBean bean = (GoodsManagerBean) adapter.getItem(position);
        // The detail page receives just the goods id and opens in a new activity.
        PageOption
                .to(GoodsDetailFragment2.class)
                .putInt("goodsId", bean.getGoodsId())
                .setNewActivity(true)
                .open(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_off_the_shelf;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returns null instead of a title bar.
        return null;
    }
}
