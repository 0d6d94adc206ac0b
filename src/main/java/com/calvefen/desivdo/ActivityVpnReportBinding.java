/*
 * Binds R.layout.activity_vpn_report. Its LinearLayout root holds a toolbar, result and failed
 * sections, an icon, four included layouts (rate bar, premium panel, location, connection), back
 * and action buttons and two ad FrameLayouts. inflate hands the tree to bind, which checks twelve
 * ids in a fixed order. Each included layout is found as a View and wrapped by its own binding
 * class's bind. Any plain view that is absent makes bind throw a NullPointerException naming that
 * id.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_vpn_report.
 */
public final class ActivityVpnReportBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  /**
   * layoutResult and layoutFailed are separate LinearLayouts held side by side; the binding shows
   * or hides neither, so which one is visible depends on the caller.
   */
  public final LinearLayout layoutResult;

  public final LinearLayout layoutFailed;

  public final ImageView ivIcon;

  public final LayoutRateBarBinding rateBar;

  public final LayoutPremiumPanelBinding premiumPanel;

  public final LayoutLocationBinding layoutLocation;

  public final LayoutConnectionBinding layoutConnection;

  public final TextView btnBack;

  public final TextView btnAction;

  public final FrameLayout adContainer;

  /**
   * This is a second FrameLayout with its own id, R.id.adContainer1; both containers must exist
   * for bind to succeed.
   */
  public final FrameLayout adContainer1;

  public ActivityVpnReportBinding(LinearLayout rootView, MyToolBar titleBar, LinearLayout layoutResult, LinearLayout layoutFailed, ImageView ivIcon, LayoutRateBarBinding rateBar, LayoutPremiumPanelBinding premiumPanel, LayoutLocationBinding layoutLocation, LayoutConnectionBinding layoutConnection, TextView btnBack, TextView btnAction, FrameLayout adContainer, FrameLayout adContainer1) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutResult = layoutResult;
    this.layoutFailed = layoutFailed;
    this.ivIcon = ivIcon;
    this.rateBar = rateBar;
    this.premiumPanel = premiumPanel;
    this.layoutLocation = layoutLocation;
    this.layoutConnection = layoutConnection;
    this.btnBack = btnBack;
    this.btnAction = btnAction;
    this.adContainer = adContainer;
    this.adContainer1 = adContainer1;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVpnReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVpnReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens only through addView when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.activity_vpn_report, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivityVpnReportBinding bind(View rootView) {
    int id;
    // The twelve lookups follow the field order. For example, with both btnBack and adContainer1
    // missing, the exception names btnBack.
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutFailed;
      LinearLayout layoutFailed = rootView.findViewById(id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rateBar;
      View rateBarView = rootView.findViewById(id);
      if (rateBarView == null) {
        break missingId;
      }
      // Each nested bind call here runs before the later ids are checked, so anything done inside
      // it, including any failure it raises, happens before btnBack, btnAction and the ad
      // containers are looked up.
      LayoutRateBarBinding rateBar = LayoutRateBarBinding.bind(rateBarView);

      id = R.id.premiumPanel;
      View premiumPanelView = rootView.findViewById(id);
      if (premiumPanelView == null) {
        break missingId;
      }
      LayoutPremiumPanelBinding premiumPanel = LayoutPremiumPanelBinding.bind(premiumPanelView);

      id = R.id.layoutLocation;
      View layoutLocationView = rootView.findViewById(id);
      if (layoutLocationView == null) {
        break missingId;
      }
      LayoutLocationBinding layoutLocation = LayoutLocationBinding.bind(layoutLocationView);

      id = R.id.layoutConnection;
      View layoutConnectionView = rootView.findViewById(id);
      if (layoutConnectionView == null) {
        break missingId;
      }
      LayoutConnectionBinding layoutConnection = LayoutConnectionBinding.bind(layoutConnectionView);

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnAction;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainer1;
      FrameLayout adContainer1 = rootView.findViewById(id);
      if (adContainer1 == null) {
        break missingId;
      }

      // Thirteen arguments are passed in constructor order. Several adjacent ones share a type
      // (two TextViews, two FrameLayouts, two LinearLayouts), so a swap would still compile.
      return new ActivityVpnReportBinding((LinearLayout) rootView, titleBar, layoutResult, layoutFailed, ivIcon, rateBar, premiumPanel, layoutLocation, layoutConnection, btnBack, btnAction, adContainer, adContainer1);
    }
    // Reached only from a break, with id set to the first required view that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
