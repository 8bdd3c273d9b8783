/*
 * Shows a paged list of nearby residents for the shop id saved in preferences, with
 * pull-to-refresh, load-more and a filter dialog that slides in from the right. onRefresh and
 * onLoadMore set pageNum and call loadPeripheryResidents. That method posts the shop id, a page
 * size of 10, the page number and the sex and ageGroup filters. It replaces the list on page 1 and
 * appends to it on later pages. The dialog keeps choices in pendingSex and selectedAgeGroup. Sure
 * copies them into sex and ageGroup, Reset clears all four, and both buttons reload from page 1.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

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
import com.galdara.business.adapter.AgeGroupAdapter;
import com.galdara.business.adapter.PeripheryResidentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AgeGroupBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PeripheryResidentBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name ="周边居民")
public class PeripheryResidentFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PeripheryResidentAdapter adapter;
    /**
     * The page number is 1-based: onRefresh resets it to 1, and onLoadMore increments it before
     * the request is sent.
     */
    private int pageNum = 1;
    /**
     * sex and ageGroup start as null and are sent that way until the filter dialog sets them.
     */
    private String sex;
    private String ageGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periphery_resident;
    }

    private void loadPeripheryResidents() {
        // The shop id comes from the default shared preferences and falls back to "" when it is
        // absent.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.PERIPHERY_RESIDENT);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        // The page size of 10 must match the size check below, which decides when load-more stops.
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.add("sex", sex);
        param.add("ageGroup", ageGroup);
        param.asResponsePageList(PeripheryResidentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    List<PeripheryResidentBean> list = data.getList();
                    // Page 1 is a refresh, so its rows replace the whole list.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A short page ends paging. For 23 residents, pages 1 and 2 return 10 rows
                        // each and page 3 returns 3, so the loader stops. For exactly 20, page 3
                        // returns 0 rows and ends it.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }

    /**
     * pageNum above 1 can only come from onLoadMore, so this check tells a failed load-more apart
     * from a failed refresh.
     */
    public void showError(ErrorInfo info) throws Exception {
        // Failures are reported as a failed refresh or load-more, and the server message is shown
        // as a toast. A failed load-more steps the page number back so the page is retried.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(info.getErrorMsg());
    }

    @Override protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // The first item gets 10dp on all sides, and every other item gets 10dp on the left, right
        // and bottom. Each bottom margin then gives a single 10dp gap between cards.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F),
                            DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F));
                } else {
                    outRect.set(DensityUtils.dip2px(10.0F), 0, DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F));
                }
            }
        });
        // The adapter field is assigned here, and the load callback reads it for setList, addData
        // and the empty view.
        recyclerView.setAdapter(adapter = new PeripheryResidentAdapter());
    }

    @Override protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dip2px(50.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("筛选") {
            @Override public void performAction(View view) {
                showFilterDialog();
            }
        });
        return titleBar;
    }

    /**
     * Steps to the next page before loading, and showError undoes this step if the request fails.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout layout) {
        pageNum++;
        loadPeripheryResidents();
    }

    @Override public void onRefresh(@NonNull RefreshLayout layout) {
        pageNum = 1;
        loadPeripheryResidents();
    }

    /**
     * Holds the radio choice until Sure is pressed, and only then is it copied into sex. Each
     * opening starts it as "", as the dialog shows no sex checked, so confirming without a choice
     * sends an empty sex.
     */
    String pendingSex = "";
    /**
     * Created again each time the dialog binds its views, so it only serves the most recent
     * dialog.
     */
    AgeGroupAdapter ageGroupAdapter;
    /**
     * These dialog fields outlive each dialog. The reset button clears them along with sex and
     * ageGroup.
     */
    AgeGroupBean selectedAgeGroup;

    private void showFilterDialog() {
        // The age list below is also rebuilt on every opening, so no age item starts checked.
        pendingSex = "";
        List<AgeGroupBean> ageGroupList = new ArrayList<>();
        ageGroupList.add(new AgeGroupBean("儿童", "0-6周岁"));
        ageGroupList.add(new AgeGroupBean("少年", "7-17周岁"));
        ageGroupList.add(new AgeGroupBean("青年", "18-40周岁"));
        ageGroupList.add(new AgeGroupBean("中年", "41-65周岁"));
        ageGroupList.add(new AgeGroupBean("老年", "65周岁及以上"));

        DialogLayer layer = AnyLayer.dialog(getContext());
        layer.contentView(R.layout.dialog_drag_right);
        layer.backgroundDimDefault();
        layer.gravity(Gravity.END);
        layer.swipeDismiss(4);
        // Reset clears both the applied and the pending filters, dismisses the dialog and reloads
        // from page 1.
        layer.onClickToDismiss(new Layer.OnClickListener() {
            @Override public void onClick(@NonNull Layer layer, @NonNull View v) {
                sex = "";
                ageGroup = "";
                pendingSex = "";
                selectedAgeGroup = null;
                onRefresh(smartLayout);
            }
        }, R.id.sbReset);
        // Runs when the dialog's views are bound and wires the sex radio group and the age grid to
        // the pending fields.
        layer.bindData(boundLayer -> {
            RadioGroup rgVisitor = boundLayer.getView(R.id.rgVisitor);
            rgVisitor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the two sex buttons change pendingSex, and any other checked id leaves
                    // it as it was.
                    switch (checkedId) {
                        case R.id.rbMan:
                            pendingSex = "0";
                            break;
                        case R.id.rbWoman:
                            pendingSex = "1";
                            break;
                    }
                }
            });

            RecyclerView rvAgeGroup = boundLayer.getView(R.id.rvAgeGroup);
            // The five age groups are laid out in a vertical grid of two columns.
            rvAgeGroup.setLayoutManager(new XGridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
            ageGroupAdapter = new AgeGroupAdapter();
            rvAgeGroup.setAdapter(ageGroupAdapter);
            ageGroupAdapter.setList(ageGroupList);
            ageGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged") @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Single selection: every item is unchecked, then the clicked one is checked,
                    // and a full refresh redraws the marks.
                    selectedAgeGroup = (AgeGroupBean) adapter.getItem(position);
                    for (Object item : adapter.getData()) {
                        AgeGroupBean bean = (AgeGroupBean) item;
                        bean.setChecked(false);
                    }
                    selectedAgeGroup.setChecked(true);
                    ageGroupAdapter.notifyDataSetChanged();
                }
            });
        });
        layer.onClickToDismiss(new Layer.OnClickListener() {
            @Override public void onClick(@NonNull Layer layer, @NonNull View v) {
                // With no age group picked, ageGroup keeps its earlier value, while sex is always
                // overwritten by pendingSex.
                if (selectedAgeGroup != null) {
                    ageGroup = selectedAgeGroup.getName();
                }
                sex = pendingSex;
                // This calls the fragment's own onRefresh directly, which resets pageNum to 1 and
                // reloads with the new filters.
                onRefresh(smartLayout);
            }
        }, R.id.sbSure);
        layer.show();
    }
}
