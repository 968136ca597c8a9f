package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import x1.f_2;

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
    public void loadAd(f_2 request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /**
     * destroys the banner
     */
    public void a() {
        destroyed = true;
    }

    /**
     * pauses the banner
     */
    public void c() {
        paused = true;
    }

    /**
     * resumes the banner
     */
    public void d() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
