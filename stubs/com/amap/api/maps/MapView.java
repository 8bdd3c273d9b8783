// Stand-in for AMap's MapView (com.amap.api.maps): AMap's map draws through native code, which does
// not run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * The view of a map. It draws no map; it holds its {@link AMap}, shows the info window of a
 * marker over its point, moves the camera when dragged and reports taps to the map's click
 * listener. Its owner forwards the page's life cycle to it.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LATITUDE = "amap.camera.latitude";
    private static final String KEY_LONGITUDE = "amap.camera.longitude";
    private static final String KEY_ZOOM = "amap.camera.zoom";
    private static final String KEY_TILT = "amap.camera.tilt";
    private static final String KEY_BEARING = "amap.camera.bearing";

    private final AMap map = new AMap(this);
    private final GestureDetector gestures;
    private View infoWindow;
    private Marker infoWindowMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onClick(map.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CameraPosition camera = map.getCameraPosition();
                Point center = new Point(getWidth() / 2 + Math.round(distanceX), getHeight() / 2 + Math.round(distanceY));
                LatLng target = map.getProjection().fromScreenLocation(center);
                map.changeCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera kept by {@link #onSaveInstanceState}. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LATITUDE)) {
            map.restoreCamera(new CameraPosition(
                    new LatLng(savedInstanceState.getDouble(KEY_LATITUDE), savedInstanceState.getDouble(KEY_LONGITUDE)),
                    savedInstanceState.getFloat(KEY_ZOOM), savedInstanceState.getFloat(KEY_TILT),
                    savedInstanceState.getFloat(KEY_BEARING)));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LATITUDE, camera.target.latitude);
        outState.putDouble(KEY_LONGITUDE, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
        outState.putFloat(KEY_TILT, camera.tilt);
        outState.putFloat(KEY_BEARING, camera.bearing);
    }

    /** Drops the map's markers, circles and listeners. */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeInfoWindow();
        if (getWidth() > 0 && getHeight() > 0) {
            map.onLoaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    void showInfoWindow(View window, Marker marker) {
        hideInfoWindow();
        infoWindow = window;
        infoWindowMarker = marker;
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        window.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeInfoWindow());
        placeInfoWindow();
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    /** Puts the info window just above its marker's point. */
    void placeInfoWindow() {
        if (infoWindow == null || infoWindowMarker == null || infoWindowMarker.getPosition() == null) {
            return;
        }
        Point point = map.getProjection().toScreenLocation(infoWindowMarker.getPosition());
        infoWindow.setX(point.x - infoWindow.getWidth() / 2f);
        infoWindow.setY(point.y - infoWindow.getHeight());
    }
}
