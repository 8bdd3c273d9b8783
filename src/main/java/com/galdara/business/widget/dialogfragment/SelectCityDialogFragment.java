/*
 * Lets the user pick an address one level at a time (province, city, county, street, community,
 * yard) and hands the picks to a listener as a RegisterMsgBean. wrapBeans holds one WrapBean per
 * loaded level, and curTabIndex points at the level on screen. Tapping an item records its index
 * on that level, and getData2 fetches the children and appends them as the next level. On success
 * curTabIndex moves forward and the tabs and list are redrawn. Tapping a tab drops every level
 * after it. The static rootWrapBean caches the top-level list so later dialogs can skip that
 * request.
 */
package com.galdara.business.widget.dialogfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ProvinceCountyResBean;
import com.galdara.business.entity.RegisterMsgBean;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

@Page(name = "SelectCityDialogFragment")
public class SelectCityDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * When this stays null, confirming does nothing: confirmSelection neither notifies anyone nor
     * dismisses.
     */
    private OnConfirmedListener confirmedListener = null;
    private DataAdapter dataAdapter;
    /**
     * Static, so it is shared by every instance of this dialog. The first successful load with pid
     * "0" fills it, and from then on getData2("0", ...) reuses it without a request. onDismiss
     * resets only its selectedIndex.
     */
    private static WrapBean rootWrapBean;
    /**
     * List index equals address level: 0 province, 1 city, 2 county, 3 street, 4 community, 5
     * yard. Entries are only appended by getData2 or trimmed from the end by a tab click.
     */
    private final ArrayList<WrapBean> wrapBeans = new ArrayList<>();
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator = null;
    /**
     * Index into wrapBeans of the level whose items are listed. The tab count is derived from it.
     */
    private int curTabIndex = 0;

    /**
     * 清空选中状态
     */
    private void clearSelectedItems() {
        // -1 means nothing selected on the current level. confirmSelection then leaves that
        // level's fields empty.
        clearRecyDataSelectedItemIndex(-1);
    }

    /**
     * 确认选中
     */
    private void confirmSelection() {
        // Each level is read on its own. A level that was never loaded, has selectedIndex -1, or
        // has an index past its items gives empty id and name strings. For example, picking only
        // province and city leaves county through yard as "".
        RegisterMsgBean registerMsgBean = new RegisterMsgBean();

        //省
        String provinceId = "";
        String provinceName = "";
        if (wrapBeans.size() > 0) {
            WrapBean provinceWrap = wrapBeans.get(0);
            // The range check guards against a stale index, so a bad index yields empty fields
            // instead of an exception.
            if (null != provinceWrap && provinceWrap.selectedIndex != -1 && provinceWrap.selectedIndex < provinceWrap.items.size()) {
                ProvinceCountyResBean provinceResBean = provinceWrap.items.get(provinceWrap.selectedIndex);
                provinceId = provinceResBean.getId();
                provinceName = provinceResBean.getName();
            }
        }
        registerMsgBean.setProvinceId(provinceId);
        registerMsgBean.setShopAdressProvince(provinceName);

        //市
        String cityId = "";
        String cityName = "";
        if (1 < wrapBeans.size()) {
            WrapBean cityWrap = wrapBeans.get(1);
            if (null != cityWrap && cityWrap.selectedIndex != -1 && cityWrap.selectedIndex < cityWrap.items.size()) {
                ProvinceCountyResBean cityResBean = cityWrap.items.get(cityWrap.selectedIndex);
                cityId = cityResBean.getId();
                cityName = cityResBean.getName();
            }
        }
        registerMsgBean.setCityId(cityId);
        registerMsgBean.setShopAdressCity(cityName);

        //区县
        String countyId = "";
        String countyName = "";
        if (2 < wrapBeans.size()) {
            WrapBean countyWrap = wrapBeans.get(2);
            if (null != countyWrap && countyWrap.selectedIndex != -1 && countyWrap.selectedIndex < countyWrap.items.size()) {
                ProvinceCountyResBean countyResBean = countyWrap.items.get(countyWrap.selectedIndex);
                countyId = countyResBean.getId();
                countyName = countyResBean.getName();
            }
        }
        registerMsgBean.setCountyId(countyId);
        registerMsgBean.setCountyName(countyName);

        //街道
        String streetId = "";
        String streetName = "";
        if (3 < wrapBeans.size()) {
            WrapBean streetWrap = wrapBeans.get(3);
            if (null != streetWrap && streetWrap.selectedIndex != -1 && streetWrap.selectedIndex < streetWrap.items.size()) {
                ProvinceCountyResBean streetResBean = streetWrap.items.get(streetWrap.selectedIndex);
                streetId = streetResBean.getId();
                streetName = streetResBean.getName();

            }
        }
        registerMsgBean.setStreetId(streetId);
        registerMsgBean.setStreetName(streetName);

        //社区
        String communityId = "";
        String communityName = "";
        String lids = "";
        if (4 < wrapBeans.size()) {
            WrapBean communityWrap = wrapBeans.get(4);
            if (null != communityWrap && communityWrap.selectedIndex != -1 && communityWrap.selectedIndex < communityWrap.items.size()) {
                ProvinceCountyResBean communityResBean = communityWrap.items.get(communityWrap.selectedIndex);
                communityId = communityResBean.getId();
                communityName = communityResBean.getName();
                // lids comes from the community here, but a selected yard below overwrites it. It
                // stays "" only when neither level has a valid selection.
                lids = communityResBean.getLids();

            }
        }
        registerMsgBean.setCommunityId(communityId);
        registerMsgBean.setCommunityName(communityName);

        //小院
        String yardId = "";
        String yardName = "";
        if (5 < wrapBeans.size()) {
            WrapBean yardWrap = wrapBeans.get(5);
            if (null != yardWrap && yardWrap.selectedIndex != -1 && yardWrap.selectedIndex < yardWrap.items.size()) {
                ProvinceCountyResBean yardResBean = yardWrap.items.get(yardWrap.selectedIndex);
                yardId = yardResBean.getId();
                yardName = yardResBean.getName();
                lids = yardResBean.getLids();
            }
        }
        registerMsgBean.setYardId(yardId);
        registerMsgBean.setYardName(yardName);
        registerMsgBean.setLids(lids);

        // The dialog closes only when a listener is set. The cancel button and the outer area
        // close it in every case.
        if (null != confirmedListener) {
            confirmedListener.onConfirmed(registerMsgBean);
            dismiss();
        }
    }

    /**
     * 初始化顶部指示器
     */
    private void initMagicIndicator() {
        //Indicator
        commonNavigator = new CommonNavigator(getContext());
        // Tabs are built on demand from wrapBeans and curTabIndex. notifyDataSetChanged in
        // refreshNavigator and in the tab click rebuilds them.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //地区的标题数量
            @Override
            public int getCount() {
                //初始数量为0，后面需要显示几个就加几个
                return wrapBeans.size() > 0 ? curTabIndex + 1 : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Guards against a tab index with no loaded level, which would otherwise throw in
                // wrapBeans.get.
                if (i > wrapBeans.size() - 1) {
                    simplePagerTitleView.setText("");
                } else {
                    simplePagerTitleView.setText(wrapBeans.get(i).getLevelTitle(curTabIndex));
                }
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // The tab's own index is stored so the shared click handler knows which level was
                // tapped.
                simplePagerTitleView.setTag(i);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Jumping back to a level discards every deeper level. For example,
                            // with four levels loaded, tapping tab 1 removes indices 2 and 3 and
                            // leaves two. The size check keeps subList's start index curTabIndex +
                            // 1 within size. The level's selection is then cleared, so the list
                            // shows it unselected. Any exception is only printed.
                            curTabIndex = (int) view.getTag();
                            //指示器切换索引，切换相应的Items
                            //删除要切换到的需要选择的wrapBeans
                            if (wrapBeans.size() > curTabIndex)
                                wrapBeans.subList(curTabIndex + 1, wrapBeans.size()).clear();

                            commonNavigator.notifyDataSetChanged();
                            magicIndicator.onPageSelected(curTabIndex);

                            //清除新一级的数据选中面板的选中状态
                            clearSelectedItems();

                            refreshRecyData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return simplePagerTitleView;
            }

            //地区切换出来的指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));//方形线的长度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        // Runs only from the callback of the first successful root load, so before that
        // commonNavigator and magicIndicator are still null.
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化底部可滑动的列表
     */
    private void initRecyclerView() {
        RecyclerView recyView = rootView.findViewById(R.id.recy_view);
        WidgetUtils.initRecyclerView(recyView, 0);
        recyView.setAdapter(dataAdapter = new DataAdapter());

        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // Out-of-range positions fall back to id "0", the root parent id. The
                    // selection is stored and the list redrawn before the request, so the
                    // highlight appears at once. Levels 0 and 1 query the first endpoint by
                    // parentId. Level 2 queries the second endpoint with the picked id as countyId
                    // and no parentId. Levels 3 and 4 send the picked id as parentId and level 2's
                    // getSelectedId() as countyId. A yard click (level 5) fetches nothing and only
                    // records the pick.
                    ArrayList<ProvinceCountyResBean> beans = wrapBeans.get(curTabIndex).items;
                    String id = "0"; //默认请求根节点
                    if (position >= 0 && position < beans.size()) {
                        id = beans.get(position).getId();
                    }
                    clearRecyDataSelectedItemIndex(position);
                    refreshRecyData();

                    if (curTabIndex == 0 || curTabIndex == 1) {
                        getData2(id, null, true, new OnGetDataListener() {
                            @Override
                            public void onSuccess() {
                                // getData2 appends the new level before calling back, so this
                                // normally advances by exactly one. An empty response never calls
                                // back, so the dialog stays on the same level.
                                if (curTabIndex < wrapBeans.size() - 1)
                                    ++curTabIndex;

                                refreshNavigator();
                                refreshRecyData();
                            }
                        });
                    } else if (curTabIndex == 2) {
                        getData2(null, id, false, new OnGetDataListener() {
                            @Override
                            public void onSuccess() {
                                if (curTabIndex < wrapBeans.size() - 1)
                                    ++curTabIndex;

                                refreshNavigator();
                                refreshRecyData();
                            }
                        });
                    } else if (curTabIndex == 3 || curTabIndex == 4) {
                        String countyId = wrapBeans.get(2).getSelectedId();
                        getData2(id, countyId, false, new OnGetDataListener() {
                            @Override
                            public void onSuccess() {
                                if (curTabIndex < wrapBeans.size() - 1)
                                    ++curTabIndex;

                                refreshNavigator();
                                refreshRecyData();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新magicNavigator
     */
    private void refreshNavigator() {
        // Rebuilds the tabs from the new curTabIndex and moves the underline onto it.
        commonNavigator.notifyDataSetChanged();
        magicIndicator.onPageSelected(curTabIndex);
    }

    /**
     * Shows the current level's items with its stored selection. If the index is out of range, the
     * error is logged and the list is left unchanged.
     */
    private void refreshRecyData() {
        try {
            if (curTabIndex >= 0 && curTabIndex < wrapBeans.size()) {
                WrapBean wrapBean = wrapBeans.get(curTabIndex);
                dataAdapter.setSelectedPosition(wrapBean.selectedIndex);
                dataAdapter.setList(wrapBean.items);
            } else {
                XLogger.e("refreshRecyData mCurSelectTabIndex OutOfRange !!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_city;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.con_dlg_root).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        initRecyclerView();

        // "0" asks for the root level, or reuses the static cache. The indicator is only built
        // once that first level exists, because getCount and the titles read wrapBeans.
        getData2("0", null, true, new OnGetDataListener() {
            @Override
            public void onSuccess() {
                initMagicIndicator();
                refreshRecyData();
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The outer container acts like cancel, so tapping outside the content closes the dialog
        // without confirming.
        switch (view.getId()) {
            case R.id.con_dlg_root:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirmSelection();
                break;
        }
    }

    /**
     * Clears the cached root's selection so the next dialog that reuses it starts with no province
     * picked. Deeper levels are not cached and need no reset.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != rootWrapBean) {
            rootWrapBean.selectedIndex = -1;
        }
    }

    /**
     * Despite the name, this sets the current level's selection to position. Passing -1 clears it.
     */
    private void clearRecyDataSelectedItemIndex(int position) {
        if (curTabIndex >= 0 && curTabIndex < wrapBeans.size())
            wrapBeans.get(curTabIndex).selectedIndex = position;
        else
            XLogger.e("clearRecyDataSelectedItemIndex mCurSelectTabIndex OutOfRange !!");
    }

    /**
     * Loads one level and appends it to wrapBeans. With pid "0" and a cached root, it appends the
     * cache and calls back at once without a request. Otherwise isProvince picks the endpoint and
     * its parameters. A non-empty list is wrapped, appended and reported; an empty one is only
     * logged; a failure shows a toast. The loading view shows on subscribe and hides in doFinally.
     * RxLife.as(this) ties the subscription to this fragment's lifecycle.
     */
    private void getData2(String pid, String csCode, boolean isProvince, OnGetDataListener listener) {
        if ("0".equals(pid)) {
            if (null != rootWrapBean) {
                wrapBeans.add(rootWrapBean);
                {
                    if (null != listener)
                        listener.onSuccess();
                }
                return;
            }
        }

        RxHttpNoBodyParam param = RxHttp.get(isProvince ? Url.getBaseUrl() + Url.GET_ONE_LEAVE_ADDRESS : Url.getBaseUrl() + Url.GET_SECOND_LEAVE_ADDRESS);

        if (isProvince)
            param.add("parentId", pid);
        else {
            param.add("countyId", csCode);
            if (null != pid) {
                param.add("parentId", pid);
            }
        }

        param.asResponseList(ProvinceCountyResBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading2())
                .doFinally(() -> hideLoading())
                .as(RxLife.as(this))
                .subscribe((Consumer<List<ProvinceCountyResBean>>) list -> {
                    if (list.size() != 0) {
                        WrapBean wrapBean = new WrapBean(new ArrayList<>(list));
                        // Only the first non-empty root response is cached, so the static root is
                        // never replaced.
                        if ("0".equals(pid) && null == rootWrapBean)
                            rootWrapBean = wrapBean;

                        wrapBeans.add(wrapBean);
                        listener.onSuccess();
                    } else
                        XLogger.e("getData() 获取数据为空 !!");
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    public interface OnConfirmedListener {
        void onConfirmed(RegisterMsgBean data);
    }
}
