/*
 * Names the five ad placements and gives them two more type names. Renaming a constant breaks its
 * match with the config location string, and the typealiases add no new type.
 */
package com.calvefen.desivdo

/**
 * The ad placements. Each constant's name equals the advLocation of its AdConfig (see
 * WelcomeActivity.loadAdConfigs): dsvopn splash/app open, dsvclia click interstitial, dsvext exit
 * interstitial, dsvome home/settings native, dsvrport report native.
 */
enum class AdPlace {
    dsvopn,
    dsvclia,
    dsvext,
    dsvome,
    dsvrport
}

/** Other names of AdPlace in the Kotlin callers. */
typealias AdPlacement = AdPlace
typealias SlotType = AdPlace
