package com.calvefen.desivdo;

/** Stand-in for the GMS measurement flag loader (Phenotype); there are no flags to load. */
public final class FlagStore {
    private FlagStore() {
    }

    public static void load() {
    }
}
