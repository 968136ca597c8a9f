package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad SDK's interstitial ad, which is not served here. A load always succeeds and
 * calls back on the main thread; showing opens a plain full-screen placeholder dialog and reports
 * through the full-screen callback: shown and impression at once, clicked on a tap, dismissed when
 * the dialog closes.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    /**
     * loads an interstitial ad
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback loadCallback) {
        // The context, ad unit id and request are ignored here, whereas the SDK uses them to fetch
        // an ad and can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /**
     * sets the full-screen content callback
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * shows the ad over the given activity
     */
    public void show(Activity activity) {
        final TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onAdClicked();
            }
        });
        // A plain dialog takes the place of the SDK's full-screen ad, so tests find it through
        // ShadowDialog and dismissing it fires the dismissed callback.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
