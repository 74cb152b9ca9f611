/*
 * Lets the user edit five social links (website, Instagram, Twitter, YouTube, LinkedIn). It edits
 * either their own user record or, when a Company arrives in the "companyEdit" extra, that
 * company's record in Firebase Realtime Database. onCreate picks the record path, fills the five
 * text fields from it, and wires the save and cancel buttons. The save handler reads the same
 * fields back, validates them with checkIfIsValidUrl in a fixed order, and writes them with
 * updateChildren. The company field and the reference chosen in onCreate are shared by both steps,
 * so saving always writes to the record whose values were loaded.
 */
package `in`.brileren.latomapp.Users.UI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R

import java.util.HashMap
import java.util.Locale

class EditProfile3 : AppCompatActivity() {
    /**
     * Set once in onCreate from the intent; null means the signed-in user's own profile is being
     * edited, otherwise the passed company's.
     */
    var company: Company? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before setContentView so the inflated views use it; a stored
        // "1" gives the dark theme, "0" or a missing key (default "0") the light one, and any
        // other value leaves the manifest theme in place.
        val sp = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        when (sp.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_profile3)
        //incorporating customized toolbar to the profile screen
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_editpro3)
        setSupportActionBar(myToolbar)
        // The title is blanked so the toolbar shows only the up arrow next to the layout's own
        // content.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //setting toolbar icon

        //setting color for back icon
        var upArrow =  myToolbar.getNavigationIcon()
        // The navigation icon exists only after setDisplayHomeAsUpEnabled above, hence the order;
        // the safe call skips tinting if it is absent.
        upArrow?.setTint(resources.getColor(R.color.dashText))
        // Only one of these two references is assigned, matching the branch taken below, and the
        // save handler relies on that pairing when it uses !! on the same branch condition.
        var userReference: DatabaseReference? = null
        var companyReference: DatabaseReference? = null
        val ID = FirebaseAuth.getInstance().currentUser
        company = intent.getSerializableExtra("companyEdit") as Company?
        if (company == null) {
            // Requires a signed-in user; the record is read from Users/<uid>.
            userReference =
                    FirebaseDatabase.getInstance().reference.child("Users").child(ID!!.uid)
            // This listener reads the user record once and is then detached, so later remote
            // changes do not rewrite the fields.
            userReference.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // When no record exists the fields keep the layout's initial text, and a later
                    // save creates these five children under the uid.
                    if (dataSnapshot.exists()) {
                        val user = dataSnapshot.getValue(Users::class.java)
                        val WebsiteView = findViewById<TextView>(R.id.edit_website)
                        WebsiteView?.text = user!!.getWebsite()
                        val InstaView = findViewById<TextView>(R.id.edit_instaId)
                        InstaView?.text = user!!.getInsta()
                        val TwitterView = findViewById<TextView>(R.id.edit_twitterId)
                        TwitterView?.text = user!!.getTwitter()
                        val YoutubeView = findViewById<TextView>(R.id.edit_youtubeId)
                        YoutubeView?.text = user!!.getYoutube()
                        val LinkedInView = findViewById<TextView>(R.id.edit_linkedInId)
                        LinkedInView?.text = user!!.getlinkedIn()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
        } else {
            // Company values come from the passed object, not from the database, so the fields
            // show what the caller held; null values become empty text.
            companyReference = FirebaseDatabase.getInstance().reference.child("Companies")
                    .child(company!!.getCompanyID()!!.toString())
            val WebsiteView = findViewById<TextView>(R.id.edit_website)
            WebsiteView?.text = company!!.getWebsite() ?: ""
            val InstaView = findViewById<TextView>(R.id.edit_instaId)
            InstaView?.text = company!!.getInsta() ?: ""
            val TwitterView = findViewById<TextView>(R.id.edit_twitterId)
            TwitterView?.text = company!!.getTwitter() ?: ""
            val YoutubeView = findViewById<TextView>(R.id.edit_youtubeId)
            YoutubeView.text = company!!.getYoutube() ?: ""
            val LinkedInView = findViewById<TextView>(R.id.edit_linkedInId)
            LinkedInView.text = company!!.getLinkedIn() ?: ""
        }
        // The five fields are read again at click time, so whatever the user typed is what gets
        // checked and stored.
        findViewById<ImageView>(R.id.user_profile_save3).setOnClickListener {
            val WebsiteView = findViewById<TextView>(R.id.edit_website)
            val website = WebsiteView?.text.toString()
            val InstaView = findViewById<TextView>(R.id.edit_instaId)
            val insta = InstaView?.text.toString()
            val TwitterView = findViewById<TextView>(R.id.edit_twitterId)
            val twitter = TwitterView?.text.toString()
            val YoutubeView = findViewById<TextView>(R.id.edit_youtubeId)
            val youtube = YoutubeView?.text.toString()
            val LinkedInView = findViewById<TextView>(R.id.edit_linkedInId)
            val linkedin = LinkedInView?.text.toString()

            val twitterW = "https://m.twitter.com/$twitter"
            val instaW = "https://m.instagram.com/$insta"

            //condition to check if the user submitted data is a valid url or not
            if (website != "" && !checkIfIsValidUrl(website)) {
                val builders = AlertDialog.Builder(this)
                builders.setTitle("Format error")
                builders.setMessage("Please enter the web address in the following format: http://www.google.com")
                // The button only dismisses the dialog; nothing is saved until the user corrects
                // the field and taps save again.
                builders.setNeutralButton("Ok") { dialogInterface, i -> }
                val alertDialogs = builders.create()
                // Tapping outside does not close the dialog, so the message is acknowledged
                // through its button.
                alertDialogs.setCanceledOnTouchOutside(false)
                alertDialogs.show()
            } else if (insta != "" && !checkIfIsValidUrl(instaW)) {
                val builders = AlertDialog.Builder(this)
                builders.setTitle("Format error")
                builders.setMessage("Please only enter your instagram ID")
                builders.setNeutralButton("Ok") { dialogInterface, i -> }
                val alertDialogs = builders.create()
                alertDialogs.setCanceledOnTouchOutside(false)
                alertDialogs.show()
            } else if (twitter != "" && !checkIfIsValidUrl(twitterW)) {
                val builders = AlertDialog.Builder(this)
                builders.setTitle("Format error")
                builders.setMessage("Please only enter your twitter ID")
                builders.setNeutralButton("Ok") { dialogInterface, i -> }
                val alertDialogs = builders.create()
                alertDialogs.setCanceledOnTouchOutside(false)
                alertDialogs.show()
            } else if (youtube != "" && !checkIfIsValidUrl(youtube)) {
                val builders = AlertDialog.Builder(this)
                builders.setTitle("Format error")
                builders.setMessage("Please enter correct YouTube channel link")
                builders.setNeutralButton("Ok") { dialogInterface, i -> }
                val alertDialogs = builders.create()
                alertDialogs.setCanceledOnTouchOutside(false)
                alertDialogs.show()
            } else if (linkedin != "" && !checkIfIsValidUrl(linkedin)) {
                val builders = AlertDialog.Builder(this)
                builders.setTitle("Format error")
                builders.setMessage("Please enter the web address to your linkedin profile (should include http")
                builders.setNeutralButton("Ok") { dialogInterface, i -> }
                val alertDialogs = builders.create()
                alertDialogs.setCanceledOnTouchOutside(false)
                alertDialogs.show()
            } else {
                // The raw values are stored, not the built Instagram or Twitter addresses; an
                // empty field is written as an empty string, which replaces any earlier value
                // rather than keeping it.
                val map: MutableMap<String, Any?> = HashMap()
                map["website"] = website
                map["insta"] = insta
                map["twitter"] = twitter
                map["youtube"] = youtube
                map["linkedIn"] = linkedin

                //uploading the user data to firebase
                if (company == null) {
                    // updateChildren touches only these five keys, leaving the rest of the user
                    // record unchanged.
                    userReference!!.updateChildren(map)
                            .addOnCompleteListener(object : OnCompleteListener<Void?> {
                                override fun onComplete(task: Task<Void?>) {
                                    // Only on success does it open the profile screen and close
                                    // this one; the failure listener below shows a toast and keeps
                                    // the form open for another try.
                                    if (task.isSuccessful) {
                                        val s5 = Intent(this@EditProfile3, MyProfilePrimary::class.java)
                                        startActivity(s5)
                                        finish()
                                    }
                                }
                            }).addOnFailureListener {
                                Toast.makeText(this@EditProfile3, "Unable to update, your profile details. Please try again later!", Toast.LENGTH_SHORT).show()
                            }
                    //uploading the company data to firebase
                } else {
                    // Same five-key write on the company record; on success CompanyProfile is
                    // opened without extras and this screen finishes.
                    companyReference!!.updateChildren(map)
                            .addOnSuccessListener {
                                val `in` = Intent(this@EditProfile3, CompanyProfile::class.java)
                                startActivity(`in`)
                                finish()
                            }.addOnFailureListener {
                                Toast.makeText(this@EditProfile3, "Unable to update, company details. Please try again later!", Toast.LENGTH_SHORT).show()
                            }
                }
            }
        }
        // Cancel always opens MyProfilePrimary, in company mode too, and does not finish this
        // activity, so it stays on the back stack.
        findViewById<ImageView>(R.id.user_profile_can3).setOnClickListener {
            val s5 = Intent(this@EditProfile3, MyProfilePrimary::class.java)
            startActivity(s5)
        }
    }

    //function to check that if the user entered website data is in correct format or not
    private fun checkIfIsValidUrl(urlStr: String): Boolean {
        return try {
            if (URLUtil.isValidUrl(urlStr)) {
                true
            } else {
                val urlArray = urlStr.lowercase(Locale.ROOT).split(".").toTypedArray()
                if (urlArray.contains("www")) true else false
            }
        } catch (e: Exception) {
            // Any exception thrown during the check counts as an invalid address.
            false
        }
    }

    //setting action bar back button functionality
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar up arrow is delivered as android.R.id.home and is handled like the back
        // button.
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
