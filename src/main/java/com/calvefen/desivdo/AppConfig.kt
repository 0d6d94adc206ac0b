package com.calvefen.desivdo

/** Build-time switches of the app. */
object AppConfig {
    /** When true, the main screen has only the home tab (menu_bottom_nav_single). */
    @JvmField
    var singleTab = false
}
