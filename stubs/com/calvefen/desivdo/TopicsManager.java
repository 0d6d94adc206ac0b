package com.calvefen.desivdo;

/**
 * Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManager (ads-adservices is not on
 * the class path), whose suspend getTopics is ComponentFactory.createInstance. No implementation
 * exists without the library.
 */
public abstract class TopicsManager extends ComponentFactory {
}
