// Stand-in for com.facebook.ads.BuildConfig (the Meta Audience Network SDK's own BuildConfig): DEBUG
// is false, as in the released SDK.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
