/*
 * Handles a click on a MainFragment button; only a listener built with kind 2 reacts, starting
 * SettingActivity from the fragment's context, and any other kind ignores the click.
 */
package com.calvefen.desivdo;

import android.content.Intent;
import android.view.View;

import com.calvefen.desivdo.activity.SettingActivity;

/** The home tab's action button (kind 2): opens the settings. */
public final class ActionClickListener implements View.OnClickListener {
    private final MainFragment fragment;
    private final int kind;

    public ActionClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
        }
    }
}
