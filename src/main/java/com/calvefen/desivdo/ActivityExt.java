/*
 * Static helpers for screens. bundleOf forwards its pairs unchanged to the androidx helper.
 * showAdThen passes AdPlace.dsvclia, the scene and the action straight to AdManager.showAd. The
 * private constructor keeps the class a plain holder of these methods.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Helpers of the network test and security scan screens. bundleOf is androidx.core.os.bundleOf;
 * showAdThen shows the click interstitial (dsvclia) for the given scene and then runs the action
 * (AdManager.showAd).
 */
public final class ActivityExt {
    private ActivityExt() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void showAdThen(Activity activity, String scene, Function0<Unit> action) {
        AdManager.showAd(activity, AdPlace.dsvclia, scene, action);
    }
}
