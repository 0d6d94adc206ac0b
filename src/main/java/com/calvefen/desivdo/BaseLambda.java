package com.calvefen.desivdo;

import java.io.Serializable;

/**
 * The decompiled code's name for kotlin.jvm.internal.Lambda, the base class of compiled Kotlin
 * lambdas: the constructor takes the arity; subclasses implement a FunctionN (here through Action).
 * It is not generic, so a subclass may implement Action<Unit> as the decompiled classes do.
 */
public abstract class BaseLambda implements Serializable {
    private final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
