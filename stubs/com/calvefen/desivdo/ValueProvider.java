package com.calvefen.desivdo;

/**
 * Stand-in for javax.inject.Provider as shaded inside Google UMP and Firebase datatransport. Those
 * SDKs are not on the class path; only the dead copies ConsentTask and EventsAuthority use this.
 */
public interface ValueProvider {
    Object get();

    /** The name the UMP copy uses for get() on its Dagger factories. */
    default Object provide() {
        return get();
    }
}
