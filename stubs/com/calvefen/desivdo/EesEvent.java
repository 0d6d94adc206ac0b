package com.calvefen.desivdo;

import java.util.HashMap;
import java.util.Objects;

/** Stand-in for an event of the GMS measurement EES engine; used by the dead ConsentTask. */
public final class EesEvent {
    public final HashMap params;
    public final String name;
    public final long timestamp;

    public EesEvent(HashMap params, String name, long timestamp) {
        this.params = params;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EesEvent)) {
            return false;
        }
        EesEvent other = (EesEvent) o;
        return timestamp == other.timestamp && Objects.equals(name, other.name) && Objects.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, params, timestamp);
    }
}
