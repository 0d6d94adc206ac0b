package com.calvefen.desivdo.activity;

import android.content.Intent;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.Coroutines;
import com.calvefen.desivdo.Unit;

/**
 * Callback handed to AdManager.showAd; when invoked it launches LaunchMainAfterAdTask on the
 * welcome activity with the intent built before the ad.
 */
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
        Coroutines.launch(welcomeActivity, null, new LaunchMainAfterAdTask(welcomeActivity, this.intent, null), 3);
        return Unit.a;
    }
}
