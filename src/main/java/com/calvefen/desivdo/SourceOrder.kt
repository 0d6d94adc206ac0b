/*
 * Sorts ad sources by adv_scale descending by comparing b to a, so weights 3, 7, 5 become 7, 5, 3.
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.ad.model.AdSource

/**
 * Waterfall order of a place's sources: the highest adv_scale first. sortedWith is stable, so equal
 * weights keep their configured order.
 */
class SourceOrder : Comparator<AdSource> {
    override fun compare(a: AdSource, b: AdSource): Int = b.adv_scale.compareTo(a.adv_scale)
}
