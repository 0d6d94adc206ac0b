package com.calvefen.desivdo;

/** Stand-in for Google UMP's internal consent form (used by the dead ConsentTask). */
public final class ConsentFormController {
    public boolean preloaded;
}
