package com.calvefen.desivdo;

/**
 * A kotlin.jvm.functions.Function1 with its body in c(p). An
 * implementation writes c(p); invoke(p) forwards to it, so it is a real Kotlin (P) -> R.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R c(P p);

    @Override
    default R invoke(P p) {
        return c(p);
    }
}
