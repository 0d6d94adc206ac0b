package com.calvefen.desivdo;

/**
 * The decompiled code's name for kotlin.jvm.internal.Lambda, the base class of compiled Kotlin
 * lambdas: the constructor takes the arity, subclasses implement a FunctionN invoke.
 */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
