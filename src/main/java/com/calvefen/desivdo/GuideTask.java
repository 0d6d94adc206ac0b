/*
 * Saves the guide flag and, if the main screen's binding still exists, shows a native ad in its ad
 * container.
 */
package com.calvefen.desivdo;

import com.blankj.utilcode.util.SPUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the first-run guide is closed: marks "hasGuide", which lets the home native ad show
 * (it waits for the guide while config dsvyind is on), and shows that ad.
 */
public final class GuideTask implements Function0<Unit> {
    private final MainFragment fragment;

    public GuideTask(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SPUtils.getInstance().put("hasGuide", true);
        // A null binding means there is no view to host the ad; the flag is still saved, so only
        // the ad is skipped.
        FragmentMainBinding binding = fragment.getBinding();
        if (binding != null) {
            AdManager.INSTANCE.showNative(AdPlace.dsvome, binding.adContainer, "vome1");
        }
        return Unit.INSTANCE;
    }
}
