package com.calvefen.desivdo;

import androidx.lifecycle.LifecycleObserver;

/**
 * The decompiled code's name for androidx.lifecycle.LifecycleObserver (the marker interface of
 * lifecycle observers).
 */
public interface EventObserver extends LifecycleObserver {
}
