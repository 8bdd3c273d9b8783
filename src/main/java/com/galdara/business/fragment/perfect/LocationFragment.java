/*
 * Lets the user pick a point on an AMap map and hands it back to the calling page. A single device
 * fix centers the camera. A pin is fixed to the screen center while the map pans beneath it, and
 * each finished camera move stores the center coordinates, starts a reverse-geocode and makes the
 * pin hop. A keyword POI search lists its results in a popup, and choosing one recenters the map.
 * The fields latitude, longitude and address are shared by all these paths; whichever wrote last
 * is what the title bar's confirm action packs into the fragment result.
 */
package com.galdara.business.fragment.perfect;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.adapter.PoiItemAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.utils.DensityUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

@Page(name = "企业定位")
public class LocationFragment extends BaseFragment implements View.OnKeyListener,
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.etSearchPoi)
    EditText etSearchPoi;
    @BindView(R.id.llBelow)
    ConstraintLayout llBelow;

    /**
     * Taken from mapView in initViews and null before that, so the map callbacks and
     * addCenterMarker depend on initViews having run.
     */
    private AMap aMap;
    /**
     * The current selection. The location fix, each finished camera move (coordinates) with its
     * regeocode (address) and a picked POI all overwrite it, and the confirm action reads it.
     */
    private double longitude;
    private double latitude;
    private String address;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Created only once the map has loaded and null until then, which is why animateScreenMarker
     * checks it.
     */
    private Marker screenMarker = null;
    /**
     * True until the first successful regeocode, so the address from the initial camera settle is
     * stored but not written into the search box.
     */
    private boolean firstRegeocode = true;
    private ArrayList<PoiItem> poiItems;

    /**
     * On a successful fix this stores the coordinates and an address joined from province through
     * AOI name with no separators, then zooms to level 17 and centers there. Once that camera move
     * finishes, onCameraChangeFinish replaces the address with the regeocoded one. Any other error
     * code shows the missing-permission toast, and a null location shows the failure toast.
     */
    AMapLocationListener locationListener = location -> {
        if (location != null) {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                //地址
                address = String.format("%s%s%s%s%s%s", location.getProvince(),
                        location.getCity(),
                        location.getDistrict(),
                        location.getStreet(),
                        location.getStreetNum(),
                        location.getAoiName());
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
            } else {
                ToastUtils.toast("缺少定位权限");
            }
        } else {
            ToastUtils.toast("定位失败！");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    /**
     * Builds a new client on the application context, configured by createLocationOption, and
     * sends its fixes to locationListener; stopLocating releases it.
     */
    private void startLocating() {
        locationClient = new AMapLocationClient(MyApp.getInstance());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MapView has to receive the host's lifecycle calls. Creation is forwarded here with the
        // saved state, and onResume, onPause, onSaveInstanceState and onDestroyView forward the
        // rest.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        etSearchPoi.setOnKeyListener(this);
        // The map and its camera listener are set up once per MapView, even if initViews runs again.
        if (aMap == null || aMap != mapView.getMap()) {
            aMap = mapView.getMap();
            aMap.addOnCameraChangeListener(this);
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    addCenterMarker();
                }
            });
        }
        geocodeSearch = new GeocodeSearch(mapView.getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Locating starts only after the map and the geocoder exist, because the listener moves
        // the camera and the camera callback uses geocodeSearch.
        startLocating();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                // Coordinates go out as strings under latitude and longitude, with the text under
                // locationAddress. If no fix, camera move or POI pick has happened yet, both
                // coordinates are still 0.0 and address may be null.
                Intent intent = new Intent();
                intent.putExtra("latitude", String.valueOf(latitude));
                intent.putExtra("longitude", String.valueOf(longitude));
                intent.putExtra("locationAddress", address);
                LocationFragment.this.setFragmentResult(Activity.RESULT_OK, intent);
                LocationFragment.this.popToBack();
            }
        }).setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    @OnClick(R.id.sbSearch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbSearch:
                // An empty search box shows a prompt instead of searching; onKey applies the same
                // rule to the Enter key.
                if (!TextUtils.isEmpty(etSearchPoi.getText().toString())) {
                    searchPoi();
                } else {
                    ToastUtils.toast("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Stops and destroys the client and clears both references, so calling it again, or calling it
     * before startLocating, does nothing.
     */
    private void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }

    }

    /**
     * Sets high-accuracy mode and a single fix that includes address fields, with a 30000 ms
     * network timeout, Wi-Fi scanning on and cached fixes allowed.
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
        // setLocationProtocol is static, so HTTP applies to every location client in the process,
        // not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * Runs from the map-loaded callback. It projects the current camera target to screen pixels
     * and places the centered-anchor pin there by pixel position, which keeps it at that screen
     * spot while the map moves beneath it.
     */
    final void addCenterMarker() {
        LatLng start = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(start);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The new center becomes the selection at once, but the address only catches up when the
        // asynchronous reverse-geocode returns. A confirm in between therefore pairs the new
        // coordinates with the previous address.
        LatLng target = cameraPosition.target;

        latitude = target.latitude;
        longitude = target.longitude;
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Queries within a radius of 5.0 around the point, with coordinates in the AMap system;
        // the answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5.0f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);

        animateScreenMarker(cameraPosition.target);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
        stopLocating();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the key-down of Enter, so one press triggers one search. Returning false
        // leaves the event to the EditText's normal handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(etSearchPoi.getText().toString())) {
                searchPoi();
            } else {
                ToastUtils.toast("请输入搜索内容");
            }
        }
        return false;
    }

    private void searchPoi() {
        // Uses the keyword from the box with an empty type and city, asking for the first page
        // (index 0) of up to 10 results; the outcome arrives in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(etSearchPoi.getText().toString(), "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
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
     * Makes the fixed pin hop at the given point. The pin is null until the map has loaded, and in
     * that case the call only logs.
     */
    public void animateScreenMarker(LatLng target) {
        if (screenMarker != null) {
            Point screenPosition = aMap.getProjection().toScreenLocation(target);
            // The target is projected to pixels, raised on screen by DensityUtil.dp2px(…, 125), and
            // mapped back, giving the point the marker hops toward.
            screenPosition.y -= DensityUtil.dp2px(requireContext(), 125);
            target = aMap.getProjection().fromScreenLocation(screenPosition);
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float v) {
                    // The curve goes out and back instead of settling: 0 at v=0, 0.375 at 0.25,
                    // 0.5 at 0.5, about 0.067 at 0.75 and 0 at 1. The pin rises halfway toward the
                    // raised point and drops back, so the hop ends where it started.
                    return (float) (v <= 0.5 ? (0.5 - 2 * (0.5 - v) * (0.5 - v)) : (0.5 - Math.sqrt((v - 0.5f) * (1.5f - v))));
                }
            });
            animation.setDuration(600);
            screenMarker.setAnimation(animation);
            screenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Failure codes and a null result are reported with a message.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                // Keeps the page of results in poiItems and logs each item's coordinates before
                // anything is shown.
                poiItems = poiResult.getPois();
                for (int j = 0; j < poiItems.size(); j++) {
                    Log.e("ssss-----", poiItems.get(j).getLatLonPoint().getLatitude() + "===" + poiItems.get(j).getLatLonPoint().getLongitude());
                }
                // An empty page gets a nothing-nearby toast instead of an empty popup.
                if (poiItems.size() != 0) {
                    showPoiList(poiItems);
                } else {
                    ToastUtils.toast("附近没有找到您搜索的内容");
                }
            } else {
                ToastUtils.toast("对不起，没有搜索到相关数据");
            }
        } else {
            // A non-success code is logged and answered with a generic failure toast.
            Logger.e(i + "");
            ToastUtils.toast("搜索失败");
        }
    }

    private void showPoiList(List<PoiItem> poiItems) {
        // The popup is anchored to llBelow and opens below it, centered horizontally, over a
        // dimmed backdrop. It slides in and out from the top and is dismissed by a touch outside.
        AnyLayer.popup(llBelow)
                .align(PopupLayer.Align.Direction.VERTICAL, PopupLayer.Align.Horizontal.CENTER, PopupLayer.Align.Vertical.BELOW, true)
                .cancelableOnTouchOutside(true)
                .backgroundDimDefault()
                .contentView(R.layout.layout_poi_item)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createTopOutAnim(target);
                    }
                })
                .bindData(layer -> {
                    RecyclerView rvPoiItem = layer.getView(R.id.rvPoiItem);
                    WidgetUtils.initRecyclerView(rvPoiItem, 0);
                    PoiItemAdapter poiItemAdapter = new PoiItemAdapter();
                    poiItemAdapter.setList(poiItems);
                    rvPoiItem.setAdapter(poiItemAdapter);
                    poiItemAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        PoiItem poiItem = (PoiItem) adapter.getItem(position);
                        etSearchPoi.setText(poiItem.getTitle());
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        longitude = latLonPoint.getLongitude();
                        latitude = latLonPoint.getLatitude();
                        address = poiItem.getTitle();
                        // Changes only the center and keeps the current zoom.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                        animateScreenMarker(new LatLng(latitude, longitude));
                        layer.dismiss();
                    });
                })
                .show();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A formatted address has 附近 appended and becomes address. A missing result or address
        // shows a no-data toast, and a failure code is only logged, leaving address unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                if (!firstRegeocode) {
                    etSearchPoi.setText(address);
                }
                // Cleared after the first success, so from then on each regeocoded address also
                // replaces the search box text.
                firstRegeocode = false;
            } else {
                ToastUtils.toast("对不起，没有搜索到相关数据");
            }
        } else {
            Logger.e(i + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

}
