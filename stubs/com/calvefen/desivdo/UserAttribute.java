package com.calvefen.desivdo;

/** Stand-in for the GMS measurement user-property parcel; used by the dead ConsentTask. */
public final class UserAttribute {
    public final String name;
    private final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
