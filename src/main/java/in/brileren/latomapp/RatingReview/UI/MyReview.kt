/*
 * Lets the signed-in user write a new review of a service or edit an existing one. onCreate
 * applies the saved theme and picks the Firestore document that owns the reviews, keyed by the
 * saved company id or else the user's uid. It then shows the service and its provider, prefills
 * the form from a ServiceRatings passed in the Intent, and wires the save button. A TextWatcher on
 * the review body keeps a character counter and the reviewCharOk flag, which saveReview checks
 * before building a ServiceRatings and writing it. saveReview depends on usersReference, and
 * possibly newId, having been set in onCreate. The provider is looked up in Firestore when a
 * company id exists and in the Realtime Database otherwise.
 */
package `in`.brileren.latomapp.RatingReview.UI

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.RatingReview.Data.ServiceRatings
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Utilities.IDGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyReview : AppCompatActivity() {

    /**
     * Present only when editing; its id, createdAt and bookingId are carried into the saved copy,
     * so the write replaces the same document.
     */
    private var review: ServiceRatings? = null
    private var serviceId: String? = null
    private var companyId: String? = null
    private var service: UserServices? = null
    var firebaseUser: FirebaseUser? = null
    /**
     * Set in onCreate to a document in ReviewAndRatings; saveReview writes into its Reviews
     * subcollection and dereferences it with !!.
     */
    var usersReference: DocumentReference? = null
    /**
     * Generated only when no company id is saved; saveReview uses it when no existing review
     * supplies an id.
     */
    private var newId: String? = null
    // true while the review text is shorter than the minimum length
    internal var reviewCharOk = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setting theme from SharedPreference
        val sharedPref: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        // Missing preference defaults to "0", which means the light theme; any value other than
        // "0" or "1" keeps the manifest theme. setTheme has to run before setContentView so the
        // inflated views pick up the style.
        val theme = sharedPref.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) setTheme(R.style.DarkTheme) else if (theme.equals(
                "0",
                ignoreCase = true
            )
        ) setTheme(R.style.LightTheme)
        setContentView(R.layout.activity_my_review)
        val toolbar: Toolbar = findViewById(R.id.toolbar_rev)
        setSupportActionBar(toolbar)
        // The !! relies on the support action bar having been set from the toolbar on the line
        // above.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        firebaseUser = FirebaseAuth.getInstance().currentUser

        val sharedPreferences: SharedPreferences = getSharedPreferences("Company", MODE_PRIVATE)
        // Null when no company is saved, and that choice decides both the review document path and
        // where the provider is looked up.
        companyId = sharedPreferences.getString("companyId", null)


        // as? gives null when the extra is missing or of another type, so both the review and the
        // service are optional.
        review = intent.getSerializableExtra("review") as? ServiceRatings
        service = intent.getSerializableExtra("service") as? UserServices


        // With companyId "42", reviews go under ReviewAndRatings/42; without it they go under the
        // user's uid, which needs a signed-in user or the !! throws.
        if (companyId != null) {
            usersReference =
                FirebaseFirestore.getInstance().collection("ReviewAndRatings").document(companyId!!)

        } else {
            usersReference = FirebaseFirestore.getInstance()
                .collection("ReviewAndRatings").document(firebaseUser!!.uid)
            val idGenerator = IDGenerator(12)
            newId = idGenerator.nextId().toString()
        }


        if (serviceId != null) {
            if (companyId != null) {
                val collectionReference: CollectionReference =
                    FirebaseFirestore.getInstance().collection("UserServices")
                val usersReference: CollectionReference =
                    collectionReference.document(companyId!!).collection("Services")
                val rootReference: Task<DocumentSnapshot> = usersReference.document(serviceId!!).get()
                rootReference.addOnSuccessListener { snapshot: DocumentSnapshot ->
                    service = snapshot.toObject(UserServices::class.java)
                }.addOnFailureListener {
                }
            } else {
                val collectionReference: CollectionReference =
                    FirebaseFirestore.getInstance().collection("UserServices")
                val usersReference: CollectionReference =
                    collectionReference.document(firebaseUser!!.uid).collection("Services")
                val rootReference: Task<DocumentSnapshot> = usersReference.document(serviceId!!).get()
                rootReference.addOnSuccessListener { snapshot: DocumentSnapshot ->
                    service = snapshot.toObject(UserServices::class.java)
                    loadServiceDetails()
                }.addOnFailureListener {
                }

            }
        }

        // The reviewed service, with its provider, heads the form
        if (service != null) {
            // loadServiceDetails dereferences service with !!, so it is only called once a service
            // is known.
            loadServiceDetails()
        }

        // Prefills the form for editing; a review whose ratings is null shows zero stars.
        if (review != null) {
            val title: EditText = findViewById(R.id.edit_rev_title)
            title.setText(review!!.gettitle())
            val desc : EditText = findViewById(R.id.edit_rev_desc)
            desc.setText(review!!.getreview())
            val stars: RatingBar = findViewById(R.id.reviewRating)
            stars.rating = (review!!.getratings() ?: 0).toFloat()
        }

        val saveReview : Button = findViewById(R.id.saveReview)
        saveReview.setOnClickListener {
            saveReview()
        }



        val reviewBody: TextView = findViewById(R.id.edit_rev_desc)
        val reviewCount: TextView = findViewById(R.id.edit_rev_count)
        val textView: EditText = findViewById(R.id.edit_rev_desc)


        // The counter and reviewCharOk are both updated only from beforeTextChanged; the other two
        // callbacks do nothing.
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // beforeTextChanged runs before the edit is applied, so length() is the old
                // length; typing the 50th character into a box holding 49 shows "49/300".
                reviewCount.setText(reviewBody.length().toString() + "/" + "300")
                // Length above 301 only recolours the counter; below 50 sets the flag; 51 to 300
                // clears it; exactly 50 or 301 leaves the flag as it was.
                if (reviewBody.length() > 301)
                    reviewCount.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                else if (reviewBody.length() < 50) {
                    reviewCharOk = true
                } else if (reviewBody.length() in 51..300) {
                    reviewCharOk = false
                }
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Checks run in order title, empty review, then the short-review flag; a review that passes
     * all three is stored under Reviews, where the service's reviews are read from.
     */
    private fun saveReview() {
        // The title check runs first, so an empty title is reported even when the body is also
        // empty.
        val postTitle: Editable? = findViewById<EditText>(R.id.edit_rev_title).text
        if (postTitle.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter a title for your review.", Toast.LENGTH_SHORT).show()
        } else {
            val reviewContent: Editable? = findViewById<EditText>(R.id.edit_rev_desc).text
            if (reviewContent.isNullOrEmpty()) {
                Toast.makeText(this, "Please enter your review.", Toast.LENGTH_SHORT).show()
            } else if (reviewCharOk) {
                Toast.makeText(
                    this,
                    "Please enter a review that is more than 50 characters.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Uses the device's default time zone and English digits; it becomes updatedAt
                // always, and createdAt only for a new review.
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
                // Prefers the edited review's id, then newId (set only when no company id exists),
                // then a fresh id from IDGenerator(12).
                val reviewId = review?.getreviewId() ?: newId ?: IDGenerator(12).nextId().toString()
                // toInt truncates the star value, so 3.5 stars is stored as 3; the provider id is
                // the first key of the service's provider-id map, or "" when there is no service
                // or map.
                val rating = ServiceRatings(
                    reviewId, findViewById<RatingBar>(R.id.reviewRating).rating.toInt(), reviewContent.toString(),
                    review?.getcreatedAt() ?: now, now, firebaseUser!!.uid,
                    service?.getserviceProviderId()?.keys?.firstOrNull() ?: "", service?.getserviceId() ?: "",
                    companyId ?: "", review?.getbookingId() ?: "", postTitle.toString()
                )
                // set replaces any document with the same id, which is how an edit overwrites the
                // earlier review; the activity closes only after the write succeeds.
                usersReference!!.collection("Reviews").document(reviewId).set(rating).addOnSuccessListener {
                    Toast.makeText(this, "Review saved.", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * Fills the service header and the provider's name and picture; the caller must ensure service
     * is non-null.
     */
    private fun loadServiceDetails() {
        // An empty or missing image URL hides the image view and loads the default services icon;
        // otherwise the view is shown and the URL loads with ic_category as placeholder.
        if (service!!.getserviceImg().isNullOrEmpty()) {
            val parent: ShapeableImageView = findViewById(R.id.rev_service_image)
            parent.visibility = View.GONE
            val serviceImg2 : ImageView = findViewById(R.id.rev_service_image)
            Picasso.get().load(R.drawable.ic_services_24).placeholder(R.drawable.ic_services_24)
                .fit().centerCrop().into(serviceImg2)

        } else {
            val parent: ShapeableImageView = findViewById(R.id.rev_service_image)
            parent.visibility = View.VISIBLE
            val serviceImg: ImageView = findViewById(R.id.rev_service_image)
            Picasso.get().load(service!!.getserviceImg()).placeholder(R.drawable.ic_category).fit()
                .centerCrop().into(serviceImg)
        }

        val serviceTitle: TextView = findViewById(R.id.serviceTitle)
        // The title is set right away, while the provider fields fill in later when the lookup
        // below returns.
        serviceTitle.setText(service!!.getserviceTitle())

        // The staff lookup mirrors the earlier split: Firestore filtered by both userId and
        // companyId when a company is set, otherwise the Realtime Database.
        if (companyId != null) {
            val collectionReference: CollectionReference =
                FirebaseFirestore.getInstance().collection("StaffMembers")
            // companyId is matched as a number, so it must parse as a Long or toLong throws
            // NumberFormatException; the userId filter uses the first key of the provider map.
            val rootReference: Task<QuerySnapshot> =
                collectionReference.whereEqualTo("userId", (service!!.getserviceProviderId()?.keys?.firstOrNull()))
                    .whereEqualTo("companyId", companyId!!.toLong()).get()
            rootReference.addOnSuccessListener { queryDocumentSnapshots: QuerySnapshot ->

                if (!queryDocumentSnapshots.isEmpty) {
                    val mem: MutableList<StaffMember> =
                        queryDocumentSnapshots.toObjects(StaffMember::class.java)
                    // Each match writes into the same views, so when several staff records match,
                    // the last one is what remains on screen.
                    for (member: StaffMember in mem) {
                        if (member.getProfile().isNullOrEmpty())
                        {
                            val profilePic : ShapeableImageView = findViewById(R.id.providerImg)
                            profilePic.visibility = View.GONE
                            val profilePic2 : ImageView = findViewById(R.id.providerImg)
                            Picasso.get().load(R.drawable.ic_services_24).placeholder(R.drawable.ic_services_24).fit()
                                .centerCrop().into(profilePic2)
                        }
                        else
                        {
                            val profilePic : ShapeableImageView = findViewById(R.id.providerImg)
                            profilePic.visibility = View.VISIBLE
                            val profilePic2 : ImageView = findViewById(R.id.providerImg)
                            Picasso.get().load(member.getProfile()).placeholder(R.drawable.ic_services_24)
                                .fit().centerCrop().into(profilePic2)
                        }
                        val staffName : TextView = findViewById(R.id.serviceProviderName)
                        staffName.setText(member.getFirstname()+" "+member.getSurname())
                    }
                }
            }
        } else {
            // Without a company, the provider is looked up by userId under the StaffMembers node
            // of the Realtime Database, with "" standing for a service that has no provider key.
            val reference: DatabaseReference =
                FirebaseDatabase.getInstance().reference.child("StaffMembers")
            val groupQuery: Task<DataSnapshot> =
                reference.orderByChild("userId").equalTo(service!!.getserviceProviderId()?.keys?.firstOrNull() ?: "")
                    .get()
            groupQuery.addOnSuccessListener { dataSnapshot: DataSnapshot ->
                if (dataSnapshot.exists()) {
                    // The first matching child is mapped to a StaffMember; nothing is shown if
                    // that mapping yields null.
                    val member: StaffMember = dataSnapshot.children.firstOrNull()
                        ?.getValue(StaffMember::class.java) ?: return@addOnSuccessListener

                    // Same image rule as the Firestore branch: no profile URL hides the view,
                    // otherwise it is shown and the picture loads.
                    if (member.getProfile().isNullOrEmpty())
                    {
                        val profilePic : ShapeableImageView = findViewById(R.id.providerImg)
                        profilePic.visibility = View.GONE
                        val profilePic2 : ImageView = findViewById(R.id.providerImg)
                        Picasso.get().load(R.drawable.ic_services_24).placeholder(R.drawable.ic_services_24).fit()
                            .centerCrop().into(profilePic2)
                    }
                    else
                    {
                        val profilePic : ShapeableImageView = findViewById(R.id.providerImg)
                        profilePic.visibility = View.VISIBLE
                        val profilePic2 : ImageView = findViewById(R.id.providerImg)
                        Picasso.get().load(member.getProfile()).placeholder(R.drawable.ic_services_24)
                            .fit().centerCrop().into(profilePic2)
                    }
                    val staffName : TextView = findViewById(R.id.serviceProviderName)
                    // The name is the first name and surname joined by a space.
                    staffName.setText(member.getFirstname()+" "+member.getSurname())

                }
            }
        }
    }

}
