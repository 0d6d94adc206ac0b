/*
 * Gives Java code a constant handle on GlobalScope. Coroutines started there belong to no screen
 * and run until they finish or the process ends.
 */
package com.calvefen.desivdo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Exposes kotlinx.coroutines.GlobalScope as INSTANCE. */
public final class BackgroundScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
