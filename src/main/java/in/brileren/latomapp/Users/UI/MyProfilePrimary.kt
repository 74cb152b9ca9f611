/*
 * Shows the signed-in user's own profile. It reads their record once from the Realtime Database
 * and fills in the name, role, bio, location, photo and social-link cards, then queries their
 * Firestore services into a list. setupView runs at creation and again on every onResume. Each run
 * starts the services query only after the profile read ends, whether it succeeds or is cancelled,
 * so the adapter gets the loaded Users or an empty one. The share button calls the companion's
 * generateDynamicLink, which builds a long dynamic link with a Base64 user token and preview
 * metadata, shortens it, and offers a share intent, an on-screen QR code or a PDF screen.
 */
package `in`.brileren.latomapp.Users.UI

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Users.Adapter.UserProfileServicesAdapter
import `in`.brileren.latomapp.Utilities.CustomProgressBar

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * setupView's listener fills the state below, and the click handlers set in onCreate read it at
 * tap time. Until the first read finishes, user is null and the link fields keep their initial
 * values.
 */
class MyProfilePrimary : AppCompatActivity() {
    /**
     * Set once in onCreate. Later code dereferences it with !!, so this screen requires a
     * signed-in user.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * Reassigned on every setupView run, pointing at Users/<uid>.
     */
    var usersReference: DatabaseReference? = null
    private var storageRef: StorageReference? = null
    private var rvYourProfileServices: RecyclerView? = null
    private var profileservicesAdapter: UserProfileServicesAdapter? = null
    private var nameShare = ""
    private var desigShare = ""
    private var user: Users? = null
    /**
     * web starts null while the other links start empty. The card and visibility checks use
     * isNullOrEmpty, so both count as absent.
     */
    var web: String? = null
    var twit: String? = ""
    var inst: String? = ""
    var yt: String? = ""
    var lIn: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Theme applying
        val prefs = getSharedPreferences("Theme", MODE_PRIVATE)
        // A missing preference falls back to "0", giving the light theme. Any value other than "0"
        // or "1" leaves the theme declared for the activity.
        val mode = prefs.getString("thMode", "0")

