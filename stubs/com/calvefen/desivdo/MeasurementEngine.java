package com.calvefen.desivdo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase Analytics / GMS measurement engine and its host (zzkt / zzgd in the
 * SDK). The measurement SDK is not on the class path, so nothing is stored or uploaded. Called by
 * ConsentTask, SchedulerWorker, TaskRunnable and ServerConnectTask.
 */
public class MeasurementEngine {
    public final MeasurementConfig configStore = new MeasurementConfig();
    public final MeasurementConfig config = configStore;
    public final MeasurementConfig settings = configStore;
    public final Object converter = new Object();
    private final MeasurementLog log = new MeasurementLog();
    private final Prefs prefs = new Prefs();
    private final Identity identity = new Identity();

    /** Throws when a component is missing, like the SDK's own initialisation check. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public MeasurementLog getLog() {
        return log;
    }

    public MeasurementLog getLogger() {
        return log;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void ensureReady() {
    }

    public void saveConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void saveUserProperty(UserAttribute attribute, AppInfo appInfo) {
    }

    public void clearUserProperty(String name, AppInfo appInfo) {
    }

    public void processEvent(AnalyticsEvent event, AppInfo appInfo) {
        log.verbose.log("Event not sent, measurement is not available", event);
    }

    public static final class Prefs {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
        private final ConsentSettings consentSettings = new ConsentSettings();

        public ConsentSettings getConsentSettings() {
            return consentSettings;
        }
    }

    public static final class Identity {
        public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    }

    /** Stand-in for the measurement consent settings: without the SDK no storage consent is held. */
    public static final class ConsentSettings {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }
}
