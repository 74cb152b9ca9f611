/*
 * Receives the download Uri of an uploaded logo. It stores it on AddCompany and its company, and
 * shows it in the logo view through Picasso, which uses a fallback icon while loading or on error.
 */
package `in`.brileren.latomapp.Companies.ui

import android.net.Uri
import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R

class ImageUploadSuccessHandler(private val addCompany: AddCompany) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        addCompany.imageFirebaseUrl = uri.toString()
        addCompany.company!!.logoUrl = addCompany.imageFirebaseUrl

        Picasso.get().load(addCompany.imageFirebaseUrl)
            .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop()
            .error(R.drawable.ic_baseline_corporate_fare_24).into(addCompany.companyLogo)
        // In edit mode only the logoUrl child under Companies/companyID is written. Then
        // LogoUrlUpdatedHandler confirms it.
        if (addCompany.isEdit) {
            val hashMapCompany = HashMap<String, Any>()
            hashMapCompany["logoUrl"] = uri.toString()
            FirebaseDatabase.getInstance().reference.child("Companies")
                .child(addCompany.company!!.companyID!!.toString()).updateChildren(hashMapCompany)
                .addOnSuccessListener(LogoUrlUpdatedHandler(addCompany, uri.toString())::invoke)
        }
    }

}
