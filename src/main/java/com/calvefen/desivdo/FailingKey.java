package com.calvefen.desivdo;

public final class FailingKey<L> {

    // Comparing with another key and hashing both end in a NullPointerException.
    @Override
    public final boolean equals(Object object) {
        // Only identity and a non-key argument return; any other key throws.
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailingKey)) {
            return false;
        }
        FailingKey failingKey = (FailingKey) object;
        failingKey.getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
