package com.calvefen.desivdo

import kotlin.Function0 as Action

/**
 * No-op action, used as the default dismissCallback.
 */
class UnitFactory : Action<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance: UnitFactory = UnitFactory()
    }
}
