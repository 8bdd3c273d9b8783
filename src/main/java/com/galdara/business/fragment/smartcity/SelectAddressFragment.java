/*
 * Shows a map page that centres on the device's current position. initViews gives both lists the
 * same divider settings and one shared adapter, then calls initMap, which binds this fragment as
 * the map's click listener and starts a location request. The location client reports to
 * locationListener. On success it drops a marker at the fix and moves the camera there at zoom 14;
 * otherwise it shows a toast. Lifecycle callbacks are forwarded to the MapView, and onDestroyView
 * tears down both the map and the location client.
 */
package com.galdara.business.fragment.smartcity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.adapter.SelectAddressAdapter;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import org.jetbrains.annotations.NotNull;

@Page(name = "选择定位地址")
public class SelectAddressFragment extends BaseFragment implements AMap.OnMapClickListener {
    @BindView(R.id.tvCity)
    AppCompatTextView      tvCity;
    @BindView(R.id.et_keyword)
    AppCompatEditText      etKeyword;
    @BindView(R.id.mapView)
    MapView                mapView;
    @BindView(R.id.rvSearchList)
    RecyclerView           rvSearchList;
    @BindView(R.id.llLayoutOne)
    LinearLayout           llLayoutOne;
    @BindView(R.id.rvSearchListTwo)
    RecyclerView           rvSearchListTwo;
    /**
     * Assigned by startLocation and set back to null by stopLocation, together with
     * locationOption.
     */
    private AMapLocationClient       locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Cached map from mapView. initMap replaces it whenever the MapView returns a different map
     * object, so the click listener stays attached to the map actually shown.
     */
    private AMap                     aMap;
    private SelectAddressAdapter     adapter;

    /**
     * The map and its click listener are set up once per MapView, even if this runs again, but
     * every call still starts a new location request.
     */
    private void initMap() {
        if (aMap == null || aMap != mapView.getMap()) {
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(this);
        }
        // 定位
        startLocation();
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Depends on aMap, so initMap must assign aMap before startLocation is called. A null result
     * and a non-success error code both end in a toast, and the second case shows the SDK's own
     * error text.
     */
    AMapLocationListener locationListener = amapLocation -> {
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                Logger.e(latitude + "===" + longitude);
                // An anchor of 0.5, 0.5 centres the icon on the fix rather than placing its bottom
                // edge there. Each successful fix adds another marker, and earlier markers are not
                // removed here.
                Marker marker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5F, 0.5F)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_point_blue)))
                        .position(new LatLng(latitude, longitude)));
                // moveCamera jumps straight to the fix without animating, and always uses zoom
                // level 14.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        latitude, longitude), 14));
                marker.showInfoWindow();
            } else {
                ToastUtils.toast(amapLocation.getErrorInfo());
            }
        } else {
            ToastUtils.toast("定位失败！");
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView must receive onCreate with the saved state before it can draw. The overrides
        // below forward resume, pause, state saving and destruction the same way.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Releasing the client here stops further results from reaching locationListener after the
        // map view has been destroyed.
        stopLocation();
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

    /**
     * 停止定位
     */
    private void stopLocation() {
        if (locationClient != null) {
            // 销毁定位客户端
            locationClient.onDestroy();
            // Nulling both fields makes a second stopLocation call do nothing.
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 创建定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // A fresh option object is built for every start, so no settings carry over between
        // requests. The 30000 ms HTTP timeout bounds how long network positioning may take.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        mOption.setInterval(2000);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(true);
        //设置单次定位时是否等待最新的定位结果
        mOption.setOnceLocationLatest(false);
        //设置网络定位协议
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);
        //设置语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The client is built with the application instance from MyApp rather than the fragment's
        // context, so it does not hold a reference to the hosting activity.
        locationClient = new AMapLocationClient(MyApp.getInstance());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        // The result arrives later, through locationListener.
        locationClient.startLocation();
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvSearchList, 1, ResUtils.getColor(R.color.color_e6e6e6));
        WidgetUtils.initRecyclerView(rvSearchListTwo, 1, ResUtils.getColor(R.color.color_e6e6e6));
        // One adapter instance backs both lists, so both show the same items.
        adapter = new SelectAddressAdapter();
        rvSearchList.setAdapter(adapter);
        rvSearchListTwo.setAdapter(adapter);
        // initMap also starts a location request, so every initViews call issues a new one.
        initMap();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address;
    }
}
