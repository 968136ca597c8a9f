/*
 * Stores the application context in a static field when the process starts. Static helpers that
 * are given no context use it through getContext to reach resources and assets.
 */
package com.zaldalin.happygee;

import android.app.Application;
import android.content.Context;

/**
 * Application class. It keeps the application context for the static helpers that are not handed
 * one: the content repository and the layout and resource utilities.
 */
public class HappyGeeApplication extends Application {

    /**
     * application context
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs, so no helper may be called before
        // Application.onCreate.
        context = getApplicationContext();
    }

    /**
     * @return the application context
     */
    public static Context getContext() {
        return context;
    }
}
