package com.calvefen.desivdo;

/**
 * Stand-in for the GraphRequest.Callback lambda of Facebook's AppEventsCAPIManager, which stores the
 * cloudbridge settings. Without the Facebook SDK there is no settings store, so the response is dropped.
 */
public final class CloudBridgeCallback implements ApiRequest.Callback {
    public final int kind;

    public CloudBridgeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(ApiRequest.Response response) {
    }
}
