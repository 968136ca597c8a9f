/*
 * Static, null-safe emptiness checks for lists and strings, plus orientation and layout direction
 * read from the application context's current configuration.
 */
package com.zaldalin.happygee.utils;

import android.content.res.Configuration;
import android.view.View;

import com.zaldalin.happygee.HappyGeeApplication;

import java.util.List;

/**
 * Checks on lists and strings, and on the current configuration.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        // null counts as empty, so isNotEmpty(list) is false for null.
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isLandscape() {
        return getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtl() {
        return getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private static Configuration getConfiguration() {
        // Needs HappyGeeApplication.onCreate to have run first, because the stored context is null
        // before then.
        return HappyGeeApplication.getContext().getResources().getConfiguration();
    }
}
