/*
 * Abstract base; the arity is how many parameters the function's invoke takes.
 */
package com.calvefen.desivdo;

/** Forwards to kotlin.jvm.internal.Lambda; the constructor takes the arity. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
