package com.calvefen.desivdo

/**
 * Creates the empty AdTracker backing adTrackerLazy.
 */
class AdTrackerFactory : Action<AdManager.AdTracker> {
    override fun run(): AdManager.AdTracker {
        return AdManager.AdTracker()
    }

    companion object {
        val instance: AdTrackerFactory = AdTrackerFactory()
    }
}
