/*
 * Routes two home-tab clicks by kind, and any kind other than 0 opens the settings. The node
 * chooser starts through the fragment's registered nodeChooserLauncher, so its result returns to
 * that launcher's callback.
 */
package com.calvefen.desivdo;

import android.content.Intent;
import android.view.View;

import com.calvefen.desivdo.activity.NodeChooseActivity;
import com.calvefen.desivdo.activity.SettingActivity;

/**
 * Home tab clicks. Kind 0 (the node card) opens the node chooser for a result, unless a connection
 * is under way; kind 1 (extraButton) opens the settings.
 */
public final class NodeClickListener implements View.OnClickListener {
    private final MainFragment fragment;
    private final int kind;

    public NodeClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // connectOrWarn receives the launch as a Kotlin lambda, which is why it returns Unit.
            VpnUtil.INSTANCE.connectOrWarn(() -> {
                fragment.nodeChooserLauncher.launch(new Intent(fragment.requireContext(), NodeChooseActivity.class));
                return kotlin.Unit.INSTANCE;
            });
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
        }
    }
}
