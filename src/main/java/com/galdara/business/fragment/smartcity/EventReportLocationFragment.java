/*
 * Lets the user pick the place an event happened. The page starts one location fix and marks it on
 * the map. A keyword entered with Enter runs a POI search whose results appear in a popup, and
 * choosing one moves the marker and replaces the stored coordinates and address. The "确定" title
 * button returns latitude, longitude and address as the fragment result and closes the page. The
 * MapView's lifecycle calls are forwarded from the fragment's own callbacks.
 */
package com.galdara.business.fragment.smartcity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.adapter.PoiItemAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 选择定位页
 */
@Page(name = "事发地点")
public class EventReportLocationFragment extends BaseTitleFragment implements View.OnKeyListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.etSearchPoi)
    EditText etSearchPoi;
    @BindView(R.id.llBelow)
    LinearLayout llBelow;

    /**
     * Stays 0 until a fix or a POI choice sets it; onRightTitleClick treats both coordinates at 0
     * as "no location yet".
     */
    private double latitude;
    private double longitude;
    private String locationAddress;
    private AMap aMap;
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Holds the POI list from the latest successful search.
     */
    private ArrayList<PoiItem> poiItems;

    /**
     * On success the coordinates are stored and the address is built from six parts with no
     * separators, e.g. province "P" and city "C" start it as "PC". On an error code, the library's
     * error text is toasted.
     */
    AMapLocationListener mLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                locationAddress = String.format("%s%s%s%s%s%s", aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getStreet(), aMapLocation.getStreetNum(), aMapLocation.getAoiName());
                // Clearing first removes the earlier marker and circle so only one point is shown.
                aMap.clear();
                addMarkerAt(new LatLng(latitude, longitude));

            } else {
                ToastUtils.toast(aMapLocation.getErrorInfo());
            }
        } else {
            ToastUtils.toast("定位失败！");
        }
    };

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (null != mLocationClient) {
            // Stops and destroys the client, then clears both references; a second call does
            // nothing because of the null check.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Set up for one high-accuracy fix with reverse-geocoded address, Wi-Fi scanning and
        // cached results. setLocationProtocol is static, so it applies at class level rather than
        // to this option object.
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        option.setGpsFirst(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(30000);
        //设置定位间隔，单位毫秒
        option.setInterval(2000);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(true);
        //设置是否获取最近精度最高的一次定位结果
        option.setOnceLocationLatest(false);
        //设置定位协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        option.setSensorEnable(false);
        //设置是否开启Wifi扫描
        option.setWifiScan(true);
        //设置是否使用缓存定位
        option.setLocationCacheEnable(true);
        //设置逆地理信息的语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(MyApp.getInstance());
        //定位参数配置
        mLocationOption = createLocationOption();
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位结果监听
        mLocationClient.setLocationListener(mLocationListener);
        //开始定位
        mLocationClient.startLocation();
    }

    private void searchPoi() {
        // 按关键字搜索POI，类型与城市留空
        PoiSearch.Query query = new PoiSearch.Query(etSearchPoi.getText().toString(), "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        // Nothing happens until a location exists, and no message is shown; a point exactly at 0,0
        // can't be returned.
        if (latitude != 0 || longitude != 0){
            Intent intent = new Intent();
            // Coordinates are sent as strings, not doubles.
            intent.putExtra("latitude", String.valueOf(latitude));
            intent.putExtra("longitude", String.valueOf(longitude));
            intent.putExtra("locationAddress", locationAddress);
            this.setFragmentResult(Activity.RESULT_OK, intent);
            popToBack();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any other result code shows a failure message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            // The assignment keeps the list in poiItems while testing it; an empty list only shows
            // a toast.
            if ((poiItems = result.getPois()).size() != 0) {
                //展示筛选结果
                showPoiPopup(poiItems);
            } else {
                ToastUtils.toast("附近没有找到您搜索的内容");
            }
        } else {
            ToastUtils.toast("搜索失败");
        }
    }

    /**
     * Single-POI lookup isn't used, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView must receive onCreate with the saved state before it is drawn; onDestroyView
        // later destroys it and stops locating.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        this.stopLocation();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps the matching key-up from searching a second time;
        // returning false lets the EditText still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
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
    protected void initViews() {
        super.initViews();
        etSearchPoi.setOnKeyListener(this);
        // The map is fetched once per MapView and reused by the callbacks and addMarkerAt.
        if (aMap == null || aMap != mapView.getMap()) {
            aMap = mapView.getMap();
        }
        // Started after aMap is assigned, because the location listener draws on it.
        startLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_report_location;
    }

    /**************************************
     * 重写父类方法
     **************************************/
    @Override
    protected String getTitle2() {
        return getString(R.string.event_location);
    }

    @Override
    protected String getRightTitle() {
        return "确定";
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**************************************
     * 显示PoiItem
     **************************************/
    private void showPoiPopup(List<PoiItem> poiItems) {
        // The popup is anchored below llBelow and centred, dims the background and closes on an
        // outside touch.
        PopupLayer popupLayer = AnyLayer.popup(llBelow);
        popupLayer.align(PopupLayer.Align.Direction.VERTICAL,
                PopupLayer.Align.Horizontal.CENTER,
                PopupLayer.Align.Vertical.BELOW,
                true);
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
        popupLayer.bindData(poiLayer -> {
            RecyclerView rvPoiItem = poiLayer.getView(R.id.rvPoiItem);
            WidgetUtils.initRecyclerView(rvPoiItem, 0);
            BaseQuickAdapter adapter = new PoiItemAdapter();
            adapter.setNewInstance(poiItems);
            rvPoiItem.setAdapter(adapter);
            // Choosing an item copies its title into the search box and the address, replaces the
            // coordinates, redraws the marker and closes the popup.
            adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
                PoiItem poiItem = (PoiItem) adapter1.getItem(position);
                etSearchPoi.setText(poiItem.getTitle());
                aMap.clear();
                LatLonPoint point = poiItem.getLatLonPoint();
                longitude = point.getLongitude();
                latitude = point.getLatitude();
                locationAddress = poiItem.getTitle();
                addMarkerAt(new LatLng(latitude, longitude));
                poiLayer.dismiss();
            });
        });
        popupLayer.show();
    }

    /**
     * Adds a red draggable marker, zooms to level 17 and then centres on the point. It also draws
     * a 100-metre circle whose fill and stroke share one colour with zero stroke width.
     */
    private void addMarkerAt(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .position(latLng)
                .draggable(true);
        Marker marker = aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        //添加InfoWindow
        marker.showInfoWindow();
        if (latLng != null) {
            CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(100)
                    .strokeColor(ResUtils.getColor(R.color.color_2b1875ff)) //边界颜色
                    .fillColor(ResUtils.getColor(R.color.color_2b1875ff))   //填充颜色
                    .strokeWidth(0);  //边框宽度
            aMap.addCircle(circleOptions);
        }
    }
}
