package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import `in`.brileren.latomapp.Invoicing.Adapter.BillingPagerAdapter
import `in`.brileren.latomapp.R

/**
 * The billing hub: one tab each for invoices, estimates, the item catalogue, the business details
 * and the billing settings. The add button opens a new invoice or estimate on their tabs.
 */
class BillingHome : AppCompatActivity() {

    /**
     * Assigned in onCreate and null before it.
     */
    var adapter: BillingPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before setContentView so the inflated views pick it up.
        val theme = getSharedPreferences("Theme", MODE_PRIVATE).getString("thMode", "0")
        // A null or unknown stored value matches neither branch, so no style is set here and the
        // activity keeps its declared theme.
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_billing_home)

        val toolbar: Toolbar = findViewById(R.id.toolbar_main_billing)
        setSupportActionBar(toolbar)
        // Non-null because setSupportActionBar ran just above. The empty title hides the default
        // label.
        supportActionBar!!.title = ""

        // A stored company id means company mode, which has its own bottom bar.
        val companyId = getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", null)
        // An empty stored id counts as no company, the same as null.
        findViewById<View>(R.id.bottomNav).visibility = if (companyId.isNullOrEmpty()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.companyBottomNav).visibility = if (companyId.isNullOrEmpty()) View.GONE else View.VISIBLE

        val tabLayout: TabLayout = findViewById(R.id.tab_bill)
        val viewPager: ViewPager = findViewById(R.id.bill_view_pager)
        // One page per tab declared in the layout.
        adapter = BillingPagerAdapter(supportFragmentManager, 1, tabLayout.tabCount)
        viewPager.adapter = adapter
        // Tab selection drives the pager, and the page listener drives the tabs back.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // The estimates tab adds an estimate; every other tab adds an invoice.
        findViewById<FloatingActionButton>(R.id.bill_fab).setOnClickListener {
            // Page index 1 must stay the estimates page. Reordering the tabs changes which screen
            // this button opens.
            val target = if (viewPager.currentItem == 1) AddEstimate::class.java else AddInvoice::class.java
            startActivity(Intent(this, target))
        }
    }
}
