package com.calvefen.desivdo;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for GoogleApiManager's per-ApiKey connection (zabq in play-services-base). */
public final class ApiConnection {
    public final ApiManager manager;
    public final ApiDefinition.Client client;
    public ConnectionResult lastFailure;

    public ApiConnection(ApiManager manager, ApiDefinition.Client client) {
        this.manager = manager;
        this.client = client;
    }

    /**
     * Only stores the result; GoogleApiManager's own connection also handles the failure.
     */
    public void handleFailure(ConnectionResult result, Exception exception) {
        this.lastFailure = result;
    }
}
