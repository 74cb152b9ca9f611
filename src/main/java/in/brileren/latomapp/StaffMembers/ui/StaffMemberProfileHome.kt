/*
 * Shows one staff member's profile screen. onCreate applies the stored theme and takes the viewed
 * member from the intent. If that member has no first name and no surname, onCreate fills it from
 * the realtime "Users" node first. The header is then filled, and getCurrentUserStaffMember works
 * out the signed-in viewer's own member record and the viewed member's CompanySettings. The async
 * callbacks finish by calling loadView. loadView trims the four tabs by role and settings and
 * hands the result to the pager adapter, so the shared fields must be set before it runs.
 */
package `in`.brileren.latomapp.StaffMembers.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Adapter.tmProfilePagerAdapter
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings

class StaffMemberProfileHome : AppCompatActivity() {

    var adapter: tmProfilePagerAdapter? = null
    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null
    /**
     * The member whose profile is shown, taken from the "staffMember" intent extra.
     */
    var staffmember: StaffMember? = null
    /**
     * CompanySettings entry of the viewed member (not the viewer); stays null when the node is
     * absent or the read fails.
     */
    var staffProfileSettings: StaffProfileSettings? = null
    /**
     * Member record of the signed-in viewer. It stays null when no record is found, and loadView
     * then shows only the profile tab.
     */
    var currentUserStaffMember: StaffMember? = null
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    var fourthItem: TabItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView to take effect. "1" selects dark and "0",
        // the default, selects light; any other stored value leaves the manifest theme in place.
        val preferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val themeMode: String? = preferences.getString("thMode", "0")
        if (themeMode.equals("1", ignoreCase = true)) setTheme(R.style.DarkTheme) else if (themeMode.equals(
                "0",
                ignoreCase = true
            )
        ) setTheme(
            R.style.LightTheme
        )

        setContentView(R.layout.activity_staff_member_profile_home)

