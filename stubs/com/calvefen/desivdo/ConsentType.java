package com.calvefen.desivdo;

/** Stand-in for the GMS measurement consent type enum (used by the dead ConsentTask). */
public enum ConsentType {
    ANALYTICS_STORAGE
}
