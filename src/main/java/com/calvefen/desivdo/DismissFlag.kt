/*
 * A mutable boolean box shared by reference. @JvmField exposes done to Java as a plain public
 * field, with no getter or setter.
 */
package com.calvefen.desivdo

/**
 * Once-only guard shared by the close callbacks of one full-screen ad show, so the dismissal
 * action runs a single time whether the ad is dismissed or fails to show.
 */
class DismissFlag {
    @JvmField
    var done = false
}
