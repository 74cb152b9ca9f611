/*
 * Shows a list of Contacts as RecyclerView rows with the name, a colored sales label, the first
 * usable phone number, a favorite star and a profile photo. Tapping a row opens
 * ContactDetailsHome, tapping the star flips the favorite flag in Room, and a long press offers a
 * label picker that writes to Firestore and then to Room. Each change edits the Contacts object in
 * the shared list in place and then calls notifyItemChanged, so onBindViewHolder redraws the row
 * from that object. A non-empty companyId picks the company-scoped Firestore path and DAO;
 * otherwise the personal path keyed by firebaseUserId is used.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import java.util.Calendar
import java.util.Locale

/**
 * The adapter does not copy mupdateList: favorite and label edits go straight into its elements.
 * companyId being null or empty switches every write to the personal store under firebaseUserId.
 */
@Suppress("DEPRECATION")
class ManageContactsAdapter(
    private val mContext: Context,
    private val mupdateList: ArrayList<Contacts>,
    private val companyId:String?,
    private val firebaseUserId: String
        ) : RecyclerView.Adapter<ManageContactsAdapter.MyViewHolder>() {

    /**
     * Built once from the constructor's context and reused by onCreateViewHolder for every row.
     */
    private val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Caches the row's views once per inflated row so binding does not call findViewById again.
     * contLabel and contactName are nullable and are dereferenced with !! in onBindViewHolder.
     */
    @SuppressLint("NotifyDataSetChanged")
    class MyViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val contLabel: TextView? = itemView.findViewById(R.id.contLabel)
        var contactName: TextView? = itemView.findViewById(R.id.ContactName)
        val contactProfileImage: ShapeableImageView = itemView.findViewById(R.id.ContactProfileImage)
        val contFavEdit: ImageButton = itemView.findViewById(R.id.contFavEdit)
        val salesLabel: CardView = itemView.findViewById(R.id.salesLabel)
        val contNo: TextView = itemView.findViewById(R.id.contNo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = layoutInflater.inflate(R.layout.contacts_row, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mupdateList.size
    }

    /**
     * Every visible part of a recycled row is set on each bind, so no state is left over from the
     * contact the row showed before. The listeners capture this contact and this position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contacts = mupdateList[position]

        // A null or empty name shows the fallback text "Anonymous User".
        holder.contactName!!.text = if(!contacts.name.isNullOrEmpty()) contacts.name else "Anonymous User"
        if(contacts.label != null){
            holder.contLabel!!.text = contacts.label
            holder.salesLabel.visibility = View.VISIBLE
            // Matching ignores case, so "lead", "Lead" and "LEAD" all give ColorPurple. A
            // non-empty label that matches no case leaves the card visible and does not set its
            // color.
            when {
                contacts.label.toString().lowercase(Locale.ROOT) == "New".lowercase(Locale.ROOT)  -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.colorPrimary))
                contacts.label.toString().lowercase(Locale.ROOT) == "Lead".lowercase(Locale.ROOT)  -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorPurple))
                contacts.label.toString().lowercase(Locale.ROOT) == "LEAD".lowercase(Locale.ROOT)     -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorPurple))
                contacts.label.toString().lowercase(Locale.ROOT) == "Qualified".lowercase(Locale.ROOT) -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorBlueNote))
                contacts.label.toString().lowercase(Locale.ROOT) == "Proposal".lowercase(Locale.ROOT) -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorMaroon))
                contacts.label.toString().lowercase(Locale.ROOT) == "Client".lowercase(Locale.ROOT)    -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorGreen))
                contacts.label.toString().lowercase(Locale.ROOT) == "Invoiced".lowercase(Locale.ROOT)  -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorYellow))
                contacts.label.toString().lowercase(Locale.ROOT) == "Unpaid".lowercase(Locale.ROOT)    -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorRed))
                contacts.label.toString().lowercase(Locale.ROOT) == "Archived".lowercase(Locale.ROOT)    -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.ColorBlack))
                contacts.label.toString().lowercase(Locale.ROOT) == "Personal".lowercase(Locale.ROOT)    -> holder.contLabel.setBackgroundColor(
                    mContext.getColor(R.color.blue_grey_500))
                contacts.label.toString().lowercase(Locale.ROOT) == "Guest".lowercase(Locale.ROOT)    -> holder.contLabel.setBackgroundColor(
                    Color.BLACK)
                // A label of "" reaches this case and hides the card; this is how "Clear" from the
                // long-press menu is shown.
                contacts.label == "" || contacts.label == null -> holder.salesLabel.visibility = View.GONE
            }
        } else holder.salesLabel.visibility = View.GONE

        // The number is made visible first because an earlier bind of this recycled row may have
        // hidden it.
        holder.contNo.visibility = View.VISIBLE
        // Fallback order is mobile, then home, then work. The literal text "null" counts as
        // missing, so mobile "null" with home "555" shows "555". If none is usable, the number is
        // hidden.
        if(!contacts.mobile_no.isNullOrEmpty() && contacts.mobile_no != "null")
            holder.contNo.text = contacts.mobile_no
        else if(!contacts.home_no.isNullOrEmpty() && contacts.home_no != "null")
            holder.contNo.text = contacts.home_no
        else if(!contacts.work_no.isNullOrEmpty() && contacts.work_no != "null")
            holder.contNo.text = contacts.work_no
        else holder.contNo.visibility = View.GONE


        if(contacts.favorite) holder.contFavEdit.setImageResource(R.drawable.ic_favsel)
        else holder.contFavEdit.setImageResource(R.drawable.ic_fav)

        // Photo source order: an https imageUri is loaded directly; any other value, or none at
        // all, falls back to the device contact photo; if that lookup returns null, the default
        // icon is loaded.
        if(!contacts.imageUri.isNullOrEmpty()) {
            if (URLUtil.isHttpsUrl(contacts.imageUri)) {
                Picasso.get().load(contacts.imageUri)
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.contactProfileImage)
            } else {
                // A non-https imageUri is not loaded itself. Only the phone's contacts provider is
                // asked for a photo.
                val imageUri = getContactImageUriByRawId(mContext, contacts)
                if(imageUri != null){
                    Picasso.get().load(imageUri.toString())
                        .placeholder(R.drawable.defusericon).fit().centerCrop()
                        .into(holder.contactProfileImage)
                } else {
                    Picasso.get().load(R.drawable.defusericon)
                        .placeholder(R.drawable.defusericon).fit().centerCrop()
                        .into(holder.contactProfileImage)
                }
            }
        } else {
            val imageUri = getContactImageUriByRawId(mContext, contacts)
            if(imageUri != null){
                Picasso.get().load(imageUri.toString())
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.contactProfileImage)
            } else {
                Picasso.get().load(R.drawable.defusericon)
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.contactProfileImage)
            }
        }

        // Opens the details screen with the whole contact, Edit set to true and the position
        // captured when this row was bound. The contact is also logged as JSON.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ContactDetailsHome::class.java)
            intent.putExtra("contact", contacts)
            intent.putExtra("Edit", true)
            intent.putExtra("position", position)
            Log.i("contact_clicked", Gson().toJson(contacts))

            mContext.startActivity(intent)
        }
        // The icon and the in-memory flag change at once. updatefav then stores the new value
        // locally and rebinds the row, which shows the same icon again.
        holder.contFavEdit.setOnClickListener {
            if (contacts.favorite) {
                contacts.favorite = false
                holder.contFavEdit.setImageResource(R.drawable.ic_fav)
                updatefav(contacts, false, position)
            } else {
                contacts.favorite = true
                holder.contFavEdit.setImageResource(R.drawable.ic_favsel)
                updatefav(contacts, true, position)
            }
        }

        // Shows a one-choice dialog of sales labels. Returning true consumes the long press, so
        // the normal click does not fire as well.
        holder.itemView.setOnLongClickListener {
            // The index of each entry is the which value the dialog passes back. "Archived" has a
            // color in onBindViewHolder but is not offered here.
            val sequences: Array<CharSequence> = arrayOf("New", "Lead", "Qualified",
                "Proposal", "Client", "Invoiced",
                "Unpaid", "Personal", "Guest", "Clear")
            var salesTag = ""
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("Label contact as?")
            // Each index from 0 to 8 sends its own text as the label. Index 9 ("Clear") sends an
            // empty string, which hides the label card on the next bind.
            builder.setItems(sequences) { _ , which ->
                if (which == 0) {
                    salesTag = "New"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 1) {
                    salesTag = "Lead"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 2) {
                    salesTag = "Qualified"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 3) {
                    salesTag = "Proposal"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 4) {
                    salesTag = "Client"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 5) {
                    salesTag = "Invoiced"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 6) {
                    salesTag = "Unpaid"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 7) {
                    salesTag = "Personal"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 8) {
                    salesTag = "Guest"
                    updateDB(contacts, salesTag, position)
                }
                if (which == 9) {
                    salesTag = ""
                    updateDB(contacts, salesTag, position)
                }
            }
            builder.show()
            true
        }
    }

    /**
     * Sets the label on the in-memory contact and sends label and updatedAt to Firestore. When the
     * write finishes, it copies the label into Room and rebinds the row. contactId and label must
     * be non-null or the !! calls throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateDB(
        contactL: Contacts,
        salesTag: String,
        position: Int)
    {
        contactL.label = salesTag
        // Only these two fields are sent, so update changes just them in the Firestore document;
        // updatedAt is the current epoch milliseconds as a decimal string.
        val sourceMap: MutableMap<String, String> = mutableMapOf()
        sourceMap["label"] = salesTag
        sourceMap["updatedAt"] = Calendar.getInstance().timeInMillis.toString()
        contactL.label = salesTag
        // Company contacts live under CompanyUserBase/<companyId>/Users/<contactId> and are
        // mirrored in CompanyContactDataDao.
        if(companyId != null && companyId != ""){
            FirebaseFirestore.getInstance()
                .collection("CompanyUserBase")
                .document(companyId.toString())
                .collection("Users")
                .document(contactL.contactId.toString())
                .update(sourceMap)
                .addOnCompleteListener {
                    // Complete listeners run on success and on failure, so Room and the row follow
                    // the chosen label even if the Firestore update failed. The failure listener
                    // only logs.
                    AppDatabase.getDatabase(mContext).CompanyContactDataDao()
                        .updateContact(contactL.contactId!!, contactL.label!!)
                    notifyItemChanged(position)
                }.addOnFailureListener {
                    Log.i("LeadError", it.toString())
                }
        } else {
            // Personal contacts live under UserClientBase/<firebaseUserId>/Users/<contactId> and
            // are mirrored in ContactDataDao. This branch has no failure listener.
            FirebaseFirestore.getInstance()
                .collection("UserClientBase")
                .document(firebaseUserId.toString())
                .collection("Users")
                .document(contactL.contactId.toString())
                .update(sourceMap)
                .addOnCompleteListener {
                    Log.i("LeadEdited", it.toString())
                    AppDatabase.getDatabase(mContext).ContactDataDao()
                        .updateContact(contactL.contactId!!, contactL.label!!)
                    notifyItemChanged(position)
                }
        }
    }
    /**
     * Saves the favorite flag only in the local Room table, with no Firestore write. It runs
     * directly on the click handler's thread, then rebinds the row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatefav(contactL: Contacts, fav: Boolean, position: Int) {
        val database = AppDatabase.getDatabase(mContext)
        // Uses the same company-or-personal rule as updateDB, but through isNullOrEmpty. A null
        // contactId throws here.
        if(!companyId.isNullOrEmpty()) database.CompanyContactDataDao().updatefav(contactL.contactId!! , fav)
        else database.ContactDataDao().updatefav(contactL.contactId!! , fav)
        notifyItemChanged(position)
    }

    companion object {
        /**
         * Searches the phone's contacts provider for this contact's PHOTO_URI and returns it
         * parsed, or null when there is no row, no photo or an exception.
         */
        @SuppressLint("Range")
        fun getContactImageUriByRawId(context: Context, contact: Contacts): Uri? {
            var imageUri: Uri? = null
            val contentResolver: ContentResolver = context.contentResolver
            try {
                val projection = arrayOf(ContactsContract.Contacts.PHOTO_URI)

                val cursor: Cursor?
                var selection = ""
                // Look the contact up by the most specific identifier it has
                val selectionArg: String? = when {
                    !contact.lookupKey.isNullOrEmpty() -> {
                        selection = ContactsContract.Contacts.LOOKUP_KEY + "=?"
                        contact.lookupKey
                    }
                    !contact.rawId.isNullOrEmpty() -> {
                        selection = "name_raw_contact_id=?"
                        contact.rawId
                    }
                    !contact.mobile_no.isNullOrEmpty() -> {
                        selection = ContactsContract.Data.DATA1 + "=?"
                        contact.mobile_no
                    }
                    !contact.personal_email.isNullOrEmpty() -> {
                        selection = ContactsContract.Data.DATA1 + "=?"
                        contact.personal_email
                    }
                    !contact.name.isNullOrEmpty() -> {
                        selection = ContactsContract.Contacts.DISPLAY_NAME + "=?"
                        contact.name
                    }
                    else -> null
                }

                // Only one placeholder is ever used, filled with the single identifier the when
                // picked. For example, a contact with no lookupKey but rawId "42" queries
                // name_raw_contact_id=? with "42".
                val selectionArgs = arrayOf(selectionArg)
                cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null)

                if (cursor != null) {
                    // Only the first matching row is used; other matches, such as several contacts
                    // with the same display name, are ignored.
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex("photo_uri")
                        // The column is read by its literal name. A missing column (index -1) or a
                        // null value leaves imageUri as null.
                        if (columnIndex >= 0) cursor.getString(columnIndex)?.let { imageUri = Uri.parse(it) }
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // Any error during the query is only logged, and the method still returns whatever
                // imageUri holds, normally null.
                Log.i("Error retrieving contact image: ", e.message.toString())
            }
            return imageUri
        }
    }
}
