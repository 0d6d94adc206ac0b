// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK): SDK init, which the
// stand-in only logs. No network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialize (stand-in, no ad network)");
    }
}
