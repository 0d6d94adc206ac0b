/*
 * Acts only on RESULT_OK and logs the picked content URI; a cancelled pick or any other result
 * code is ignored.
 */
package com.calvefen.desivdo;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Result of MainFragment's file-picker launcher (kind 2); nothing in the app opens it yet. */
public final class FileResultCallback implements ActivityResultCallback<ActivityResult> {
    private final MainFragment fragment;
    private final int kind;

    public FileResultCallback(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The result's getData is the returned Intent and may be null. The URI is that
            // Intent's data, and it is logged as null when there is no Intent.
            Log.d("MainFragment", "picked: " + (result.getData() != null ? result.getData().getData() : null));
        }
    }
}
