/*
 * A function that does nothing, used as AdManager's initial dismissCallback.
 */
package com.calvefen.desivdo

class UnitFactory : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: UnitFactory = UnitFactory()
    }
}
