/*
 * Holds three reflected Method handles in a fixed order. All three are set once by the
 * constructor.
 */
package com.calvefen.desivdo;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public ReflectedMethods(Method method, Method method2, Method method3) {
        this.firstMethod = method;
        this.secondMethod = method2;
        this.thirdMethod = method3;
    }
}
