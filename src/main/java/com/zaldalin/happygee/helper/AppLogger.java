/*
 * One shared logger that sends debug messages, and errors with their throwable, to
 * android.util.Log under a single tag.
 */
package com.zaldalin.happygee.helper;

import android.util.Log;

/**
 * Application logger that writes to android.util.Log.
 */
public final class AppLogger {

    private static final String TAG = "HappyGee";

    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // String.valueOf makes a null message appear as the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public void logError(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
