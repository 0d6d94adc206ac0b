/*
 * Binds R.layout.activity_security_scan: a LinearLayout root holding only a MyToolBar and a
 * LottieAnimationView. inflate builds the tree and calls bind, which needs both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_security_scan.
 */
public final class ActivitySecurityScanBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  public final LottieAnimationView animationView;

  public ActivitySecurityScanBinding(LinearLayout rootView, MyToolBar titleBar, LottieAnimationView animationView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.animationView = animationView;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySecurityScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySecurityScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below is the one place the view joins parent.
    View view = inflater.inflate(R.layout.activity_security_scan, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivitySecurityScanBinding bind(View rootView) {
    int id;
    // There are only two lookups; if both views are missing, titleBar is named in the exception
    // because it is checked first.
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only if the layout's top element is one.
      return new ActivitySecurityScanBinding((LinearLayout) rootView, titleBar, animationView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
