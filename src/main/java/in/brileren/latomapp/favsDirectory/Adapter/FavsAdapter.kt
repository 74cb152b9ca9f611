/*
 * Shows favourite contacts in a RecyclerView, one contacts_row per FavsDirectory entry with name,
 * title and picture. Tapping a name opens a profile screen chosen by which ids the entry holds.
 * The chat button is shown only for entries without a companyId. A long press offers a choice
 * between visiting the profile and deleting the entry. Staff profiles open only after getstaffdata
 * has loaded a Firestore record into the shared staffMember field and merged realtime database
 * fields over it.
 */
package `in`.brileren.latomapp.favsDirectory.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory
import java.util.ArrayList
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The adapter stores the caller's list itself, so a delete here removes the entry from that same
 * list.
 */
class FavsAdapter(private val context: Context, private val contacts:ArrayList<FavsDirectory>) : RecyclerView.Adapter<FavsAdapter.MyViewHolder>() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var company: Company? = null
    /**
     * This field is shared by all rows. Each getstaffdata call overwrites it, and the callback
     * reads whatever it holds when the callback runs.
     */
    var staffMember: StaffMember? = null

    /**
     * The holder keeps no view references, so each bind looks the views up again with
     * findViewById.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: View = layoutInflater.inflate(R.layout.contacts_row, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contactL: FavsDirectory = contacts[position]
        holder.itemView.findViewById<TextView>(R.id.ContactName).text = contactL.name
        // Both a null and an empty link load the bundled default icon. A real URL uses that icon
        // as its placeholder, and fit().centerCrop() scales the image to the ImageView.
        if(contactL.profileLink.isNullOrEmpty())
        {
            Picasso.get().load(R.drawable.defusericon)
               .placeholder(R.drawable.defusericon).fit().centerCrop()
              .into(holder.itemView.findViewById(R.id.ContactProfileImage) as ImageView)
        }
        else{

            Picasso.get().load(contactL.profileLink).placeholder(R.drawable.defusericon)
               .fit().centerCrop().into(holder.itemView.findViewById(R.id.ContactProfileImage) as ImageView)
        }
        // Rows are recycled, so both branches set the visibility explicitly to avoid keeping the
        // state of a previous entry.
        if(contactL.companyId!=null)
            holder.itemView.findViewById<ImageButton>(R.id.contFavEdit).visibility = View.GONE
        else {
            holder.itemView.findViewById<ImageButton>(R.id.contFavEdit).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageButton>(R.id.contFavEdit).setImageResource(R.drawable.ic_chat)
        }
        holder.itemView.findViewById<TextView>(R.id.contNo).text = contactL!!.profileTitle
        // The sales label is hidden on every row.
        holder.itemView.findViewById<CardView>(R.id.salesLabel).visibility = View.GONE
        holder.itemView.findViewById<ImageButton>(R.id.contFavEdit).setOnClickListener {
            val intent = Intent(holder.itemView.context, MessageActivity::class.java)
            // favId goes to MessageActivity under the key visit_id.
            intent.putExtra("visit_id", contactL.favId)
            holder.itemView.context.startActivity(intent)
        }
        holder.itemView.findViewById<TextView>(R.id.ContactName).setOnClickListener{
           // If both staffId and companyId are set, this fetches the staff record and opens
           // StaffMemberProfileHome with it and both ids. With companyId alone it opens
           // CompanyProfile with the company id as visit_id. Otherwise it opens VisitUserProfile
           // with favId.
           if(contactL.companyId!=null)
           {
               if(contactL.staffId!=null)
               {
                   // The intent is built only inside the callback. If the Firestore query finds no
                   // match or fails, nothing opens.
                   getstaffdata(contactL.staffId!!,contactL.companyId!!) {
                       val intent = Intent(holder.itemView.context,StaffMemberProfileHome::class.java)
                       intent.putExtra("staffId",contactL.staffId)
                       intent.putExtra("staffMember",staffMember)
                       intent.putExtra("companyId",contactL.companyId)
                       holder.itemView.context.startActivity(intent)
                   }
               }
               else{
                   val intent = Intent(holder.itemView.context, CompanyProfile::class.java)
                   intent.putExtra("visit_id",contactL.companyId)
                   holder.itemView.context.startActivity(intent)
               }
           }
            else{
                val intent = Intent(holder.itemView.context, VisitUserProfile::class.java)
                intent.putExtra("visit_id", contactL.favId)
                holder.itemView.context.startActivity(intent)
            }
        }
        holder.itemView.findViewById<TextView>(R.id.ContactName).setOnLongClickListener{
            // Item 0 is visit and item 1 is delete, and the checks on which below depend on this
            // order.
            val option = arrayOf<CharSequence>("Visit profile","Delete")
            val builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle("Would you like to?")
            // which is the index of the tapped item in option.
            builder.setItems(option)
            { dialog, which ->
                if(which == 0)
                {
                    if(contactL.companyId!=null)
                    {
                        if(contactL.staffId!=null)
                        {
                            // The profile opens once getstaffdata has fetched the staff record.
                            getstaffdata(contactL.staffId!!,contactL.companyId!!) {
                                val intentAlt = Intent(holder.itemView.context,StaffMemberProfileHome::class.java)
                                intentAlt.putExtra("staffMember",staffMember)
                                intentAlt.putExtra("companyId",contactL.companyId)
                                holder.itemView.context.startActivity(intentAlt)
                            }
                        }
                        else{
                            val intentAlt = Intent(holder.itemView.context, CompanyProfile::class.java)
                            intentAlt.putExtra("companyId",contactL.companyId)
                            holder.itemView.context.startActivity(intentAlt)
                        }
                    }
                    else{
                        val intent = Intent(holder.itemView.context, VisitUserProfile::class.java)
                        intent.putExtra("visit_id", contactL.favId)
                        holder.itemView.context.startActivity(intent)
                    }
                }
                if(which == 1)
                {
                    // The entry is deleted from the Room table first and then from the list.
                    AppDatabase.getDatabase(holder.itemView.context).FavsDirectoryDao().delete(contactL)
                    contacts.remove(contactL)
                    // Uses the holder's current adapter position, because the bind-time position
                    // may have shifted after earlier deletions.
                    notifyItemRemoved(holder.bindingAdapterPosition)
                }
            }
            builder.show()
            true
        }
    }

    /**
     * The company id is parsed with toLong, so a non-numeric one throws NumberFormatException here;
     * staffId is matched as the member's userId. The Firestore match then keys a realtime database
     * lookup by the record's staffId, and onFetched runs once staffMember holds the result.
     */
    private fun getstaffdata(staffId:String,companyId:String,onFetched: () -> Unit) {
        val ref = FirebaseFirestore.getInstance().collection("StaffMembers")
        // Only the first matching document is read, and the company id goes in as a Long to match
        // how the field is compared.
        ref.whereEqualTo("companyId",companyId.toLong()).whereEqualTo("userId",staffId).limit(1).get()
            .addOnSuccessListener { querySnapshot ->
                if (!querySnapshot.isEmpty)
                {
                    staffMember = querySnapshot.toObjects(StaffMember::class.java)[0]
                    // The realtime database node is keyed by the Firestore record's staffId, not
                    // by the staffId argument.
                    val dbRef =  FirebaseDatabase.getInstance().reference.child("StaffMembers").child(staffMember!!.staffId!!.toString())
                    // onFetched runs after a successful read whether or not the node exists, so a
                    // missing node leaves the Firestore record as it is.
                    dbRef.get().addOnSuccessListener { dataSnapshot ->
                    if(dataSnapshot.exists())
                    {
                        // Merge the realtime database fields over the Firestore staff record
                        val staffMem = dataSnapshot.getValue(StaffMember::class.java)
                        val gson1 = GsonBuilder().create()
                        val jsonTree: String = gson1.toJson(staffMember)
                        // Both records become maps, and the realtime database values overwrite
                        // matching keys. For example, Firestore {name:"A", role:"x"} merged with
                        // {role:"y"} gives {name:"A", role:"y"}. Null fields are left out of the
                        // JSON, so they do not overwrite anything.
                        var jsonObject = Gson().fromJson(jsonTree, Map::class.java) as MutableMap<String, Any>
                        val jsonElement = Gson().fromJson(gson1.toJson(staffMem), Map::class.java) as MutableMap<String, Any>
                        jsonObject.putAll(jsonElement)
                        val jsonElementAll = Gson().toJsonTree(jsonObject)
                        // The merged map is converted back into a StaffMember through a JSON tree.
                        staffMember = Gson().fromJson(jsonElementAll, StaffMember::class.java)
                    }
                    onFetched()
                    }
                }
            }
            .addOnFailureListener{
                // A failure only ends the listener, so onFetched never runs and no profile opens.
                return@addOnFailureListener
            }
    }

    private fun updateDB(contactL: Contacts, salesTag: String) {
        AppDatabase.getDatabase(context).ContactDataDao().updateContact(contactL.contactId,salesTag)
        notifyDataSetChanged()
    }

}
