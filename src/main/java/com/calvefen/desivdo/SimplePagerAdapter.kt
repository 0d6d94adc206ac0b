/*
 * ViewPager2 adapter whose page count is fixed at construction and whose pages come from a
 * position-to-fragment function; FragmentArrayProvider is one such function over a prebuilt array.
 */
package com.calvefen.desivdo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a fixed number of pages, each made by the provider. lazyLoad is kept for the
 * callers' signature; ViewPager2 creates pages on demand anyway.
 */
class SimplePagerAdapter(
    private val count: Int,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val provider: (Int) -> Fragment,
    @Suppress("unused") private val lazyLoad: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment = provider(position)
}

/** Page factory returning the fragment at each position of a fixed array. */
class FragmentArrayProvider(private val pages: Array<Fragment>) : (Int) -> Fragment {
    /**
     * Positions run from 0 to count minus 1; a count larger than the array makes this throw
     * ArrayIndexOutOfBoundsException.
     */
    override fun invoke(position: Int): Fragment = pages[position]
}
