/*
 * Binds R.layout.activity_result_network_test, whose LinearLayout root holds a toolbar, a
 * download-speed TextView, an included location layout and an ad FrameLayout. bind resolves them
 * in order. The included layout is found as a plain View and handed to LayoutLocationBinding.bind,
 * and the finished binding exposes it as a nested binding.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_result_network_test.
 */
public final class ActivityResultNetworkTestBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  public final TextView tvDownloadSpeed;

  public final LayoutLocationBinding layoutLocation;

  public final FrameLayout adContainer;

  public ActivityResultNetworkTestBinding(LinearLayout rootView, MyToolBar titleBar, TextView tvDownloadSpeed, LayoutLocationBinding layoutLocation, FrameLayout adContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.layoutLocation = layoutLocation;
    this.adContainer = adContainer;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResultNetworkTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultNetworkTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_result_network_test, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityResultNetworkTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = rootView.findViewById(id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      // The included layout is looked up as a plain View, because only its presence is checked
      // here; its inner views are resolved by the nested bind call.
      View layoutLocationView = rootView.findViewById(id);
      if (layoutLocationView == null) {
        break missingId;
      }
      // Any failure raised by LayoutLocationBinding.bind happens before adContainer is even looked
      // up, and it does not go through this method's missing-id path.
      LayoutLocationBinding layoutLocation = LayoutLocationBinding.bind(layoutLocationView);

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included View.
      return new ActivityResultNetworkTestBinding((LinearLayout) rootView, titleBar, tvDownloadSpeed, layoutLocation, adContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
