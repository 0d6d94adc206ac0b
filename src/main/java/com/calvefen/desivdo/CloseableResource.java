/*
 * Marker interface that adds nothing to Closeable.
 */
package com.calvefen.desivdo;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
