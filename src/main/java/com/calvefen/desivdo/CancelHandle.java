/*
 * Implementers answer a child's cancellation through isCancelled. The default childCancelled
 * passes the cause on unchanged and returns that answer to the coroutine machinery.
 */
package com.calvefen.desivdo;

import kotlinx.coroutines.ChildHandle;

/**
 * A kotlinx.coroutines.ChildHandle: the handle a parent job keeps on a
 * child. isCancelled(cause) is ChildHandle.childCancelled(cause): true when the parent accepts the
 * child's cancellation.
 */
public interface CancelHandle extends ChildHandle {
    boolean isCancelled(Throwable cause);

    @Override
    default boolean childCancelled(Throwable cause) {
        return isCancelled(cause);
    }
}
