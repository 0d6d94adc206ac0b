package com.calvefen.desivdo;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Google UMP internal that loads and caches consent forms (used by the dead ConsentTask). */
public final class FormLoader {
    public final AtomicReference<FormResources> resources = new AtomicReference<>();
    public final ValueProvider builderProvider;

    public FormLoader(ValueProvider builderProvider) {
        this.builderProvider = builderProvider;
    }
}
