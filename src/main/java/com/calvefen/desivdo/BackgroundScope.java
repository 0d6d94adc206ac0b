package com.calvefen.desivdo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The decompiled code's name for kotlinx.coroutines.GlobalScope. */
public final class BackgroundScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
