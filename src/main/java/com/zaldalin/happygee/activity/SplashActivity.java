/*
 * Shows the splash layout and initializes ContentRepository, then opens HomeActivity after a
 * one-second delay. The delay is posted on every resume and removed on pause, so leaving the
 * screen early restarts the full wait on return.
 */
package com.zaldalin.happygee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zaldalin.happygee.R;
import com.zaldalin.happygee.helper.ContentRepository;

public class SplashActivity extends BaseAdActivity {

    private Handler handler;

    /**
     * {@link Runnable} instance to navigate to the homeactivity
     */
    private NavigateRunnable navigateTask;

    private void initSplash() {
        handler = new Handler();
        navigateTask = new NavigateRunnable();
        // The repository is initialized here, before HomeActivity asks it for categories.
        ContentRepository.initialize();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            // finish does not end onCreate, so the layout and the handler setup below still run.
            finish();
        }
        setContentView(R.layout.activity_splash);
        initSplash();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null && navigateTask != null) {
            // Removing the pending task stops navigation while the screen is paused; the next
            // onResume posts a fresh one-second delay.
            handler.removeCallbacks(navigateTask);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null && navigateTask != null) {
            handler.postDelayed(navigateTask, 1000);
        }
    }

    /**
     * moves to home activity
     */
    private void openHome() {
        final Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private class NavigateRunnable implements Runnable {
        @Override
        public void run() {
            openHome();
        }
    }
}
