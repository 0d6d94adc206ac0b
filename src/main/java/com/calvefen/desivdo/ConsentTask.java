/*
 * A Runnable that carries out one of several jobs chosen by kind, using three untyped slots whose
 * meaning depends on that kind. Kind 0 informs a consent-update listener and may preload a consent
 * form. Kinds 1 and 3 save or clear a conditional or user property. Kind 2 filters an analytics
 * event and may rewrite it before processing. Any other kind fetches the app instance id and
 * notifies threads waiting on the shared AtomicReference. Each slot is cast when used, so a kind
 * paired with the wrong objects fails with a ClassCastException.
 */
package com.calvefen.desivdo;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentTask implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 3 name fixed jobs; any other value falls to the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        int kind = this.kind;
        EesRunner runner = null;
        switch (kind) {
            case 0: {
                ConsentUpdater updater = (ConsentUpdater) this.target;
                ConsentInfo.UpdateListener listener = (ConsentInfo.UpdateListener) this.payload;
                ConsentResult result = (ConsentResult) this.extra;
                // The listener task is posted to the updater's handler before any form work, so it
                // is queued whatever happens to the form below.
                updater.handler.post(new ListenerTask(listener, 2));
                // A status of 2 ends the task here with no form preloaded. Any other status goes
                // on to build one.
                if (result.status != 2) {
                    FormLoader loader = updater.formLoader;
                    FormResources resources = (FormResources) loader.resources.get();
                    // Without cached form resources no form can be built, so the error is logged
                    // and the task ends.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                        return;
                    } else {
                        FormComponentBuilder builder = (FormComponentBuilder) loader.builderProvider.provide();
                        builder.resources = resources;
                        ConsentComponent component = (ConsentComponent) builder.component;
                        ValueProvider derived = CachedProvider.of(new DerivedProvider(component.appProvider, 0));
                        InstanceProvider resourcesProvider = new InstanceProvider(resources);
                        // The view provider receives this delegate before the form provider
                        // exists. The delegate is filled in just below, which lets the view
                        // provider reach the form provider built later.
                        DelegateProvider delegateProvider = new DelegateProvider();
                        InstanceProvider appProvider = component.appProvider;
                        final ValueProvider cacheProvider = component.cacheProvider;
                        final ViewFactory viewFactory = component.viewFactory;
                        FormPresenterProvider presenterProvider = new FormPresenterProvider(derived, new FormViewProvider(appProvider, derived, cacheProvider, viewFactory, delegateProvider, component.executorProvider));
                        ValueProvider formProvider = CachedProvider.of(new ConsentFormProvider(appProvider, component.infoProvider, derived, component.executorProvider, resourcesProvider, presenterProvider));
                        // The delegate may be set only once; a non-null value here throws.
                        if (delegateProvider.delegate != null) {
                            throw new IllegalStateException();
                        } else {
                            delegateProvider.delegate = formProvider;
                            // This resolves through the delegate just set and returns the
                            // controller from formProvider.
                            ConsentFormController controller = (ConsentFormController) delegateProvider.provide();
                            controller.preloaded = true;
                            // The controller is marked preloaded before FormReadyTask is posted to
                            // the UI thread handler.
                            UiThread.handler.post(new FormReadyTask(loader, controller, 1));
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            // ensureReady runs first. A conditional property whose inner value is null is then
            // cleared; otherwise it is saved.
            case 1: {
                ((EventServiceImpl) this.extra).engine.ensureReady();
                if (((ConditionalProperty) this.target).property.getValue() == null) {
                    ((EventServiceImpl) this.extra).engine.clearConditionalProperty((ConditionalProperty) this.target, (AppInfo) this.payload);
                    return;
                } else {
                    ((EventServiceImpl) this.extra).engine.saveConditionalProperty((ConditionalProperty) this.target, (AppInfo) this.payload);
                    return;
                }
            }
            case 2: {
                EventServiceImpl service = (EventServiceImpl) this.extra;
                AnalyticsEvent event = (AnalyticsEvent) this.target;
                service.getClass();
                String str = event.name;
                // A "_cmp" event with non-empty params whose "_cis" is "referrer broadcast" or
                // "referrer API" is logged as filtered. It is then renamed "_cmpx" and keeps its
                // params, origin and timestamp.
                if ("_cmp".equals(str)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String string = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            service.engine.getLog().info.log(event.toString(), "Event has been filtered ");
                            event = new AnalyticsEvent("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                AppInfo appInfo = (AppInfo) this.payload;
                MeasurementConfig configStore = service.engine.configStore;
                MeasurementEngine.checkInitialized(configStore);
                // Without EES config for the package, the event goes straight to the processing at
                // the end.
                if (configStore.hasEesConfig(appInfo.packageName)) {
                    service.engine.getLog().verbose.log(appInfo.packageName, "EES config found for");
                    MeasurementConfig configStore2 = service.engine.configStore;
                    MeasurementEngine.checkInitialized(configStore2);
                    String str2 = appInfo.packageName;
                    // An empty package name skips the cache lookup. The runner then stays null and
                    // the "not loaded" path is taken.
                    if (!TextUtils.isEmpty(str2)) {
                        runner = (EesRunner) configStore2.eesCache.lookup(str2);
                    }
                    if (runner != null) {
                        boolean applied = false;
                        try {
                            MeasurementEngine.checkInitialized(service.engine.converter);
                            // The runner receives a map of the params and the event name
                            // translated between the two name tables. The original name is used
                            // when no mapping exists.
                            HashMap paramMap = MeasurementUtils.toMap(event.params.copyBundle(), true);
                            String str3 = EventNames.mapName(event.name, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
                            if (str3 == null) {
                                str3 = event.name;
                            }
                            applied = runner.evaluate(new EesEvent(paramMap, str3, event.timestamp));
                        } catch (EesException e) {
                            // The EesException is logged and applied stays false, so the event
                            // falls through to plain processing.
                            service.engine.getLog().error.log(appInfo.appId, "EES error. appId, eventName", event.name);
                        }
                        if (applied) {
                            EesState eesState = runner.state;
                            // The event is rebuilt from the runner's current state only when that
                            // state differs from the original.
                            if (!((EesEvent) eesState.current).equals((EesEvent) eesState.original)) {
                                service.engine.getLog().verbose.log(event.name, "EES edited event");
                                MeasurementEngine.checkInitialized(service.engine.converter);
                                event = MeasurementUtils.toEvent((EesEvent) runner.state.current);
                            }
                            service.engine.ensureReady();
                            service.engine.processEvent(event, appInfo);
                            // Events created by the runner are processed after the main one, each
                            // with the same AppInfo. This branch returns without reaching the
                            // processing below.
                            if (!((List) runner.state.createdEvents).isEmpty()) {
                                for (EesEvent eesEvent : (List<EesEvent>) runner.state.createdEvents) {
                                    service.engine.getLog().verbose.log(eesEvent.name, "EES logging created event");
                                    MeasurementEngine.checkInitialized(service.engine.converter);
                                    AnalyticsEvent created = MeasurementUtils.toEvent(eesEvent);
                                    service.engine.ensureReady();
                                    service.engine.processEvent(created, appInfo);
                                }
                                return;
                            }
                            return;
                        }
                        // When EES was not applied, the event falls through to the processing at
                        // the end, possibly renamed above.
                        service.engine.getLog().verbose.log(event.name, "EES was not applied to event");
                    } else {
                        service.engine.getLog().verbose.log(appInfo.packageName, "EES not loaded for");
                    }
                }
                // This is reached when there is no config, no runner, or the runner did not apply.
                // The event is processed exactly once.
                service.engine.ensureReady();
                service.engine.processEvent(event, appInfo);
                return;
            }
            // Mirrors kind 1 for user attributes: a null value clears the attribute by name, and
            // any other value saves it.
            case 3: {
                ((EventServiceImpl) this.extra).engine.ensureReady();
                if (((UserAttribute) this.target).getValue() == null) {
                    ((EventServiceImpl) this.extra).engine.clearUserProperty(((UserAttribute) this.target).name, (AppInfo) this.payload);
                    return;
                } else {
                    ((EventServiceImpl) this.extra).engine.saveUserProperty((UserAttribute) this.target, (AppInfo) this.payload);
                    return;
                }
            }
            default: {
                // The lock on the shared AtomicReference is held for the whole fetch, because
                // notify below may only be called by the lock's holder.
                synchronized (this.target) {
                    AtomicReference atomicReference = (AtomicReference) this.target;
                    try {
                        try {
                            // Without analytics storage consent, the id is not fetched. It is
                            // cleared in the identity cache, in prefs and in the reference.
                            if (((RemoteServiceClient) this.extra).host.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                MeasurementServiceApi serviceApi = ((RemoteServiceClient) this.extra).service;
                                // With no service, the failure is logged. The reference keeps its
                                // old value and afterServiceCall is not run.
                                if (serviceApi == null) {
                                    ((RemoteServiceClient) this.extra).host.getLog().error.log("Failed to get app instance id");
                                    atomicReference = (AtomicReference) this.target;
                                } else {
                                    Objects.requireNonNull((AppInfo) this.payload);
                                    ((AtomicReference) this.target).set(serviceApi.getAppInstanceId((AppInfo) this.payload));
                                    String str4 = (String) ((AtomicReference) this.target).get();
                                    // A non-null id is copied into the identity cache and prefs. A
                                    // null id leaves both unchanged.
                                    if (str4 != null) {
                                        ((RemoteServiceClient) this.extra).host.getIdentity().cachedAppInstanceId.set(str4);
                                        ((RemoteServiceClient) this.extra).host.getPrefs().appInstanceId.set(str4);
                                    }
                                    ((RemoteServiceClient) this.extra).afterServiceCall();
                                    atomicReference = (AtomicReference) this.target;
                                }
                            } else {
                                ((RemoteServiceClient) this.extra).host.getLog().debug.log("Analytics storage consent denied; will not get app instance id");
                                ((RemoteServiceClient) this.extra).host.getIdentity().cachedAppInstanceId.set(null);
                                ((RemoteServiceClient) this.extra).host.getPrefs().appInstanceId.set(null);
                                ((AtomicReference) this.target).set(null);
                                atomicReference = (AtomicReference) this.target;
                            }
                        } catch (RemoteException e2) {
                            ((RemoteServiceClient) this.extra).host.getLog().error.log(e2, "Failed to get app instance id");
                            atomicReference = (AtomicReference) this.target;
                        }
                        // The success, no-consent, no-service and RemoteException paths all reach
                        // this notify while the lock is still held.
                        atomicReference.notify();
                        return;
                    } catch (Throwable th) {
                        ((AtomicReference) this.target).notify();
                        // Any other throwable has already notified waiting threads before it is
                        // rethrown.
                        throw th;
                    }
                }
            }
        }
    }

    /**
     * The argument order differs from the field order: the first argument goes to extra, the
     * second to target and the third to payload.
     */
    public ConsentTask(Object obj, Object obj2, AppInfo obj3, int i) {
        this.kind = i;
        this.extra = obj;
        this.target = obj2;
        this.payload = obj3;
    }

    /**
     * Kind-0 constructor: updater, listener and result go to target, payload and extra.
     */
    public ConsentTask(ConsentUpdater updater, ConsentInfo.UpdateListener listener, ConsentResult result) {
        this.kind = 0;
        this.target = updater;
        this.payload = listener;
        this.extra = result;
    }
}
