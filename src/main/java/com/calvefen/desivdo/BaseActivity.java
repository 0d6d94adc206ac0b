/*
 * Gives every screen its ViewBinding without per-screen inflate code, and a common way to fill the
 * toolbar. onCreate walks up the class chain to the BaseActivity<...> superclass, calls its VB's
 * static inflate and sets the root as content, so getBinding is null until super.onCreate has run.
 * setupTitle searches the binding's view tree depth-first for the first MyToolBar and does nothing
 * when there is none. The static *Default forms and the other aliases all end in setupTitle.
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
import androidx.appcompat.app.AppCompatActivity;

import com.calvefen.desivdo.ui.MyToolBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of every screen: inflates the screen's ViewBinding (the VB type argument, through its static
 * inflate(LayoutInflater)) and sets its root as content view; fills the screen's MyToolBar.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Set once in onCreate; subclasses read it through getBinding.
     */
    private VB binding;

    public final VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that call super.onCreate first get a ready binding, and any view access
        // before that finds getBinding returning null.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<?> type = getClass();
        // The loop walks up because a screen may extend an intermediate class. Example: for Home
        // extends Mid, and Mid extends BaseActivity<ActivityHomeBinding>, Home's superclass is not
        // parameterised on BaseActivity. The loop therefore moves to Mid and reads
        // ActivityHomeBinding there.
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseActivity.class) {
                // If a class keeps VB generic when extending BaseActivity, this argument is a type
                // variable, and the Class cast below throws ClassCastException. The screen class
                // must therefore name a concrete binding class.
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    // invoke with a null receiver calls the static method, and an exception inside
                    // inflate arrives wrapped in InvocationTargetException.
                    return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Unwrapping rethrows a layout error from inflate as itself, while checked
                    // causes are wrapped in IllegalStateException.
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                } catch (ReflectiveOperationException e) {
                    // Reached when the binding class has no public static inflate(LayoutInflater)
                    // or it cannot be accessed.
                    throw new IllegalStateException("No static inflate(LayoutInflater) on " + arg, e);
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException("No ViewBinding type argument on " + getClass().getName());
    }

    /**
     * Fills the screen's toolbar: the title, the back action (default onBackPressed), and, when a
     * menu action is given, the menu icon (a null icon keeps the layout's icon).
     */
    public void setupTitle(String title, Integer menuIcon, Function0<?> backAction, Function0<?> menuAction) {
        // Before onCreate, binding is null and findToolBar returns null for a null view, so a call
        // made that early does nothing.
        MyToolBar toolBar = findToolBar(binding == null ? null : binding.getRoot());
        if (toolBar == null) {
            return;
        }
        toolBar.setTitle(title);
        // With no back action, the toolbar's back goes through onBackPressed, so the screen's own
        // back handling still applies.
        toolBar.setBackAction(backAction != null ? asUnitAction(backAction) : () -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        // Without a menu action, menuIcon is ignored and the layout's icon stays.
        if (menuAction != null) {
            toolBar.setMenuIcon(menuIcon, asUnitAction(menuAction));
        }
    }

    public void setupToolbar(String title, Integer menuIcon, Function0<?> backAction, Function0<?> menuAction) {
        setupTitle(title, menuIcon, backAction, menuAction);
    }

    /**
     * The defaults form (a Kotlin $default bridge): with mask 12 only the title is given; with mask 4
     * the given action is the title bar's exit action, run before the screen finishes.
     */
    public static void setupTitleDefault(BaseActivity<?> activity, String title, Function0<?> exitAction, int mask) {
        // Example: a null exitAction gives the default back through onBackPressed, while a
        // non-null one runs first and then finishes the screen.
        Function0<?> back = null;
        if (exitAction != null) {
            back = () -> {
                exitAction.invoke();
                // finish follows the exit action every time, so this back button always closes the
                // screen.
                activity.finish();
                return Unit.INSTANCE;
            };
        }
        activity.setupTitle(title, null, back, null);
    }

    public static void initTitleBar(BaseActivity<?> activity, String title, Function0<?> exitAction, int mask) {
        setupTitleDefault(activity, title, exitAction, mask);
    }

    public static void setupToolbarDefault(BaseActivity<?> activity, String title, Function0<?> exitAction, int mask) {
        setupTitleDefault(activity, title, exitAction, mask);
    }

    /** registerForActivityResult with the callback first. */
    public <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
                                                      ActivityResultContract<I, O> contract) {
        // AndroidX requires this before the activity is STARTED, for example from a field
        // initializer or onCreate, otherwise it throws IllegalStateException.
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }

    private static Action<Unit> asUnitAction(Function0<?> action) {
        // The action's own result is dropped and Unit is returned, so any Function0 fits the
        // toolbar's Action<Unit>.
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }

    /**
     * The search goes depth-first through children in order, so when there are several toolbars
     * the first MyToolBar in layout order wins.
     */
    private static MyToolBar findToolBar(View view) {
        if (view instanceof MyToolBar) {
            return (MyToolBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MyToolBar found = findToolBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
