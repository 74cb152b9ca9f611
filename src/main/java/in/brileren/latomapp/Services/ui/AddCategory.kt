/*
 * Lets the user create a new service category or edit one passed in the launching intent, saving
 * its text in Firestore and an optional image in Firebase Storage. onCreate applies the stored
 * theme and picks the Firestore document and Storage folder, using either a company id from
 * preferences or the signed-in user's uid. When editing, it fills the form and wires the image,
 * remove and save buttons. Tapping the image runs selectImage, whose picker result is handled by
 * selectImageIntent, which calls uploadImageToDatabase. That upload writes the image URL to the
 * category document and updates editCatProfileDelExisting, which the save button later stores as
 * catImg.
 */
package `in`.brileren.latomapp.Services.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.util.Calendar
import java.util.HashMap

class AddCategory : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    lateinit var edit_category_image: ShapeableImageView
    lateinit var removeImg: ImageButton
    var usersReference: DocumentReference? = null
    private var storageRef: StorageReference? = null
    private var imageUri: Uri? = null
    private val RequestCode = 438
    private var profileImageChk = ""
    /**
     * Current image URL for the form: it starts from the edited category's catImg, is cleared by
     * the remove button and is replaced after an upload. Save writes it as catImg, and remove
     * deletes the Storage file it points to.
     */
    var editCatProfileDelExisting = ""
    /**
     * A non-null value means the screen edits this category; null means it creates a new one under
     * newId.
     */
    private var category: UserCategory? = null
    private var createdAt = ""
    /**
     * Read from the "Company" preferences in onCreate; when present, categories are stored under
     * the company instead of the signed-in user.
     */
    private var companyId: String? = null
    private var progressBar: ProgressDialog? = null
    /**
     * Generated once per activity, so the image upload and the save for a new category both write
     * to the same document id.
     */
    private var newId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences: SharedPreferences = this.getSharedPreferences("Theme", MODE_PRIVATE)
        // A stored "1" selects the dark theme and "0" the light one; any other value keeps the
        // manifest theme. setTheme runs before setContentView so the layout is inflated with it.
        val theme : String? = sharedPreferences.getString("thMode", "0") // "0" is the default if no preference was persisted
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_category)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_category)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val homeIcon: Drawable? = toolbar.navigationIcon
        // Tints the toolbar's up arrow to match the dashboard text colour, since the icon is taken
        // from the toolbar after setSupportActionBar.
        homeIcon?.setTint(this.resources.getColor(R.color.dashText))

        removeImg = findViewById(R.id.removeCategoryProfile)
        edit_category_image = findViewById(R.id.edit_category_image)

        val categoryDesc = findViewById<TextView>(R.id.edit_cat_desc)
        val countDesc = findViewById<TextView>(R.id.edit_desc_count)

        // Shows the description length against a limit of 300 as "n/300" in countDesc, switching
        // its colour once the length passes 301.
        categoryDesc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val descCount = categoryDesc.length()
                val desc = "$descCount/300"
                countDesc.text = desc
                if(descCount > 301){
                    countDesc.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        val sharedPref  = this.getSharedPreferences("Company", MODE_PRIVATE)
        companyId  = sharedPref.getString("companyId", null)

        // The as? cast yields null when the extra is missing or not a UserCategory, which puts the
        // screen in create mode.
        category = intent.getSerializableExtra("category") as? UserCategory


        firebaseUser = FirebaseAuth.getInstance().currentUser
        // A signed-in user is required here: the !! throws if FirebaseAuth has no current user.
        Log.i("id", firebaseUser!!.uid)
        // With a company id, data goes to CompanyServiceCategories/{companyId} in Firestore and
        // Companies/{companyId}/UserServiceCategories in Storage. Otherwise it goes to
        // UserServiceCategories/{uid} and Users/{uid}/ServiceCategories. Every category is a
        // document in the "Categories" subcollection of usersReference.
        if (companyId != null){
            usersReference = FirebaseFirestore.getInstance()
                .collection("CompanyServiceCategories")
                .document(companyId!!)
            storageRef = FirebaseStorage.getInstance().reference.child("Companies")
               .child(companyId!!).child("UserServiceCategories")
        }else{
            usersReference = FirebaseFirestore.getInstance()
                .collection("UserServiceCategories")
                .document(firebaseUser!!.uid)
            storageRef = FirebaseStorage.getInstance().reference.child("Users")
                .child(firebaseUser!!.uid).child("ServiceCategories")
        }

        // Id used when a new category is created
        val idGen = IDGenerator(9)
        newId = idGen.nextId().toString()

        // In edit mode the title, description, image URL and creation time come from the passed
        // category.
        if (category != null){

            val categoryTitle: TextView = findViewById(R.id.edit_cat_title)
            categoryTitle.text = category!!.getcatTitle()
            categoryDesc.text = category!!.getcatDesc()

            editCatProfileDelExisting = "${category!!.getcatImg()}"
            createdAt = "${category!!.getcreatedAt()}"

            // With no stored image, the remove button is hidden and the default category icon is
            // shown; otherwise the URL is loaded with that icon as placeholder.
            if (category!!.getcatImg().isNullOrEmpty()){
                removeImg.visibility = View.GONE
                Picasso.get().load(R.drawable.ic_category).placeholder(R.drawable.ic_category).fit()
                    .centerCrop()
                    .into(edit_category_image)
            }else{
                removeImg.visibility = View.VISIBLE
                Picasso.get().load(category!!.getcatImg()).placeholder(R.drawable.ic_category).fit()
                    .centerCrop()
                    .into(edit_category_image)
            }
        }


        edit_category_image.setOnClickListener {
            // Marks the pick as a category image, so uploadImageToDatabase writes the resulting
            // URL into the category document.
            profileImageChk = "profile"
            selectImage()
        }


        // Deletes the Storage file only when a URL is stored; on success it clears the URL and
        // restores the default icon. The Firestore catImg field keeps its old value until save
        // writes the cleared URL. If getReferenceFromUrl throws because the value is not a Storage
        // URL, the catch only resets the view and the URL stays as it was.
        removeImg.setOnClickListener {
            try {
                // Create a reference to the file to delete
                if (editCatProfileDelExisting.isNotEmpty()) {
                    val delRef =
                        FirebaseStorage.getInstance().getReferenceFromUrl(editCatProfileDelExisting)

                    delRef.delete()
                        .addOnSuccessListener {
                            // File deleted successfully
                            editCatProfileDelExisting = ""
                            removeImg.visibility = View.GONE
                            Picasso.get().load(R.drawable.ic_category)
                                .placeholder(R.drawable.ic_category).fit()
                                .centerCrop()
                                .into(edit_category_image)
                        }.addOnFailureListener {
                        }
                }
            }catch (e: Exception){
                Log.i("firestore reference err", e.message.toString())
                removeImg.visibility = View.GONE
                Picasso.get().load(R.drawable.ic_category)
                    .placeholder(R.drawable.ic_category).fit()
                    .centerCrop()
                    .into(edit_category_image)
            }

        }


        val saveCategory: Button = findViewById(R.id.saveCategory)

        saveCategory.setOnClickListener{
            var title = findViewById<TextView>(R.id.edit_cat_title).text.toString()
            var desc = findViewById<TextView>(R.id.edit_cat_desc).text.toString()

            // The title is checked before the description, so when both are blank only the title
            // toast appears.
            when{
                title == "" -> {
                    Toast.makeText(this, "Please enter the category title", Toast.LENGTH_LONG).show()
                }
                desc == "" -> {
                    Toast.makeText(this, "Please enter a description for the category", Toast.LENGTH_LONG).show()
                }
                else -> {
                    // set replaces the whole document with this map, so any field not listed here
                    // is dropped from the stored category.
                    val categoryMap = HashMap<String, Any?>()
                    categoryMap["catTitle"] = title
                    categoryMap["catDesc"] = desc
                    categoryMap["catImg"] = editCatProfileDelExisting
                    categoryMap["updatedAt"] = Calendar.getInstance().timeInMillis

                    // Editing keeps the category's original createdAt and catId; a new category
                    // gets the current time and newId.
                    if (category != null){
                        categoryMap["createdAt"] = category!!.getcreatedAt()
                        categoryMap["catId"] = category!!.getcatId()

                        usersReference!!
                            .collection("Categories")
                            .document(category!!.getcatId())
                            .set(categoryMap)
                            .addOnCompleteListener { task ->
                                Toast.makeText(this, "Category details have been updated!", Toast.LENGTH_SHORT).show()
                            }.addOnFailureListener {
                            Toast.makeText(this, "Unable to update, the category details. Please try again later!", Toast.LENGTH_SHORT).show()
                            }

                    }else{

                        // For a new category, createdAt is stored as epoch milliseconds (a Long),
                        // and the edit path keeps the original value.
                        categoryMap["createdAt"] = Calendar.getInstance().timeInMillis
                        categoryMap["catId"] = newId

                        usersReference!!
                            .collection("Categories")
                            .document(newId!!)
                            .set(categoryMap)
                            .addOnCompleteListener { task ->
                                Toast.makeText(this, "Category has been created!", Toast.LENGTH_SHORT).show()
                            }.addOnFailureListener {
                            Toast.makeText(this, "Unable to create the category. Please try again later!", Toast.LENGTH_SHORT).show()
                            }
                    }
                }
            }
        }

    }

    /**
     * Configures the picker to crop the image, compress it under 500 KB and limit it to 300 x 300.
     * createIntent hands the resulting intent to selectImageIntent instead of starting it
     * directly.
     */
    private fun selectImage() {

        ImagePicker.with(this)
            .crop()	    			//Crop image
            .compress(500)			//Final image size will be less than 500 KB
            .maxResultSize(300, 300)	//Final image resolution will be less than 300 x 300
            .createIntent { intent ->
                selectImageIntent.launch(intent)
            }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. RESULT_OK with a data URI starts the upload and
     * shows the remove button. ImagePicker.RESULT_ERROR shows the picker's error, and any other
     * result counts as a cancel.
     */
    val selectImageIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data

            if (resultCode == Activity.RESULT_OK && data!!.data != null){
                imageUri = data.data
                Toast.makeText(this, "Uploading the image", Toast.LENGTH_LONG).show()
                uploadImageToDatabase()
                removeImg.visibility = View.VISIBLE
            }else if(resultCode == ImagePicker.RESULT_ERROR){
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }else {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Does nothing unless a URI was picked. Each upload gets a new file named with the current
     * millisecond count plus ".jpg", so an earlier image is not overwritten and must be deleted
     * separately.
     */
    private fun uploadImageToDatabase(){

        if (imageUri != null) {

            val fileRef = storageRef!!.child(System.currentTimeMillis().toString() + ".jpg")
            var uploadTask: StorageTask<UploadTask.TaskSnapshot>
            uploadTask = fileRef.putFile(imageUri!!)

            // Rethrowing the upload's exception makes the chained task fail, so the download URL
            // is requested only after a successful upload. An upload failure therefore reaches the
            // completion listener as an unsuccessful task.
            uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>> { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {

                        throw it
                    }
                }
                return@Continuation fileRef.downloadUrl
            }).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val downloadUrl = task.result
                    val url = downloadUrl.toString()

                    // In edit mode update changes only catImg in the existing document. For a new
                    // category set writes a document holding only catImg under newId, and the
                    // later save replaces it with the full map.
                    if (profileImageChk == "profile") {

                        val userMap = HashMap<String, Any?>()
                        userMap["catImg"] = url


                        if (category != null){
                            usersReference!!
                                .collection("Categories")
                                .document(category!!.getcatId())
                                .update(userMap)
                                .addOnSuccessListener {
                                    Picasso.get().load(url)
                                        .placeholder(R.drawable.ic_category).fit()
                                        .centerCrop()
                                        .into(edit_category_image)
                                }
                        }else {
                            usersReference!!
                                .collection("Categories")
                                .document(newId!!)
                                .set(userMap)
                                .addOnSuccessListener {
                                    Picasso.get().load(url)
                                        .placeholder(R.drawable.ic_category).fit()
                                        .centerCrop()
                                        .into(edit_category_image)
                                }
                        }
                    }

                    // The previous image is deleted only after the new upload has a download URL.
                    // The stored URL switches to the new one only once that deletion succeeds.
                    // getReferenceFromUrl throws for a value that is not a storage URL; in that
                    // case there is nothing to delete and the stored URL switches directly.
                    try {
                        // Create a reference to the file to delete
                        val delRef = FirebaseStorage.getInstance().getReferenceFromUrl(editCatProfileDelExisting)

                        // Delete the file
                        delRef.delete()
                            .addOnSuccessListener {
                                // File deleted successfully
                                editCatProfileDelExisting = url
                            }.addOnFailureListener {

                            }
                    }catch (e: Exception){
                        Log.i("Firestore reference err", e.message.toString())
                        editCatProfileDelExisting = url
                    }

                } else {
                    // Shown when either the upload or the download URL lookup failed; the stored
                    // URL and the view stay unchanged.
                    Toast.makeText(this, "Please Upload an image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button; other menu items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
