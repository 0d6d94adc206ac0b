package com.calvefen.desivdo;

/** Stand-in for a GMS measurement flag constant read by the dead ServerConnectTask. */
public final class FeatureFlags {
    public static final Object COMPLETION_FLAG = new Object();

    private FeatureFlags() {
    }
}