        // The theme is chosen before setContentView so the inflated layout resolves its attributes
        // from it.
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }


        setContentView(R.layout.activity_my_profile_primary)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_profile)
        setSupportActionBar(toolbar)
        // The icon exists only after setSupportActionBar, and the safe call skips tinting if there
        // is none.
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        // An empty title leaves only the navigation icon and the custom layout in the toolbar.
        supportActionBar!!.title = ""
        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Throws a NullPointerException here if nobody is signed in, before any view is wired.
        Log.i( "userProfileId", firebaseUser!!.uid )

        rvYourProfileServices = findViewById(R.id.rvYourProfileServices)
        // The list's size does not depend on item content, so the RecyclerView can skip some
        // layout passes.
        rvYourProfileServices!!.setHasFixedSize(true)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        rvYourProfileServices!!.layoutManager = linearLayoutManager
        // First load. onResume calls setupView again, so returning from an edit screen reloads the
        // profile.
        setupView()

        // The website value is parsed as a full URI. Only this handler catches errors: a missing
        // handler app shows a toast, and anything else is logged.
        findViewById<ImageView>(R.id.userWebsite).setOnClickListener {
            try {
                val i = Intent()
                i.action = Intent.ACTION_VIEW
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.data = Uri.parse(web)
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    this@MyProfilePrimary,
                    "Invalid link, could not find an application to handle this action.",
                    Toast.LENGTH_LONG
                ).show()
            } catch (ex: Exception) {
                Log.i( "exception", ex.message.toString() )
            }
        }

        findViewById<ImageView>(R.id.userInstagram).setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.data = Uri.parse("https://m.instagram.com/$inst")
            startActivity(i)
        }

        findViewById<ImageView>(R.id.usertwitter).setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.data =
                Uri.parse("https://m.twitter.com/$twit")
            startActivity(i)
        }
        findViewById<ImageView>(R.id.userYoutube).setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.data = Uri.parse("https://m.youtube.com/$yt")
            startActivity(i)
        }
        // The LinkedIn value is used as a complete URL, like the website and unlike the
        // handle-based links.
        findViewById<ImageView>(R.id.userLinkedin).setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.data = Uri.parse(lIn.toString())
            startActivity(i)
        }
        // Edits made there show up here because onResume reruns setupView.
        findViewById<TextView>(R.id.profile_edit1).setOnClickListener {
            startActivity(
                Intent(
                    this@MyProfilePrimary,
                    EditProfile::class.java
                )
            )
        }
        findViewById<TextView>(R.id.profiles_edit3).setOnClickListener {
            startActivity(
                Intent(
                    this@MyProfilePrimary,
                    EditProfile3::class.java
                )
            )
        }
        findViewById<TextView>(R.id.shareProfile).setOnClickListener {
            // Sharing needs the loaded Users. Before the first read completes, or if the record
            // does not exist, the tap does nothing.
            user?.let {
                generateDynamicLink(
                    this@MyProfilePrimary,
                    it
                )
            }
        }
    }

    /**
     * Loads the profile once, updates the views and fields, then chains displayServices. Each call
     * adds a new one-shot listener.
     */
    private fun setupView() {
        val progressDialog = CustomProgressBar.progressDialog
        // The dialog is dismissed in both the success and the cancel callback, so every run closes
        // what it opened.
        progressDialog.show(fragmentManager, "Loading, Please wait..")
        // The services query starts once the user read has finished, since its success path
        // builds the adapter with the loaded user.

        usersReference = FirebaseDatabase.getInstance().reference.child("Users")
            .child((firebaseUser as FirebaseUser).uid)
        storageRef =
            FirebaseStorage.getInstance().reference.child("App User Images")
        // A single-value read gives no live updates. Fresh data comes only from the next setupView
        // call.
        usersReference!!.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Views are looked up inside the callback because it runs later on the main
                // thread, after the layout is set.
                val tvRole = findViewById<TextView>(R.id.user_current_role)
                val tvDesc = findViewById<TextView>(R.id.user_profile_desc)
                val tvLocation = findViewById<TextView>(R.id.user_location)
                val ivProfileImg =
                    findViewById<ShapeableImageView>(R.id.user_profile_image)
                val tvDescTitle =
                    findViewById<TextView>(R.id.user_profile_descTitle)
                val tvName = findViewById<TextView>(R.id.user_profile_name)

                // When the record does not exist, the views and fields keep their earlier values,
                // and services still load below with user possibly null.
                if (dataSnapshot.exists()) {
                    user = dataSnapshot.getValue(
                        Users::class.java
                    )
                    // The name row is hidden only when both parts are empty. Otherwise both parts
                    // are joined with a space.
                    if (user!!.firstName.isNullOrEmpty() && user!!.surName.isNullOrEmpty()) {
                        tvName.visibility = View.GONE
                    } else {
                        val fullName =
                            user!!.firstName + " " + user!!.surName
                        tvName.text = fullName
                        nameShare = fullName
                    }
                    // With no stored image URL, the default icon is loaded through Picasso so
                    // scaling and cropping match the remote case.
                    if (user!!.profile.isNullOrEmpty()) Picasso.get()
                        .load(R.drawable.defusericon).placeholder(R.drawable.defusericon)
                        .fit().centerCrop().into(ivProfileImg) else Picasso.get()
                        .load(user!!.profile).placeholder(R.drawable.defusericon)
                        .fit().centerCrop().into(ivProfileImg)
                    val cName = user!!.cname
                    val role = user!!.role
                    // For example, role "Designer" and cname "X" give "Designer at X". Without a
                    // company name, only the role is shown and shared.
                    val cRole = "$role at $cName"
                    if (!cName.isNullOrEmpty()) {
                        tvRole.text = cRole
                        desigShare = cRole
                    } else {
                        tvRole.text = role
                        if (role != null) {
                            desigShare = role
                        }
                    }
                    // Hidden only when both company and role are empty, which overrides the text
                    // set just above.
                    if (cName.isNullOrEmpty() && user!!.role.isNullOrEmpty()) {
                        tvRole.visibility = View.GONE
                    }
                    tvDesc.text = user!!.about
                    if (user!!.about.isNullOrEmpty()) {
                        tvDesc.visibility = View.GONE
                    }
                    val city = user!!.city
                    val country = user!!.country
                    val address = "$city, $country"
                    // Only the city decides visibility, so the country alone never shows a
                    // location.
                    if (!city.isNullOrEmpty()) {
                        tvLocation.text = address
                    } else {
                        tvLocation.visibility = View.GONE
                    }
                    val title = user!!.getprofileTitle()
                    // The title row is shown only when the title is non-null and non-empty. A null
                    // title or view hides it.
                    if (tvDescTitle != null && title != null) {
                        if (title.isNotEmpty()) tvDescTitle.text = title else tvDescTitle.visibility =
                            View.GONE
                    } else {
                        tvDescTitle.visibility = View.GONE
                    }
                    // These fields are what the onCreate click handlers read, so they always open
                    // the latest loaded values.
                    web = user!!.website
                    twit = user!!.twitter
                    inst = user!!.insta
                    yt = user!!.youtube
                    lIn = user!!.getlinkedIn()
                    val webCard =
                        findViewById<RelativeLayout>(R.id.profile_website_card)
                    val twitterCard =
                        findViewById<RelativeLayout>(R.id.profile_twitter_card)
                    val instaCard =
                        findViewById<RelativeLayout>(R.id.profile_insta_card)
                    val youtubeCard =
                        findViewById<RelativeLayout>(R.id.profile_youtube_card)
                    val linkedInCard =
                        findViewById<RelativeLayout>(R.id.profile_linkedIn_card)

                    // Each card is hidden when its value is empty and shown again once it is set.
                    webCard?.visibility = if (web.isNullOrEmpty()) View.GONE else View.VISIBLE
                    twitterCard?.visibility = if (twit.isNullOrEmpty()) View.GONE else View.VISIBLE
                    instaCard?.visibility = if (inst.isNullOrEmpty()) View.GONE else View.VISIBLE
                    youtubeCard?.visibility = if (yt.isNullOrEmpty()) View.GONE else View.VISIBLE
                    linkedInCard?.visibility = if (lIn.isNullOrEmpty()) View.GONE else View.VISIBLE



                }
                // displayServices is not suspending. launch runs it on the main thread in a scope
                // that is cancelled once the activity is destroyed.
                lifecycleScope.launch{
                    displayServices()
                }
                progressDialog.dismiss()
            }

           // On a cancelled read the services still load, and the adapter falls back to an empty
           // Users if none was loaded.
           override fun onCancelled(databaseError: DatabaseError) {
                lifecycleScope.launch{
                    displayServices()
                }
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Fetches the user's services with a status equal to SERVICE_STATUS[0], sorted by
     * serviceTitle, and binds them through a new adapter.
     */
    private fun displayServices() {
        val userServicesList: MutableList<UserServices> = arrayListOf()
        val db = FirebaseFirestore.getInstance()
        val task = db.collection("UserServices").document(firebaseUser!!.uid)
            .collection("Services").whereEqualTo("status", UserServices.SERVICE_STATUS[0]).orderBy("serviceTitle").get()
        task.addOnSuccessListener { snapshot: QuerySnapshot? ->
            try {
                // An empty result hides the header and leaves the current adapter in place, so an
                // earlier list stays on screen.
                if (snapshot!!.isEmpty) {
                    findViewById<TextView>(R.id.providerServices).visibility =
                        View.GONE
                } else {
                    if (snapshot != null) {
                        findViewById<TextView>(R.id.providerServices).visibility =
                            View.VISIBLE
                        // The list is local to this call, so clearing it only resets this run's
                        // results.
                        userServicesList.clear()
                        try {
                            for (doc in snapshot.toMutableList()
                            ) {
                                // Each document's map goes through a Gson JSON tree into
                                // UserServices, so the field names must match the document keys.
                                val userServices = Gson().fromJson(
                                    Gson().toJsonTree(doc.data),
                                    UserServices::class.java
                                )
                                userServicesList.add(userServices)
                            }
                        } catch (ignored: Exception) {
                            Log.i("error", ignored.message.toString())

                        }
                    }
                    // A new adapter is built on every non-empty load, carrying the profile so
                    // items can use the owner's data.
                    profileservicesAdapter =
                        UserProfileServicesAdapter(
                            this@MyProfilePrimary,
                            userServicesList,
                            user ?: Users()
                        )
                    rvYourProfileServices!!.adapter = profileservicesAdapter
                }
            } catch (ex: Exception) {
            }
        }.addOnFailureListener { }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like Back. Other items go to the default handling.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first launch, so the profile is read again.
        setupView()
    }

    companion object {
        /**
         * Static so it outlives the click lambda. A second PDF tap replaces the previous target.
         */
        private var qrProfileTarget: Target? = null

        /**
         * Builds the profile link, shortens it through Firebase Dynamic Links, and shows a dialog
         * to share it, display it as a QR code or open the PDF screen.
         */
        fun generateDynamicLink(
            context: Context,
            _user: Users
        ) {
            val progressDialog = CustomProgressBar.progressDialog
            // The context must be an Activity. This cast runs outside the try, so any other
            // Context throws to the caller.
            progressDialog.show((context as Activity).fragmentManager, "Loading, Please wait..")
            try {
                // The user token from getEncodedUser is appended after "profile/?user=" on the
                // base web URL from CompanyProfile.
                val pathURL =
                    CompanyProfile.LIVE_BRILEREN_WEB_URL + "profile/?user=" + getEncodedUser(
                        _user
                    )
                // The deep link is the redirect page with the profile URL, URL-encoded, as its
                // fallback_url parameter.
                val Link = getLink(
                    "https://www.profile-app.example/redirect_links?fallback_url="+ URLEncoder.encode(pathURL,"UTF-8"),
                    pathURL,
                    _user,
                    context
                )
                // Registering the listener with the Activity ties it to that Activity, and the
                // Tasks API removes it when the Activity stops.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(Link))
                    .buildShortDynamicLink().addOnCompleteListener((context as Activity)) {
                        if (it.isSuccessful) {
                            val shortLink = it.result.shortLink
                            // The state-loss variant lets the dismiss go through even if the
                            // activity state has already been saved when the result arrives.
                            progressDialog.dismissAllowingStateLoss()
                            val dialog = AlertDialog.Builder(context).create()
                            val view =
                                (context as Activity).layoutInflater.inflate(
                                    R.layout.sharelinkselector,
                                    null
                                )
                            val linkCopy =
                                view.findViewById<RelativeLayout>(R.id.linkselcopy)
                            val linkQrView =
                                view.findViewById<RelativeLayout>(R.id.linkQrView)
                            val linkQrPdf =
                                view.findViewById<RelativeLayout>(R.id.linkQRPdf)
                            dialog.setView(view)
                            // Sends the short link as plain text through an ACTION_SEND intent and
                            // closes the chooser dialog.
                            linkCopy.setOnClickListener {
                                Log.i("shortLink", shortLink.toString())
                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    shortLink.toString()
                                )
                                sendIntent.type = "text/plain"
                                context.startActivity(sendIntent)
                                dialog.dismiss()
                            }
                            linkQrView.setOnClickListener {
                                val text = shortLink.toString()
                                val hints = hashMapOf<EncodeHintType?, Int?>()
                                hints[EncodeHintType.MARGIN] = 1
                                val writer = QRCodeWriter()
                                // ZXing encodes the link into a 512×512 matrix in which true marks
                                // a dark module.
                                val bitMatrix = writer.encode(text,BarcodeFormat.QR_CODE,512,512)
                                val width = bitMatrix.width
                                val height = bitMatrix.height
                                // RGB_565 has no alpha channel, which a pure black-and-white image
                                // does not need.
                                val bmp =   Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                                // The loop copies every cell one pixel at a time, 262,144 setPixel
                                // calls for a 512×512 matrix.
                                for (x in 0 until width) {
                                    for (y in 0 until height) {
                                        bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                                    }
                                }
                                val qrDialog = AlertDialog.Builder(context).create()
                                val view1 = (context as Activity).layoutInflater.inflate( R.layout.qrcodedisplay, null )
                                val qrCodeView:ImageView = view1.findViewById(R.id.proQR)
                                qrDialog.setView(view1)
                                qrCodeView.setImageBitmap(bmp)
                                qrDialog.setCanceledOnTouchOutside(true)
                                qrDialog.show()
                                dialog.dismiss()
                            }
                            // Opens downloadQRCodepdf with the short link and the Users. If the
                            // user has a photo, it is loaded first so its file path can be added.
                            linkQrPdf.setOnClickListener{
                                val sl = shortLink.toString()
                                val i = Intent(context, downloadQRCodepdf::class.java)
                                i.putExtra("shortLink",sl)
                                i.putExtra("_user",_user)

                                // With no photo there is nothing to wait for, so the screen opens
                                // at once and the dialog closes.
                                if(_user.profile.isNullOrEmpty())
                                {
                                    context.startActivity(i)
                                    dialog.dismiss()
                                }
                                else
                                {
                                    Toast.makeText(context,"Loading please wait.",Toast.LENGTH_SHORT).show()
                                    val uri = Uri.parse(_user.profile)
                                    try {
                                        // Picasso keeps targets weakly, so this Target is also
                                        // held in qrProfileTarget until one of its callbacks runs.
                                        val target = object : com.squareup.picasso.Target {
                                            override fun onBitmapLoaded(bitmap: android.graphics.Bitmap?, from: Picasso.LoadedFrom) {
                                                // A large image would exceed the Binder
                                                // transaction limit inside the Intent, so it goes
                                                // to a file in the cache and the PDF screen gets
                                                // the file's path.
                                                val imageFile = java.io.File(context.cacheDir, "profileImage.png")
                                                // The fixed name means each export overwrites the
                                                // previous image in the app cache.
                                                imageFile.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
                                                i.putExtra("profileImage",imageFile.path)
                                                Log.i("bitmap", "loaded")
                                                // The strong reference is dropped before starting
                                                // the screen, so the target can be collected
                                                // afterwards.
                                                qrProfileTarget = null
                                                context.startActivity(i)
                                            }
                                            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?)
                                            {
                                                // On failure the reference is released and only a
                                                // log entry is written. The PDF screen is not
                                                // opened.
                                                qrProfileTarget = null
                                                Log.i("bitmap error", e!!.message.toString())
                                            }
                                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                            }
                                        }
                                        // Stored before load() so Picasso's weak reference stays
                                        // reachable until a callback runs.
                                        qrProfileTarget = target
                                        Picasso.get().load(uri).into(target)
                                    } catch (e: java.lang.Exception)
                                    {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.show()

                        } else {
                            Toast.makeText(
                                context,
                                "Link could not be generated.",
                                Toast.LENGTH_SHORT
                            ).show()
                            progressDialog.dismissAllowingStateLoss()
                        }
                    }.addOnFailureListener {
                        Toast.makeText(
                            context,
                            "Could not generate the url. Please try again later.",
                            Toast.LENGTH_SHORT
                        ).show()
                        progressDialog.dismissAllowingStateLoss()
                        Log.i("firebase link err", it.message.toString())
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                progressDialog.dismissAllowingStateLoss()
            }
        }

        // Base64-encoded JSON that identifies the user in the profile link
        private fun getEncodedUser(
            user: Users
        ): String {
            // For UID "abc", the JSON is
            // {"user":"abc","isCompany":"false","isTeamMember":"false"}. Its UTF-8 bytes are then
            // Base64-encoded. A null UID throws here, and generateDynamicLink's catch dismisses
            // its progress dialog.
            val data = JSONObject()
            data.put("user", user.UID!!.toString())
            data.put("isCompany", "false")
            data.put("isTeamMember", "false")
            val encoder = Base64.getEncoder()

            return encoder.encodeToString(
                data.toString().toByteArray(
                    StandardCharsets.UTF_8
                )
            )
        }

        /**
         * Builds the long Firebase Dynamic Link: link is the deep link, st the preview title, sd
         * the description and si the image URL.
         */
        private fun getLink(
            deepLink: String?,
            redirectLink: String,
            user: Users,
            context: Context
        ): String {
            val image = user.profile
            // For the name "Ana Lee", st becomes "Ana Lee's profile", which URLEncoder writes as
            // Ana+Lee%27s+profile.
            val title = user.firstName + " " + user.surName
            val description = user.role + " at " + user.cname
            // Throws before any encoding. The exception reaches generateDynamicLink's catch, which
            // closes the progress dialog.
            if (deepLink == null) {
                throw java.lang.Exception("Invalid deep-link url.")
            }
            // The deep link, title, description and image are URL-encoded; a null field becomes
            // the text "null".
            val longLink =
                "https://share-links.example/?link=" + URLEncoder.encode(deepLink, "utf-8") + "&st=" + URLEncoder.encode(title + "'s profile", "utf-8") + "&sd=" + URLEncoder.encode(description, "utf-8") + "&si=" + URLEncoder.encode("$image", "utf-8")
            Log.i("Long link", Uri.parse(longLink).toString())
            return longLink
        }
    }
}
