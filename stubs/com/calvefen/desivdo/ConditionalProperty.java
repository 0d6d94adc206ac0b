package com.calvefen.desivdo;

/** Stand-in for the GMS measurement conditional user-property parcel; used by the dead ConsentTask. */
public final class ConditionalProperty {
    public final UserAttribute property;

    public ConditionalProperty(UserAttribute property) {
        this.property = property;
    }
}
