/*
 * Single shared ANRWatchDog listener, exposed as instance, that hands each reported ANRError to
 * ANRWatchDogInit.
 */
package com.galdara.business.utils.sdkinit;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

public final class AnrWatchdogListener implements ANRWatchDog.ANRListener {
    public static final AnrWatchdogListener instance = new AnrWatchdogListener();

    /**
     * Private, so instance stays the only object.
     */
    private AnrWatchdogListener() {
    }

    @Override
    public final void onAppNotResponding(ANRError error) {
        ANRWatchDogInit.access$7100(error);
        throw null;
    }
}
