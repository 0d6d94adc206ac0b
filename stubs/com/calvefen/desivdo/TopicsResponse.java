package com.calvefen.desivdo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse (ads-adservices is
 * not on the class path).
 */
public final class TopicsResponse {
    public final List<Object> topics;

    public TopicsResponse(List<Object> topics) {
        this.topics = Collections.unmodifiableList(topics);
    }
}
