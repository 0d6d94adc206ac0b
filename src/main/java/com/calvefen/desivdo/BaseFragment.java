/*
 * Gives each tab fragment its ViewBinding from the VB type argument, the same way BaseActivity
 * does. It uses the three-argument inflate with attachToParent false, because the fragment system
 * adds the view to its container. onCreateView stores the binding and returns its root. The
 * framework's onViewCreated then calls the one-argument hook, which subclasses override instead.
 */
package com.calvefen.desivdo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the tab fragments: inflates the VB type argument through its static
 * inflate(LayoutInflater, ViewGroup, boolean) in onCreateView, and hands the view to the one-argument
 * onViewCreated hook.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public final VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before returning, so getBinding is ready in onViewCreated, but it is null before
        // onCreateView.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that overrides the two-argument form must call super, or the one-argument
        // hook never runs.
        onViewCreated(view);
    }

    /** Called once the binding's root is the fragment's view. */
    public void onViewCreated(View view) {
    }

    public FragmentActivity requireHostActivity() {
        // Throws IllegalStateException when the fragment is not attached to an activity, as
        // requireActivity does.
        return requireActivity();
    }

    /** registerForActivityResult with the callback first. */
    public <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
                                                      ActivityResultContract<I, O> contract) {
        // AndroidX requires fragments to register before they are created, in a field initializer
        // or onCreate, otherwise registration throws IllegalStateException.
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = getClass();
        // Walks up the class chain so a fragment behind an intermediate subclass still finds its
        // concrete binding class.
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseFragment.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    // Passing false keeps the root out of container, because the fragment system
                    // adds it there itself, and passing true would give it a parent twice.
                    return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, container, false);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Unwrapping rethrows the real error from inside inflate instead of the
                    // reflection wrapper.
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No static inflate(LayoutInflater, ViewGroup, boolean) on " + arg, e);
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException("No ViewBinding type argument on " + getClass().getName());
    }
}
