/*
 * Supplies AdManager's adTrackerLazy with a new, empty AdManager.AdTracker on each call.
 */
package com.calvefen.desivdo

class AdTrackerFactory : () -> AdManager.AdTracker {
    override fun invoke(): AdManager.AdTracker {
        return AdManager.AdTracker()
    }

    companion object {
        val instance: AdTrackerFactory = AdTrackerFactory()
    }
}
