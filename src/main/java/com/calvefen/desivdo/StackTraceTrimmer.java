/*
 * Caps stack traces at maxDepth frames by keeping the head and the tail of the trace and dropping
 * the middle.
 */
package com.calvefen.desivdo;

public final class StackTraceTrimmer implements StackTraceTransformer {
    public final int maxDepth;

    public StackTraceTrimmer() {
        maxDepth = 1024;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int length2 = this.maxDepth;
        if (length <= length2) {
            return stackTraceElementArr;
        }
        int i = length2 / 2;
        int i2 = length2 - i;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[length2];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, i2);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - i, stackTraceElementArr2, i2, i);
        return stackTraceElementArr2;
    }
}
