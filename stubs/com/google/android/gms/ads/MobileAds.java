// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): only the members the app
// calls. Initialisation touches no network; it reports completion on the main thread, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.d("MobileAds", "initialize (stand-in, no ad network)");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Completes at once with an empty status, where the SDK reports the state of each
                // ad adapter.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
