/*
 * Binds R.layout.activity_report. Under a LinearLayout root it holds the toolbar, a WebView field
 * named flMap, three TextViews for city, country and region, and a FrameLayout named adContainer.
 * inflate creates the tree and passes it to bind, which needs all six children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_report.
 */
public final class ActivityReportBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  /**
   * The view found under R.id.flMap must be a WebView, since the lookup result is assigned to this
   * type.
   */
  public final WebView flMap;

  public final TextView tvCity;

  public final TextView tvCountry;

  public final TextView tvRegion;

  /**
   * The binding only exposes this FrameLayout; filling it is left to whoever holds the binding.
   */
  public final FrameLayout adContainer;

  public ActivityReportBinding(LinearLayout rootView, MyToolBar titleBar, WebView flMap, TextView tvCity, TextView tvCountry, TextView tvRegion, FrameLayout adContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.flMap = flMap;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvRegion = tvRegion;
    this.adContainer = adContainer;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view is returned unattached, and a null parent is allowed.
    View view = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityReportBinding bind(View rootView) {
    int id;
    // The six lookups run in field order, so when several views are missing only the first is
    // reported, titleBar before flMap and so on.
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.flMap;
      WebView flMap = rootView.findViewById(id);
      if (flMap == null) {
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

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Only reached once all six lookups have returned non-null views.
      return new ActivityReportBinding((LinearLayout) rootView, titleBar, flMap, tvCity, tvCountry, tvRegion, adContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
