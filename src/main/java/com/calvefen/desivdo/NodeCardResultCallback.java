/*
 * Handles the results of screens opened from the home fragment, then refreshes its node card. Only
 * a successful node-chooser result with data is logged, together with whether an ad was shown.
 * Every result, including a cancelled one, ends in updateNodeUi.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Results of screens MainFragment opens: kind 1 the node chooser (RESULT_OK with "adShowed"; the
 * chosen node is in ServerConfig.currentNode), kind 3 the connection report. Either way the node
 * card is refreshed.
 */
public final class NodeCardResultCallback implements ActivityResultCallback<ActivityResult> {
    private final MainFragment fragment;
    private final int kind;

    public NodeCardResultCallback(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 1 && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Log.d("MainFragment", "node chosen, adShowed=" + result.getData().getBooleanExtra("adShowed", false));
        }
        // With no binding there are no views to update, so a result that arrives after the view is
        // gone changes nothing.
        if (fragment.getBinding() != null) {
            fragment.updateNodeUi();
        }
    }
}
