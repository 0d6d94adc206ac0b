/*
 * Abstract base that declares a broad set of operations for subclasses to supply: view lookup,
 * path building, typeface styling, readiness and reflective object creation. It also holds one
 * static callback slot and a static guard for reflective instantiation. The guard,
 * ensureInstantiable, throws for types that can never be constructed.
 */
package com.calvefen.desivdo;

import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressLint("AddedAbstractMethod")
public abstract class ComponentFactory {
    /**
     * One slot shared by every subclass and instance; this class itself never reads or writes it.
     */
    public static CallbackRegistry.Callback sharedCallback;

    /**
     * Throws UnsupportedOperationException for interfaces and abstract classes and returns
     * normally for anything else; it does not check constructors or their access.
     */
    public static void ensureInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        // Interfaces also carry the abstract modifier, so they are tested first to get the
        // interface message rather than the abstract-class one.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(StringBuilders.of("Interface can't be instantiated! Interface name: ").append(clazz.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(StringBuilders.of("Abstract class can't be instantiated! Class name: ").append(clazz.getName()).toString());
        }
    }

    public abstract boolean matches(BaseParcelable baseParcelable, LayoutHost layoutHost);
    public abstract List resolveNames(String string, List list);
    public abstract Path buildPath(float f, float f2, float f3, float f4);
    public abstract Object createInstance(TopicsRequest spec, Continuation continuation);
    public abstract Object instantiate(Class<?> clazz) throws IllegalAccessException, InvocationTargetException;
    public abstract View getViewById(int id);
    public abstract Object createLayoutHelper(CarouselHost item, View view);
    public abstract void setScrollMode(int mode);
    public abstract void applyTypeface(Typeface typeface, boolean bold);
    public abstract boolean isReady();
}
