/*
 * Resolves a provider share link after its Firestore service document loads. The service goes into
 * a one-element list and the provider's record is read from Users/providerId in the Realtime
 * Database. ProviderServiceRedirect then opens BookingServiceSelect with both.
 */
package `in`.brileren.latomapp

import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal class DeepLinkProviderHandler(
    private val providerId: String,
    private val activity: CompanyMainActivity) : Function1<DocumentSnapshot?, Unit>
{
    override fun invoke(snapshot: DocumentSnapshot?) {
        if (snapshot!!.exists()) {
            val mList: MutableList<UserServices?> = ArrayList()
            mList.add(snapshot.toObject(UserServices::class.java)!!)
            val users = FirebaseDatabase.getInstance()
            val ref = users.reference.child("Users")

            val snapLinkQuery = ref.child(providerId)
            val snapLinkTask = snapLinkQuery.get()
            val providerServiceRedirect = ProviderServiceRedirect(activity, mList)
            // Nothing follows if the Users record is absent, because ProviderServiceRedirect only
            // acts on an existing snapshot.
            snapLinkTask.addOnSuccessListener { snapshot: DataSnapshot -> providerServiceRedirect.invoke(snapshot) }
        } else {
            Toast.makeText(this.activity, "Invalid share link", Toast.LENGTH_LONG).show()
        }
    }
}
