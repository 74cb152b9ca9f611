/*
 * Binds each catalogue entry to one row: it shows the title and the type, and builds the rate text
 * from the user's currency value when one is set.
 */
package `in`.brileren.latomapp.Invoicing.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.Invoicing.Data.ItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Users.Data.User

/**
 * Lists the billing catalogue: each item's title, type and rate, the rate prefixed with the owner's
 * currency when the billing settings hold one.
 */
class AllItemsAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ItemsFireStoreModel>,
    private val currentUser: User?
) : RecyclerView.Adapter<AllItemsAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemRate: TextView = itemView.findViewById(R.id.itemRate)
        val itemType: TextView = itemView.findViewById(R.id.itemType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.itemslistdisplay, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemsList[position]
        // The title is shown exactly as stored.
        holder.itemTitle.text = item.getitemTitle()
        // A null type is shown as an empty line.
        holder.itemType.text = item.getitemType() ?: ""
        val currency = currentUser?.currValue
        // With currValue "USD" and rate "250" the text is "USD 250"; a null rate gives "USD ". A
        // null or empty currency shows just the rate.
        holder.itemRate.text = if (currency.isNullOrEmpty()) item.getitemRate() ?: "" else "$currency ${item.getitemRate() ?: ""}"
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }
}
