/*
 * Binds the native ad layout to typed fields. inflate turns R.layout.native_ad_layout into views,
 * and bind looks up the icon, headline, body and call-to-action children of a root that must be a
 * NativeAdView. The binding keeps the views it found, so ad code can fill them without calling
 * findViewById again.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evizo.vpn.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for R.layout.native_ad_layout.
 */
public final class NativeAdLayoutBinding implements ViewBinding {
  public final NativeAdView rootView;

  public final ImageView icon;

  public final TextView headline;

  public final TextView body;

  public final Button callToAction;

  public NativeAdLayoutBinding(NativeAdView rootView, ImageView icon, TextView headline, TextView body, Button callToAction) {
    this.rootView = rootView;
    this.icon = icon;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  @Override
  public final NativeAdView getRoot() {
    return rootView;
  }

  public static NativeAdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView, so the inflater always returns the layout's own root for bind.
    View view = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static NativeAdLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves the id of the first
    // missing view. For example, with no headline view, id is R.id.headline and the exception
    // names that resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.callToAction;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NativeAdView; any other root throws
      // ClassCastException.
      return new NativeAdLayoutBinding((NativeAdView) rootView, icon, headline, body, callToAction);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
