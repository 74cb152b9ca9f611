/*
 * Sets the status field of Firestore document UserServices/{managerId}/Services/{serviceId} to the
 * second SERVICE_STATUS value, then opens ServicesHome on success or shows a toast and logs the
 * message on failure.
 */
package `in`.brileren.latomapp.Services.ui

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

/**
 * managerId and serviceId must be set before the call, since !! throws on null and the catch then
 * ends the call with no update.
 */
suspend fun AddService.archiveService() {
    try {
        ///get a refrence of the database
        FirebaseFirestore.getInstance().collection("UserServices")
            .document(managerId!!).collection("Services")
            .document(serviceId!!).update("status",UserServices.SERVICE_STATUS[1])
            .addOnSuccessListener {
                runOnUiThread {
                    startActivity( Intent(this@archiveService,ServicesHome::class.java))
                }
            }
            .addOnFailureListener{
                runOnUiThread {
                    Toast.makeText(this,"Could not archive service, please try again later",
                        Toast.LENGTH_SHORT).show()
                    Log.i("error",it.message.toString())
                }
            }

    } catch (ex : Exception){}
}
