package com.calvefen.desivdo;

/** Stand-in for com.facebook.internal.FeatureManager (Facebook SDK is not on the class path). */
public final class FeatureCheck {
    private FeatureCheck() {
    }

    /** Stand-in for FeatureManager.Callback.onCompleted(boolean enabled). */
    public interface Callback {
        void dispatch(boolean enabled);
    }
}
