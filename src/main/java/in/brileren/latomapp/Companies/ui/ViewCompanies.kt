/*
 * Reads the Firestore StaffMembers records of the signed-in user whose status is STAFF_STATUS[1]
 * and sorts each one by role: role STAFF_TYPE[2] goes to myCompanies, any other role to
 * addedToCompanies. Each membership's company is then fetched from the Realtime Database at
 * Companies/<companyId>. Every fetched record is added to its list and followed by a call to
 * showLists. The two lists are given to their AllCompanyAdapter instances when created and are
 * later only cleared and added to. showLists notifies both adapters and hides the heading of an
 * empty list.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Adapter.AllCompanyAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.ui.tasksHome

/**
 * The user's companies: those the user administers ("My companies") and those the user was added
 * to as a team member; a tap opens the company's dashboard (AllCompanyAdapter). Pending invitations
 * and disabled memberships are not listed. The button adds a new company.
 */
class ViewCompanies : AppCompatActivity() {
    /**
     * Never reassigned, so the adapters built in onCreate keep the lists they were given.
     */
    private val myCompanies = mutableListOf<Company>()
    private val addedToCompanies = mutableListOf<Company>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Theme settings
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        // The theme must be set before setContentView so that the inflated views use it.
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_view_companies)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_companies))
        // Relies on the toolbar set as the action bar on the line above.
        supportActionBar!!.title = ""

        val companyRv = findViewById<RecyclerView>(R.id.companyRv)
        companyRv.layoutManager = LinearLayoutManager(this)
        // The adapters start with empty lists that loadCompanies fills later.
        companyRv.adapter = AllCompanyAdapter(this, myCompanies)
        val addedToRv = findViewById<RecyclerView>(R.id.addedToCompanyRv)
        addedToRv.layoutManager = LinearLayoutManager(this)
        addedToRv.adapter = AllCompanyAdapter(this, addedToCompanies)

        findViewById<FloatingActionButton>(R.id.companyHome_fab).setOnClickListener {
            startActivity(Intent(this, AddCompany::class.java))
        }
        // Bottom bar: home, calendar, tasks and contacts screens.
        findViewById<ImageButton>(R.id.vcompfirstItem).setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        findViewById<ImageButton>(R.id.vcompsecondItem).setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        findViewById<ImageButton>(R.id.vcompthirdItem).setOnClickListener { startActivity(Intent(this, tasksHome::class.java)) }
        findViewById<ImageButton>(R.id.vcompfourthItem).setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }

        loadCompanies()
    }

    // The user's approved memberships, then each company's record
    private fun loadCompanies() {
        // Requires a signed-in Firebase user; with none, this throws.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("StaffMembers").whereEqualTo("userId", uid)
            .whereEqualTo("status", StaffMember.STAFF_STATUS[1]).get()
            .addOnSuccessListener { members ->
                myCompanies.clear()
                // Cleared before refilling so that a repeated query result does not list companies
                // twice.
                addedToCompanies.clear()
                for (member in members.toObjects(StaffMember::class.java)) {
                    // The target list is chosen before the fetch starts and captured by the
                    // callback, so each company lands in the list of its own membership.
                    val list = if (member.memberRole == StaffMember.STAFF_TYPE[2]) myCompanies else addedToCompanies
                    FirebaseDatabase.getInstance().reference.child("Companies").child(member.companyId.toString())
                        .get().addOnSuccessListener {
                            // A membership whose company record is missing or unreadable adds
                            // nothing.
                            val company = it.getValue(Company::class.java)
                            if (company != null) {
                                // Companies appear in the order their fetches return, not in query
                                // order.
                                list.add(company)
                                showLists()
                            }
                        }
                }
                // Runs right after the lists were cleared, while the company fetches are still
                // pending. With no memberships, both headings hide here.
                showLists()
            }
    }

    private fun showLists() {
        // The adapters set in onCreate are refreshed whole, since items arrive one at a time.
        findViewById<RecyclerView>(R.id.companyRv).adapter!!.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.addedToCompanyRv).adapter!!.notifyDataSetChanged()
        findViewById<TextView>(R.id.myCompaniesTxt).visibility = if (myCompanies.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.addedToCompaniesTxt).visibility = if (addedToCompanies.isEmpty()) View.GONE else View.VISIBLE
    }
}
