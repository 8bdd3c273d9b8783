/*
 * Shows a map, gets one location fix from the AMap location client, and lets the user replace it
 * by searching for a place by keyword. Both the fix and a picked search result write the shared
 * latitude and longitude fields and redraw a single marker and circle through showLocationMarker.
 * The title bar's 确定 action returns those coordinates as strings through setFragmentResult and
 * closes the page. MapView needs the fragment's lifecycle calls, so onActivityCreated, onResume,
 * onPause, onSaveInstanceState and onDestroyView pass them on.
 */
package com.galdara.business.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.adapter.PoiItemAdapter;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * @Description: 店铺定位
 */
@Page(name = "门店定位")
public class ShopLocationFragment extends BaseFragment implements View.OnKeyListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.etSearchPoi)
    EditText etSearchPoi;
    @BindView(R.id.llBelow)
    LinearLayout llBelow;

    /**
     * Taken from mapView in initViews and used for every marker, circle and camera move.
     */
    private AMap aMap;
    /**
     * Both stay 0.0 until a location fix or a picked search result arrives, and the confirm action
     * treats 0.0 for both as nothing chosen.
     */
    private double latitude;//纬度
    private double longitude;//经度

    /**
     * Results of the last successful search, replaced by each new one.
     */
    private ArrayList<PoiItem> poiItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_location;
    }

    @Override
    protected void initViews() {
        // Enter in the search box starts a POI search. startLocation builds a new client on each
        // initViews call, and destroyLocation in onDestroyView releases it.
        etSearchPoi.setOnKeyListener(this);
        // The map is fetched again whenever the view, and so the MapView, has been recreated.
        if (aMap == null || aMap != mapView.getMap()) {
            aMap = mapView.getMap();
        }
        startLocation();
    }

    //----------------------- 高德定位SDK 开始----------------------//

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    //声明AMapLocationListener
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //纬度
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Clearing first removes any earlier marker and circle, so only the current
                    // position is drawn.
                    aMap.clear();
                    showLocationMarker(new LatLng(latitude,longitude));
                } else {
                    // A failed fix leaves the previous coordinates unchanged and shows the SDK's
                    // error text.
                    ToastUtils.toast(location.getErrorInfo());
                }
            } else {
                ToastUtils.toast("定位失败！");
            }
        }

    };

    /**
     * The client uses the application context from MyApp rather than the fragment, and reports to
     * locationListener.
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(MyApp.getInstance());
        //设置定位参数
        locationOption = createLocationOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Asks for high-accuracy mode without waiting for GPS first, a 30000 ms request timeout,
     * address lookup and a single fix per start. setLocationProtocol is a static setting, not part
     * of this option object.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        /**
         * 设置是否使用传感器
         */
        option.setSensorEnable(false);
        /**
         * 设置是否开启wifi扫描
         */
        option.setWifiScan(true);
        /**
         * 设置是否使用缓存定位
         */
        option.setLocationCacheEnable(true);
        /**
         * 设置逆地理信息的语言
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * The null check makes a second call harmless, and clearing locationClient lets startLocation
     * build a fresh one.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //------------------------ 高德定位SDK 结束 ----------------------//

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MapView needs onCreate with the saved state before it can render.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the map first, then stops and destroys the location client.
        if (mapView != null) {
            mapView.onDestroy();
        }
        destroyLocation();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter starts a search, so one press searches once; returning
        // false leaves the event to the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //点击了回车键
            if (!TextUtils.isEmpty(etSearchPoi.getText().toString())) {
                searchPoi();
            } else {
                ToastUtils.toast("请输入搜索内容");
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left));
        titleBar.setTitleColor(ResUtils.getColor(R.color.color_333333));
        titleBar.setActionTextColor(ResUtils.getColor(R.color.color_333333));
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                // Nothing happens until at least one coordinate is non-zero. Values are sent as
                // strings, so 31.2304 becomes "31.2304".
                if(latitude != 0.0 || longitude != 0.0) {
                    Intent intent = new Intent();
                    intent.putExtra("latitude", String.valueOf(latitude));
                    intent.putExtra("longitude", String.valueOf(longitude));
                    ShopLocationFragment.this.setFragmentResult(Activity.RESULT_OK, intent);
                    ShopLocationFragment.this.popToBack();
                }
            }
        });
        return titleBar;
    }

    private void searchPoi() {
        PoiSearch.Query query = new PoiSearch.Query(etSearchPoi.getText().toString(), "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        // Results arrive later in onPoiSearched. Only the first page of at most 10 items is
        // requested, so later matches are never shown.
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only resultCode 1000 shows a list. Any other code shows a failure message.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            poiItems = poiResult.getPois();
            // A successful search with zero hits shows a toast instead of opening an empty popup.
            if (poiItems.size() != 0) {
                showPoiList(poiItems);
            } else {
                ToastUtils.toast("附近没有找到您搜索的内容");
            }
        } else {
            ToastUtils.toast("搜索失败");
        }
    }

    private void showPoiList(final List<PoiItem> poiItems) {
        // The popup hangs below llBelow, dims the background and closes on an outside touch; its
        // list is built in bindData with the passed results.
        PopupLayer popupLayer = AnyLayer.popup(llBelow);
        popupLayer.align(PopupLayer.Align.Direction.VERTICAL, PopupLayer.Align.Horizontal.CENTER, PopupLayer.Align.Vertical.BELOW, true);
        popupLayer.cancelableOnTouchOutside(true);
        popupLayer.backgroundDimDefault();
        popupLayer.contentView(R.layout.layout_poi_item);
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
        popupLayer.bindData(innerLayer -> {
            RecyclerView rvPoiItem = (RecyclerView) innerLayer.getView(R.id.rvPoiItem);
            WidgetUtils.initRecyclerView(rvPoiItem,0);
            PoiItemAdapter poiItemAdapter = new PoiItemAdapter();
            poiItemAdapter.setNewInstance(poiItems);
            rvPoiItem.setAdapter(poiItemAdapter);
            // Picking an item copies its title into the search box, takes its coordinates as the
            // new result, redraws the marker there and closes the popup.
            poiItemAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                PoiItem selectPoiItem = (PoiItem) adapter.getItem(position);
                etSearchPoi.setText(selectPoiItem.getTitle());
                aMap.clear();
                LatLonPoint latLonPoint = selectPoiItem.getLatLonPoint();
                longitude = latLonPoint.getLongitude();
                latitude = latLonPoint.getLatitude();
                showLocationMarker(new LatLng(latitude, longitude));
                innerLayer.dismiss();//关闭弹窗
            });
        });
        popupLayer.show();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Adds a draggable red marker, zooms to level 17 and centres on the point, then draws a circle
     * of radius 100 with the same colour for stroke and fill and zero stroke width. Callers clear
     * the map first, so each call leaves one marker and one circle.
     */
    private void showLocationMarker(LatLng center) {
        Marker marker;
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)).position(center).draggable(true);
        marker = aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(center));
        marker.showInfoWindow();
        if(center != null) {
            //画圆
            double radius = 100;
            CircleOptions circleOpt = new CircleOptions()
                    .center(center)
                    .radius(radius)
                    .strokeColor(ResUtils.getColor(R.color.color_2b1875ff))
                    .fillColor(ResUtils.getColor(R.color.color_2b1875ff))
                    .strokeWidth(0);
            aMap.addCircle(circleOpt);
        }
    }
}
