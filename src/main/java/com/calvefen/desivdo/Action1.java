package com.calvefen.desivdo;

import kotlin.jvm.functions.Function1;

/**
 * A kotlin.jvm.functions.Function1: a one-argument function whose
 * invoke(P1) returns R. Every Action1 is a Function1, so it can be passed wherever Kotlin expects
 * {@code (P1) -> R}.
 */
public interface Action1<P1, R> extends Function1<P1, R> {
}
