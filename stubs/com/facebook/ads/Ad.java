// Stand-in for com.facebook.ads.Ad (Meta Audience Network SDK): the common type of Meta ads, passed to
// the listener callbacks. The app calls nothing on it.
package com.facebook.ads;

/**
 * Declares nothing here; the SDK's Ad also has getPlacementId() and destroy().
 */
public interface Ad {
}
