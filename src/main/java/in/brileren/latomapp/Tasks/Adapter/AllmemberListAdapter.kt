/*
 * Shows a list of team members as rows with an avatar, a name and a pending marker, and for admins
 * adds a remove button and a role button that write to Firestore. The remove click picks a
 * collection from isEditPage and the member's flags: pending invitations live in
 * TaskListNotifications and members in TaskListsTeamMembers. In most cases the document is deleted
 * by rowId first, and the row is dropped through removeMemberFromView only once the delete
 * succeeds. The role button opens a bottom sheet that writes one of USER_ROLES into the member's
 * "role" field. memberList is the caller's own list reference, so any removal here also changes
 * the caller's list.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.databinding.MemberlroleayoutBinding

class AllmemberListAdapter : RecyclerView.Adapter<AllmemberListAdapter.Holder> {

    private val context: Context
    private val memberList: MutableList<TeamMember>
    /**
     * isEditPage chooses which removal rules the remove button follows, and isAdmin decides
     * whether the remove and role controls appear at all.
     */
    private var isEditPage = true
    private var isAdmin = false

    constructor(context: Context, memberList: MutableList<TeamMember>, isEditPage: Boolean, isAdmin: Boolean) : super() {
        this.context = context
        this.memberList = memberList
        this.isEditPage = isEditPage
        this.isAdmin = isAdmin
    }

    companion object {
        /**
         * The bottom sheet writes index 0 for the member option and index 1 for the manager option
         * into the "role" field.
         */
        val USER_ROLES = arrayOf("MEMBER", "MANAGER")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.tasklistmemberlayout, parent, false)
        return Holder(listItem)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val teamMember = memberList[position]

        // An empty memberImg loads the bundled default icon, and any other value is parsed as a
        // URI and loaded by Picasso.
        if (teamMember.memberImg != "") {
            Picasso.get().load(Uri.parse(teamMember.memberImg)).into(holder.memberImg)
        } else {
            Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.memberImg)
        }
        holder.memberName.text = teamMember.memberName
        // Visibility is set in both cases because a recycled holder would otherwise keep the
        // previous row's state.
        holder.memberStatus.visibility = if (teamMember.isPending) View.VISIBLE else View.GONE

        // Both branches set visibility and listeners explicitly for the same reason, since holders
        // are reused across rows.
        if (!isAdmin) {
            holder.removeMmmber.visibility = View.GONE
            holder.memberRole.visibility = View.GONE
        } else {
            holder.removeMmmber.visibility = View.VISIBLE
            // The listener captures this row's TeamMember, not its position, and a new listener
            // replaces the old one on each bind.
            holder.removeMmmber.setOnClickListener {

                // On the edit page, a stored member is checked before a pending invitation, and a
                // member with neither flag is removed from the list without any Firestore call.
                if (!isEditPage) {
                    if (teamMember.isPending) {
                        // remove pending invitation
                        FirebaseFirestore.getInstance().collection("TaskListNotifications").document(teamMember.rowId)
                                .delete()
                                .addOnSuccessListener {
                                    // The row's current position is looked up after the
                                    // asynchronous delete, since other rows may have moved in
                                    // the meantime.
                                    removeMemberFromView(teamMember)
                                }
                    } else {
                        // remove member from project
                        FirebaseFirestore.getInstance().collection("TaskListsTeamMembers").document(teamMember.rowId)
                                .delete()
                                .addOnSuccessListener {
                                    // The toast only follows a successful delete, and a failed
                                    // delete leaves the row in place with no message.
                                    removeMemberFromView(teamMember)
                                    Toast.makeText(context, teamMember.memberName + " has been removed from project team.", Toast.LENGTH_LONG).show()
                                }
                    }

                } else {
                    // Edit page delete button
                    if (teamMember.exists) {
                        // remove member from project
                        FirebaseFirestore.getInstance().collection("TaskListsTeamMembers").document(teamMember.rowId)
                                .delete()
                                .addOnSuccessListener {
                                    removeMemberFromView(teamMember)
                                    Toast.makeText(context, teamMember.memberName + " has been removed from project team.", Toast.LENGTH_LONG).show()
                                }
                    } else if (teamMember.isPending) {
                        // rowId is trimmed only on this path, and every other call uses it
                        // unchanged.
                        FirebaseFirestore.getInstance().collection("TaskListNotifications").document(teamMember.rowId.trim ())
                                .delete()
                                .addOnSuccessListener {
                                    removeMemberFromView(teamMember)
                                }
                    } else {
                        // No document is deleted here, so only the local list and the view change.
                        removeMemberFromView(teamMember)
                    }
                }
            }
            holder.memberRole.visibility = View.VISIBLE
            holder.memberRole.setOnClickListener({
                // The layout is inflated with no parent because the bottom sheet becomes its
                // container through setContentView.
                val parentView: View = LayoutInflater.from(context).inflate(R.layout.memberlroleayout, null)
                val memberlroleayoutBinding = MemberlroleayoutBinding.bind(parentView)
                val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(parentView)
                dialog.show()
                // The dialog is dismissed only in the success listener, so if the update fails the
                // sheet stays open and no message is shown.
                memberlroleayoutBinding.roleProjectMember.setOnClickListener {
                    FirebaseFirestore.getInstance().collection("TaskListsTeamMembers").document(teamMember.rowId)
                            .update("role", USER_ROLES[0])
                            .addOnSuccessListener {
                                dialog.dismiss()
                                Toast.makeText(context, teamMember.memberName + " has been added as project member.", Toast.LENGTH_LONG).show()
                            }
                }

                memberlroleayoutBinding.roleProjectmng.setOnClickListener {
                    FirebaseFirestore.getInstance().collection("TaskListsTeamMembers").document(teamMember.rowId)
                            .update("role", USER_ROLES[1])
                            .addOnSuccessListener {
                                dialog.dismiss()
                                Toast.makeText(context, teamMember.memberName + " has been added as project manager.", Toast.LENGTH_LONG).show()
                            }
                }
            })
        }
    }

    /**
     * No notify call is made here, so the new flag affects rows only when they are next bound.
     */
    fun setIsAdmin(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val memberName: TextView = itemView.findViewById(R.id.memberName)
        val memberStatus: TextView = itemView.findViewById(R.id.memberStatus)
        val removeMmmber: ImageView = itemView.findViewById(R.id.removeMember)
        val memberRole: ImageView = itemView.findViewById(R.id.memberRole)
        val memberImg: ImageView = itemView.findViewById(R.id.memberProfileImg)
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    fun removeItemFromView(position: Int) {
        memberList.removeAt(position)
        notifyItemRemoved(position)
        // position must lie in 0 until size, or removeAt throws IndexOutOfBoundsException. The
        // range notification rebinds the rows that shifted up after the removed one.
        notifyItemRangeChanged(position, memberList.size)
    }

    private fun removeMemberFromView(teamMember: TeamMember) {
        // The match uses reference identity (===), so only this exact object counts. If the row is
        // already gone, for example after two taps whose deletes both succeed, the index is -1 and
        // nothing is removed.
        val index = memberList.indexOfFirst { it === teamMember }
        if (index >= 0) {
            removeItemFromView(index)
        }
    }
}
