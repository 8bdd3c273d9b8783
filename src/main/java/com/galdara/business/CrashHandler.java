/*
 * Installs one process-wide uncaught-exception handler that can log a crash and then passes it on
 * to whichever default handler was in place before init ran. Callers use the shared instance, and
 * nothing is registered until init is called.
 */
package com.galdara.business;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private boolean debug;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @param debug 是否打印崩溃日志
     */
    public void init(Context context, boolean debug) {
        this.debug = debug;
        // The identity check stops a second init from recording this handler as its own
        // predecessor, which would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (debug) {
            Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        }
        // With no earlier handler the exception is only logged, and only when debug is set.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
