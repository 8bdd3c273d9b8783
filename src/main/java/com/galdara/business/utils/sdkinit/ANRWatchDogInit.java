package com.galdara.business.utils.sdkinit;

import android.util.Log;

import com.github.anrwatchdog.ANRWatchDog;

/**
 * Starts the ANR watchdog: a main thread that stays blocked past the timeout is logged.
 */
public final class ANRWatchDogInit {
    private static final String TAG = "ANRWatchDog";
    private static ANRWatchDog sANRWatchDog;

    private ANRWatchDogInit() {
    }

    public static void init() {
        if (sANRWatchDog != null) {
            return;
        }
        sANRWatchDog = new ANRWatchDog().setReportMainThreadOnly()
                .setANRListener(error -> Log.e(TAG, "ANR detected", error));
        sANRWatchDog.start();
    }
}
