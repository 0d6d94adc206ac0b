package com.calvefen.desivdo;

/**
 * Stand-in for the GMS measurement config and flag store. Nothing is configured here: no EES config
 * exists for any package and every flag reads as disabled.
 */
public final class MeasurementConfig {
    public final Cache eesCache = new Cache();

    public boolean hasEesConfig(String packageName) {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }

    /** Stand-in for the per-package EES runner cache; it holds no runners. */
    public static final class Cache {
        public Object lookup(String packageName) {
            return null;
        }
    }
}
