/*
 * Binds the activity_main layout's views to typed fields. The inflate methods parse the layout
 * without attaching it, optionally add it to the given parent, then hand the new view to bind.
 * bind looks up the bottom navigation and the view pager by id, and throws naming the resource of
 * the first one it cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calvefen.desivdo.ui.MyBottomNavigation;
import com.evizo.vpn.R;

public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MyBottomNavigation bottomNav;

    public final ViewPager2 vpContent;

    public ActivityMainBinding(ConstraintLayout constraintLayout, MyBottomNavigation myBottomNavigation, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.bottomNav = myBottomNavigation;
        this.vpContent = viewPager2;
    }

    public static ActivityMainBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end names
        // whichever view was missing; bottomNav is checked before vpContent.
        int i = R.id.bottomNav;
        MyBottomNavigation myBottomNavigation = (MyBottomNavigation) AdSdkState.findChildView(view, R.id.bottomNav);
        if (myBottomNavigation != null) {
            i = R.id.vpContent;
            ViewPager2 viewPager2 = (ViewPager2) AdSdkState.findChildView(view, R.id.vpContent);
            if (viewPager2 != null) {
                // The root view itself is cast to ConstraintLayout, so a layout with any other
                // root type fails here with ClassCastException.
                return new ActivityMainBinding((ConstraintLayout) view, myBottomNavigation, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes inflate return the new view rather than the
        // parent, which bind needs; when z is true viewGroup must be non-null, while the
        // one-argument overload passes null with false and never adds.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
