/*
 * Zero-argument callback that builds an Intent for MainActivity, starting a new task and clearing
 * activities above it. With ads enabled it passes a LaunchMainAction carrying that intent to
 * AdManager.showAd for the dsvopn placement; otherwise it launches at once through
 * ActivityTasks.launchMainTask.
 */
package com.calvefen.desivdo.activity;

import android.content.Intent;
import android.util.Log;

import com.calvefen.desivdo.AdConfig2;
import com.calvefen.desivdo.AdManager;
import com.calvefen.desivdo.AdPlace;
import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.Coroutines;
import kotlin.Unit;

public final class SplashAdClosedAction extends BaseLambda implements Action {
    public final WelcomeActivity activity;

    public SplashAdClosedAction(WelcomeActivity welcomeActivity) {
        super(0);
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke() {
        Log.d("WelcomeFlow", "\u5c55\u793a\u5e7f\u544a");
        Log.d("WelcomeFlow", "\u5e7f\u544a\u5173\u95ed\u540e\u7684\u903b\u8f91");
        Intent intent = new Intent(this.activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // When ads are on, starting MainActivity is left to the LaunchMainAction given to showAd,
        // which routes the same intent through launchMainAfterAdTask.
        if (AdConfig2.adEnabled) {
            int adState = AdManager.state;
            AdPlace placement = AdPlace.dsvopn;
            WelcomeActivity welcomeActivity = this.activity;
            AdManager.showAd(welcomeActivity, placement, "vopn", new LaunchMainAction(welcomeActivity, intent));
        } else {
            WelcomeActivity welcomeActivity = this.activity;
            ActivityTasks.launchMainTask(welcomeActivity, intent);
        }
        // Cleared in both branches, right after the launch or showAd call returns.
        this.activity.adShowing = false;
        return Unit.INSTANCE;
    }
}
