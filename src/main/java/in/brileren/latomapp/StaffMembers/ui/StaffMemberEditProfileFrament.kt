/*
 * Edits a staff member's profile: name, headline, company, description, title, city, country and
 * picture. onViewCreated fills the views from the staffMember argument and wires up location
 * lookup and the image picker. The save handler checks the required fields, writes them to
 * StaffMembers/<staffId> in the Realtime Database, and only after that succeeds writes the name
 * fields to the Firestore StaffMembers document. Picking an image uploads it under
 * Company/<companyId>/<userId> in Storage, stores its download URL in both databases in the same
 * order, then deletes the previous image. Location taps show a progress dialog, check permissions,
 * ask CurrentLocationComponent for a fix, and turn it into a city and country name.
 */
package `in`.brileren.latomapp.StaffMembers.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.hasPermission
import `in`.brileren.latomapp.Location.CurrentLocationComponent
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.io.IOException
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StaffMemberEditProfileFrament : Fragment() {

    /**
     * Read from the "staffMember" argument; the save and upload paths use its staffId, and the
     * Storage folder uses its userId.
     */
    internal var staffmember: StaffMember? = null

    /**
     * Holds the picked image until uploadImageToDatabase sends it.
     */
    private var imageUri: Uri? = null

    var firebaseUser: FirebaseUser? = null

    var staffReference: FirebaseFirestore? = null

    /**
     * Read from the "Company" preferences; when it is empty, storageRef stays null and picked
     * images are not uploaded.
     */
    private var companyId: String? = ""

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. OK with a URI starts the upload, ImagePicker.RESULT_ERROR shows the
     * library's message, and anything else counts as cancelled.
     */
    val selectImageIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode == Activity.RESULT_OK && result.data!!.data != null) {
            imageUri = result.data!!.data
            Toast.makeText(requireContext(), "Uploading the image", Toast.LENGTH_LONG).show()
            // The toast is shown before the upload starts; the result of the upload is reported by
            // later toasts.
            uploadImageToDatabase()
        }
        else if (result.resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(requireContext(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shown before every location request and dismissed by the location callback, the error
     * callback or a denied permission, so each path must dismiss it or the screen stays blocked.
     */
    private lateinit var progressBar: ProgressDialog

    private val RequestCode = 438
    private var bookEnabledStatus: Boolean = false

    /**
     * Set to "profile" only by the profile image click; uploadImageToDatabase writes the URL only
     * for that value.
     */
    private var profileImageChk: String = ""
    private var socialChk: String = ""

    private lateinit var currentLocationComponent: CurrentLocationComponent

    /**
     * Null unless both staffmember and companyId were present in onViewCreated, and in that case
     * no upload takes place.
     */
    private var storageRef: StorageReference? = null

    /**
     * The image URL at load time, kept so that file can be deleted after a new image is stored.
     */
    private var userProfileDelExisting: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_staff_member_edit_profile_frament, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val locationText = view.findViewById<TextView>(R.id.editLocation)
        val countryText = view.findViewById<TextView>(R.id.edit_user_country)

        progressBar = ProgressDialog(requireContext())
        progressBar.setCancelable(false)
        progressBar.setMessage("Retrieving location...")

        val descriptionText = view.findViewById<TextView>(R.id.edit_user_desc)
        val descCountText = view.findViewById<TextView>(R.id.edit_desc_count)

        // Shows the description length out of 300 and turns the counter colorPrimaryDark once it
        // goes above 300.
        descriptionText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val text: Int = descriptionText.length()
                descCountText.text = "${text.toString()}/300"

                if (text > 300) {
                    descCountText.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        // The button, the city field and the country field all start the same permission check and
        // location request.
        val locationBtn = view.findViewById<TextView>(R.id.location_btn)
        locationBtn.setOnClickListener{
            progressBar.show()
            checkLocationPermission()
        }

        locationText.setOnClickListener{
            progressBar.show()
            checkLocationPermission()
        }

        countryText.setOnClickListener{
            progressBar.show()
            checkLocationPermission()
        }


        // Turns the fix into names with two separate reverse-geocoding calls; either field becomes
        // an empty string when its lookup fails or finds nothing.
        val onLocationReceived: (Location) -> Unit = { loc ->
            val cityName = getCityName(loc.latitude, loc.longitude)
            val countryName = getCountryName(loc.latitude, loc.longitude)

            locationText.text = cityName
            countryText.text = countryName

            progressBar.dismiss()
        }

        // Reports failures from CurrentLocationComponent, dismissing the dialog first so the
        // screen is not left blocked.
        val onError: (String) -> Unit = { error ->
            progressBar.dismiss()
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

        // Built with both callbacks; getCurrentLocation only forwards to this instance, so it must
        // exist before any location tap.
        currentLocationComponent = CurrentLocationComponent(requireContext(), onLocationReceived, onError)


        staffmember = arguments?.getSerializable("staffMember") as StaffMember?
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val sharedPreferences: SharedPreferences = requireContext()
            .getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedPreferences.getString("companyId", "")

        Log.i("id", firebaseUser!!.uid)
        staffReference = FirebaseFirestore.getInstance()

        val firstName = view.findViewById<TextView>(R.id.edit_profile_name)
        val surname = view.findViewById<TextView>(R.id.edit_profile_surname)
        val profile = view.findViewById<ImageView>(R.id.edit_profile_image)
        val company = view.findViewById<TextView>(R.id.edit_comp_name)
        val designation = view.findViewById<TextView>(R.id.edit_desig_name)
        val description = view.findViewById<TextView>(R.id.edit_user_desc)
        val profileTitle = view.findViewById<TextView>(R.id.edit_profileTitle)

        // For example, companyId "c1" and userId "u7" give the folder Company/c1/u7.
        val staffReference = FirebaseStorage.getInstance().reference.child("Company")
        if (staffmember != null && !companyId.isNullOrEmpty()) {
            storageRef = staffReference.child(companyId!!).child(staffmember!!.userId!!)
        }

        if(staffmember != null){
            if (firstName != null) {
                firstName.text = staffmember!!.firstname
            }
            if (surname != null) {
                surname.text = staffmember!!.surname
            }
            // An empty profile string is passed as null, because Picasso rejects an empty path but
            // shows the placeholder for null.
            Picasso.get().load(staffmember!!.profile.ifEmpty { null })
                .placeholder(R.drawable.defusericon).fit().centerCrop().into(profile)

            // Saved before any upload, so the deletion step later removes the image the screen
            // opened with.
            userProfileDelExisting = "${staffmember!!.profile}"

            if (company != null) {
                company.text = staffmember!!.cname
            }
            if (designation != null) {
                designation.text = staffmember!!.role
            }
            if (description != null) {
                description.text = staffmember!!.about
            }

            if (profileTitle != null){
                profileTitle.text = staffmember!!.getprofileTitle()
            }

            locationText.text = staffmember!!.city

            countryText.text = staffmember!!.country

        }

        profile.setOnClickListener{
            profileImageChk = "profile"
            selectImage()
        }

        // Reads every field when tapped, so location results that arrived after the screen opened
        // are included.
        val save = requireView().findViewById<TextView>(R.id.staff_profile_save)
        save.setOnClickListener{
            val fName = firstName.text.toString()
            val surName = surname.text.toString()
            val comp_designation = designation.text.toString()
            val companyName = company.text.toString()
            val about = description.text.toString()
            val city = locationText.text.toString()
            val country = countryText.text.toString()
            val title = profileTitle.text.toString()

            val database = AppDatabase.getDatabase(requireContext())

            // Checks run in order and only the first empty field is reported; company, city and
            // country may be left empty.
            when{
                fName == "" -> Toast.makeText(requireContext(), "Please enter your name", Toast.LENGTH_LONG).show()

                surName == "" -> Toast.makeText(requireContext(), "Please enter your surname", Toast.LENGTH_LONG).show()

                comp_designation == "" -> Toast.makeText(requireContext(), "Please enter your designation or a headline", Toast.LENGTH_LONG).show()

                about == "" -> Toast.makeText(requireContext(), "Please enter a brief description about yourself", Toast.LENGTH_LONG).show()

                title == "" -> Toast.makeText(requireContext(), "Please enter a title/header for your description", Toast.LENGTH_LONG).show()

                else -> {

                    // Keys match the StaffMembers fields in the Realtime Database; updateChildren
                    // changes only these children and leaves the others as they are.
                    val map = HashMap<String, Any>()
                    map["firstname"] = fName
                    map["surname"] = surName
                    map["role"] = comp_designation
                    map["cname"] = companyName
                    map["about"] = about
                    map["city"] = city
                    map["country"] = country
                    map["profileTitle"] = title

                    // The Firestore update starts only after this write succeeds, so a failure
                    // here leaves both stores unchanged.
                    FirebaseDatabase.getInstance().reference.child("StaffMembers")
                        .child(staffmember!!.staffId!!.toString()).updateChildren(map)
                        .addOnSuccessListener {
                            val map = HashMap<String, Any>()
                            // Firestore also keeps a combined name, for example "Ada" and "Stone"
                            // become "Ada Stone".
                            map["name"] = "$fName $surName"
                            map["firstname"] = fName
                            map["surname"] = surName

                            val staffRef = FirebaseFirestore.getInstance().collection("StaffMembers")
                            staffRef.document(staffmember!!.staffId!!.toString()).update(map)
                                .addOnSuccessListener {
                                    context?.let { Toast.makeText(it, "Profile details updated successfully", Toast.LENGTH_SHORT).show() }
                                }
                                .addOnFailureListener {
                                    context?.let { Toast.makeText(it, "Unable to update, your profile details. Please try again later!", Toast.LENGTH_SHORT).show() }
                                }
                        }
                        .addOnFailureListener {
                            context?.let { Toast.makeText(it, "Unable to update, your profile details. Please try again later!", Toast.LENGTH_SHORT).show() }
                        }
                }
            }
        }
    }

    /**
     * Crops the picked image and limits it through compress(500) and maxResultSize(500, 500); the
     * library hands back an intent, which goes to selectImageIntent.
     */
    private fun selectImage(){
        ImagePicker.with(requireActivity())
            .crop()
            .compress(500)
            .maxResultSize(500, 500)
            .createIntent { intent ->
                selectImageIntent.launch(intent)
            }
    }

    /**
     * Does nothing unless an image was picked and storageRef was set in onViewCreated.
     */
    private fun uploadImageToDatabase() {
        if(imageUri != null && storageRef != null){
            // A millisecond-timestamp name such as <millis>.jpg gives each upload its own file, so
            // the old image stays in place until it is deleted below.
            val fileRef = storageRef!!.child(System.currentTimeMillis().toString() + ".jpg")
            val uploadTask: StorageTask<*>
            uploadTask = fileRef.putFile(imageUri!!)
            // Rethrowing the upload error makes the chained task fail, so the complete listener
            // sees an unsuccessful task instead of asking for a URL that does not exist.
            uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>> { task ->
                if(!task.isSuccessful){
                    task.exception?.let{
                        throw it
                    }
                }
                return@Continuation fileRef.downloadUrl
            }).addOnCompleteListener{ task ->
                if(task.isSuccessful){
                    val downloadUrl = task.result
                    val url = downloadUrl.toString()

                    // Only "profile" stores the URL; any other value shows the "Please Upload an
                    // Image" toast.
                    when{
                        profileImageChk == "profile" -> {
                            val map = HashMap<String, Any>()
                            map["profile"] = url

                            // The Realtime Database field is "profile", while the Firestore field
                            // written next is "profileLink".
                            FirebaseDatabase.getInstance().reference.child("StaffMembers")
                                .child(staffmember!!.staffId!!.toString()).updateChildren(map)
                                .addOnSuccessListener{
                                    val map = HashMap<String, Any>()
                                    map["profileLink"] = url

                                    val staffRef = FirebaseFirestore.getInstance().collection("StaffMembers")
                                    staffRef.document(staffmember!!.staffId!!.toString()).update(map)
                                        .addOnSuccessListener {
                                            context?.let { Toast.makeText(it, "Profile details updated successfully", Toast.LENGTH_SHORT).show() }

                                            /**
                                             * Deletes the previously stored profile image from storage
                                             */
                                            try{
                                                // Runs only after both database writes have
                                                // succeeded. getReferenceFromUrl throws when the
                                                // stored URL is not a Firebase Storage URL; the catch logs this
                                                // and leaves storage untouched.
                                                val existingImageRef = FirebaseStorage.getInstance().getReferenceFromUrl(userProfileDelExisting)

                                                // Started only after both database writes succeed,
                                                // so a failed update never removes the image still
                                                // stored in the records.
                                                val deleteExistingImageTask = existingImageRef.delete()

                                                deleteExistingImageTask.addOnSuccessListener {
                                                    // Image deleted successfully
                                                }.addOnFailureListener {
                                                    // Image could not be deleted
                                                }
                                            }catch(e: Exception){
                                                Log.i("fstore reference err", "${e.message}")
                                            }
                                        }
                                        .addOnFailureListener {
                                            context?.let { Toast.makeText(it, "Unable to update, your profile details. Please try again later!", Toast.LENGTH_SHORT).show() }
                                        }
                                    // Shown as soon as the Realtime Database write succeeds,
                                    // without waiting for the Firestore update started just above.
                                    context?.let { Toast.makeText(it, "Profile has been updated successfully", Toast.LENGTH_SHORT).show() }
                                }
                        }
                        else -> context?.let { Toast.makeText(it, "Please Upload an Image", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    /**
     * After a denial, a false rationale means the system will not show the prompt again, so the
     * user is sent to the app's details screen in Settings instead.
     */
    private fun checkShouldShowSettingsDialog() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // If user has denied the permission permanently. Open settings
            val settingIntent = Intent()
            settingIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a package: URI from the hard-coded package name, which selects the app whose
            // details screen opens.
            settingIntent.data = Uri.fromParts("package", "in.brileren.latomapp", null)
            settingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(settingIntent)
            showToast("Allow permissions from settings")
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both permissions are requested together when either one is missing; otherwise the location
     * is requested straight away.
     */
    private fun checkLocationPermission() {
        if (!requireContext().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            ||
            !requireContext().hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Launches permission launcher to check if user has provided location access if not asks for location
     * permissions
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.contains(false)) {
            // If any requested permission is refused, the dialog is dismissed and no location is
            // requested.
            progressBar.dismiss()
            checkShouldShowSettingsDialog()
        } else {
            getCurrentLocation()
        }
    }

    private fun getCurrentLocation() {
        currentLocationComponent.getCurrentLocation()
    }

    /**
     * Asks for up to three addresses and uses the first; an IOException or an empty result gives
     * "".
     */
    private fun getCityName(lat: Double, long: Double):String{
        val geoCoder = Geocoder(requireContext(), Locale.getDefault())
        val address = try { geoCoder.getFromLocation(lat, long, 3) } catch (e: IOException) { null }
        return address?.firstOrNull()?.locality ?: ""
    }

    /**
     * Same lookup as getCityName, returning countryName instead; the two calls run separately, so
     * one can succeed while the other fails.
     */
    private fun getCountryName(lat: Double, long: Double):String{
        val geoCoder = Geocoder(requireContext(), Locale.getDefault())
        val address = try { geoCoder.getFromLocation(lat, long, 3) } catch (e: IOException) { null }
        return address?.firstOrNull()?.countryName ?: ""
    }

}
