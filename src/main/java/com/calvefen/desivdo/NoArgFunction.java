package com.calvefen.desivdo;

import kotlin.jvm.functions.Function0;

/** The decompiled code's name for kotlin.jvm.functions.Function0. */
public interface NoArgFunction<R> extends Function0<R> {
}
