/*
 * Lists a contact's update history in a RecyclerView and lets a long press retag an entry.
 * getItemViewType splits rows by author: updates whose userId differs from the signed-in user get
 * view type 1 and the contactupdate_right layout, the user's own get contactupdate_left. Binding
 * fills time, title and label, and the long-press dialog saves a new tag to Room through updateDB
 * while setting the shown label directly.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import `in`.brileren.latomapp.Contacts.Data.ContUPDt
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import java.text.SimpleDateFormat
import java.util.Locale

class ContUpdateAdapter(
    private val mContext: Context,
    private val mupdateList: List<ContUPDt>,
    private val contId: String?
) : RecyclerView.Adapter<ContUpdateAdapter.ViewHolder>() {

    /**
     * Read once at construction; with no signed-in user the !! makes creating the adapter throw.
     */
    var firebaseUser: FirebaseUser = FirebaseAuth.getInstance().currentUser!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.contactupdate_right,
                parent, false
            )
            ViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.contactupdate_left, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contUpdate = mupdateList[position]
        val sdf = SimpleDateFormat("HH:mm a, dd MMM yyyy", Locale.getDefault())
        // createdAt is read as epoch milliseconds and must be non-null; the pattern yields text
        // like "14:05 PM, 03 Mar 2021" in the device locale.
        val time = sdf.format(contUpdate.createdAt!!.toLong())
        holder.updateDTTime!!.text = time
        holder.updateMessage!!.text = contUpdate.title
        holder.updateType!!.text = contUpdate.label
        holder.itemView.setOnLongClickListener {
            // Notification entries can't be retagged; returning true consumes the press without a
            // dialog.
            if (contUpdate.label == "Notification") {
                return@setOnLongClickListener true
            }
            val choice = arrayOf(
                "Update", "Lead", "Proposal", "Meeting",
                "Invoiced", "Paid", "Unpaid", "Cancel"
            )
            var updateTag: String = ""
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("Contact is a?")
            builder.setItems(choice) { _, which ->
                if (which == 0) {
                    updateTag = "ACCOUNT UPDATE"
                    updateDB(updateTag, position)
                    holder.updateType!!.text = updateTag
                }
                if (which == 1) {
                    updateTag = "Lead".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Lead"
                }
                if (which == 2) {
                    updateTag = "Proposal".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Proposal"
                }
                if (which == 3) {
                    updateTag = "Meeting".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Meeting"
                }
                if (which == 4) {
                    updateTag = "Invoiced".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Invoiced"
                }
                if (which == 5) {
                    updateTag = "Paid".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Paid"
                }
                if (which == 6) {
                    updateTag = "Unpaid".uppercase()
                    updateDB(updateTag, position)
                    holder.updateType!!.text = "Unpaid"
                }
            }
            builder.show()
            true
        }
    }

    /**
     * Updates the Room row by id only; the ContUPDt in mupdateList keeps its old label, which is
     * why callers set the holder text themselves.
     */
    private fun updateDB(updateTag: String, position: Int) {
        val db = AppDatabase.getDatabase(mContext).ContUpdateDao()
        db.updateType(mupdateList[position].id, updateTag)
    }

    override fun getItemCount(): Int {
        return mupdateList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Compares the string form of userId with the current uid.
        return if (mupdateList[position].userId.toString() != firebaseUser.uid) {
            1
        } else {
            0
        }
    }

    /**
     * Looks up the three TextViews once; both layouts need the ids updateDTTime, updateMessage and
     * updateType, or the !! in binding throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var updateDTTime: TextView? = null
        var updateMessage: TextView? = null
        var updateType: TextView? = null

        init {
            updateDTTime = itemView.findViewById(R.id.updateDTTime)
            updateMessage = itemView.findViewById(R.id.updateMessage)
            updateType = itemView.findViewById(R.id.updateType)

        }
    }
}
