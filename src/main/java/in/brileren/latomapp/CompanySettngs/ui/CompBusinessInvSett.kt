/*
 * Shows and edits a company's invoice details in a fragment, keyed by a companyId read from the
 * "Company" shared preferences. onViewCreated reads the CompanyInvoiceDetails/<companyId> record
 * from Firebase Realtime Database into the form and the shared user field, then wires the logo,
 * remove-logo and save controls. Tapping the logo starts ImagePicker, whose result comes back
 * through onActivityResult and is passed to uploadImageToDatabase, which stores the file in
 * Firebase Storage and writes its download URL into the same record. Several handlers read
 * staffMember from the arguments with !!, so it must be supplied, and its role decides who may
 * change the shared record.
 */
package `in`.brileren.latomapp.CompanySettngs.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Invoicing.ui.EditBusinessDetails
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User

import java.util.Date
import java.util.TimeZone

class CompBusinessInvSett : Fragment() {
    private var firebaseUser: FirebaseUser? = null
    /**
     * Database key for the load, the save and the logo upload; assigned once in onViewCreated
     * before any of them can run.
     */
    lateinit var companyId: String
    /**
     * Set by onActivityResult to record the outcome of the last image pick; removedImage is set
     * alongside it on error or cancel.
     */
    private var updateImage: Boolean = false
    private var removedImage = false
    /**
     * Mirrors the CompanyInvoiceDetails record and is shared by the load callback, the save
     * handler, the upload callback and imageRemove, so each must check isInitialized before
     * reading it.
     */
    lateinit var user: User
    /**
     * Role source for every permission check here; STAFF_TYPE[0] members can view the form but
     * cannot change the logo or write the shared record.
     */
    var staffmember: StaffMember? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comp_business_inv_sett, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Picasso allows only one singleton, and a second call throws once it exists, so
            // re-entering this screen lands in the catch while the first instance stays in use.
            Picasso.setSingletonInstance(Picasso.Builder(requireContext()).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val pref = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // A missing companyId becomes an empty string, which skips the database load below. Saving
        // with an empty id skips the database write as well.
        companyId = pref.getString("companyId", "")!!
        // The cast is to a nullable type, so a missing argument gives null here rather than a cast
        // failure; the failure comes later at the first staffmember!!.
        staffmember = arguments?.getSerializable("staffMember") as StaffMember?
        val userlogo = requireView().findViewById<ShapeableImageView>(R.id.user_compbizz_logo)
        val stateBizzName = requireView().findViewById<EditText>(R.id.stateBizzName)
        val bizzName = requireView().findViewById<EditText>(R.id.bizzName)
        val bizzSurname = requireView().findViewById<EditText>(R.id.bizzSurname)
        val bizzCompany = requireView().findViewById<EditText>(R.id.bizzCompany)
        val bizzPhoneNo = requireView().findViewById<EditText>(R.id.bizzPhoneNo)
        val bizzEmail = requireView().findViewById<EditText>(R.id.bizzEmail)
        val addLine1 = requireView().findViewById<EditText>(R.id.addLine1)
        val addLine2 = requireView().findViewById<EditText>(R.id.addLine2)
        val addLine3 = requireView().findViewById<EditText>(R.id.addLine3)
        val pobox = requireView().findViewById<EditText>(R.id.pobox)
        val cityName = requireView().findViewById<EditText>(R.id.cityName)
        val countryName = requireView().findViewById<EditText>(R.id.countryName)
        val removeImage = requireView().findViewById<ImageView>(R.id.removeImageBizz)

        if (companyId.isNotEmpty()) {
            val database =
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
            // get() is a one-shot read, so the form is filled once and later remote changes are
            // not reflected; the listeners below are wired before this callback runs.
            database.child(companyId).get().addOnSuccessListener {
                if (it.exists()) {
                    // user is only assigned when the record exists. Until then the remove-image
                    // click handler does nothing, and save and upload create a fresh User
                    // instead.
                    user = it.getValue(User::class.java)!!
                    if (!user.logoUrl.isNullOrEmpty()) {
                        // Even with a stored logo, the remove button stays hidden for
                        // STAFF_TYPE[0] members, matching the role check in the logo click and
                        // save handlers.
                        removeImage.visibility =
                            if (staffmember!!.memberRole == StaffMember.STAFF_TYPE[0]) View.GONE else View.VISIBLE
                        if (!user.logoUrl.isNullOrEmpty()) {
                            Picasso.get().load(user.logoUrl!!)
                                .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                .centerCrop().into(userlogo)
                        }
                    } else {
                        removeImage.visibility = View.GONE
                        userlogo.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
                    }
                    // Name, surname and phone come from this device's preferences rather than the
                    // record, so they differ per device; if no name was ever saved here, the staff
                    // member's own first name and surname fill the fields, and the phone falls
                    // back to "".
                    val preferences = requireContext().getSharedPreferences(
                        "CompanyInvoiceDetails",
                        Context.MODE_PRIVATE
                    )
                    bizzName.setText(preferences.getString("fname", staffmember!!.firstname))
                    bizzSurname.setText(preferences.getString("sname", staffmember!!.surname))
                    bizzCompany.setText(user.company)
                    bizzPhoneNo.setText(preferences.getString("bphoneno", ""))
                    bizzEmail.setText(user.bemail)
                    addLine1.setText(user.addLine1)
                    addLine2.setText(user.addLine2)
                    addLine3.setText(user.addLine3)
                    pobox.setText(user.pobox)
                    cityName.setText(user.city)
                    stateBizzName.setText(user.state)
                    countryName.setText(user.country)
                } else {
                    // No record yet: show the placeholder and hide removal, since there is no logo
                    // to delete.
                    removeImage.visibility = View.GONE
                    userlogo.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
                }
            }
        }
        userlogo.setOnClickListener {
            // ImagePicker.start launches the picker for a result, which returns through
            // onActivityResult; the image is cropped, compressed toward 512 KB and capped at 300
            // by 300 pixels.
            if (staffmember!!.memberRole != StaffMember.STAFF_TYPE[0]) {
                ImagePicker.with(this).crop().compress(512).maxResultSize(
                    300,
                    300
                ).start()
            }
        }
        removeImage.setOnClickListener {
            // Guards against a tap before the load finishes or when the record has no logo, since
            // imageRemove reads user directly.
            if (::user.isInitialized && !user.logoUrl.isNullOrEmpty()) {
                imageRemove()
            }
        }
        requireView().findViewById<TextView>(R.id.new_bizzdet_save).setOnClickListener {
            // Checks run in form order and stop at the first empty field, so only one toast shows
            // per tap; bizzCompany, addLine2 and addLine3 may be left empty.
            if (bizzName.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter your name", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (bizzSurname.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter your surname", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (bizzPhoneNo.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter a phone no.", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (bizzEmail.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter an email address", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (addLine1.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Address Line can't be empty", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (cityName.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "City name can't be empty", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (stateBizzName.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "State name can't be empty", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (countryName.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Country name can't be empty", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (pobox.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "PO Box can't be empty", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Written before the role check, so every role keeps its name, surname and phone
            // locally even when the record is not updated.
            requireContext().getSharedPreferences("CompanyInvoiceDetails", Context.MODE_PRIVATE)
                .edit().putString("fname", bizzName.text.toString())
                .putString("sname", bizzSurname.text.toString())
                .putString("bphoneno", bizzPhoneNo.text.toString()).apply()
            if (staffmember!!.memberRole != StaffMember.STAFF_TYPE[0]) {
                // With no companyId there is no node to write, so the save stops with the failure
                // toast after the local fields were already stored.
                if (companyId.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Could not update business details.", Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // A fresh User is used when the load found no record or has not finished, so
                // fields not set below, such as logoUrl, keep whatever User starts with.
                if (!::user.isInitialized) {
                    user = User()
                }
                user.company = bizzCompany.text.toString()
                user.bemail = bizzEmail.text.toString()
                user.addLine1 = addLine1.text.toString()
                user.addLine2 = addLine2.text.toString()
                user.addLine3 = addLine3.text.toString()
                user.pobox = pobox.text.toString()
                user.city = cityName.text.toString()
                user.state = stateBizzName.text.toString()
                user.country = countryName.text.toString()
                // dateFormat belongs to EditBusinessDetails and not to this instance, so setting
                // UTC here also changes it for every other caller of that formatter.
                EditBusinessDetails.dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                user.updatedAt = EditBusinessDetails.dateFormat.format(Date())
                // Stores the company id in the record; imageRemove later uses user.userFId as the
                // key for the local Room update.
                user.setUserFId(companyId)
                val database =
                    FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                // setValue replaces the whole node with user, so fields left unchanged are
                // preserved only because user was loaded from this same node; context?.let skips
                // the toast if the fragment has detached before the write completes.
                database.child(companyId).setValue(user).addOnSuccessListener {
                    context?.let { ctx ->
                        Toast.makeText(
                            ctx, "Business details updated successfully.", Toast.LENGTH_SHORT
                        ).show()
                    }
                }.addOnFailureListener {
                    context?.let { ctx ->
                        Toast.makeText(
                            ctx, "Could not update business details.", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
            // STAFF_TYPE[0] members see the success toast right away, since only their local
            // fields are saved.
            Toast.makeText(
                requireContext(),
                "Business details updated successfully.", Toast.LENGTH_SHORT
            ).show()
            }
        }
    }

    /**
     * Asks for confirmation, then clears the logo in memory and in the Room store via storeImgUri
     * with a null URL; the Firebase record and the stored file are left untouched here.
     */
    private fun imageRemove() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Remove Image")
        builder.setMessage("Are you sure you want to remove image?")
        builder.setPositiveButton("Yes") { dialog, which ->
            val userlogo = requireView().findViewById<ImageView>(R.id.user_compbizz_logo)
            userlogo.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
            // Cleared before storeImgUri below, so the DAO receives null as the new image value
            // for user.userFId.
            user.logoUrl = null
            val removeImage = requireView().findViewById<ImageButton>(R.id.removeImageBizz)
            removeImage.visibility = View.GONE
            val dao = AppDatabase.getDatabase(requireContext()).UserDetailsDao()
            dao.storeImgUri(user.userFId, user.logoUrl)
        }
        builder.setNegativeButton("No") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * A null Uri does nothing; otherwise the file is uploaded, its download URL fetched, and only
     * logoUrl is written into the record, so the other fields of the node stay as they are.
     */
    private fun uploadImageToDatabase(imageUri: Uri?) {
        if (imageUri != null) {
            val clientStorage = FirebaseStorage.getInstance().reference
            // Delete the previously stored logo before uploading the new one
            if (::user.isInitialized && !user.logoUrl.isNullOrEmpty() && user.logoUrl!!.startsWith("http")
            ) {
                // The delete is not awaited and both outcomes are ignored, so the upload below
                // starts at once and a failed delete leaves the old file in storage.
                FirebaseStorage.getInstance().getReferenceFromUrl(user.logoUrl!!).delete()
                    .addOnSuccessListener {
                    }.addOnFailureListener {
                    }
            }
            // The file is stored at the storage root under the current millisecond count plus
            // ".jpg", so two uploads in the same millisecond would share a name.
            val storageReference =
                clientStorage.child("${System.currentTimeMillis()}.jpg")
            storageReference.putFile(imageUri).addOnSuccessListener { takeTask ->
                takeTask.metadata!!.reference!!.downloadUrl.addOnSuccessListener {
                    val imageUrl = it.toString()
                    val editedUrl = imageUrl.toString()
                    val database = HashMap<String, Any>()
                    database["logoUrl"] = editedUrl
                    val firebaseDatabase =
                        FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                    // updateChildren merges the single logoUrl key into the node, unlike the save
                    // handler's setValue, which replaces it.
                    firebaseDatabase.child(companyId).updateChildren(database)
                        .addOnSuccessListener {
                            run {
                                if (!::user.isInitialized) {
                                    user = User()
                                }
                                user.logoUrl = editedUrl
                                // If the fragment's view is gone by the time the write completes,
                                // the UI update is skipped, but user.logoUrl above has already
                                // been updated.
                                val root = view ?: return@run
                                val userlogo =
                                    root.findViewById<ImageView>(R.id.user_compbizz_logo)
                                if (!user.logoUrl.isNullOrEmpty()) {
                                    Picasso.get().load(user.logoUrl!!)
                                        .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                        .centerCrop().into(userlogo)
                                }
                                val removeImage =
                                    root.findViewById<ImageButton>(R.id.removeImageBizz)
                                // Restores the role rule after onActivityResult made the button
                                // visible for everyone while the upload was running.
                                removeImage.visibility =
                                    if (staffmember!!.memberRole == StaffMember.STAFF_TYPE[0]) View.GONE else View.VISIBLE
                            }
                        }
                        .addOnFailureListener {
                        }
                }.addOnFailureListener {
                    // With no context, return@addOnFailureListener leaves the listener before a
                    // toast is built.
                    Toast.makeText(
                        context ?: return@addOnFailureListener, "Could not upload image", Toast.LENGTH_SHORT
                    ).show()
                }
            }.addOnFailureListener {
                Toast.makeText(
                    context ?: return@addOnFailureListener, "Could not upload image", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Receives the ImagePicker result started from the logo click; the OK, error and cancel
     * branches each set updateImage and update the logo view and the remove button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val fileUri = data?.data!!
            uploadImageToDatabase(fileUri)
            updateImage = true
            val removeImage = requireView().findViewById<ImageView>(R.id.removeImageBizz)
            // Shown right away, before the upload finishes; the upload's success callback then
            // hides it again for STAFF_TYPE[0] members.
            removeImage.visibility = View.VISIBLE
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            updateImage = false
            removedImage = true
            val removeImage = requireView().findViewById<ImageView>(R.id.user_compbizz_logo)
            // On error or cancel the logo shows defusericon rather than the placeholder used
            // elsewhere, although the record and user.logoUrl keep any earlier logo.
            removeImage.setImageResource(R.drawable.defusericon)
            val removeImageButton = requireView().findViewById<ImageView>(R.id.removeImageBizz)
            removeImageButton.visibility = View.GONE
            Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                .show()
        } else {
            updateImage = false
            removedImage = true
            val removeImage = requireView().findViewById<ImageView>(R.id.user_compbizz_logo)
            removeImage.setImageResource(R.drawable.defusericon)
            val removeImageButton = requireView().findViewById<ImageView>(R.id.removeImageBizz)
            removeImageButton.visibility = View.GONE
            Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }
}
