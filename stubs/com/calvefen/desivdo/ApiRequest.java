package com.calvefen.desivdo;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for com.facebook.GraphRequest (Facebook SDK is not on the class path). No request is
 * sent, so executeAsync never calls back.
 */
public final class ApiRequest {
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod method;
    public final Callback callback;

    /**
     * accessToken is dropped, though GraphRequest keeps it for the call.
     */
    public ApiRequest(Object accessToken, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public void executeAsync() {
    }

    /** Stand-in for GraphRequest.Callback. */
    public interface Callback {
        void onCompleted(Response response);
    }

    /** Stand-in for com.facebook.GraphResponse: its error and JSON body. */
    public static final class Response {
        public final Object error;
        public final JSONObject jsonObject;

        public Response(Object error, JSONObject jsonObject) {
            this.error = error;
            this.jsonObject = jsonObject;
        }
    }
}
