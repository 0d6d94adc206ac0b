/*
 * Same shape as Lambda: subclasses pass their parameter count to the superclass.
 */
package com.calvefen.desivdo;

/** Forwards to kotlin.jvm.internal.Lambda; the constructor takes the arity. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
