/*
 * Shows the toolbar's menu icon when run after the menu is set, returning Unit as a Kotlin
 * no-argument function must.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.ui.MyToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Posted after the toolbar's menu is set: shows the toolbar's menu icon. */
public final class MenuIconLoader extends Lambda<Unit> implements Function0<Unit> {
    private final MyToolBar toolBar;

    public MenuIconLoader(MyToolBar toolBar) {
        // Lambda takes its arity, and 0 matches Function0.invoke().
        super(0);
        this.toolBar = toolBar;
    }

    @Override
    public Unit invoke() {
        toolBar.getIvMenu().setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
