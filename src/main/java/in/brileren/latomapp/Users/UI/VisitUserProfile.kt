/*
 * Shows another member's profile, read once from the Firebase Realtime Database node
 * Users/<visit_id>, and lets the viewer open their links, message them, share the profile or mark
 * them as a favourite in the local Room store. setupView runs from onCreate and again from every
 * onResume. Each run writes a visit record under both users, starts the profile read, and sets the
 * favourite icon from Room without waiting for that read. When the profile arrives, the read's
 * callback fills the views, caches the link fields used by the click handlers, and then loads the
 * member's services from Firestore through displayServices. Handlers that dereference user need
 * that first read to have finished.
 */
package `in`.brileren.latomapp.Users.UI

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.taishi.flipprogressdialog.FlipProgressDialog

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Adapter.ProfileServicesAdapter
import `in`.brileren.latomapp.Users.Data.Visitor
import `in`.brileren.latomapp.Users.Data.VisitedUser
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class VisitUserProfile : AppCompatActivity() {


    /**
     * Signed-in account, set in onCreate; its uid is the owner key for favourites and the visitor
     * id for visit records.
     */
    var firebaseUser: FirebaseUser? = null
    private var rvProfileServices: RecyclerView? = null
    private var profileservicesAdapter: ProfileServicesAdapter? = null
    var user: Users? = null
    /**
     * Full name and "role at company" text, filled by the profile callback; nameShare is also the
     * name saved with a favourite.
     */
    var nameShare=""
    var desigShare=""
    /**
     * Raw link values copied from the loaded profile and read by the link click handlers; cards
     * whose value is null or empty are hidden.
     */
    var web:String?=""
    var twit:String?=""
    var inst:String?=""
    var yt:String?=""
    var lIn:String?=""
    /**
     * Id of the profile being viewed, taken from the "visit_id" extra in setupView; the favourite
     * toggle uses it as its lookup key.
     */
    private var userVisitId = ""
    /**
     * Read from the profile before displayServices runs, so the services adapter is built with the
     * current value.
     */
    private var bookingEnabled=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The theme must be applied before setContentView to take effect. Only "1" (dark) and "0"
        // (light) are handled; any other stored value leaves the activity's default theme.
        val sp = getSharedPreferences("Theme", AppCompatActivity.MODE_PRIVATE)

        val themeName = sp.getString("thMode", "0")
        if (themeName.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeName.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_visit_user_profile)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_viewpro)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val upArrow = toolbar.navigationIcon
        // Tints the toolbar's back arrow, if one is set, with the dashText colour.
        upArrow?.setTint(resources.getColor(R.color.dashText))
        firebaseUser = FirebaseAuth.getInstance().currentUser

        rvProfileServices = findViewById<RecyclerView>(R.id.rvProfileServices)
        rvProfileServices!!.setHasFixedSize(true)
        rvProfileServices!!.setLayoutManager(LinearLayoutManager(this))
        val favsDao=AppDatabase.getDatabase(this).FavsDirectoryDao()
        var userFav=favsDao.getuser(firebaseUser!!.uid)


        // Toolbar navigation opens MainActivity as a new start and closes this screen, rather than
        // returning to the previous one.
        toolbar.setNavigationOnClickListener {
            startActivity(Intent(this@VisitUserProfile, MainActivity::class.java))
            finish()
        }


        // onResume also calls setupView, so on a fresh launch it runs twice, writing visit records
        // and reading the profile each time.
        setupView()

        findViewById<ImageView>(R.id.visituserwebsite).setOnClickListener(View.OnClickListener {
            val browsweb = Intent()
            browsweb.action = Intent.ACTION_VIEW
            browsweb.addCategory(Intent.CATEGORY_BROWSABLE)
            browsweb.data = Uri.parse(web.toString())
            startActivity(browsweb)
        })

        findViewById<ImageView>(R.id.visituserinsta).setOnClickListener(View.OnClickListener {
            val instav = Intent()
            instav.action = Intent.ACTION_VIEW
            instav.addCategory(Intent.CATEGORY_BROWSABLE)
            instav.data = Uri.parse("https://m.instagram.com/" + inst)
            startActivity(instav)
        })

        findViewById<ImageView>(R.id.visitusertwitter).setOnClickListener(View.OnClickListener {
            val twi = Intent()
            twi.action = Intent.ACTION_VIEW
            twi.addCategory(Intent.CATEGORY_BROWSABLE)
            twi.data = Uri.parse("https://m.twitter.com/"+twit)
            startActivity(twi)
        })

        findViewById<ImageView>(R.id.visituserYoutube).setOnClickListener(View.OnClickListener {
            val yout = Intent()
            yout.action = Intent.ACTION_VIEW
            yout.addCategory(Intent.CATEGORY_BROWSABLE)
            yout.data = Uri.parse("https://m.youtube.com/"+yt)
            startActivity(yout)
        })

        findViewById<ImageView>(R.id.visituserLinkedin).setOnClickListener(View.OnClickListener {
            val linkedI = Intent()
            linkedI.action = Intent.ACTION_VIEW
            linkedI.addCategory(Intent.CATEGORY_BROWSABLE)
            linkedI.data = Uri.parse(lIn.toString())
            startActivity(linkedI)
        })

        findViewById<ImageView>(R.id.favUsers).setOnClickListener(View.OnClickListener {

            // Re-reads Room on every tap, so the toggle follows the stored state rather than the
            // icon. An existing row is deleted and the outline heart shown; otherwise a row is
            // inserted and the filled icon shown.
            userFav=favsDao.getuser(userVisitId)

            if (userFav!=null){
                favsDao.delete(userFav!!)
                findViewById<ImageView>(R.id.favUsers).setImageResource(R.drawable.fav_heart)
                findViewById<ImageView>(R.id.favUsers).imageTintList=getColorStateList(R.color.colorAccent)
            }else{
                // Stores the viewer's uid as owner, the viewed id, the display name, profile image
                // link, the current time in epoch milliseconds and the profile title. The call
                // dereferences user, so it needs the profile to have loaded.
                favsDao.insert(FavsDirectory(0,firebaseUser!!.uid,userVisitId,null,null,nameShare,user!!.getProfile(),Calendar.getInstance().timeInMillis,user!!.getprofileTitle()))
                findViewById<ImageView>(R.id.favUsers).setImageResource(R.drawable.favorite_user)
                findViewById<ImageView>(R.id.favUsers).imageTintList=getColorStateList(R.color.colorAccent)

            }
        })


        findViewById<TextView>(R.id.shareProfileRefer).setOnClickListener {
            // Builds a share link for the loaded profile; user must be non-null when this is
            // tapped.
            MyProfilePrimary.generateDynamicLink(this@VisitUserProfile, user!!)
        }

        findViewById<ImageView>(R.id.view_profile_message).setOnClickListener {
            val intent=Intent(this, MessageActivity::class.java)
            // Hands the viewed member's UID to MessageActivity under the same "visit_id" key this
            // screen reads.
            intent.putExtra("visit_id",user!!.getUID())
            startActivity(intent)
        }

    }



    /**
     * Runs on every resume: records the visit, loads the profile asynchronously, and sets the
     * favourite icon synchronously from Room.
     */
    private fun setupView() {

        val progressDialog=getProgressDialog()
        // A new dialog is built per call; it is dismissed in both the success and cancel callbacks
        // of the profile read.
        progressDialog.show(fragmentManager, "Loading, Please wait..")

        val cname = findViewById<TextView>(R.id.view_current_role)
        val profiledesc= findViewById<TextView>(R.id.view_profile_desc)
        val visituserlocation = findViewById<TextView>(R.id.view_user_location)
        // A missing extra becomes the text "null" through toString, and that text is then used as
        // the id in every path below.
        userVisitId = intent.getStringExtra("visit_id").toString()
        val visitprofiledesc = findViewById<TextView>(R.id.view_profile_descTitle)

        // The record is stored under UserVisitedProfiles/<current user id>/<visited profile id>.
        saveVisitedProfile(userVisitId,firebaseUser!!.uid)
        // The mirror record goes under ProfileVisits/<visited profile id>/<current user id>, so
        // the visited member can list their visitors.
        addToVisitors(firebaseUser!!.uid,userVisitId)

        val databaseReference = FirebaseDatabase.getInstance().reference.child("Users").child(
            userVisitId
        )
        // Reads the node once; later changes to the profile do not update this screen until
        // setupView runs again.
        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                val displayName = findViewById<TextView>(R.id.view_profile_name)
                val profileViewPhoto = findViewById<ImageView>(R.id.view_profile_image)

                // When the node does not exist, no view is changed and user keeps its previous
                // value; only the dialog is dismissed.
                if (dataSnapshot.exists()) {
                    user = dataSnapshot.getValue(Users::class.java)
                    val fname: String = user!!.getFirstName().toString() + " " + user!!.getSurName()
                    displayName.text = fname
                    nameShare = fname


                    // A null image field leaves the layout's image untouched; an empty one shows
                    // the default icon.
                    if (user!!.getProfile()!=null) {
                        if (user!!.getProfile()!!.isNotEmpty()) {
                            Picasso.get().load(user!!.getProfile()).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileViewPhoto)
                        } else {
                            Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(profileViewPhoto)
                        }
                    }


                    val  companyName = user!!.getCname()
                    val  role = user!!.getRole()
                    // With role "Designer" and company "Acme" this gives "Designer at Acme". The
                    // row is shown, and desigShare set, only when both values are non-empty;
                    // otherwise the row is hidden.
                    val  userCompanyRole="$role at $companyName"

                    if (companyName!=null && companyName.isNotEmpty()) {
                        if (role!=null && role.isNotEmpty()) {
                            if (companyName!!.isNotEmpty()) {
                                cname.text=userCompanyRole
                                desigShare = userCompanyRole
                            } else {
                                cname.text=role
                                desigShare = role!!
                            }
                        }else{
                            cname.visibility=View.GONE
                        }
                    }else {
                        cname.visibility=View.GONE
                    }

                    if (user!!.getAbout()!=null && user!!.getAbout()!!.isNotEmpty()) {
                        profiledesc.text = user!!.getAbout()
                    }else{
                        profiledesc.visibility=View.GONE
                    }

                    val  welcomeMessage = user!!.getprofileTitle()
                    if (welcomeMessage!=null) {
                        if (welcomeMessage.isNotEmpty()) {
                            visitprofiledesc.text = welcomeMessage
                        } else {
                            visitprofiledesc.visibility = View.GONE
                        }
                    }else{
                        visitprofiledesc.visibility = View.GONE
                    }

                    // The row shows when the city is non-empty, e.g. "Pune, India"; the country is
                    // not checked.
                    val cit:String?=user!!.getCity()
                    val countryName=user!!.getCountry()
                    val vuLocation="$cit, $countryName"
                    if (cit!=null && cit.isNotEmpty()){
                        visituserlocation.text=vuLocation

                    }else{
                        visituserlocation.visibility=View.GONE
                    }
                    bookingEnabled=user!!.getbookEnabled()


                    // Called only after user has been assigned, because the services adapter is
                    // built with user.
                    displayServices()

                    web = user!!.getWebsite()
                    twit = user!!.getTwitter()
                    inst = user!!.getInsta()
                    yt = user!!.getYoutube()
                    lIn = user!!.getlinkedIn()



                    val webCard=findViewById<RelativeLayout>(R.id.visit_profile_website_card)
                    val twitCard = findViewById<RelativeLayout>(R.id.visit_profile_twitter_card)
                    val instaCard = findViewById<RelativeLayout>(R.id.visit_profile_insta_card)
                    val ytCard = findViewById<RelativeLayout>(R.id.visit_profile_youtube_card)
                    val linkedInCard = findViewById<RelativeLayout>(R.id.visit_profile_linkedIn_card)

                    // Each link card is hidden when its value is null or empty; the null checks on
                    // the cards allow layouts that omit them.
                    if((web=="" || web==null) && webCard !=null){
                        webCard.visibility=View.GONE
                    }

                    if((twit=="" || twit==null) && twitCard!=null){
                        twitCard.visibility=View.GONE
                    }

                    if((inst=="" || inst==null) && instaCard!=null){
                        instaCard.visibility=View.GONE
                    }

                    if((yt=="" || yt==null) && ytCard!=null){
                        ytCard.visibility=View.GONE
                    }

                    if((lIn=="" || lIn==null) && linkedInCard!=null){
                        linkedInCard.visibility=View.GONE
                    }

                }
                // Dismissed whether or not the profile node existed.
                progressDialog.dismiss()
            }

            override fun onCancelled(databaseError: DatabaseError) {

                progressDialog.dismiss()

            }
        })
        val favsDao=AppDatabase.getDatabase(this).FavsDirectoryDao()
        // This lookup runs before the profile read above returns. On the first run user is still
        // null; on a resume it holds the profile from the previous load.
        val userFav=favsDao.getuser(userVisitId)


        if (userFav!=null){
            findViewById<ImageView>(R.id.favUsers).setImageResource(R.drawable.favorite_user)
            findViewById<ImageView>(R.id.favUsers).imageTintList=getColorStateList(R.color.colorAccent)
            // The profile is loaded asynchronously, so the cached details are only refreshed once it is available
            if (user != null) {
                userFav.profileLink=user!!.getProfile()
                userFav.profileTitle=user!!.getprofileTitle()
                userFav.name = nameShare
                favsDao.update(userFav)
            }
        }else{
            findViewById<ImageView>(R.id.favUsers).setImageResource(R.drawable.fav_heart)
            findViewById<ImageView>(R.id.favUsers).imageTintList=getColorStateList(R.color.colorAccent)

        }

    }

    /**
     * Records that uid viewed visitedId, keeping the per-user list short. The children are read
     * ordered by updatedAt and counted. At five or more, the first (earliest) child is deleted and
     * the new record is written only after that delete succeeds; otherwise the record is written
     * directly. The count is taken before the write, so revisiting a profile already in the list
     * still removes the oldest entry.
     */
    private fun saveVisitedProfile(visitedId: String, uid: String) {

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The timestamp is fixed-width and in UTC, so ordering these strings by text matches
        // ordering by time, which orderByChild relies on.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val hashMap = HashMap<String, Any?>()
        val databaseReference = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles")
            .child(uid).child(visitedId)
        hashMap["visitedId"] = visitedId
        hashMap["userId"] = uid
        // Setting the whole map at this path replaces any earlier record for the same pair, so a
        // repeat visit only refreshes updatedAt.
        hashMap["updatedAt"] = simpleDateFormat.format(Date())

        //get total visited list size and update allowed profiles
        val visitedProfileReference = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles").child(uid).orderByChild("updatedAt")
        visitedProfileReference.addListenerForSingleValueEvent(object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    val userList: MutableList<VisitedUser> = arrayListOf()
                    for (snapShot in snapshot.children){
                        val user=snapShot.getValue(VisitedUser::class.java)!!
                        userList.add(user)
                    }

                    if(userList.size>=5){
                        val databaseReference1 = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles").child(uid)
                        val uvpId = userList[0].visitedId!!
                        // If the delete fails, the new visit record is not written.
                        databaseReference1.child(uvpId).setValue(null).addOnSuccessListener {
                            databaseReference.setValue(hashMap)
                        }
                    }else{
                        databaseReference.setValue(hashMap)
                    }

                }else{
                    databaseReference.setValue(hashMap)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }

        })

    }

    /**
     * Records visitorId under hostid's ProfileVisits node, applying the same read, count and
     * oldest-first removal as saveVisitedProfile, here keyed by visitorId.
     */
    private fun addToVisitors(visitorId: String, hostid: String) {

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val hashMap = HashMap<String, Any?>()
        val databaseReference = FirebaseDatabase.getInstance().reference.child("ProfileVisits")
            .child(hostid).child(visitorId)
        hashMap["visitorId"] = visitorId
        hashMap["userId"] = hostid
        hashMap["updatedAt"] = simpleDateFormat.format(Date())

        //get total visited list size and update allowed profiles
        val visitorsReference = FirebaseDatabase.getInstance().reference.child("ProfileVisits").child(hostid).orderByChild("updatedAt")
        visitorsReference.addListenerForSingleValueEvent(object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    val userList: MutableList<Visitor> = arrayListOf()
                    for (snapShot in snapshot.children){
                        val user=snapShot.getValue(Visitor::class.java)!!
                        userList.add(user)
                    }

                    // This is the same rule as the visited list: at five or more entries, the
                    // entry with the earliest updatedAt is removed before this visitor is written.
                    if(userList.size>=5){
                        val databaseReference1 = FirebaseDatabase.getInstance().reference.child("ProfileVisits").child(hostid)
                        val uvpId = userList[0].visitorId
                        databaseReference1.child(uvpId).setValue(null).addOnSuccessListener {
                            databaseReference.setValue(hashMap)
                        }
                    }else{
                        databaseReference.setValue(hashMap)
                    }

                }else{
                    databaseReference.setValue(hashMap)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }

        })



    }

    /**
     * Loads the viewed member's services from Firestore at UserServices/<id>/Services. Only
     * documents whose status equals SERVICE_STATUS[0] are read, sorted by serviceTitle. The id is
     * read again from the intent extra, which is the same value setupView stores in userVisitId.
     */
    private fun displayServices() {
        val serviceList: MutableList<UserServices> = mutableListOf()
        val firebaseFirestore : FirebaseFirestore= FirebaseFirestore.getInstance()
        val userid = intent.getStringExtra("visit_id").toString()

        firebaseFirestore.collection("UserServices").document(userid).collection("Services").whereEqualTo("status",UserServices.SERVICE_STATUS[0]).orderBy("serviceTitle").get()
            .addOnSuccessListener { querySnapshot ->

                try {
                    if (!querySnapshot.isEmpty){
                        // The "services" heading is shown only when at least one matching document
                        // exists, and hidden otherwise.
                        findViewById<TextView>(R.id.providerServices).visibility=View.VISIBLE
                        serviceList.clear()
                        for (ds in querySnapshot.toMutableList()) {
                            // Each document's field map goes through a Gson JSON tree to build a
                            // UserServices, so field names must match that class's Gson mapping.
                            val jsonElement = Gson().toJsonTree(ds.data)
                            val category =  Gson().fromJson(jsonElement, UserServices::class.java)
                            serviceList.add(category)
                        }

                        //now add to recyclerview
                        profileservicesAdapter = ProfileServicesAdapter(this,serviceList,user!!,bookingEnabled)
                        rvProfileServices!!.adapter = profileservicesAdapter

                    }else{
                        findViewById<TextView>(R.id.providerServices).visibility=View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception while building the list, including a null user, is caught here
                    // and the list is not shown.
                    e.message
                }

            }.addOnFailureListener {

            }
    }

    /**
     * The action bar home item goes back through onBackPressed; other items fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Reloads the whole profile and writes visit records again each time the screen comes back
     * into view.
     */
    override fun onResume() {
        super.onResume()

        setupView()
    }

    /**
     * Builds a loading dialog that flips a single logo image around the Y axis from 0 to 180
     * degrees every 600 ms, fading in from fully transparent to opaque. A tap outside cancels it.
     */
    fun getProgressDialog(): FlipProgressDialog {

        val imageIds: MutableList<Int> = ArrayList()
        imageIds.add(R.drawable.latomcollogo)

        val flipProgressDialog = FlipProgressDialog()
        flipProgressDialog.setImageList(imageIds)
        flipProgressDialog.setCanceledOnTouchOutside(true)
        flipProgressDialog.setDimAmount(0.0f)
        flipProgressDialog.setBackgroundColor(Color.parseColor("#63C3CF"))
        flipProgressDialog.setBackgroundAlpha(0.2f)
        flipProgressDialog.setBorderStroke(0)
        flipProgressDialog.setBorderColor(Color.WHITE)
        flipProgressDialog.setCornerRadius(16)
        flipProgressDialog.setImageSize(200)
        flipProgressDialog.setImageMargin(10)
        flipProgressDialog.setOrientation("rotationY")
        flipProgressDialog.setDuration(600)
        flipProgressDialog.setStartAngle(0.0f)
        flipProgressDialog.setEndAngle(180.0f)
        flipProgressDialog.setMinAlpha(0.0f)
        flipProgressDialog.setMaxAlpha(1.0f)
        return flipProgressDialog
    }

}
