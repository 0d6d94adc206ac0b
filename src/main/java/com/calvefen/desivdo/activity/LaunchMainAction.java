/*
 * Zero-argument callback that keeps a WelcomeActivity and a prepared Intent; invoking it passes
 * both to ActivityTasks.launchMainAfterAdTask and returns Unit, so it can be handed to code
 * expecting an Action continuation.
 */
package com.calvefen.desivdo.activity;

import android.content.Intent;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.Coroutines;
import kotlin.Unit;

public final class LaunchMainAction extends BaseLambda implements Action {
    public final WelcomeActivity activity;
    public final Intent intent;

    public LaunchMainAction(WelcomeActivity welcomeActivity, Intent intent) {
        super(0);
        this.activity = welcomeActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        WelcomeActivity welcomeActivity = this.activity;
        ActivityTasks.launchMainAfterAdTask(welcomeActivity, this.intent);
        return Unit.INSTANCE;
    }
}
