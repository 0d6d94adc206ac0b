/*
 * Binds R.layout.activity_setting: a LinearLayout root with a toolbar, an included premium panel,
 * three LinearLayout rows for rate, share and privacy, and an ad FrameLayout. bind walks these ids
 * in order. The premium panel is first found as a plain View and then wrapped by
 * LayoutPremiumPanelBinding.bind, so callers reach the panel's inner views through premiumPanel.
 */
package com.calvefen.desivdo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calvefen.desivdo.ui.MyToolBar;
import com.evizo.vpn.R;

/**
 * View binding for R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MyToolBar titleBar;

  /**
   * This is a nested binding for the included panel rather than a raw View.
   */
  public final LayoutPremiumPanelBinding premiumPanel;

  public final LinearLayout itemRate;

  public final LinearLayout itemShare;

  public final LinearLayout itemPrivacy;

  public final FrameLayout adContainer;

  public ActivitySettingBinding(LinearLayout rootView, MyToolBar titleBar, LayoutPremiumPanelBinding premiumPanel, LinearLayout itemRate, LinearLayout itemShare, LinearLayout itemPrivacy, FrameLayout adContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.premiumPanel = premiumPanel;
    this.itemRate = itemRate;
    this.itemShare = itemShare;
    this.itemPrivacy = itemPrivacy;
    this.adContainer = adContainer;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  public static ActivitySettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      MyToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.premiumPanel;
      // Only the panel's root is required here; its children are looked up by the nested bind on
      // the next line.
      View premiumPanelView = rootView.findViewById(id);
      if (premiumPanelView == null) {
        break missingId;
      }
      LayoutPremiumPanelBinding premiumPanel = LayoutPremiumPanelBinding.bind(premiumPanelView);

      // The three item rows are plain LinearLayouts, so any click handling on them is set by
      // whoever holds the binding.
      id = R.id.itemRate;
      LinearLayout itemRate = rootView.findViewById(id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.itemShare;
      LinearLayout itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      LinearLayout itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all six ids resolved and the nested panel binding was built.
      return new ActivitySettingBinding((LinearLayout) rootView, titleBar, premiumPanel, itemRate, itemShare, itemPrivacy, adContainer);
    }
    // The resource name comes from the last id assigned, which is the one that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
