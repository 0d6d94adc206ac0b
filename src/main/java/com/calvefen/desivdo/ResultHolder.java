/*
 * A namespace for an immutable Result holding an int code and for the Callback that receives it;
 * the holder class itself cannot be instantiated.
 */
package com.calvefen.desivdo;

/**
 * The result type that ResultForwarder passes on: a result code, -3 when no result arrived, and
 * the callback that receives it.
 */
public final class ResultHolder {
    private ResultHolder() {
    }

    public static final class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }

    public interface Callback {
        void onResult(Result result);
    }
}
