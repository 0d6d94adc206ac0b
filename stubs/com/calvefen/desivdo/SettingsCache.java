package com.calvefen.desivdo;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the GMS Gservices/Phenotype settings cache; its version moves on each settings change. */
public final class SettingsCache {
    public static final AtomicInteger version = new AtomicInteger();

    private SettingsCache() {
    }
}
