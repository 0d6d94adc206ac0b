package com.calvefen.desivdo;

/** Stand-in for com.google.android.gms.common.api.Api (play-services-base is not on the class path). */
public final class ApiDefinition {
    private ApiDefinition() {
    }

    /** Stand-in for Api.Client. */
    public interface Client {
        void disconnect(String reason);
    }
}
