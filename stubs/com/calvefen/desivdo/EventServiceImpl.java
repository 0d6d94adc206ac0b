package com.calvefen.desivdo;

/** Stand-in for the GMS measurement service implementation; used by the dead ConsentTask. */
public final class EventServiceImpl {
    public final MeasurementEngine engine;

    public EventServiceImpl(MeasurementEngine engine) {
        this.engine = engine;
    }
}
