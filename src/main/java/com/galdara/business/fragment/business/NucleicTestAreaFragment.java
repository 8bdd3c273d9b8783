/*
 * Shows a map centred on the device's position and marks test sites fetched from the server.
 * initViews first takes the AMap from the bound MapView and installs a custom info window, then
 * starts a one-shot location request. The location listener moves the camera, drops a marker at
 * the user's address and only then calls loadNucleicTestAreas, which adds one marker per site and
 * animates the camera to fit them. Lifecycle callbacks are forwarded to mapView, and onDestroyView
 * also releases the location client. Tapping the button in a marker's info window offers three
 * external navigation apps that route to that marker.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.NucleicTestAreaBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.MapUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * @describe 核酸检测点
 */
@Page(name = "核酸检测点")
public class NucleicTestAreaFragment extends BaseFragment implements AMap.OnCameraChangeListener {

    /**
     * Filled by NucleicTestAreaFragment_ViewBinding; onCreateView, onPause, onResume and
     * onSaveInstanceState dereference it without a null check, and only onDestroyView checks.
     */
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Set in initMap and used by the location listener and by loadNucleicTestAreas, so initMap has
     * to run before any location callback arrives.
     */
    private AMap aMap;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
    }

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient locationClient = null;

    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption locationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nucleic_test_area;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // MapView has to receive onCreate with the saved state before it draws; it is read
        // straight after super.onCreateView, so the binding must already be in place by then.
        mapView.onCreate(savedInstanceState);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null)
            mapView.onDestroy();
        // The null check covers the case where the AMapLocationClient constructor threw in
        // startLocation and the field was never assigned.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        // Order matters: the location listener calls aMap.moveCamera, so initMap must set aMap
        // before startLocation can trigger a callback.
        initMap();
        startLocation();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar mTitleBar = super.setupTitleBar();
        mTitleBar.setImmersive(false);
        mTitleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        // The height is given in dp and converted to pixels, so 45 dp becomes 90 px on a screen
        // with density 2.
        mTitleBar.setHeight(DensityUtils.dip2px(45));
        return mTitleBar;
    }

    /**
     * Fires once per start because the option asks for a single fix. On a failed fix it still
     * loads the sites but leaves the camera alone; a null location only shows the toast and loads
     * nothing.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    ToastUtils.toast("定位失败");
                    loadNucleicTestAreas();
                    return;
                }
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                Log.e("========", latitude + "===" + longitude);
                // Zoom level 15 with tilt and bearing both 30, applied at once without animation;
                // the animateCamera call in loadNucleicTestAreas later replaces this view once
                // sites arrive.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 30, 30)));
                // The reverse-geocoded address, requested by setNeedAddress(true), becomes the
                // marker's snippet and so the text of its info window.
                addLocationMarker(latitude, longitude, aMapLocation.getAddress());
                loadNucleicTestAreas();
            } else {
                ToastUtils.toast("定位失败");
            }
        }
    };

    /**
     * Any failure here is printed and reported with a toast. The map then keeps its default view and nothing loads,
     * since loading waits for a location callback.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(getContext());
            locationOption = createLocationOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            // Results arrive asynchronously through locationListener, not as a return value.
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toast("定位失败");
        }
    }

    /**
     * Builds the settings for one high-accuracy fix that includes an address, which the listener
     * needs for the user marker's snippet.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为高精度模式
        option.setGpsFirst(false); //设置不优先使用gps
        option.setHttpTimeOut(30000); //设置网络请求超时时间为30秒
        option.setInterval(2000); //设置定位间隔为2秒
        option.setNeedAddress(true); //设置返回逆地理地址信息
        option.setOnceLocation(true); //设置单次定位
        option.setOnceLocationLatest(false); //设置不等待wifi刷新
        // Called on the class rather than on option, so this protocol setting is not held by the
        // returned object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议为HTTP
        option.setSensorEnable(false); //设置不使用传感器
        option.setWifiScan(true); //设置开启wifi扫描
        option.setLocationCacheEnable(true); //设置使用缓存定位
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        return option;
    }


    /**
     * A field rather than a local, so points included by an earlier load stay in it and the camera
     * fits their union as well.
     */
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * 加载点位集合
     *
     */
    private void loadNucleicTestAreas() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.NUCLEIC_TEST_AREA);
        // The region filter is a fixed string, so every call requests the same set of sites.
        param.add("lids", "130000-130600-130606");
        // Results are moved to the main thread because markers and camera moves touch the map, and
        // RxLife.as(this) ties the subscription to this fragment's lifecycle.
        param.asResponseList(NucleicTestAreaBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(list -> {
            for (int i = 0; i < list.size(); i++) {
                String lat = list.get(i).getLat();
                String lng = list.get(i).getLng();
                // Coordinates arrive as strings; Double.parseDouble throws on null or non-numeric
                // text, so one bad record stops the loop at that point.
                LatLng centerLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                MarkerOptions markerOption = new MarkerOptions();
                // The enterprise name set as snippet is the text getInfoWindow shows and the label
                // passed to two of the navigation launchers.
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_start)).position(centerLatLng).snippet(list.get(i).getEnterpriseName()).draggable(false);
                Marker marker = aMap.addMarker(markerOption);
                marker.showInfoWindow();
                // 把每个点添加到边界构建器中，点集添加完毕后再调用.build()生成边界
                boundsBuilder.include(centerLatLng);
            }
            //调整视野范围，以显示区域内所有的点
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 12));
        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * 初始化高德地图
     */
    private void initMap() {
        // getMap is fetched once per MapView, so repeated initMap calls keep the same AMap and just
        // re-register the listeners.
        if (aMap == null || aMap != mapView.getMap()) {
            aMap = mapView.getMap();
        }
        aMap.setOnCameraChangeListener(this);
        // Every marker, whether the user's position or a site, shows this layout with its snippet
        // as the text.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                //加载自定义的信息窗口布局
                View infoWindow = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup, null);
                AppCompatTextView atvCurrentAddress = infoWindow.findViewById(R.id.atvCurrentAddress);//定位信息
                atvCurrentAddress.setText(marker.getSnippet());
                // The jump button opens a centred bottom sheet with three items; the tapped
                // position picks which MapUtil launcher is used.
                infoWindow.findViewById(R.id.atvJumpMap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //listSheet模式
                        BottomSheet.BottomListSheetBuilder listSheetBuilder = new BottomSheet.BottomListSheetBuilder(getActivity());
                        listSheetBuilder.addItem("高德地图");
                        listSheetBuilder.addItem("百度地图");
                        listSheetBuilder.addItem("腾讯地图");
                        listSheetBuilder.setIsCenter(true);
                        listSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            // Positions 0, 1 and 2 follow the order of the addItem calls above, so
                            // reordering those items means reordering these cases.
                            switch (position) {
                                case 0://高德
                                    if (MapUtil.isGaodeMapInstalled()) {
                                        // The destination is the tapped marker's stored position;
                                        // the launchers are passed 0, 0 and null for their other
                                        // leading arguments.
                                        MapUtil.openGaodeNavi(getContext(), 0, 0, null,
                                                marker.getOptions().getPosition().latitude, marker.getOptions().getPosition().longitude, marker.getSnippet());
                                    } else {
                                        ToastUtils.toast("尚未安装高德地图");
                                    }
                                    break;
                                case 1://百度
                                    if (MapUtil.isBaiduMapInstalled()) {
                                        // Unlike the other two branches, this one passes a fixed
                                        // label instead of the marker's snippet.
                                        MapUtil.openBaiduNavi(getContext(), 0, 0, null,
                                                marker.getOptions().getPosition().latitude, marker.getOptions().getPosition().longitude, "目的地");
                                    } else {
                                        ToastUtils.toast("尚未安装百度地图");
                                    }
                                    break;
                                case 2://腾讯
                                    if (MapUtil.isTencentMapInstalled()) {
                                        MapUtil.openTencentNavi(getContext(), 0, 0, null,
                                                marker.getOptions().getPosition().latitude, marker.getOptions().getPosition().longitude, marker.getSnippet());
                                    } else {
                                        ToastUtils.toast("尚未安装腾讯图");
                                    }
                                    break;
                            }
                        });
                        listSheetBuilder.build().show();

                    }
                });
                return infoWindow;
            }

            // getInfoWindow always returns an inflated view, so this content hook is left
            // returning null.
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }


    /**
     * Centre-anchored and draggable, unlike the site markers; no drag listener is set, so dragging
     * moves only the pin.
     */
    private void addLocationMarker(double latitude, double longitude, String address) {
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_start))
                .snippet(address).draggable(true).position(new LatLng(latitude, longitude));
        Marker marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
    }
}
