package com.calvefen.desivdo;

/** Stand-in for Google UMP's ConsentInformation (only its success-listener type is used, by the dead ConsentTask). */
public final class ConsentInfo {
    private ConsentInfo() {
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface UpdateListener {
        void onConsentInfoUpdateSuccess();
    }
}
