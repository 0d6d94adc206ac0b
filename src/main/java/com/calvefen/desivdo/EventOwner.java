package com.calvefen.desivdo;

import androidx.lifecycle.LifecycleOwner;

/**
 * An androidx.lifecycle.LifecycleOwner: the owner whose lifecycle an
 * AdEventListener follows (getLifecycle()).
 */
public interface EventOwner extends LifecycleOwner {
}
