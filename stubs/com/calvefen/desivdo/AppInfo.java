package com.calvefen.desivdo;

/** Stand-in for the GMS measurement app metadata parcel (zzq, "AppMetadata"); used by the dead ConsentTask. */
public final class AppInfo {
    public final String packageName;
    public final String appId;

    public AppInfo(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
