/*
 * Lists a company's staff members in a RecyclerView and lets the signed-in user, identified by
 * userId, open profiles and edit or delete members from a bottom-sheet menu. Each bind first finds
 * the signed-in user's own entry. It then fills the row from the member, or from the realtime
 * "Users" node when both names are missing, sets the status badge, and decides from both members'
 * roles whether the menu shows. Deleting removes the Firestore document first. Only after that
 * succeeds does it remove the realtime copy, unmark the member on the company's matching services
 * and drop the row from the shared list.
 */
package `in`.brileren.latomapp.Companies.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Companies.ui.AddTeamMember
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember.Companion.STAFF_STATUS
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember.Companion.STAFF_TYPE
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome

/**
 * The list is mutated in place on delete, so any other holder of the same MutableList reference
 * sees the removal too.
 */
class AllTeamMemberAdapter(private val context: Context, private val staffMemberList:MutableList<StaffMember>,private val userId:String) :
    RecyclerView.Adapter<AllTeamMemberAdapter.Holder>() {
    /**
     * Looks up the views of company_staff_layout once per holder, so rebinding a recycled row only
     * sets values.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val name: TextView = itemView.findViewById(R.id.invClientName)
        val companyRole: TextView = itemView.findViewById(R.id.lastContact)
        val profileImg: ShapeableImageView = itemView.findViewById(R.id.profile_image)
        val statusCard: CardView = itemView.findViewById(R.id.staffStatusCV)
        val statusTv: TextView = itemView.findViewById(R.id.staffStatus)
        val staffMemberMenu: ImageButton = itemView.findViewById(R.id.staffMemberMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.company_staff_layout,parent,false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return staffMemberList.size
    }

    /**
     * Holds the signed-in user's entry between binds. It is written whenever the list has exactly
     * one entry with that userId and read back whenever it does not.
     */
    private var viewer: StaffMember? = null

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = staffMemberList[position]

        // Scans the whole list on every bind. If no entry or more than one entry has this userId,
        // singleOrNull gives null and the cached viewer is used instead.
        val filteredList = staffMemberList.filter { it.userId == userId }
        // The signed-in user's entry is remembered from the full list, since a search or role
        // filter may leave it out of the list shown.
        val mainStaff = filteredList.singleOrNull()?.also { viewer = it } ?: viewer!!
        // Records whether the menu was hidden, so that no menu listener is attached for this bind.
        var hidePopup = false
        // A member with no stored first name or surname gets its display data from the realtime
        // "Users" node; the reply arrives later and writes into this holder only if it still shows
        // this row.
        if (member.firstname.isNullOrEmpty() && member.surname.isNullOrEmpty()){
            val user = FirebaseDatabase.getInstance().reference.child("Users").child(member.userId!!)
            user.get().addOnSuccessListener {snapshot ->
                if (snapshot.exists() && staffMemberList.getOrNull(holder.adapterPosition) === member){
                    val user = snapshot.getValue(Users::class.java)
                    if (user != null) {
                        holder.name.text = "${user.firstName} ${user.surName} (${member.memberRole!!})"
                        holder.companyRole.text = user.role
                        member.setDataFromUserObject(user)
                        if (!member.profile.isNullOrEmpty()) {
                            Picasso
                                .get()
                                .load(member.profile)
                                .placeholder(R.drawable.defusericon)
                                .fit()
                                .centerCrop()
                                .into(holder.profileImg)
                        }
                    }else{
                        holder.name.text = "${member.firstname} ${member.surname} (${member.memberRole!!})"
                    }
                }
            }
        }else {
            holder.name.text = "${member.firstname} ${member.surname} (${member.memberRole!!})"
            holder.companyRole.text = member.role
            if (!member.profile.isNullOrEmpty()) {
                Picasso
                    .get()
                    .load(member.profile)
                    .placeholder(R.drawable.defusericon)
                    .fit()
                    .centerCrop()
                    .into(holder.profileImg)
            } else {
                // Cancels any pending Picasso load and resets the image, so a recycled holder does
                // not keep or later receive the previous member's photo.
                Picasso.get().cancelRequest(holder.profileImg)
                holder.profileImg.setImageResource(R.drawable.defusericon)
            }
        }
        // Only members whose status is STAFF_STATUS[1] open the profile screen; other statuses
        // clear any listener left by an earlier bind.
        if (member.status == STAFF_STATUS[1]){
            holder.name.setOnClickListener {
                val intent = Intent(context, StaffMemberProfileHome::class.java)
                intent.putExtra("staffMember",member)
                context.startActivity(intent)
            }
        } else {
            holder.name.setOnClickListener(null)
        }
        // The badge maps STAFF_STATUS[0] to yellow "Pending" and STAFF_STATUS[1] to
        // primary-coloured "Active". Every other value, null included, falls to red "Disabled".
        if (member.status == STAFF_STATUS[0]){
            holder.statusCard.setCardBackgroundColor(context.resources.getColor(R.color.ColorYellow))
            holder.statusTv.text = "Pending"
        }else if (member.status == STAFF_STATUS[1]){
            holder.statusCard.setCardBackgroundColor(context.resources.getColor(R.color.colorPrimary))
            holder.statusTv.text = "Active"
        }else{
            holder.statusCard.setCardBackgroundColor(context.resources.getColor(R.color.ColorRed))
            holder.statusTv.text = "Disabled"
        }
        // These conditions are checked in order and the first match wins. A STAFF_TYPE[2] viewer
        // matches none, so the menu shows on every row. A STAFF_TYPE[1] viewer loses it on
        // STAFF_TYPE[2] rows and on its own row. A STAFF_TYPE[0] viewer loses it everywhere, since
        // its own row hits the third case and every other row hits the first or second.
        if (mainStaff.memberRole != STAFF_TYPE[2] && member.memberRole == STAFF_TYPE[2]){
            holder.staffMemberMenu.visibility = View.GONE
            hidePopup = true
        }else if(mainStaff.memberRole == STAFF_TYPE[0] && member.userId != mainStaff.userId){
            holder.staffMemberMenu.visibility = View.GONE
            hidePopup = true
        }else if(mainStaff.memberRole != STAFF_TYPE[2] && member.userId == mainStaff.userId){
            holder.staffMemberMenu.visibility = View.GONE
            hidePopup = true
        }else{
            holder.staffMemberMenu.visibility = View.VISIBLE
        }


        // When hidePopup is true, the menu is hidden and the old click listener is left in
        // place.
        if (!hidePopup) {
            // The listener captures the member and position of this bind. Clicking builds a new
            // bottom sheet each time.
            holder.staffMemberMenu.setOnClickListener {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.staff_member_menu_layout, null)
                val staffEditRl = view.findViewById<RelativeLayout>(R.id.staffEdit)
                val deleteStaffRl = view.findViewById<RelativeLayout>(R.id.deleteStaff)
                val bottomsheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
                bottomsheetDialog.setCancelable(true)
                bottomsheetDialog.setCanceledOnTouchOutside(true)
                bottomsheetDialog.setContentView(view)
                // A pending member cannot be edited. Its delete entry is relabelled as cancelling
                // the invitation but runs the same deletion path.
                if (member.status == STAFF_STATUS[0]) {
                    staffEditRl.visibility = View.GONE
                    val tvDelete = deleteStaffRl.findViewById<TextView>(R.id.deleteTV)
                    tvDelete.text = "Cancel invitation"
                } else {
                    staffEditRl.visibility = View.VISIBLE
                    staffEditRl.setOnClickListener {
                        val intent = Intent(context, AddTeamMember::class.java)
                        intent.putExtra("staffMember", member)
                        bottomsheetDialog.dismiss()
                        context.startActivity(intent)
                    }
                    val tvDelete = deleteStaffRl.findViewById<TextView>(R.id.deleteTV)
                    tvDelete.text = "Delete staff"
                }
                // Opens a yes/no confirmation. The bottom sheet is dismissed right after the
                // dialog is shown, so only the alert stays on screen.
                deleteStaffRl.setOnClickListener {
                    AlertDialog.Builder(context)
                        .setTitle("Delete service")
                        .setMessage("Are you sure you want to delete this staff member?")
                        .setPositiveButton("Yes", DialogInterface.OnClickListener { dialogInterface, i ->
                            val todoRef = FirebaseFirestore.getInstance()
                                .collection("StaffMembers").document(member.staffId!!.toString())

                            // Everything below runs only after the Firestore document is gone. On
                            // failure a toast is shown, and the realtime node and the list are
                            // left as they were.
                            todoRef.delete().addOnSuccessListener {
                                //also delete from firebase realtime database
                                val rt= FirebaseDatabase.getInstance().reference.child("StaffMembers").child(member.staffId!!.toString())
                                rt.removeValue()
                                val shareComp =
                                    context.getSharedPreferences("Company", Context.MODE_PRIVATE)
                                // The company id comes from the "Company" shared preferences and
                                // is used both as the document id and, parsed to Long, as the
                                // companyID query value.
                                val companyId = shareComp.getString("companyId", "")
                                //also delete service provider from services if it belongs to any
                                val fireDB = FirebaseFirestore.getInstance()
                                val serviceReference =
                                    fireDB.collection("UserServices").document(companyId!!)
                                        .collection("Services")

                                // Matches this company's services whose status equals
                                // SERVICE_STATUS[0] and whose serviceProviderId map holds true
                                // under this member's userId.
                                val emailCon =
                                    serviceReference.whereEqualTo("companyID", companyId.toLong())
                                        .whereEqualTo("status", UserServices.SERVICE_STATUS[0])
                                        .whereEqualTo(
                                            "serviceProviderId.${member.userId}",
                                            true
                                        )
                                emailCon.get().addOnSuccessListener {
                                    if (!it.isEmpty) {
                                        //service exists
                                        val arryrList = ArrayList<UserServices>()
                                        val serviceList =
                                            it.toObjects(UserServices::class.java)
                                        arryrList.addAll(serviceList)
                                        for (userService in arryrList) {
                                            val serviceProvider = userService.getserviceProviderId()
                                            val serviceProviderMutable =
                                                serviceProvider!!.toMutableMap()
                                            // The member's key is set to false rather than
                                            // removed. It stays in the map but no longer matches
                                            // the true-valued query above.
                                            serviceProviderMutable[member.userId!!] = false
                                            userService.setserviceProviderId(
                                                serviceProviderMutable
                                            )
                                            val refe = FirebaseFirestore.getInstance()
                                                .collection("UserServices").document(companyId)
                                                .collection("Services")
                                                .document(userService.getserviceId()!!)
                                            // set replaces the whole service document with the
                                            // modified object. Each matching service is written
                                            // separately, and only successes are logged.
                                            val updatedData = refe.set(userService)
                                            updatedData.addOnSuccessListener {
                                                Log.i(
                                                    "update deleted service updated",
                                                    "true"
                                                )
                                            }
                                        }
                                    }
                                }.addOnFailureListener {
                                    Log.i("error", it.message.toString())
                                }
                                // The toast and row removal happen as soon as the Firestore delete
                                // succeeds, without waiting for the realtime removal or the
                                // service updates.
                                Toast.makeText(context, "Staff has been deleted", Toast.LENGTH_LONG).show()
                                staffMemberList.removeAt(position)
                                notifyItemRemoved(position)
                                // Rebinds the rows after the removed one so their listeners
                                // capture updated positions. For example, with five members,
                                // deleting position 1 leaves four and refreshes rows from 1 for
                                // three items.
                                notifyItemRangeChanged(position, staffMemberList.size - 1)
                            }.addOnFailureListener {
                                Toast.makeText(
                                    context,
                                    "Could not delete staff, try again later.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                        .setNegativeButton("No", null)
                        .show()
                    bottomsheetDialog.dismiss()
                }
                // STAFF_TYPE[2] members never get a delete entry. Given the visibility rules
                // above, only a STAFF_TYPE[2] viewer opens this menu on such a row, and it sees at
                // most the edit entry.
                if (member.memberRole == STAFF_TYPE[2]) {
                    deleteStaffRl.visibility = View.GONE
                }
                bottomsheetDialog.show()
            }
        }
    }
}
