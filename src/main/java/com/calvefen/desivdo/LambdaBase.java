package com.calvefen.desivdo;

/** The decompiled code's other name for kotlin.jvm.internal.Lambda (see BaseLambda). */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
