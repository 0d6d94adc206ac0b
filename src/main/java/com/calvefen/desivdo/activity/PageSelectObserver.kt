/*
 * Callback that switches a ViewPager2 to the page index it receives.
 */
package com.calvefen.desivdo.activity

import androidx.viewpager2.widget.ViewPager2

class PageSelectObserver(
    private val pager: ViewPager2
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        pager.currentItem = index
    }
}
