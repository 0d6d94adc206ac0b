package com.calvefen.desivdo;

import kotlin.jvm.functions.Function1;

/** A function of one argument (kotlin.jvm.functions.Function1). */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
