/*
 * A single-method interface that takes one result object and can be written as a lambda.
 */
package com.calvefen.desivdo;

/** Accepts one result object (the shape of androidx.core.util.Consumer), as ResultForwarder does. */
public interface ResultConsumer {
    void accept(Object value);
}