        val toolbar: Toolbar = findViewById(R.id.toolbar_tmprofile)
        setSupportActionBar(toolbar)
        // The title is blanked so that only the toolbar icons show, tinted to the dashText colour.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        // The stored company id wins; the intent extra is used only when the preference is missing
        // or empty.
        companyId = getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", "")
        if (companyId == null || companyId!!.isEmpty())
            companyId = intent.getStringExtra("companyId")
        firebaseUser = FirebaseAuth.getInstance().currentUser
        // The launching intent must carry a StaffMember extra, since the non-nullable cast fails
        // on null.
        staffmember = intent.getSerializableExtra("staffMember") as StaffMember
        // Only when both names are empty is the Users record read and passed to
        // setDataFromUserObject. In every branch the header is filled and the viewer lookup starts
        // after any such read.
        if (staffmember!!.firstname.isNullOrEmpty() && staffmember!!.surname.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("Users").child(staffmember!!.userId!!)
                .get().addOnSuccessListener {
                    if (it.exists()) {
                        val users = it.getValue(Users::class.java)
                        staffmember!!.setDataFromUserObject(users!!)
                        populateViewWithStaffData()
                        getCurrentUserStaffMember()
                    } else {
                        populateViewWithStaffData()
                        getCurrentUserStaffMember()
                    }
                }
        } else {
            populateViewWithStaffData()
            getCurrentUserStaffMember()
        }

    }

    private fun populateViewWithStaffData() {
        val showProfileImage: ShapeableImageView = findViewById(R.id.tmProfileImage)
        val showName: TextView = findViewById(R.id.tmName)
        // Empty names give " ", which trims to nothing, so "Anonymous User" is shown instead.
        val fullName: CharSequence = "${staffmember!!.firstname} ${staffmember!!.surname}"
        showName.text = if (fullName.trim().isEmpty()) "Anonymous User" else fullName

        // Without a profile URL the image view keeps whatever the layout sets; Picasso shows
        // defusericon while loading.
        if (!staffmember!!.profile.isNullOrEmpty()) {
            Picasso.get().load(staffmember!!.profile).placeholder(R.drawable.defusericon).fit()
                .centerCrop().into(showProfileImage)
        }
    }

    /**
     * A signed-in Firebase user is required, because its uid is dereferenced to compare against
     * the viewed member.
     */
    private fun getCurrentUserStaffMember() {
        if (staffmember != null) {
            // When viewing oneself, the viewer record is the viewed member itself, so only the
            // settings read is needed before loadView.
            if (staffmember!!.userId == firebaseUser!!.uid) {

                this.currentUserStaffMember = staffmember
                FirebaseDatabase.getInstance().reference.child("CompanySettings")
                    .child(companyId!!).child("member").child(staffmember!!.userId!!)
                    .get().addOnSuccessListener {
                        if (it.exists()) {
                            this.staffProfileSettings = it.getValue(StaffProfileSettings::class.java)
                        }
                        loadView()
                    }.addOnFailureListener {
                        Toast.makeText(
                            this,
                            "Could not load settings, please try again later",
                            Toast.LENGTH_LONG
                        ).show()
                        it.printStackTrace()
                        loadView()
                    }
            } else {
                // companyId is matched as a number, so it must be a numeric string; toLong throws
                // otherwise.
                FirebaseFirestore.getInstance().collection("StaffMembers")
                    .whereEqualTo("companyId", companyId!!.toLong())
                    .whereEqualTo("userId", firebaseUser!!.uid).limit(1).get()
                    .addOnSuccessListener {
                        if (!it.isEmpty) {
                            // With limit(1), at most one document comes back, so index 0 is the
                            // only hit.
                            val staff = it.toObjects(StaffMember::class.java)[0]
                            // The realtime record, when present, replaces the Firestore hit; the
                            // settings read starts only after this read finishes, so loadView
                            // sees currentUserStaffMember once it is set.
                            FirebaseDatabase.getInstance().reference.child("StaffMembers")
                                .child(staff.staffId!!.toString()).get()
                                .addOnSuccessListener { cuml ->
                                    this.currentUserStaffMember = if (cuml.exists())
                                        cuml.getValue(StaffMember::class.java)
                                    else
                                        staff
                                    loadViewedMemberSettings()
                                }.addOnFailureListener {
                                    loadViewedMemberSettings()
                                }
                        } else {
                            // No staff record for the viewer leaves currentUserStaffMember null,
                            // so loadView will show only the profile tab.
                            loadViewedMemberSettings()
                        }
                    }.addOnFailureListener {
                        Toast.makeText(
                            this,
                            "Could not load data, please try again later",
                            Toast.LENGTH_LONG
                        ).show()
                        // On query failure the settings read is skipped, and the view is built
                        // with whatever fields are already set.
                        loadView()
                    }
            }
        }
    }

    /**
     * Reads the settings of the viewed member, keyed by its userId under the company. Success and
     * failure both end in loadView.
     */
    private fun loadViewedMemberSettings() {
        FirebaseDatabase.getInstance().reference.child("CompanySettings")
            .child(companyId!!).child("member")
            .child(staffmember!!.userId!!)
            .get().addOnSuccessListener { c ->
                if (c.exists()) {
                    this.staffProfileSettings =
                        c.getValue(StaffProfileSettings::class.java)
                }
                loadView()
            }.addOnFailureListener { c ->
                Toast.makeText(
                    this,
                    "Could not load settings, please try again later",
                    Toast.LENGTH_LONG
                ).show()
                c.printStackTrace()
                loadView()
            }
    }

    /**
     * Builds the pager from the four fragments, in the same order as the four TabItems in the
     * layout. Removals below keep fragments and tabs aligned by index.
     */
    fun loadView() {
        val tabLayout: TabLayout = findViewById(R.id.book_home_tabs)
        val viewPager: ViewPager = findViewById(R.id.tmViewPager)
        firstItem = tabLayout.findViewById(R.id.tmfirstItem)
        secondItem = tabLayout.findViewById(R.id.tmsecondItem)
        thirdItem = tabLayout.findViewById(R.id.tmthirdItem)
        fourthItem = tabLayout.findViewById(R.id.tmfourthItem)
        var fragments = arrayOf(
            StaffMemberProfileFragment(),
            StaffMemberAvailabilityFragment(),
            StaffMemberEditProfileFrament(),
            StaffMemberSettingsFragment()
        ).toMutableList()
        if (currentUserStaffMember != null && staffmember != null) {
            // Only the profile tab is shown when a member of type 0 views someone else,
            // or when a viewer not of type 2 views a member of type 2
            if ((currentUserStaffMember!!.memberRole == StaffMember.STAFF_TYPE[0] && staffmember!!.userId!! != currentUserStaffMember!!.userId!!) || (currentUserStaffMember!!.memberRole != StaffMember.STAFF_TYPE[2] && staffmember!!.memberRole == StaffMember.STAFF_TYPE[2])) {
                // subList keeps only the profile fragment. The other tabs are hidden rather than
                // removed, so the tab count stays four while the adapter holds one page.
                fragments = fragments.subList(0, 1)
                for (i in 1 until tabLayout.tabCount) {
                    (tabLayout.getTabAt(i)!!.view as LinearLayout).visibility = View.GONE
                }
            } else {
                if (staffProfileSettings != null) {
                    // A disabled member looking at their own profile loses the availability tab.
                    if (staffProfileSettings!!.disableStaff == true && (staffmember!!.userId == currentUserStaffMember!!.userId)) {
                        var availabilityFragmentIndex = -1
                        fragments.forEachIndexed { i, it ->
                            if (it is StaffMemberAvailabilityFragment)
                                availabilityFragmentIndex = i
                        }
                        // The tab at the same index is removed because, at this point, fragments
                        // still line up one-to-one with the tabs in the layout.
                        if (availabilityFragmentIndex > -1) {
                            fragments.removeAt(availabilityFragmentIndex)
                            tabLayout.removeTabAt(availabilityFragmentIndex)
                        }
                    }
                }
            }
            // Viewers of type 0 lose the settings tab. For example, after the availability
            // removal, the list has three entries and settings sits at index 2. The tab at index 2
            // has shifted the same way, so removeTabAt(2) removes the matching tab. After the
            // subList branch, no settings fragment remains, so the index stays -1 and nothing is
            // removed.
            if (currentUserStaffMember!!.memberRole == StaffMember.STAFF_TYPE[0]) {
                var settingsFragmentIndex = -1
                fragments.forEachIndexed { i, it ->
                    if (it is StaffMemberSettingsFragment)
                        settingsFragmentIndex = i
                }
                if (settingsFragmentIndex > -1) {
                    fragments.removeAt(settingsFragmentIndex)
                    tabLayout.removeTabAt(settingsFragmentIndex)
                }
            }
        } else if (currentUserStaffMember == null) {
            // An unknown viewer gets the same profile-only view as the restricted case above.
            fragments = fragments.subList(0, 1)
            for (i in 1 until tabLayout.tabCount) {
                (tabLayout.getTabAt(i)!!.view as LinearLayout).visibility = View.GONE
            }
        }
        // The adapter's page count is the trimmed list size, and only the visible page's fragment
        // is resumed. The viewed member, viewer and settings are passed on for the fragments to
        // use.
        adapter = tmProfilePagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            fragments, fragments.size, staffmember!!, currentUserStaffMember, staffProfileSettings
        )
        viewPager.adapter = adapter
        // Tab taps move the pager to the same position; hidden tabs cannot be tapped, so positions
        // beyond the adapter's pages are not reached this way.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Swipes in the pager update the selected tab, completing the two-way link with the
        // listener above.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    }
}
