package com.calvefen.desivdo;

import kotlinx.coroutines.CoroutineScope;

/** The decompiled code's name for kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScopeOwner extends CoroutineScope {
}
