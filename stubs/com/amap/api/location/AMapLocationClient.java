// Stand-in for AMap's AMapLocationClient (com.amap.api.location): AMap's location needs its
// servers, so the stand-in reports the device's location from Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.AndroidGeocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device through Android's LocationManager and reports each location to its listener
 * on the main thread: the last known fix at once when there is one (when the cache is allowed),
 * else the next fix of an enabled provider; when locating once it then stops, else it reports a
 * fix every interval until stopped. With the address asked for, the address comes from Android's
 * Geocoder. Without the location permission it reports error 12; with no provider on and no
 * known fix, error 13.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) {
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                report(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        if (!hasPermission()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = enabledProviders(manager);
        started = true;
        Location last = option.isLocationCacheEnable() ? lastKnown(manager, providers) : null;
        if (last != null) {
            report(last);
            if (option.isOnceLocation()) {
                started = false;
                return;
            }
        }
        // Error 13 here means only that neither Android provider is enabled and no cached fix was
        // reported, whereas AMap's own client reports it when it gets no Wi-Fi list or cell
        // information and GPS is unavailable.
        if (providers.isEmpty()) {
            if (last == null) {
                started = false;
                fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
            }
            return;
        }
        try {
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> enabledProviders(LocationManager manager) {
        List<String> providers = new ArrayList<>();
        if (manager == null) {
            return providers;
        }
        String[] order = option.isGpsFirst()
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        List<String> all = manager.getAllProviders();
        for (String provider : order) {
            if (all.contains(provider) && manager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }

    /** The newest of the providers' last known fixes. */
    private Location lastKnown(LocationManager manager, List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void report(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress()) {
            main.post(() -> deliver(location));
            return;
        }
        // The address comes from Android's Geocoder rather than AMap's servers, so when the lookup
        // yields no address the location is still delivered with error code 0 and empty address
        // parts.
        AndroidGeocoder.fromLocation(context, fix.getLatitude(), fix.getLongitude(), 1, addresses -> {
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                location.setAddress(address.getAdminArea(), city, address.getSubLocality(),
                        address.getThoroughfare(), address.getSubThoroughfare(), address.getPremises(),
                        AndroidGeocoder.formatAddress(address));
            }
            deliver(location);
        });
    }

    private void fail(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        location.setError(errorCode, errorInfo);
        main.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
