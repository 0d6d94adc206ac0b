package com.calvefen.desivdo;

import kotlin.jvm.functions.Function1;

/** The decompiled code's name for kotlin.jvm.functions.Function1. */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
