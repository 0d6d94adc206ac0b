package com.calvefen.desivdo

import kotlin.Function0 as Action

/**
 * Creates the empty AdTracker backing adTrackerLazy.
 */
class AdTrackerFactory : Action<AdManager.AdTracker> {
    override fun invoke(): AdManager.AdTracker {
        return AdManager.AdTracker()
    }

    companion object {
        val instance: AdTrackerFactory = AdTrackerFactory()
    }
}
