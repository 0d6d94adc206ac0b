package com.calvefen.desivdo;

/** Stand-in for the GMS measurement remote-service client; used by the dead ConsentTask. No service is bound. */
public final class RemoteServiceClient {
    public final MeasurementEngine host;
    public MeasurementServiceApi service;

    public RemoteServiceClient(MeasurementEngine host) {
        this.host = host;
    }

    public void afterServiceCall() {
    }
}
