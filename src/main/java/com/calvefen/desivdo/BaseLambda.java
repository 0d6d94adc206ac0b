/*
 * A base class for lambda classes that records the function's arity. Being Serializable,
 * subclasses can be serialized as long as their captured values can.
 */
package com.calvefen.desivdo;

import java.io.Serializable;

/**
 * The base class of compiled Kotlin lambdas, like kotlin.jvm.internal.Lambda: the constructor takes
 * the arity; subclasses implement a FunctionN (here through Action). It is not generic, so a
 * subclass may implement Action<Unit>.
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
