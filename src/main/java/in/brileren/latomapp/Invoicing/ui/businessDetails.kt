/*
 * Shows the signed-in user's invoicing business profile, read from the Firebase Realtime Database
 * node "UserInvoiceDetails" under the user's auth uid. onCreateView captures the current Firebase
 * user, then onViewCreated and onResume both call populateFields, which fetches the record once,
 * stores it in the shared user field and copies it into the layout's text views and logo. The edit
 * icon opens EditBusinessDetails, passing the loaded user as a Serializable extra.
 * syncOnlineBusinessDetails compares updatedAt stamps through EditBusinessDetails.dateFormat in
 * UTC, and either takes the newer online record into the Room database or stamps both stores with
 * the current time.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class businessDetails : Fragment() {

    /**
     * Set in onCreateView and force-unwrapped in populateFields and the sync, so those must run
     * after onCreateView with a user signed in, or they throw NullPointerException.
     */
    var firebaseUser: FirebaseUser? = null
    var usersReference : DatabaseReference?=null
    /**
     * Null until a fetch succeeds; read by the edit click listener and the sync, and replaced by
     * either one's result.
     */
    var user : User? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view : View
        view = inflater.inflate(R.layout.fragment_business_details, container, false)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateFields(view)

        // A click before the first fetch finishes starts the activity with no "user" extra.
        view.findViewById<ImageView>(R.id.editBizzDetails).setOnClickListener {
            val editBizzDetails = Intent(context, EditBusinessDetails::class.java)

            // Pass the user object to the EditBusinessDetails activity
            user?.let {
                // The cast throws ClassCastException at click time if User does not implement
                // Serializable.
                editBizzDetails.putExtra("user", user as Serializable)
            }
            // Start the EditBusinessDetails activity
            context?.startActivity(editBizzDetails)
        }
    }

    /**
     * Each call issues a fresh one-shot get(), so the views reflect the database at call time. If
     * no record exists, user and the views are left as they were.
     */
    private fun populateFields(view : View) {
        val firebaseUser: FirebaseUser = firebaseUser!!

        val reference = FirebaseDatabase.getInstance().getReference().child("UserInvoiceDetails")

        reference.child(firebaseUser.uid).get().addOnSuccessListener {
            if(it.exists()){
                user = it.getValue(User::class.java)
                Log.i("Userdata", "User data check complete")
                if (user != null) {
                    val comp_logo = view.findViewById<ShapeableImageView>(R.id.user_comp_logo)
                    // The logo loads only for a non-null, non-empty URL; a placeholder shows while
                    // loading and the image is resized to 200 by 130 pixels.
                    if(user!!.logoUrl != null && !user!!.logoUrl!!.isEmpty()) {
                        Picasso.get().load(user!!.logoUrl)
                            .placeholder(R.drawable.ic_baseline_corporate_fare_24).resize(200, 130)
                            .into(comp_logo)
                    }
                    view.findViewById<TextView>(R.id.bizzName).setText(user!!.fname)
                    view.findViewById<TextView>(R.id.bizzSurname).setText(user!!.sname)
                    view.findViewById<TextView>(R.id.bizzCompany).setText(user!!.company)
                    view.findViewById<TextView>(R.id.bizzPhoneNo).setText(user!!.bphoneno)
                    view.findViewById<TextView>(R.id.bizzEmail).setText(user!!.bemail)
                    view.findViewById<TextView>(R.id.addLine1).setText(user!!.addLine1)
                    view.findViewById<TextView>(R.id.addLine2).setText(user!!.addLine2)
                    // Only null hides the line; an empty string leaves a blank but visible view.
                    if (user!!.addLine2 == null) {
                        view.findViewById<TextView>(R.id.addLine2).setVisibility(View.GONE)
                    }
                    view.findViewById<TextView>(R.id.addLine3).setText(user!!.addLine3)
                    if (user!!.addLine3 == null) {
                        view.findViewById<TextView>(R.id.addLine3).setVisibility(View.GONE)
                    }
                    view.findViewById<TextView>(R.id.pobox).setText(user!!.pobox)
                    view.findViewById<TextView>(R.id.cityName).setText(user!!.city)
                    view.findViewById<TextView>(R.id.statebizzName).setText(user!!.state)
                    view.findViewById<TextView>(R.id.countryName).setText(user!!.country)
                }
            }

        }

    }

    /**
     * Runs only if a record has already been loaded into user; otherwise it does nothing.
     */
    private fun syncOnlineBusinessDetails(){
        if(user!=null){
            Toast.makeText(requireContext(),"Syncing with online details",Toast.LENGTH_LONG).show()

            FirebaseDatabase.getInstance().getReference().child("UserInvoiceDetails")
                .child(firebaseUser!!.getUid()).addListenerForSingleValueEvent(object :
                    ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        if(snapshot.exists()){
                            val onlineUser = snapshot.getValue(User::class.java)
                            val context = requireContext()

                            val database = AppDatabase.getDatabase(context)
                            // Sets the zone on the shared formatter before any parse or format, so
                            // stamps are read and written as UTC here and for later users of the
                            // formatter.
                            EditBusinessDetails.dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            if (onlineUser != null) {
                                // Compares only when both stamps are present; for example, an
                                // online stamp one hour later than the local one gives compareTo
                                // greater than 0, so the online record replaces user, is written
                                // to Room and is redrawn.
                                if (!onlineUser.updatedAt.isNullOrEmpty() && !user!!.updatedAt.isNullOrEmpty()) {
                                    val onlineDate = EditBusinessDetails.dateFormat.parse(onlineUser.updatedAt)
                                    val localDate = EditBusinessDetails.dateFormat.parse(user!!.updatedAt)
                                    // Take the online copy only when it is newer than the local one
                                    if (onlineDate != null && localDate != null &&
                                        onlineDate.compareTo(localDate) > 0
                                    ) {
                                        user = onlineUser
                                        database.UserDetailsDao().updateUser(user!!)
                                        val view = requireView()
                                        populateFields(view)
                                    }
                                    // Once both stamps exist, the method ends here even when the
                                    // local copy is as new or newer, so the re-stamping below is
                                    // skipped.
                                    return
                                }
                                // Reached when either stamp is missing; writing the current time
                                // to the Room row for userFId and to Firebase gives later syncs
                                // two dates to compare.
                                database.UserDetailsDao().updateUpdatetdAt(
                                    EditBusinessDetails.dateFormat.format(
                                        Date()
                                    ),user!!.userFId)
                                val map = HashMap<String, Any?>()
                                map["updatedAt"] =
                                    EditBusinessDetails.dateFormat.format(Date())
                                FirebaseDatabase.getInstance().getReference()
                                    .child("UserInvoiceDetails")
                                    .child(firebaseUser!!.getUid()).updateChildren(map).addOnSuccessListener {
                                        println("hurray")
                                    }
                            }
                        }
                    }

                    // A cancelled read is ignored, with no message to the user.
                    override fun onCancelled(error: DatabaseError) {

                    }
                })

        }
    }

    /**
     * Re-fetches on every return to the screen so edits saved in EditBusinessDetails appear; on
     * first display this adds a second read after onViewCreated's.
     */
    override fun onResume() {
        super.onResume()

        val view = requireView()

        populateFields(view)

    }



}
