package com.calvefen.desivdo;

import kotlin.jvm.functions.Function0;

/**
 * A kotlin.jvm.functions.Function0: a zero-argument function whose
 * invoke() returns R. Every Action is a Function0, so it can be passed wherever Kotlin expects
 * {@code () -> R}.
 */
public interface Action<R> extends Function0<R> {
}
