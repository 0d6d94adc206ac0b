/*
 * Holds the feature list, auto-resolve flag and feature type for a task. Builder carries the same
 * settings plus the remote call, with defaults of auto-resolve on and type 0.
 */
package com.calvefen.desivdo;

public abstract class FeatureTask<A, ResultT> {
    public final boolean hasFeatures;
    public final Feature[] features;
    public final int featureType;

    public FeatureTask(Feature[] featuresIn, boolean auto, int featureType) {
        this.features = featuresIn;
        // This is true only when features is non-null and auto is set. A null array always gives
        // false.
        this.hasFeatures = featuresIn != null && auto;
        this.featureType = featureType;
    }

    public static final class Builder<A, ResultT> {
        public RemoteCall<A, CompletionSource<ResultT>> taskFunction;
        public Feature[] features;
        public boolean resolveAutomatically = true;
        public int featureType = 0;
    }
}
