/*
 * Callbacks for the stages of an ad's life, from load through show, click, hide and close to
 * destroy, each passed the EventOwner concerned.
 */
package com.calvefen.desivdo;

public interface AdEventListener extends EventObserver {
    void onAdLoad(EventOwner owner);

    void onAdShow(EventOwner owner);

    void onAdClick(EventOwner owner);

    void onAdHide(EventOwner owner);

    void onAdClose(EventOwner owner);

    void onAdDestroy(EventOwner owner);
}
