// Stand-in for the UMP consent SDK's internal runnable behind ConsentInformation.requestConsentInfoUpdate,
// under the name the app uses. Run on form.executor, it answers as the SDK does for a user for whom no
// consent form is required: it stores consent status NOT_REQUIRED (ads may be requested) and privacy
// options requirement NOT_REQUIRED, then calls the success listener on the main thread. No network.
package com.calvefen.desivdo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentFormRequest implements Runnable {
    private final ConsentManager.Form form;
    private final ConsentManager.OnConsentInfoUpdateSuccessListener successListener;
    private final ConsentManager.OnConsentInfoUpdateFailureListener failureListener;

    /**
     * The activity and params are ignored and the failure listener is never called, unlike UMP,
     * which reads its request parameters and reports errors through that listener.
     */
    public ConsentFormRequest(ConsentManager.Form form, Activity activity, ConsentRequestParams params,
                              ConsentManager.OnConsentInfoUpdateSuccessListener successListener,
                              ConsentManager.OnConsentInfoUpdateFailureListener failureListener) {
        this.form = form;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        form.storage.prefs.edit()
                .putInt(ConsentManager.Storage.KEY_CONSENT_STATUS, ConsentManager.Storage.CONSENT_NOT_REQUIRED)
                .putString(ConsentManager.Storage.KEY_PRIVACY_OPTIONS, HashUtil.Status.NOT_REQUIRED.name())
                .commit();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                successListener.onConsentInfoUpdateSuccess();
            }
        });
    }
}
