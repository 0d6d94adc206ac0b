package com.calvefen.desivdo;

/**
 * Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest (ads-adservices is not
 * on the class path).
 */
public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
