/*
 * Supplies AdManager's adStateLazy with an AdStateStore built over the shared adLoadStates map.
 */
package com.calvefen.desivdo

class AdStateFactory : () -> AdStateStore {
    override fun invoke(): AdStateStore {
        return AdStateStore(AdManager.adLoadStates)
    }

    companion object {
        val instance: AdStateFactory = AdStateFactory()
    }
}
