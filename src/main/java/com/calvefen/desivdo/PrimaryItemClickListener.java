/*
 * Click listener that opens the privacy policy page on every click, whatever view was clicked or
 * which kind it was built with.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.WebViewActivity;

/** About's first row (kind 0): opens the privacy policy page. */
public final class PrimaryItemClickListener implements View.OnClickListener {
    private final int kind;

    public PrimaryItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.openPrivacyPolicy();
    }
}
