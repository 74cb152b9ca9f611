/*
 * Loads billing settings (currency symbol, tax rate, financial-year end, payment details) from
 * Firebase Realtime Database and shows them in this fragment. The read goes to the
 * CompanyInvoiceDetails node when a companyId is stored in the "Company" preferences, and to
 * UserInvoiceDetails for the signed-in uid otherwise. populateFields starts the read; fillFields
 * copies the returned User into the views. It runs on view creation and again on each resume.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Users.Data.User
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillingSettings : Fragment() {
    /**
     * Set in onCreateView; populateFields and the edit button use it with !!, so a signed-in user
     * is required.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * Null selects the per-user node instead of the company node.
     */
    var companyId:String? = null
    /**
     * Replaced on every read, so it becomes null when the node holds no data.
     */
    var user:User? = null
    var usersReference: DatabaseReference?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_billing_settings, container, false)
        firebaseUser= FirebaseAuth.getInstance().currentUser
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before populateFields because it decides which node is queried.
        companyId = requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE)
            .getString("companyId", null)
        populateFields()
        view.findViewById<ImageButton>(R.id.editBillDetails).setOnClickListener{
            val frag = Intent(getContext(),EditBillingSettings::class.java)
            // When no read has returned data yet, the editor still gets a User carrying the uid.
            user = user ?: User().apply {
                setUserFId(firebaseUser!!.uid)
            }
            frag.putExtra("user", user as Serializable)
            getContext()?.startActivity(frag)
        }

    }
    private fun populateFields() {
        // Requires a signed-in user
        val userId: String = firebaseUser!!.uid
        if (companyId!=null) {
            val reference =
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(
                    companyId!!
                )
            // The read is asynchronous; the views are filled when it returns.
            reference.get().addOnSuccessListener{ snapshot ->
                user = snapshot.getValue(User::class.java)
                fillFields()
            }
        } else {
            val reference =
                FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                    .child(firebaseUser!!.uid)
            reference.get().addOnSuccessListener{ snapshot ->
                user = snapshot.getValue(User::class.java)
                fillFields()
            }
        }
    }
    // Runs when a read returns, while the tab's view is still there.
    private fun fillFields() {
        // The read may finish after the view is gone, and requireView would then throw.
        if (user != null && view != null) {
            requireView().findViewById<TextView>(R.id.currSym).text = user!!.currValue
            if(user!!.taxRate==null) {
                requireView().findViewById<TextView>(R.id.taxValue).text=""
            }
            else requireView().findViewById<TextView>(R.id.taxValue).text="${user!!.taxRate}"
            // finYrEnd holds epoch milliseconds, shown as a short month name; any date in March
            // shows "Mar" in an English locale.
            if(user!!.finYrEnd!=null){
                val myFormat = SimpleDateFormat("MMM", Locale.getDefault())
                val cal= Calendar.getInstance()
                cal.setTimeInMillis(user!!.finYrEnd!!)
                requireView().findViewById<TextView>(R.id.yearEndValue).text = myFormat.format(cal.time)
            }
            else requireView().findViewById<TextView>(R.id.yearEndValue).text="Dec"
            requireView().findViewById<TextView>(R.id.invPaymentDets).text = user!!.invOtherDet
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads on return from EditBillingSettings so saved changes appear.
        populateFields()
    }

}
