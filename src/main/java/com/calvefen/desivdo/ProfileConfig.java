/*
 * A mutable holder of the looked-up public IP and country code; both fields can be reassigned
 * after construction.
 */
package com.calvefen.desivdo;

/**
 * The user's profile as the location lookup gives it: the public address (AdSdkState.ipInfo.ip) and
 * the country code, which decides the cn/ir notice.
 */
public final class ProfileConfig {
    public String ip;
    public String countryCode;

    public ProfileConfig(String ip, String countryCode) {
        this.ip = ip;
        this.countryCode = countryCode;
    }
}
