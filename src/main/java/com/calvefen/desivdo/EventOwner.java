package com.calvefen.desivdo;

import androidx.lifecycle.LifecycleOwner;

/**
 * The decompiled code's name for androidx.lifecycle.LifecycleOwner: the owner whose lifecycle an
 * AdEventListener follows (getLifecycle()).
 */
public interface EventOwner extends LifecycleOwner {
}
