/*
 * Store and share helpers for the settings and about screens, with store listings built from the
 * running package name. The click opens this app's store listing, trying the market scheme first
 * and the web listing second. shareApp sends the app name plus the web link through a chooser.
 */
package com.calvefen.desivdo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evizo.vpn.R;

/**
 * Settings' "rate us" row (kind 1): opens the app's store page, in the Play Store app or, without
 * one, on the web. Also holds the store-page and share helpers the other rows use.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        openStorePage(v.getContext());
    }

    public static String storeWebUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static Intent storeIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    public static void openStorePage(Context context) {
        try {
            // NEW_TASK lets this start from a non-activity context such as the application.
            context.startActivity(storeIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market link; the web listing then opens in
            // any app that handles the link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeWebUrl(context)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void shareApp(Context context) {
        // The shared text is the app name, a space, then the web listing link.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + storeWebUrl(context));
        context.startActivity(Intent.createChooser(send, context.getString(R.string.setting_share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
