package com.calvefen.desivdo;

/**
 * A kotlin.jvm.functions.Function0 with its body in j(). An
 * implementation writes j(); invoke() forwards to it, so it is a real Kotlin () -> R.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R j();

    @Override
    default R invoke() {
        return j();
    }
}
