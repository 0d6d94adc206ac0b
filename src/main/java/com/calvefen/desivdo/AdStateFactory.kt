package com.calvefen.desivdo

/**
 * Gives each AdStateStore the adLoadStates map held by AdManager.
 */
class AdStateFactory : Action<AdStateStore> {
    override fun run(): AdStateStore {
        return AdStateStore(AdManager.adLoadStates)
    }

    companion object {
        val instance: AdStateFactory = AdStateFactory()
    }
}
