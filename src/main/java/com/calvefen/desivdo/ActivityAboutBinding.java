/*
 * Holds typed references to the views of R.layout.activity_about, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order and stops at the first one missing. Callers keep the returned
 * object and read its public fields instead of calling findViewById themselves.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  public final LinearLayout itemPrimary;

  public final LinearLayout itemSecondary;

  public final TextView tvVersion;

  public ActivityAboutBinding(LinearLayout rootView, MyToolBar titleBar, LinearLayout itemPrimary, LinearLayout itemSecondary, TextView tvVersion) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.itemPrimary = itemPrimary;
    this.itemSecondary = itemSecondary;
    this.tvVersion = tvVersion;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so it takes its layout params from parent but
    // joins it only through the addView below. With the one-argument overload, parent is null and
    // nothing is attached.
    View view = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // The labelled block lets every missing view jump to one error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.itemPrimary;
      LinearLayout itemPrimary = rootView.findViewById(id);
      if (itemPrimary == null) {
        break missingId;
      }

      id = R.id.itemSecondary;
      LinearLayout itemSecondary = rootView.findViewById(id);
      if (itemSecondary == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, titleBar, itemPrimary, itemSecondary, tvVersion);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
