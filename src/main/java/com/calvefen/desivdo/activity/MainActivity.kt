/*
 * Hosts the main screen: a ViewPager2 of one or two fragments, switched by a custom bottom
 * navigation bar. A nav item click turns its menu item id into a position in menuIdList and writes
 * it to selectedIndex, and the observer of that value moves the pager. The EventBus handler resets
 * the index and can start a VPN connection on the first fragment. onCreate must build menuIdList
 * before either path runs.
 */
package com.calvefen.desivdo.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.calvefen.desivdo.ActivityMainBinding
import com.calvefen.desivdo.AppConfig
import com.calvefen.desivdo.BaseActivity
import com.calvefen.desivdo.ConnectionState
import com.calvefen.desivdo.EventLogger
import com.calvefen.desivdo.FragmentArrayProvider
import com.calvefen.desivdo.MainFragment
import com.calvefen.desivdo.NavChangeEvent
import com.calvefen.desivdo.NavItemClickListener
import com.calvefen.desivdo.SecondaryFragment
import com.calvefen.desivdo.SimplePagerAdapter
import com.calvefen.desivdo.VpnController
import com.calvefen.desivdo.VpnStateHolder
import com.evizo.vpn.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Every page change goes through this value and the observer added in onCreate.
     */
    val selectedIndex = MutableLiveData(DEFAULT_INDEX)

    /**
     * Menu item ids in nav order, so an id's position equals its page index. It is assigned in
     * onCreate, and reading it earlier throws.
     */
    lateinit var menuIdList: List<Int>

    /**
     * The first entry is a MainFragment in both layouts, which the cast in changeNavAndConnect
     * relies on.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Runs on the main thread. It highlights the first tab and shows page 0, then connects only
     * when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNavAndConnect(event: NavChangeEvent) {
        binding.bottomNav.setCurrentSelectMenuItemId(menuIdList.first())
        selectedIndex.update(DEFAULT_INDEX)
        if (event.connect) {
            (fragments.first() as MainFragment).connectVpn()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        EventLogger.log(9)

        EventBus.getDefault().register(this)

        val fragments = if (AppConfig.singleTab) {
            listOf(MainFragment())
        } else {
            listOf(MainFragment(), SecondaryFragment())
        }
        // The menu is chosen by page count, so nav items and pages match one to one.
        val navLayoutId = if (fragments.size == 1) R.menu.menu_bottom_nav_single else R.menu.menu_bottom_nav

        this.fragments.addAll(fragments)

        val pages = this.fragments.toTypedArray()
        val adapter = SimplePagerAdapter(
            pages.size,
            supportFragmentManager,
            lifecycle,
            FragmentArrayProvider(pages),
            false
        )

        binding.vpContent.adapter = adapter
        // Swiping is off, so pages change only through selectedIndex.
        binding.vpContent.isUserInputEnabled = false


        val bottomNav = binding.bottomNav
        val selectListener = BottomNavItemSelectListener()
        // Inflate the menu resource and attach each menu item to its navigation item view
        val context = bottomNav.context
        // The PopupMenu serves only as a Menu to inflate into and is never shown.
        val popupMenu = PopupMenu(context, View(bottomNav.context))
        MenuInflater(context).inflate(navLayoutId, popupMenu.menu)
        val menu = popupMenu.menu
        var index = 0
        // myBottomNavItems needs at least as many views as the menu has items, or the indexing
        // throws.
        while (index < menu.size()) {
            val item = menu.getItem(index) ?: throw IndexOutOfBoundsException()
            bottomNav.myBottomNavItems[index].menuItem = item
            index++
        }
        for (navItem in bottomNav.myBottomNavItems) {
            Log.d("MyBottomNavigation", "bindData: ")
            val menuItem = navItem.menuItem
            // Every view needs a menu item, because the !! uses below throw on one that has none.
            if (menuItem != null) {
                val title = menuItem.title
                val itemId = menuItem.itemId
                navItem.titleView.text = title
                navItem.itemView.setOnClickListener(NavItemClickListener(bottomNav, itemId, selectListener))
            }
        }
        bottomNav.setCurrentSelectMenuItemId(bottomNav.myBottomNavItems.first().menuItem!!.itemId)
        menuIdList =
            binding.bottomNav.myBottomNavItems.map { it.menuItem!!.itemId }
                .toList()
        val pageSelect = PageSelectObserver(binding.vpContent)
        selectedIndex.observe(this) { pageSelect(it) }
        selectedIndex.update(DEFAULT_INDEX)
        if (AppConfig.singleTab) {
            binding.bottomNav.visibility = View.INVISIBLE
        } else {
            binding.bottomNav.visibility = View.VISIBLE
        }
    }

    inner class BottomNavItemSelectListener : (Int) -> Unit {
        override fun invoke(id: Int) {
            // indexOf returns -1 for an id missing from menuIdList, and that -1 is passed on
            // unchanged.
            selectedIndex.update(menuIdList.indexOf(id))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Sets the selected page index (MutableLiveData.setValue). */
    private fun MutableLiveData<Int>.update(index: Int) {
        value = index
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-connection stops the attempt; an idle or connected state is left
        // alone.
        if (VpnStateHolder.instance.connection.status?.state == ConnectionState.CONNECTING) {
            VpnController.stop(true)
        }
    }

}
