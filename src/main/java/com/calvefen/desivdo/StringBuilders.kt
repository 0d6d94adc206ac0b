/*
 * JvmStatic helpers for Java callers; stateIndex turns one-based kind codes into zero-based
 * positions, so 3 gives 2.
 */
package com.calvefen.desivdo

/**
 * Small static helpers.
 */
object StringBuilders {
    @JvmStatic
    fun of(text: String): StringBuilder = StringBuilder(text)

    /**
     * The position of an AdLoadState kind code (code - 1): 0 open, 1 fb_int, 2 fb_nav, 3 int, 4 nav.
     */
    @JvmStatic
    fun stateIndex(state: Int): Int = state - 1
}
