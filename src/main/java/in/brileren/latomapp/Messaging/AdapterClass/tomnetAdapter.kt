/*
 * Shows a list of contacts as search-result rows and turns a tap on a row into a choice between
 * messaging and viewing the profile. Each bind writes the list item's name, then reads the stored
 * contact record from the local Room database by id and picks a profile image. The image is an
 * https `imageUri` from the network, else the device contact photo, else the default icon. Both
 * dialog choices start a screen with the contact's `firebase_id` under "visit_id".
 */
package `in`.brileren.latomapp.Messaging.AdapterClass

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Contacts.Adapters.ManageContactsAdapter
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.UI.VisitUserProfile

/**
 * `getItemCount` and `onBindViewHolder` read `mUsers` directly, so the row count is its size at
 * each call and positions index straight into it.
 */
class tomnetAdapter(private val mContext: Context, private val mUsers:List<tomnetContact>):
    RecyclerView.Adapter<tomnetAdapter.ViewHolder?>() {

    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row does not
     * search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userNameText:TextView = itemView.findViewById(R.id.username)
        var tagline: TextView = itemView.findViewById(R.id.tagline_status)
        var profileImage:ShapeableImageView = itemView.findViewById(R.id.profile_image)
        var lineDivider: View = itemView.findViewById(R.id.user_divider)
        var salesLabelCard: CardView = itemView.findViewById(R.id.salesLabel)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): tomnetAdapter.ViewHolder {
        // The parent is passed so the XML layout params resolve against it, and `attachToRoot` is
        // false because RecyclerView attaches the row itself.
        val view:View = LayoutInflater.from(mContext).inflate(R.layout.user_search_item_layout, viewGroup, false)
        return tomnetAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mUsers.size
    }

    override fun onBindViewHolder(holder: tomnetAdapter.ViewHolder, position: Int) {
        val user: tomnetContact? = mUsers[position]

        holder.userNameText.text = user?.name.toString()


        val contactDao = AppDatabase.getDatabase(mContext).ContactDataDao()
        // Both ids are asserted non-null, so an item without `tomnetContact_id` throws here. The
        // image data comes from this stored record, not from the list item.
        val contact = contactDao.getSingleContact(user!!.tomnetContact_id!!)

        // Only an https value counts as remote. Any other non-empty value, for example a plain
        // http one, takes the same device-photo path as an empty or null `imageUri`.
        if(!contact.imageUri.isNullOrEmpty()) {
            if (URLUtil.isHttpsUrl(contact.imageUri)) {
                // `fit` scales to the view's measured size and `centerCrop` trims the overflow.
                // The placeholder shows until the download finishes.
                Picasso.get()
                    .load(contact.imageUri)
                    .placeholder(R.drawable.defusericon)
                    .fit()
                    .centerCrop()
                    .into(holder.profileImage)
            }
            else {
                // Looks up a device contact photo for the stored record. A null result means none
                // was found, and the row falls back to the default icon.
                val contactImageUri =
                    ManageContactsAdapter.getContactImageUriByRawId(mContext, contact)
                if (contactImageUri != null) {
                    Picasso.get()
                        .load(contactImageUri.toString())
                        .placeholder(R.drawable.defusericon) // Placeholder image
                        .fit()
                        .centerCrop()
                        .into(holder.profileImage)
                } else {
                    // The default icon is loaded through Picasso rather than set directly, so a
                    // recycled holder's earlier request is replaced and its old photo cannot
                    // appear afterwards.
                    Picasso.get()
                        .load(R.drawable.defusericon) // Default placeholder image
                        .placeholder(R.drawable.defusericon)
                        .fit()
                        .centerCrop()
                        .into(holder.profileImage)
                }
            }
        } else {
            val contactImageUri =
                ManageContactsAdapter.getContactImageUriByRawId(mContext, contact)

            if (contactImageUri != null) {
                Picasso.get()
                    .load(contactImageUri.toString())
                    .placeholder(R.drawable.defusericon) // Placeholder image
                    .fit()
                    .centerCrop()
                    .into(holder.profileImage)
            } else {

                Picasso.get()
                    .load(R.drawable.defusericon) // Default placeholder image
                    .placeholder(R.drawable.defusericon)
                    .fit()
                    .centerCrop()
                    .into(holder.profileImage)
            }
        }

        // The tagline is hidden on every bind, so a recycled row never shows one.
        holder.tagline.visibility = View.GONE

        // The listener captures this bind's `user`, so each recycled holder acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            var options: Array<CharSequence> = arrayOf("Send Message", "Visit Profile")
            var builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("What would you like to do?")
            // Here `position` is the chosen dialog item: 0 is "Send Message" and 1 is "Visit
            // Profile". Both write the same extra key, so either target screen reads the same id.
            builder.setItems(options, DialogInterface.OnClickListener { dialog, position ->
                if (position == 0) {
                    val intent = Intent(mContext, MessageActivity::class.java)
                    intent.putExtra("visit_id", user.firebase_id)
                    mContext.startActivity(intent)
                }
                if (position == 1) {
                    val intent = Intent(mContext, VisitUserProfile::class.java)
                    intent.putExtra("visit_id", user.firebase_id)
                    mContext.startActivity(intent)
                }
            })

            builder.show()
        }
    }
}
