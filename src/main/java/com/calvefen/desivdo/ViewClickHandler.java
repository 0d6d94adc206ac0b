/*
 * Click listener for a settings row that opens the privacy policy page through WebViewActivity on
 * every click, whatever the kind.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.calvefen.desivdo.activity.WebViewActivity;

/** Settings' privacy row (kind 1): opens the privacy policy page. */
public final class ViewClickHandler implements View.OnClickListener {
    private final int kind;

    public ViewClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.openPrivacyPolicy();
    }
}
