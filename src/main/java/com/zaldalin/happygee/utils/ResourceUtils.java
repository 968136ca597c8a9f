/*
 * Resolves resource names to ids at runtime, inside the app's own package, using the application
 * context.
 */
package com.zaldalin.happygee.utils;

import android.content.Context;

import com.zaldalin.happygee.HappyGeeApplication;

/**
 * Looks up the app's resources by name.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * @param name resource name, such as "category_animals"
     * @param type resource type, such as "string" or "drawable"
     * @return the resource id, or 0 when there is none
     */
    public static int getResourceId(String name, String type) {
        Context context = HappyGeeApplication.getContext();
        // A misspelt name, or a name of the wrong type, gives 0, and callers must handle that
        // value.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
