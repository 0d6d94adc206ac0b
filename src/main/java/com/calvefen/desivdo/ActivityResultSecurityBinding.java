/*
 * Binds R.layout.activity_result_security: a LinearLayout root with a toolbar, six TextViews for
 * SSID, signal, link speed, IP, MAC and a summary, a btnDone view and an ad FrameLayout. inflate
 * hands the new tree to bind, which checks nine ids in a fixed order. It returns a binding only if
 * every id resolves, and otherwise names the first absent id in a NullPointerException.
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
 * View binding for R.layout.activity_result_security.
 */
public final class ActivityResultSecurityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  public final TextView tvSsid;

  public final TextView tvSignal;

  public final TextView tvLinkSpeed;

  public final TextView tvIp;

  public final TextView tvMac;

  public final TextView tvSummary;

  /**
   * btnDone is typed as a TextView, so the layout may use any TextView subclass for it, Button
   * included.
   */
  public final TextView btnDone;

  public final FrameLayout adContainer;

  public ActivityResultSecurityBinding(LinearLayout rootView, MyToolBar titleBar, TextView tvSsid, TextView tvSignal, TextView tvLinkSpeed, TextView tvIp, TextView tvMac, TextView tvSummary, TextView btnDone, FrameLayout adContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSsid = tvSsid;
    this.tvSignal = tvSignal;
    this.tvLinkSpeed = tvLinkSpeed;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvSummary = tvSummary;
    this.btnDone = btnDone;
    this.adContainer = adContainer;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResultSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResultSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while leaving the attach
    // step to the explicit addView call.
    View view = inflater.inflate(R.layout.activity_result_security, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityResultSecurityBinding bind(View rootView) {
    int id;
    // Nine lookups run in sequence. For example, if tvIp and tvMac are both absent, id still holds
    // R.id.tvIp when the block is left, so only tvIp is named.
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      TextView tvSignal = rootView.findViewById(id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvLinkSpeed;
      TextView tvLinkSpeed = rootView.findViewById(id);
      if (tvLinkSpeed == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbouring
      // parameters share the TextView type, so a swap would still compile.
      return new ActivityResultSecurityBinding((LinearLayout) rootView, titleBar, tvSsid, tvSignal, tvLinkSpeed, tvIp, tvMac, tvSummary, btnDone, adContainer);
    }
    // getResourceName resolves the stored id against the root view's resources to build the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
