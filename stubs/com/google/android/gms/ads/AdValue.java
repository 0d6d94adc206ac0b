// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK): the revenue of a paid
// event. With no paid traffic the stand-in ads report 0 micros of precision UNKNOWN.
package com.google.android.gms.ads;

public final class AdValue {
    /** PrecisionType.UNKNOWN of the SDK. */
    static final int PRECISION_UNKNOWN = 0;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** The value of an impression that earned nothing, as the stand-in ads report it. */
    public static AdValue unpaid() {
        return new AdValue(PRECISION_UNKNOWN, "USD", 0L);
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }
}
