/*
 * Click listener for an about-screen row; every click, whatever its kind value, goes to the
 * privacy policy page through WebViewActivity's static opener.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.WebViewActivity;

/**
 * About's second row (kind 0, "Terms of Service"). There is no terms page, so it shows the app's
 * one legal page, the privacy policy.
 */
public final class SecondaryItemClickListener implements View.OnClickListener {
    private final int kind;

    public SecondaryItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.openPrivacyPolicy();
    }
}
