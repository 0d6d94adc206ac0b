/*
 * Handles connection and sign-in failures for one Google API client, keyed by apiKey in an
 * ApiManager. A connection failure is posted to the manager's handler as a
 * ConnectionFailedRunnable. A sign-in failure finds the matching ApiConnection, disconnects its
 * client with a reason string and hands the result to the connection's failure handling.
 */
package com.calvefen.desivdo;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class GoogleApiSignInHelper implements GmsClientBase.ProgressCallbacks, SignInFailureHandler {
    public final ApiManager apiManager;
    public ClientAccessor apiClientState = null;
    public Set<Scope> scopes = null;
    public boolean signInRequested = false;
    public final ApiDefinition.Client apiClient;
    public final ApiKey<?> apiKey;

    public GoogleApiSignInHelper(ApiManager apiManager, ApiDefinition.Client apiClient, ApiKey apiKey) {
        this.apiManager = apiManager;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Posting moves the handling onto the manager's handler thread, whatever thread reported
        // the failure.
        this.apiManager.handler.post(new ConnectionFailedRunnable(this, connectionResult));
    }

    public final void onSignInFailed(ConnectionResult connectionResult) {
        // When no connection is registered under this key, the failure is ignored.
        ApiConnection connection = (ApiConnection) this.apiManager.connections.get(this.apiKey);
        if (connection != null) {
            // Must run on the manager's handler thread; the precondition check enforces this
            // before any state changes.
            GmsPreconditions.checkHandlerThread(connection.manager.handler);
            ApiDefinition.Client client = connection.client;
            String name = client.getClass().getName();
            String strValueOf = String.valueOf(connectionResult);
            // The capacity is sized exactly: "onSignInFailed for " has 19 characters and " with "
            // has 6, giving the fixed 25 plus the two variable parts.
            StringBuilder sb = new StringBuilder(name.length() + 25 + strValueOf.length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(strValueOf);
            // The client is disconnected first, then the connection's failure handling gets the
            // result with a null second argument.
            client.disconnect(sb.toString());
            connection.handleFailure(connectionResult, null);
        }
    }
}
