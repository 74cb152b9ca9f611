/*
 * Completion callback for deleting a company logo. When showToast is false it does nothing. When
 * true, it clears logoUrl in the company's Realtime Database record and in memory, dismisses the
 * progress dialog, confirms with a toast, restores the default icon and hides the remove button.
 */
package `in`.brileren.latomapp.Companies.ui

import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R

class DeleteCompanyLogoCallback (private val showToast: Boolean, private val addCompany: AddCompany): (Void?)->Unit{
    override fun invoke(p1: Void?) {
        if(showToast){
            // This update is not awaited; the UI steps below run whether it succeeds or not.
            FirebaseDatabase.getInstance().reference.child("Companies").child(addCompany.company!!.companyID!!.toString()).updateChildren(hashMapOf<String,Any>("logoUrl" to ""))
            addCompany.progressBar.dismiss()
            Toast.makeText(addCompany,"Image was deleted successfully.",Toast.LENGTH_SHORT).show()
            // reset local logo url
            addCompany.company!!.logoUrl =""
            // The same default icon serves as image, placeholder and error image.
            Picasso.get().load(R.drawable.ic_baseline_corporate_fare_24).placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop().error(R.drawable.ic_baseline_corporate_fare_24).into(addCompany.companyLogo)
            // hide remove logo button
            addCompany.findViewById<ImageButton>(R.id.removeImageCompany).visibility=View.GONE


        }
    }
}
