/*
 * Supplies the drawable drawn behind the selected bottom-navigation entry whenever it is asked.
 * The drawable is loaded through the navigation view's own context, so it follows that context's
 * theme and resources.
 */
package com.calvefen.desivdo;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.calvefen.desivdo.ui.MyBottomNavigation;
import com.evizo.vpn.R;

import kotlin.jvm.functions.Function0;

/** Makes the background of the selected bottom-nav item (the lazy MyBottomNavigation.selectBg). */
public final class BottomNavStateProvider implements Function0<Drawable> {
    private final MyBottomNavigation view;

    public BottomNavStateProvider(MyBottomNavigation view) {
        this.view = view;
    }

    @Override
    public Drawable invoke() {
        // Nothing is cached here, so each call does a new resource lookup.
        return ContextCompat.getDrawable(view.getContext(), R.drawable.bg_nav_selected);
    }
}
