package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view, which is not served here: a plain placeholder that shows
 * once a request is loaded, and that keeps whether it is paused or destroyed.
 */
public class AdView extends TextView {

    private boolean paused;

    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * loads the request: the placeholder banner shows
     */
    public void loadAd(AdRequest request) {
        // This shows placeholder text at once with no network call, unlike the SDK's AdView, which
        // fetches the ad asynchronously and is not a TextView.
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /**
     * destroys the banner
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * pauses the banner
     */
    public void pause() {
        paused = true;
    }

    /**
     * resumes the banner
     */
    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
