package com.zaldalin.happygee.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zaldalin.happygee.R;
import com.zaldalin.happygee.helper.AppLogger;
import com.zaldalin.happygee.utils.ContextUtils;

/**
 * Base class for every screen. It sets the orientation, builds the toolbar and forwards pause,
 * resume and destroy to the ad view last passed to loadAd.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    /**
     * ad view instance
     **/
    private AdView adView;

    /**
     * applies screen orientation according to the enable_both_orientation resource flag
     */
    private void applyOrientation() {
        Resources resources = getResources();
        // Missing resources fall back to portrait. When the flag is set, every sensor orientation
        // is allowed.
        if (resources != null && resources.getBoolean(R.bool.enable_both_orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * sets up custom application toolbar
     *
     * @param title                       current activity title which is to be set to toolbar
     * @param isSupportActionBarRequired support action bar required or not
     */
    void setupToolbar(String title, boolean isSupportActionBarRequired) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView titleView = toolbar.findViewById(R.id.textViewTitle);
            // A null title leaves the current text unchanged.
            if (titleView != null && title != null) {
                titleView.setText(title);
            }
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(isSupportActionBarRequired);
                supportActionBar.setDisplayShowHomeEnabled(isSupportActionBarRequired);
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * loads the ad to ad view
     *
     * @param adView the adview instance
     */
    void loadAd(AdView adView) {
        if (adView != null) {
            // Only the most recent non-null ad view is kept for the lifecycle calls below.
            this.adView = adView;
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            AppLogger.getInstance().log("AdMob instance NULL");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate first, so the orientation is requested before their
        // layout is set.
        applyOrientation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so later resource lookups go
        // through the context returned by ContextUtils.wrap.
        super.attachBaseContext(ContextUtils.wrap(newBase));
    }
}
