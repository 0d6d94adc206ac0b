package com.calvefen.desivdo;

import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle observer: androidx.lifecycle.LifecycleObserver, a marker interface.
 */
public interface EventObserver extends LifecycleObserver {
}
