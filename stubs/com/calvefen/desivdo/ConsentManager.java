// Stand-in for the User Messaging Platform (UMP) consent SDK's internal component holder
// (com.google.android.ump: UserMessagingPlatform.getConsentInformation and the ConsentInformation it
// returns), under the names and internals the app reaches: consentInformation().lock / .requested /
// .form.executor / .storage.prefs / canRequestAds(). It answers as for a user for whom no consent form
// is required: see ConsentFormRequest. No network.
package com.calvefen.desivdo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        Storage storage = new Storage(context.getSharedPreferences("consent_standin", Context.MODE_PRIVATE));
        this.consentInformation = new ConsentInformation(new Form(storage), storage);
    }

    public static synchronized ConsentManager get(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public ConsentInformation consentInformation() {
        return consentInformation;
    }

    /** UMP ConsentInformation. */
    public static final class ConsentInformation {
        /** Guards {@link #requested}. */
        public final Object lock = new Object();
        /** Set once a consent-info update has been queued in this process. */
        public boolean requested;
        public final Form form;
        public final Storage storage;

        ConsentInformation(Form form, Storage storage) {
            this.form = form;
            this.storage = storage;
        }

        /** As UMP: only after a request, and when the stored consent status is NOT_REQUIRED or OBTAINED. */
        public boolean canRequestAds() {
            synchronized (lock) {
                if (!requested) {
                    return false;
                }
            }
            int status = storage.prefs.getInt(Storage.KEY_CONSENT_STATUS, Storage.CONSENT_UNKNOWN);
            return status == Storage.CONSENT_NOT_REQUIRED || status == Storage.CONSENT_OBTAINED;
        }
    }

    /** The consent-form component; consent-info updates run on its background executor. */
    public static final class Form {
        public final Executor executor;
        final Storage storage;

        Form(Storage storage) {
            this.storage = storage;
            ExecutorService service = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "consent");
                    t.setDaemon(true);
                    return t;
                }
            });
            this.executor = service;
        }
    }

    /** Stored consent state. */
    public static final class Storage {
        static final String KEY_CONSENT_STATUS = "consent_status";
        static final String KEY_PRIVACY_OPTIONS = "privacy_options_requirement_status";
        /** UMP ConsentStatus values. */
        static final int CONSENT_UNKNOWN = 0;
        static final int CONSENT_NOT_REQUIRED = 1;
        static final int CONSENT_OBTAINED = 3;

        public final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    /** UMP ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** UMP ConsentInformation.OnConsentInfoUpdateFailureListener. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** UMP FormError. */
    public static final class FormError {
        private final int errorCode;
        private final String message;

        public FormError(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
