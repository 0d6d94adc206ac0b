// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK).
// The app reads nothing from it; it is only the argument of OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, whereas the SDK's interface has getAdapterStatusMap().
 */
public interface InitializationStatus {
}
