/*
 * Shows one contact's activity records and lets the user add an update to them. The contact is
 * read from the host activity's intent before loadUpdates runs, because the query filters on its
 * contactId. The send button passes non-blank text to BookingConfirmation.sendUpdt and then calls
 * loadUpdates again. loadUpdates picks the company or personal Firestore store from the saved
 * company id, drops records with no createdAt, sorts the rest and puts them in a new adapter.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Adapters.ContUpdateAdapter
import `in`.brileren.latomapp.Contacts.Data.ContUPDt
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R

/**
 * The relationship tab of ContactDetailsHome: the activity records kept for the contact in the
 * client base (bookings, updates), oldest first, and a field to add an update.
 */
class ContactRelationship : Fragment() {
    /**
     * Set in onCreateView before any loadUpdates call, since both the query and the adapter read
     * its contactId.
     */
    private lateinit var contact: Contacts
    private lateinit var updatesList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_view_contact_relationship, container, false)
        // The contact comes from the hosting activity's intent, as in the details tab.
        contact = requireActivity().intent.getSerializableExtra("contact") as Contacts
        updatesList = view.findViewById(R.id.rvContRelUpdate)
        updatesList.layoutManager = LinearLayoutManager(context)
        val updateText = view.findViewById<EditText>(R.id.text_messageact)
        view.findViewById<ImageView>(R.id.send_update_btn).setOnClickListener {
            val update = updateText.text.toString()
            // isBlank also rejects text made only of spaces, such as "   ", so nothing is sent for
            // it.
            if (update.isBlank()) {
                Toast.makeText(context, "Can't add an empty update", Toast.LENGTH_SHORT).show()
            } else {
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                // A null brilerenId is sent as an empty string, and companyId() may be null when
                // no company is saved.
                BookingConfirmation.sendUpdt(
                    requireContext(), companyId(), contact.contactId, contact.brilerenId ?: "",
                    uid, null, update, "ACCOUNT UPDATE"
                )
                // The field is cleared only after a non-blank update has been handed to sendUpdt.
                updateText.setText("")
                loadUpdates()
            }
        }
        loadUpdates()
        return view
    }

    /**
     * Reads the id from the "Company" preferences and gives null when none is stored.
     */
    private fun companyId(): String? {
        return requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", null)
    }

    private fun loadUpdates() {
        val companyId = companyId()
        // When nobody is signed in, the query is skipped and the list keeps its current contents.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // With no company id, or an empty one, this reads UserClientBase/<uid>/Activities. With a
        // company id it reads CompanyUserBase/<companyId>/Activities.
        FirebaseFirestore.getInstance()
            .collection(if (companyId.isNullOrEmpty()) "UserClientBase" else "CompanyUserBase")
            .document(if (companyId.isNullOrEmpty()) uid else companyId).collection("Activities")
            .whereEqualTo("contactId", contact.contactId).get()
            .addOnSuccessListener { snapshot ->
                if (!isAdded) return@addOnSuccessListener
                // Records without createdAt are dropped before sorting, so the !! cannot fail. For
                // example, createdAt values 1800 and 1700 are listed as 1700 then 1800.
                val updates = snapshot.toObjects(ContUPDt::class.java)
                    .filter { it.createdAt != null }.sortedBy { it.createdAt!!.toLong() }
                // Each load sets a new adapter, so the list shows only the latest query result.
                updatesList.adapter = ContUpdateAdapter(requireContext(), updates, contact.contactId)
            }
    }
}
