/*
 * Shows the same member rows as the editable adapter, but read-only. Binding reads only the
 * member's image, name and pending flag, and hides the remove and role controls on every row
 * whatever the constructor flags are. memberList is the caller's list reference, and
 * removeItemFromView lets the caller drop a row from both that list and the view.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Tasks.Data.TeamMember

class AllmemberListViewAdapter : RecyclerView.Adapter<AllmemberListViewAdapter.Holder> {

    private val context: Context
    private val memberList: MutableList<TeamMember>
    private var isEditPage = true
    private var isAdmin = false

    constructor(context: Context, memberList: MutableList<TeamMember>, isEditPage: Boolean, isAdmin: Boolean) : super() {
        this.context = context
        this.memberList = memberList
        this.isEditPage = isEditPage
        this.isAdmin = isAdmin
    }

    companion object {
        val USER_ROLES = arrayOf("MEMBER", "MANAGER")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.tasklistmemberlayout, parent, false)
        return Holder(listItem)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val teamMember = memberList[position]

        // An empty memberImg falls back to the bundled default icon, and any other value is parsed
        // as a URI.
        if (teamMember.memberImg != "") {
            Picasso.get().load(Uri.parse(teamMember.memberImg)).into(holder.memberImg)
        } else {
            Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.memberImg)
        }
        holder.memberName.text = teamMember.memberName
        holder.memberStatus.visibility = if (teamMember.isPending) View.VISIBLE else View.GONE

        // These controls are hidden unconditionally, so setIsAdmin and isEditPage have no effect
        // on what a row shows.
        holder.removeMmmber.visibility = View.GONE
        holder.memberRole.visibility = View.GONE
    }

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
        // position must lie in 0 until size, or removeAt throws. The range notification then
        // rebinds the rows that moved up.
        memberList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, memberList.size)
    }
}
