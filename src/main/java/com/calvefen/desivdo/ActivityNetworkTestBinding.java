/*
 * Binds R.layout.activity_network_test: a LinearLayout root holding a MyToolBar, a
 * LottieAnimationView and three TextViews for delay, upload and download. inflate creates the tree
 * and passes it to bind, which resolves the five children in order. It either returns a binding
 * holding all of them or throws on the first absent id.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_network_test.
 */
public final class ActivityNetworkTestBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  public final LottieAnimationView animationView;

  public final TextView tvDelay;

  public final TextView tvUpload;

  public final TextView tvDownload;

  public ActivityNetworkTestBinding(LinearLayout rootView, MyToolBar titleBar, LottieAnimationView animationView, TextView tvDelay, TextView tvUpload, TextView tvDownload) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.animationView = animationView;
    this.tvDelay = tvDelay;
    this.tvUpload = tvUpload;
    this.tvDownload = tvDownload;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNetworkTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNetworkTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below is the only attaching step.
    // Calling the three-argument form with attachToParent true and a null parent would fail on
    // parent.addView.
    View view = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityNetworkTestBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id names the view that
    // was missing.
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

      id = R.id.tvDelay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new ActivityNetworkTestBinding((LinearLayout) rootView, titleBar, animationView, tvDelay, tvUpload, tvDownload);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
