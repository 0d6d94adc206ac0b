/*
 * Groups static pass-throughs so Java code can reach Kotlin stdlib, coroutine and androidx helpers
 * through one class name. lazyExtra delays reading an intent extra until its lambda is called.
 * inflateBinding finds a ViewBinding class among a delegate's generic superclasses by reflection
 * and asks ViewBindingFactoryArgs to inflate it. Several methods are aliases with identical
 * behaviour: application, getApp and getApplication, and lazyExtra and lazyValue.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;
import androidx.core.util.Preconditions;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Helpers under one name. Most members forward to a library function (Utils.getApp,
 * CollectionsKt, MapsKt, BuildersKt.launch, androidx Preconditions, the coroutine intrinsics);
 * lazyExtra/lazyValue and inflateBinding are the app's own.
 */
public class Coroutines {

    /** The application (blankj Utils.getApp()). */
    public static Application application() {
        return Utils.getApp();
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // An empty array gives an empty list; otherwise the result is a fixed-size list view of
        // the array.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** launch(scope, context, block, mask): BuildersKt.launch with default start; a null context is empty. */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // BuildersKt.launch needs a non-null context, so null becomes EmptyCoroutineContext, which
        // adds nothing to the scope's own context.
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : context;
        // The start mode is always DEFAULT, so the coroutine is scheduled at once on its context's
        // dispatcher.
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * Throws ArithmeticException, the error Kotlin raises when an element index counter passes
     * Int.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Returns a HashMap capacity that holds expectedSize entries without rehashing at the default
     * load factor. For example, 6 gives 9 (6 / 0.75 + 1), while sizes below 3 just add 1.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Takes the first entry from the map's iterator, so an empty map throws
     * NoSuchElementException. The result is an immutable singleton map.
     */
    public static <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    /**
     * Returns value unchanged when it is zero or more and throws IllegalArgumentException when it
     * is negative, so the check can be used inline.
     */
    public static int checkNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    /**
     * The message comes first here, the reverse of Preconditions.checkArgument. A false condition
     * throws IllegalArgumentException carrying that message.
     */
    public static void require(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /**
     * The same array object as Material's MaterialCalendarItem styleable, for use with
     * obtainStyledAttributes.
     */
    public static final int[] CALENDAR_ITEM_ATTRS = com.google.android.material.R.styleable.MaterialCalendarItem;

    @SuppressWarnings("unchecked")
    public static <T> T intercepted(Object continuation) {
        // Wraps the continuation with the dispatcher from its context, so resuming the result goes
        // through that dispatcher.
        return (T) IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Object continuation, Object value, Object onCancellation) {
        // value must be Result-encoded: the plain value for success, or what toFailureState
        // returns for failure. onCancellation receives the cancellation cause.
        DispatchedContinuationKt.resumeCancellableWith((Continuation<Object>) continuation, value,
                (Function1<? super Throwable, Unit>) onCancellation);
    }

    public static Object toFailureState(Throwable exception) {
        // createFailure wraps the throwable in Result's failure holder, the form a failed Result
        // takes when it is passed around as Object.
        return ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createCoroutine(Object receiver, Object completion, Object block) {
        // Builds the coroutine for block and receiver without starting or dispatching it. The
        // caller resumes the returned continuation to run the first step.
        return (T) IntrinsicsKt.createCoroutineUnintercepted(
                (Function2<Object, Continuation<Object>, Object>) block, receiver, (Continuation<Object>) completion);
    }

    /** A lazy value: the activity's intent extra {@code key}, or {@code defaultValue} when absent. */
    public static LazyValue<Object> lazyExtra(Activity activity, String key, Object defaultValue) {
        // The lookup is wrapped in a lambda handed to LazyValue, so it runs only when that lambda
        // is called, not here.
        return new LazyValue<>(() -> {
            Intent intent = activity.getIntent();
            Bundle extras = intent == null ? null : intent.getExtras();
            // A missing intent, missing extras, a missing key and a key mapped to null all give
            // defaultValue. For example, extras holding "id" mapped to null with a default of 0
            // returns 0.
            if (extras == null || !extras.containsKey(key)) {
                return defaultValue;
            }
            Object value = extras.get(key);
            return value == null ? defaultValue : value;
        });
    }

    public static LazyValue<Object> lazyValue(Activity activity, String key, Object defaultValue) {
        return lazyExtra(activity, key, defaultValue);
    }

    /**
     * Inflates the ViewBinding named by the delegate's type arguments (the first type argument of
     * its generic superclass chain that is a ViewBinding class).
     */
    public static Object inflateBinding(Object delegate, ViewBindingFactoryArgs args) {
        Class<?> type = delegate.getClass();
        // Walks up the class chain and checks each generic superclass, nearest first; the first
        // matching argument wins. For example, for class A extends Base<Item, FooBinding>,
        // FooBinding is found on the first step.
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Type variables and other non-Class arguments are skipped, so the binding
                    // class must appear as a concrete argument somewhere in the chain.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return args.inflate((Class<?>) arg);
                    }
                }
            }
            type = type.getSuperclass();
        }
        // Reached when no class below Object names a concrete ViewBinding argument, such as a
        // delegate declared with a raw or still-generic binding type.
        throw new IllegalStateException("No ViewBinding type argument on " + delegate.getClass().getName());
    }

    /** Post-inflate hook; a plain ViewBinding needs nothing. */
    public static void attachBinding(Object binding, Object delegate) {
    }
}
