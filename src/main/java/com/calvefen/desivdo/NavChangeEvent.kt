/*
 * Holds two navigation types: an EventBus event that asks for the home tab and optionally a
 * connection, and a click listener that selects a bottom-nav item before passing its id on.
 */
package com.calvefen.desivdo

import android.view.View
import com.calvefen.desivdo.ui.MyBottomNavigation

/** EventBus message: switch to the home tab and, when connect is true, start the connection. */
data class NavChangeEvent(val connect: Boolean)

/** Bottom-nav item click: selects the item in the bar, then tells the listener its menu id. */
class NavItemClickListener(
    private val bottomNav: MyBottomNavigation,
    private val itemId: Int,
    private val selectListener: (Int) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The bar is updated first, so it already shows the item when the listener runs.
        bottomNav.setCurrentSelectMenuItemId(itemId)
        selectListener(itemId)
    }
}
