/*
 * Forwards each non-null ActivityResult to the action function. The action is stored through an
 * unchecked cast to take Object, so it must accept an ActivityResult.
 */
package com.calvefen.desivdo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * The VPN-permission and notification-permission results of MainFragment (kind 2): each result goes
 * to the fragment's result action, which continues the connection on RESULT_OK.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final MainFragment fragment;
    private final Function1<Object, ?> action;

    @SuppressWarnings("unchecked")
    public ResultCallback(int kind, MainFragment fragment, Function1<?, ?> action) {
        this.kind = kind;
        this.fragment = fragment;
        this.action = (Function1<Object, ?>) action;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A null result is dropped and the action does not run.
        if (result != null) {
            action.invoke(result);
        }
    }
}
