/*
 * Value object that pairs a result with a callback to run on cancellation. Equality and hashing
 * follow both fields.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final Action1<Throwable, Unit> onCancellation;

    @Override
    public final String toString() {
        return new StringBuilder("CompletedWithCancellation(result=").append(result).append(", onCancellation=")
                .append(onCancellation).append(')').toString();
    }

    public CompletedWithCancellation(Object result, Action1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The wildcard callback type is narrowed by an unchecked cast so the field can be stored
        // as Action1<Throwable, Unit>.
        this.onCancellation = (Action1<Throwable, Unit>) onCancellation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation other = (CompletedWithCancellation) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCancellation, other.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        int i = (result == null ? 0 : result.hashCode()) * 31;
        return onCancellation.hashCode() + i;
    }
}
