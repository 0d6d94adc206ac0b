package com.calvefen.desivdo

/**
 * No-op action, used as the default dismissCallback.
 */
class UnitFactory : Action<Unit> {
    override fun run() {
    }

    companion object {
        val instance: UnitFactory = UnitFactory()
    }
}
