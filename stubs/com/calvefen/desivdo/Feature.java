package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.common.Feature (an array element type in the dead FeatureTask). */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
