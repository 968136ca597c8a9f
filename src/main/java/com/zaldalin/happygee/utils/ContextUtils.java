/*
 * Returns a plain ContextWrapper around the given context. It adds no behaviour of its own, so
 * every call reaches the wrapped context.
 */
package com.zaldalin.happygee.utils;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the base context that each activity attaches. Nothing in the app sets a locale or font for
 * it, so the wrapper hands every call on to the given context.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context wrap(Context context) {
        return new ContextWrapper(context);
    }
}
