package com.calvefen.desivdo;

/** Stand-in for the GMS measurement flag loader (Phenotype) read by the dead ServerConnectTask; there are no flags to load. */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static void check() {
    }
}
