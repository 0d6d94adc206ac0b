package com.calvefen.desivdo;

/**
 * The child job that DisposeHandler tells about its parent's cancellation
 * (kotlinx.coroutines.ChildJob, which the decompiled code names ObserverCallback).
 */
public interface BaseJob extends ObserverCallback {
}
