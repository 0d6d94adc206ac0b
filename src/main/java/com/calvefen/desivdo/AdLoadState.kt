/*
 * A fixed record of one loaded ad, plus a lookup from ad-kind names to small integer codes. kindOf
 * maps any unknown name to 0, because indexOf gives -1.
 */
package com.calvefen.desivdo

/**
 * One loaded ad of a place, as kept in AdManager.adLoadStates: the SDK ad object, its kind code,
 * the unit id it was loaded with, the source's priority (adv_scale) and the load time in ms.
 */
class AdLoadState(
    @JvmField val ad: Any,
    @JvmField val state: Int,
    @JvmField val unitId: String,
    @JvmField val priority: Int,
    @JvmField val loadedAt: Long
) {
    /**
     * Example: kindOf("int") is 4 (position 3 + 1), and kindOf("banner") is 0, so an unknown kind
     * reads the same as no ad.
     */
    companion object {
        /** The kinds in code order: the code is the position + 1, so 0 means none. */
        private val KINDS = listOf("open", "fb_int", "fb_nav", "int", "nav")

        /** Code of an AdSource.adtype; StringBuilders.stateIndex turns it back into the position. */
        @JvmStatic
        fun kindOf(adtype: String): Int = KINDS.indexOf(adtype) + 1
    }
}
