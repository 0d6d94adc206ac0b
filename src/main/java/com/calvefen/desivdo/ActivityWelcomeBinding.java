/*
 * Binds R.layout.activity_welcome, a LinearLayout root whose only required child is a ProgressBar.
 * inflate creates the tree and passes it to bind. bind returns the binding when the progress bar
 * is found and otherwise throws a NullPointerException naming R.id.progressBar.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_welcome.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public ActivityWelcomeBinding(LinearLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityWelcomeBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labelled block can only be left for this id, so the error
      // message always names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, progressBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
