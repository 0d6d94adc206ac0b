/*
 * Holds the location panel's five text fields: latitude, longitude, city, country and region. The
 * one-argument inflate defers to the three-argument one, which inflates detached, attaches by hand
 * when asked, then binds. bind fails fast with a NullPointerException carrying the resource name
 * of the first child it cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;

/**
 * View binding for R.layout.layout_location.
 */
public final class LayoutLocationBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView tvLatitude;

  public final TextView tvLongitude;

  public final TextView tvCity;

  public final TextView tvCountry;

  public final TextView tvRegion;

  public LayoutLocationBinding(LinearLayout root, TextView tvLatitude, TextView tvLongitude, TextView tvCity, TextView tvCountry, TextView tvRegion) {
    this.root = root;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvRegion = tvRegion;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static LayoutLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the new root the parent's layout params, while
    // attachment is left to the addView below.
    View view = inflater.inflate(R.layout.layout_location, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static LayoutLocationBinding bind(View rootView) {
    int id;
    // Example: with tvCity absent, tvLatitude and tvLongitude are found, id becomes the tvCity ID,
    // the null check breaks out and the throw names tvCity.
    missingId: {
      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new LayoutLocationBinding((LinearLayout) rootView, tvLatitude, tvLongitude, tvCity, tvCountry, tvRegion);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
