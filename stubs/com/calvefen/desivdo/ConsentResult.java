package com.calvefen.desivdo;

/** Stand-in for a Google UMP internal consent-info result (used by the dead ConsentTask). */
public final class ConsentResult {
    public final int status;

    public ConsentResult(int status) {
        this.status = status;
    }
}
