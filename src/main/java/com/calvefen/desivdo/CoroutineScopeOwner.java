package com.calvefen.desivdo;

import kotlinx.coroutines.CoroutineScope;

/** A kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScopeOwner extends CoroutineScope {
}
