package k6;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the base context that each activity attaches. Nothing in the app sets a locale or font for
 * it, so the wrapper hands every call on to the given context.
 */
public final class g_2 {

    private g_2() {
    }

    public static Context b(Context context) {
        return new ContextWrapper(context);
    }
}
