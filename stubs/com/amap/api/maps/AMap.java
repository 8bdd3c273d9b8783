// Stand-in for AMap's AMap (com.amap.api.maps): AMap's map draws through native code, which does not
// run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}: it keeps its camera, markers and circles. Each camera change is
 * reported to the camera listeners at once, and its end once the main thread is free (one end for
 * changes made together). The map has loaded once its view is laid out. The camera starts at
 * latitude 0, longitude 0, zoom 10; zoom stays within 3 to 20.
 */
public class AMap {

    /** Hears the camera move and stop. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Hears that the map has loaded. */
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /** Hears a tap on the map, with the point tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Makes the view of a marker's info window: the whole window, else its contents. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean loaded;
    private boolean finishPending;

    AMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.apply(camera, view.getWidth(), view.getHeight()));
    }

    /** Moves the camera; the stand-in draws no frames between, so the move is at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Makes the listener the only camera listener. */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.clear();
        if (listener != null) {
            cameraListeners.add(listener);
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null && !cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    /** The listener hears the load; set after the map has loaded, it hears it at once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            main.post(listener::onMapLoaded);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, circle and info window. */
    public void clear() {
        markers.clear();
        circles.clear();
        view.hideInfoWindow();
    }

    /**
     * Used by {@link Marker#showInfoWindow}: shows the marker's info window from the adapter, or
     * its text when there is no adapter view.
     */
    public void showInfoWindowOf(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && !TextUtils.isEmpty(marker.getSnippet())) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet());
            text.setBackgroundColor(Color.WHITE);
            window = text;
        }
        if (window != null) {
            view.showInfoWindow(window, marker);
        }
    }

    void changeCamera(CameraPosition next) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraChange(camera);
        }
        view.placeInfoWindow();
        if (!finishPending) {
            finishPending = true;
            main.post(() -> {
                finishPending = false;
                for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) {
                    listener.onCameraChangeFinish(camera);
                }
            });
        }
    }

    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            main.post(mapLoadedListener::onMapLoaded);
        }
    }

    void onClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }

    void destroy() {
        clear();
        cameraListeners.clear();
        mapLoadedListener = null;
        mapClickListener = null;
        infoWindowAdapter = null;
    }
}
