package com.calvefen.desivdo;

import android.os.Bundle;

/** Stand-in for the GMS measurement event-params holder: wraps a Bundle. */
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle copyBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
