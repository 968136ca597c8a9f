package h2;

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

import x1.f_2;
import x1.k_2;

/**
 * Stand-in for the ad SDK's interstitial ad, which is not served here. A load always succeeds and
 * calls back on the main thread; showing opens a plain full-screen placeholder dialog and reports
 * through the full-screen callback: shown and impression at once, clicked on a tap, dismissed when
 * the dialog closes.
 */
public class a_2 {

    private k_2 callback = new k_2() {
    };

    /**
     * loads an interstitial ad
     */
    public static void b(Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    /**
     * sets the full-screen content callback
     */
    public void c(k_2 callback) {
        this.callback = callback;
    }

    /**
     * shows the ad over the given activity
     */
    public void e(Activity activity) {
        final TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.a();
            }
        });
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.b();
            }
        });
        dialog.show();
        callback.e();
        callback.d();
    }
}
