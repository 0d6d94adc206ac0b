/*
 * Inflates any view binding class by reflection, using a stored inflater and parent. It calls the
 * class's static three-argument inflate, so the parent supplies layout params without the view
 * being attached.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The inflater and parent captured for inflating a binding by its class: Coroutines.inflateBinding
 * resolves the binding class from the delegate's type argument and hands it to inflate(Class),
 * which calls the class's static inflate(LayoutInflater, ViewGroup, boolean) with attach false.
 */
public final class ViewBindingFactoryArgs {
    public final LayoutInflater inflater;

    public final ViewGroup parent;

    public ViewBindingFactoryArgs(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    public <VB> VB inflate(Class<VB> bindingClass) {
        try {
            Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // invoke gets null as its receiver because inflate is static; cast checks that the
            // returned object is the requested binding type.
            return bindingClass.cast(method.invoke(null, inflater, parent, false));
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("No static inflate(LayoutInflater, ViewGroup, boolean) on " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            // The binding's own exceptions are unwrapped: runtime ones, such as bind's
            // missing-view NullPointerException, are rethrown as they are, and others are wrapped
            // in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
