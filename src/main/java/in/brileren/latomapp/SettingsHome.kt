/*
 * Builds the personal settings screen: a theme from the Theme preferences, a drawer whose items
 * start other screens, and a ViewPager2 with two pages tied to tabs by TabLayoutMediator. The page
 * adapter creates generalSettings for position 0 and the nested AccountSettings for the other
 * position. The titles list supplies both the page count and the tab texts. AccountSettings
 * deletes the local user rows and then logs out through MainActivity.
 */
package `in`.brileren.latomapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayoutMediator
import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.Settings.ui.generalSettings
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.databinding.ActivitySettingsBinding
import `in`.brileren.latomapp.databinding.FragmentAccountSettingsBinding

/**
 * The personal settings screen: tabs for the general settings (integrations, sync, privacy) and
 * the account on this device, with the same drawer and bottom bar as the home screen.
 */
class SettingsHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContentView so the inflated layout takes the theme; a value other than
        // "0" or "1" keeps the activity's declared theme.
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        if (mode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarSettings)
        supportActionBar!!.title = ""

        val toggle = ActionBarDrawerToggle(this, binding.drawerLayoutSett, binding.toolbarSettings, R.string.open, R.string.close)
        binding.drawerLayoutSett.addDrawerListener(toggle)
        toggle.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        // syncState matches the drawer icon to the drawer's current open state.
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        // The menu is inflated only when the NavigationView has none yet, so a menu given in the
        // layout is not doubled.
        if (binding.navView.menu.size() == 0) {
            binding.navView.inflateMenu(R.menu.drawnavmenu)
        }

        // Tabs follow the pages: general settings, then the account
        val titles = listOf("General", "Account")
        // FragmentStateAdapter(this) ties the pages to this activity's fragment manager and
        // lifecycle.
        binding.settHomeViewPager.adapter = object : FragmentStateAdapter(this) {
            // The count comes from titles, so the mediator never asks for a title index the list
            // lacks; two titles give positions 0 and 1.
            override fun getItemCount() = titles.size
            // Each call returns a new fragment; the adapter calls it only for positions it holds
            // no fragment for.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) generalSettings() else AccountSettings()
        }
        // attach() runs after the adapter is set. It builds one tab per page and keeps tab and
        // page selection in step.
        TabLayoutMediator(binding.settHomeTabs, binding.settHomeViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Bottom bar
        binding.settfirstItem.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        binding.settsecondItem.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.settthirdItem.setOnClickListener { startActivity(Intent(this, Messages::class.java)) }
        binding.settfourthItem.setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }
    }

    /**
     * The drawer closes for every item; ids without a branch start nothing.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayoutSett.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            R.id.navItemDash -> startActivity(Intent(this, MainActivity::class.java))
            R.id.navItemCal -> startActivity(Intent(this, CalendarHome::class.java))
            R.id.navItemAnalytics -> startActivity(Intent(this, AnalyticsMain::class.java))
            R.id.navItemTasks -> startActivity(Intent(this, tasksHome::class.java))
            R.id.navItemServices -> startActivity(Intent(this, ServicesHome::class.java))
            R.id.navItemCont -> startActivity(Intent(this, BillingHome::class.java))
            R.id.navItemNotes -> startActivity(Intent(this, NotesHome::class.java))
            R.id.navItemCompanies -> startActivity(Intent(this, ViewCompanies::class.java))
        }
        // false leaves the tapped item unselected in the drawer.
        return false
    }

    /**
     * The account tab: removing the account from this device clears the local user and signs out.
     */
    class AccountSettings : Fragment() {
        /**
         * No binding field is kept: the view is returned here, and its only listener is set before
         * that.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val accBinding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
            accBinding.deleteDeviceAccount.setOnClickListener {
                // Nothing is removed until the user confirms; Cancel only closes the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage("Remove your account from this device?")
                    .setPositiveButton("Remove") { _, _ ->
                        AppDatabase.getDatabase(requireContext()).UserDetailsDao().deleteAllUsers()
                        // The local user rows are deleted first and logout runs after, both inside
                        // the dialog callback on the main thread.
                        MainActivity.logout(requireContext())
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            return accBinding.root
        }
    }
}
