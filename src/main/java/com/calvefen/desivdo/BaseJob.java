package com.calvefen.desivdo;

/**
 * The child job that DisposeHandler tells about its parent's cancellation
 * (an ObserverCallback, that is a kotlinx.coroutines.ChildJob).
 */
public interface BaseJob extends ObserverCallback {
}
