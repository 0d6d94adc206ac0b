/*
 * Built with a public constructor here, unlike GoogleApiManager, which is a singleton.
 */
package com.calvefen.desivdo;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager: its handler and connections. */
public final class ApiManager {
    public final Handler handler;
    public final Map<ApiKey<?>, ApiConnection> connections = new ConcurrentHashMap<>();

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
