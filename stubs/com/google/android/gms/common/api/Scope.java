package com.google.android.gms.common.api;

/**
 * Stand-in for com.google.android.gms.common.api.Scope (play-services-basement is not on the class
 * path). Only the dead GoogleApiSignInHelper uses it, as a Set element type.
 */
public final class Scope {
    /**
     * Lacks the SDK's URI-based equals and hashCode.
     */
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
