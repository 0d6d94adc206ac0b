// Stand-in for com.facebook.ads.NativeBannerAd (Meta Audience Network SDK): the native banner built on
// the stand-in NativeAdBase. registerViewForInteraction() reports the impression to the listener on
// the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Impression fires at once, no clicks wired; the SDK waits until the view shows.
     */
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
        final NativeAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onLoggingImpression(NativeBannerAd.this);
                }
            }
        });
    }
}
