package com.calvefen.desivdo

import kotlin.Function0 as Action

/**
 * Gives each AdStateStore the adLoadStates map held by AdManager.
 */
class AdStateFactory : Action<AdStateStore> {
    override fun invoke(): AdStateStore {
        return AdStateStore(AdManager.adLoadStates)
    }

    companion object {
        val instance: AdStateFactory = AdStateFactory()
    }
}
