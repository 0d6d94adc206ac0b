/*
 * Gson fills the fields by name; lat and lon map to latitude and longitude and stay 0.0 when
 * absent. @Keep keeps the field names through shrinking, which Gson's reflection needs.
 */
package com.calvefen.desivdo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The device's public address and its place, as the location lookup (R.string.location_url)
 * answers it. Cached in AdSdkState.locationInfo (and as AdSdkState.ipInfo for the address).
 */
@Keep
public final class LocationInfo {
    public String ip;
    public String city;
    public String country;
    public String region;
    public String countryCode;
    @SerializedName("lat")
    public double latitude;
    @SerializedName("lon")
    public double longitude;

    @Override
    public String toString() {
        // Leaves out the coordinates.
        return "LocationInfo(" + ip + ", " + city + ", " + region + ", " + country + ", " + countryCode + ")";
    }
}
