// Part of the AMap stand-in (com.amap.api): AMap's search and address lookups need its servers, so
// the stand-in answers them through Android's Geocoder.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

/**
 * Runs a lookup on Android's Geocoder off the main thread and hands its addresses (null when the
 * lookup failed) to the receiver on the main thread. The process has one Geocoder for this.
 */
public final class AndroidGeocoder {

    /** Receives the addresses of a lookup; null when it failed. */
    public interface Receiver {
        void onAddresses(List<Address> addresses);
    }

    private static Geocoder geocoder;

    private AndroidGeocoder() {
    }

    /**
     * The process's Geocoder, made on first use for the application.
     */
    public static synchronized Geocoder geocoder(Context context) {
        if (geocoder == null) {
            Context app = context.getApplicationContext();
            geocoder = new Geocoder(app != null ? app : context);
        }
        return geocoder;
    }

    public static void fromLocation(Context context, double latitude, double longitude, int max, Receiver receiver) {
        lookup(context, receiver, g -> g.getFromLocation(latitude, longitude, max),
                (g, listener) -> g.getFromLocation(latitude, longitude, max, listener));
    }

    public static void fromName(Context context, String name, int max, Receiver receiver) {
        lookup(context, receiver, g -> g.getFromLocationName(name, max),
                (g, listener) -> g.getFromLocationName(name, max, listener));
    }

    /**
     * The address as one line: its first address line, else its parts from province down.
     */
    public static String formatAddress(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getSubAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getSubThoroughfare(),
                address.getPremises()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /** A lookup that blocks until the addresses are found (before API 33). */
    private interface Query {
        List<Address> run(Geocoder geocoder) throws IOException;
    }

    /** A lookup that hands its addresses to a listener (from API 33). */
    private interface ListenedQuery {
        void run(Geocoder geocoder, Geocoder.GeocodeListener listener);
    }

    /**
     * Runs the lookup: with a listener from API 33, else on a thread of its own; no lookup, and null
     * addresses, when the device has no geocoder.
     */
    private static void lookup(Context context, Receiver receiver, Query query, ListenedQuery listenedQuery) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            main.post(() -> receiver.onAddresses(null));
            return;
        }
        Geocoder geocoder = geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listenedQuery.run(geocoder, listener(main, receiver));
            return;
        }
        new Thread(() -> {
            List<Address> addresses;
            try {
                addresses = query.run(geocoder);
            } catch (IOException | RuntimeException e) {
                addresses = null;
            }
            List<Address> found = addresses;
            main.post(() -> receiver.onAddresses(found));
        }, "geocoder").start();
    }

    private static Geocoder.GeocodeListener listener(Handler main, Receiver receiver) {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                main.post(() -> receiver.onAddresses(addresses));
            }

            @Override
            public void onError(String errorMessage) {
                main.post(() -> receiver.onAddresses(null));
            }
        };
    }
}
